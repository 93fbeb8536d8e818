<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户的联系记录</title></head>
<body>
	<h4>联系记录</h4>
	<s:if test="#request.operateName != null"><p><s:property value="#request.operateName"/></p></s:if>
	<form action="${pageContext.request.contextPath}/follow/customerFollowAction!getCustomerFollowList.action" method="post">
		<input type="hidden" name="customerId" value="<s:property value="#request.customerId"/>">
		<a href="${pageContext.request.contextPath}/follow/customerFollowAction!addCustomerFollowInit.action?customerId=<s:property value="#request.customerId"/>&amp;backPage=RecordFollowList">新建联系记录</a>
		<s:set var="rows" value="#request.followList"/>
		<%@ include file="/follow/followRows.jsp"%>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
