<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择用户</title>
<script>
	// opens the pick-a-user popup; it fills the fields named here
	function selectUser() {
		window.open("${pageContext.request.contextPath}/component/selectUserAction!mainFrame.action"
				+ "?flag=single&userIdField=userId&userNameField=userName&userCodeField=userCode",
				"selectUser", "width=720,height=480,resizable=yes,scrollbars=yes");
	}
</script>
</head>
<body>
	<h3>选择用户</h3>
	<form>
		<p>用户：<input type="text" name="userName" readonly> <input type="button" value="选择用户" onclick="selectUser()"></p>
		<p>帐号：<input type="text" name="userCode" readonly></p>
		<p>用户ID：<input type="text" name="userId" readonly></p>
	</form>
</body>
</html>
