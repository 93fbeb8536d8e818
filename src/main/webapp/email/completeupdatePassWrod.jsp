<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>找回密码</title></head>
<body>
	<h3>找回密码</h3>
	<p>帐号 <s:property value="usernmae"/> 的密码已重置，请用新密码登录。</p>
	<p><a href="<d:webRoot/>/login.jsp">返回登录</a></p>
</body>
</html>
