<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>商贸管理系统</title></head>
<frameset rows="120,*">
	<frame name="fram_top" src="${pageContext.request.contextPath}/loginAction!frameTop.action">
	<frame name="fram_work" src="${pageContext.request.contextPath}/desktopAction.action">
</frameset>
</html>
