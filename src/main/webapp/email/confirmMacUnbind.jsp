<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>网卡解绑</title></head>
<body>
	<h3>网卡解绑：确认</h3>
	<form action="<d:webRoot/>/email/UnbindMacAction!confirmMacUnbind.action" method="post">
		<input type="hidden" name="username" value="<s:property value="#parameters.username[0]"/>">
		<p>解除帐号 <s:property value="#parameters.username[0]"/> 与网卡的绑定后，可在任何电脑上登录。</p>
		<p><input type="submit" value="确认解绑"></p>
	</form>
</body>
</html>
