<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>客户授权</title>
<%@ include file="/customer/userPicker.jsp"%>
</head>
<body>
	<s:set var="c" value="#request.customerRecordVO"/>
	<h3>客户授权：<s:property value="#c.customerFullName"/>（<s:property value="#c.customerCode"/>）</h3>
	<form action="${pageContext.request.contextPath}/customer/customerMangerAction!dispatchCustomerUserManger.action" method="post">
		<input type="hidden" name="commisionInfo.customerId" value="<s:property value="#c.customerId"/>">
		<input type="hidden" name="commisionInfo.customerShort" value="<s:property value="#c.customerShort"/>">
		<input type="hidden" name="queryValue" value="<s:property value="#request.queryValue"/>">
		<p>业务员：<input type="hidden" name="commisionInfo.grantorId" value="<s:property value="#c.creatorId"/>">
			<input name="commisionInfo.grantor" value="<s:property value="#c.creator"/>" readonly>
			<input type="button" value="选择" onclick="pickUser('commisionInfo.grantorId', 'commisionInfo.grantor')"></p>
		<p>同时授权给：<input type="hidden" name="grantorId" value="<s:property value="#request.Userid"/>">
			<input name="grantor" value="<s:property value="#request.UserName"/>" size="50" readonly>
			<input type="button" value="清空" onclick="this.form.grantorId.value = this.form.grantor.value = ''"></p>
		<p><input type="hidden" name="pickedId"><input name="pickedName" readonly>
			<input type="button" value="选择用户" onclick="pickUser('pickedId', 'pickedName')">
			<input type="button" value="加入" onclick="addPicked(this.form, 'grantorId', 'grantor')"></p>
		<input type="submit" value="保存">
	</form>
	<p><a href="${pageContext.request.contextPath}/customer/customerMangerAction!selectCustomerAll.action">客户授权列表</a></p>
</body>
</html>
