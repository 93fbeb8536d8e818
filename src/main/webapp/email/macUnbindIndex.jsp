<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>网卡解绑</title></head>
<body>
	<h3>网卡解绑</h3>
	<%@ include file="/email/sendResult.jsp"%>
	<form action="<d:webRoot/>/email/UnbindMacAction!validateUsername.action" method="post">
		<p>帐号：<input type="text" name="username" value="<s:property value="#parameters.username[0]"/>"></p>
		<p><input type="submit" value="获取安全码"></p>
	</form>
	<p><a href="<d:webRoot/>/login.jsp">返回登录</a></p>
</body>
</html>
