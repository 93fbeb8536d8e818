<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>网卡解绑</title></head>
<body>
	<h3>网卡解绑</h3>
	<p>帐号 <s:property value="#parameters.username[0]"/> 已解除网卡绑定，可在本机登录。</p>
	<p><a href="<d:webRoot/>/login.jsp">返回登录</a></p>
</body>
</html>
