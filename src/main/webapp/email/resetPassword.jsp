<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8"><title>找回密码</title>
<script>
	function checkPassword(form) {
		if (form.verifyNewPassowrd.value == "" || form.verifyNewPassowrd.value != form.newPassword.value) {
			alert("两次输入的新密码不一致！");
			return false;
		}
		return true;
	}
</script>
</head>
<body>
	<h3>找回密码：设置新密码</h3>
	<%@ include file="/email/sendResult.jsp"%>
	<form action="<d:webRoot/>/email/GetbackPasswordAction!completeupdatePassWrod.action" method="post" onsubmit="return checkPassword(this)">
		<input type="hidden" name="usernmae" value="<s:property value="usernmae"/>">
		<input type="hidden" name="securitycode" value="<s:property value="securitycode"/>">
		<p>帐号：<s:property value="usernmae"/></p>
		<p>新密码：<input type="password" id="newPassword"></p>
		<p>确认新密码：<input type="password" name="verifyNewPassowrd"></p>
		<p><input type="submit" value="确定"></p>
	</form>
</body>
</html>
