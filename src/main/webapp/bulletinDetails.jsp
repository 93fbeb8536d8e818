<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>公告</title></head>
<body>
	<s:if test="#request.bulletin != null">
		<h3><s:property value="#request.bulletin.title"/></h3>
		<p>发布时间：<s:date name="#request.bulletin.timer" format="yyyy-MM-dd HH:mm"/></p>
		<div style="white-space: pre-wrap"><s:property value="#request.bulletin.content"/></div>
	</s:if>
	<s:else><p>该公告不存在！</p></s:else>
	<s:if test="#session.UsersInfo == null"><p><a href="<d:webRoot/>/login.jsp">返回登录页</a></p></s:if>
	<s:else><p><input type="button" value="返回" onclick="history.back()"></p></s:else>
</body>
</html>
