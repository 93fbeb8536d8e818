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
	<h3>客户授权</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName"/></p></s:if>
	<form action="${pageContext.request.contextPath}/customer/customerMangerAction!selectCustomerAll.action" method="post">
		关键字：<input name="queryValue" value="<s:property value="#request.queryValue"/>">
		授权业务员姓名：<input name="salemanName" value="<s:property value="salemanName"/>">
		按业务员：<input type="hidden" name="grantorId" value="<s:property value="grantorId"/>">
		<input name="grantor" value="<s:property value="grantor"/>" readonly>
		<input type="button" value="选择" onclick="pickUser('grantorId', 'grantor')">
		<input type="button" value="清除" onclick="this.form.grantorId.value = this.form.grantor.value = ''">
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<a href="${pageContext.request.contextPath}/customer/customerMangerAction!CustomerRecordCahnggeInit.action">客户移交</a>
		<table border="1">
			<tr><th></th><th>客户编号</th><th>客户名称</th><th>联系人</th><th>业务员</th><th>已授权</th><th>操作</th></tr>
			<s:iterator value="#request.CustomerRecordList" var="c">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#c.customerId"/>"></td>
					<td><s:property value="#c.customerCode"/></td>
					<td><s:property value="#c.customerFullName"/></td>
					<td><s:property value="#c.customerShort"/></td>
					<td><s:property value="#c.creator"/></td>
					<td><s:property value="#c.grantor"/></td>
					<td><a href="${pageContext.request.contextPath}/customer/customerRecordAction!dispatchCustomerUserMangerInit.action?customerId=<s:property value="#c.customerId"/>">授权</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
		<p>批量授权选中的客户给：<input type="hidden" name="batchSalesman"><input name="batchSalesmanName" size="40" readonly>
			<input type="hidden" name="pickedId"><input name="pickedName" readonly>
			<input type="button" value="选择用户" onclick="pickUser('pickedId', 'pickedName')">
			<input type="button" value="加入" onclick="addPicked(this.form, 'batchSalesman', 'batchSalesmanName')">
			<input type="submit" value="批量授权" formaction="${pageContext.request.contextPath}/customer/customerMangerAction!batchCustomerAccredit.action"></p>
	</form>
</body>
</html>
