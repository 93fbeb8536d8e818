<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>找回密码</title></head>
<body>
	<h3>找回密码：输入安全码</h3>
	<%@ include file="/email/sendResult.jsp"%>
	<form action="<d:webRoot/>/email/GetbackPasswordAction!validateSecurity.action" method="post">
		<input type="hidden" name="usernmae" value="<s:property value="usernmae"/>">
		<p>帐号：<s:property value="usernmae"/></p>
		<p>安全码：<input type="text" name="securitycode" autocomplete="off"></p>
		<p><input type="submit" value="下一步"></p>
	</form>
	<p><a href="<d:webRoot/>/email/GetbackPasswordAction!getbackPassWordInit.action">重新获取安全码</a></p>
</body>
</html>
