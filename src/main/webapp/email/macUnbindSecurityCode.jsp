<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>网卡解绑</title></head>
<body>
	<h3>网卡解绑：输入安全码</h3>
	<%@ include file="/email/sendResult.jsp"%>
	<form action="<d:webRoot/>/email/UnbindMacAction!validateSecurityCode.action" method="post">
		<input type="hidden" name="username" value="<s:property value="#parameters.username[0]"/>">
		<p>帐号：<s:property value="#parameters.username[0]"/></p>
		<p>安全码：<input type="text" name="securitycode" autocomplete="off"></p>
		<p><input type="submit" value="下一步"></p>
	</form>
</body>
</html>
