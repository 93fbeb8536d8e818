<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>我的桌面</title></head>
<body>
	<h3>我的桌面</h3>
	<p><s:property value="#session.UsersInfo.sysUsersName"/>，欢迎使用本系统。</p>
	<iframe name="pendingRemind" src="${pageContext.request.contextPath}/component/pendingRemindAction!getPendingRemindList.action" width="100%" height="200" frameborder="0"></iframe>
</body>
</html>
