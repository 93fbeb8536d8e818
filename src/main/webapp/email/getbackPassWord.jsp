<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>找回密码</title></head>
<body>
	<h3>找回密码</h3>
	<%@ include file="/email/sendResult.jsp"%>
	<form action="<d:webRoot/>/email/GetbackPasswordAction!validateUsername.action" method="post">
		<p>帐号：<input type="text" name="usernmae" value="<s:property value="usernmae"/>"></p>
		<p>验证码：<input type="text" name="validateCode" size="6" maxlength="4" autocomplete="off">
			<img src="<d:webRoot/>/validateCode.jpg?sessionName=security.validateCode.backpassword" alt="验证码" title="看不清？点击换一张"
				onclick="this.src='<d:webRoot/>/validateCode.jpg?sessionName=security.validateCode.backpassword&amp;t=' + new Date().getTime()"></p>
		<p><input type="submit" value="获取安全码"></p>
	</form>
	<form action="<d:webRoot/>/email/GetbackPasswordAction!validateUsernameforward.action" method="post">
		<p>已收到安全码？帐号：<input type="text" name="usernmae" value="<s:property value="usernmae"/>"> <input type="submit" value="输入安全码"></p>
	</form>
	<p><a href="<d:webRoot/>/login.jsp">返回登录</a></p>
</body>
</html>
