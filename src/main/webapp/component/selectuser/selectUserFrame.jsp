<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择用户</title></head>
<frameset cols="220,*">
	<frame name="deptTree" src="${pageContext.request.contextPath}/component/selectUserAction!queryCasCadeChildDepartment.action">
	<frame name="userList" src="${pageContext.request.contextPath}/component/selectUserAction!showUserList.action?curDepartmentId=10000">
</frameset>
</html>
