<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>最近联系记录</title></head>
<body>
	<h3>最近联系记录</h3>
	<s:if test="#request.operateName != null"><p><s:property value="#request.operateName"/></p></s:if>
	<form action="${pageContext.request.contextPath}/follow/customerFollowAction!getRecentFollowList.action" method="post">
		关键字：<input name="queryValue" value="<s:property value="queryValue"/>">
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<a href="${pageContext.request.contextPath}/follow/customerFollowAction!addCustomerFollowInit.action">新建联系记录</a>
		<s:set var="rows" value="#request.followList"/>
		<%@ include file="/follow/followRows.jsp"%>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
