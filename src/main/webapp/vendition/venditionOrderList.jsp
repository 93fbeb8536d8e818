<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- sales-order picker for the outstock and receipt screens: the chosen order goes to the opener's pickOrder --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择销售订单</title>
<script src="<d:webRoot/>/vendition/picker.js"></script>
</head>
<body>
	<form method="post">
		<input type="hidden" name="customerFullName" value="<s:property value="#request.customerFullName"/>">
		<input type="hidden" name="customerId" value="<s:property value="#request.customerId"/>">
		<p>
			订单编号：<input type="text" name="orderCode" value="<s:property value="#request.orderCode"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>订单编号</th><th>客户名称</th><th>订单日期</th><th>订单总额</th><th></th></tr>
			<s:iterator value="#request.orderList" var="o">
				<tr>
					<td><s:property value="#o.orderCode"/></td>
					<td><s:property value="#o.customerFullName"/></td>
					<td><s:date name="#o.orderDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#o.totalMoney == null ? '' : #o.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><input type="button" value="选择" onclick="pick(this, 'pickOrder')"
						data-vendition-record-id="<s:property value="#o.venditionRecordId"/>" data-order-code="<s:property value="#o.orderCode"/>"
						data-customer-id="<s:property value="#o.customerId"/>" data-customer-full-name="<s:property value="#o.customerFullName"/>"
						data-total-money="<s:property value="#o.totalMoney == null ? '' : #o.totalMoney.stripTrailingZeros().toPlainString()"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
