<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>菜单管理</title></head>
<frameset cols="240,*">
	<frame name="menuTree" src="${pageContext.request.contextPath}/component/systemMenuTreeAction.action">
	<frame name="menuEdit" src="${pageContext.request.contextPath}/component/menuDetailDispatchAction!edit.action?curMenuId=1">
</frameset>
</html>
