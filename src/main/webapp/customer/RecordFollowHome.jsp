<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户详情</title></head>
<body>
	<s:set var="cid" value="#request.customerId"/>
	<iframe name="recordDetails" width="100%" height="360"
		src="${pageContext.request.contextPath}/customer/customerRecordAction!recordFollowHome.action?customerId=<s:property value="#cid"/>&amp;editType=<s:property value="#request.editType"/>"></iframe>
	<iframe name="followList" width="100%" height="300"
		src="${pageContext.request.contextPath}/follow/customerFollowAction!getCustomerFollowList.action?customerId=<s:property value="#cid"/>"></iframe>
	<iframe name="contactList" width="100%" height="300"
		src="${pageContext.request.contextPath}/customer/csutomerContactAction!selectcustomerContactInfoAll.action?customerId=<s:property value="#cid"/>"></iframe>
	<iframe name="venditionList" width="100%" height="300"
		src="${pageContext.request.contextPath}/vendition/venditionAction!selectCustomerVenditionList.action?customerId=<s:property value="#cid"/>"></iframe>
</body>
</html>
