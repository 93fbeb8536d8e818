<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择销售订单</title></head>
<body>
	<h3>选择销售订单</h3>
	<form action="<d:webRoot/>/depot/depotHelper!getOrderList.action" method="post" onsubmit="this.customerFullName.value = encodeURIComponent(this.customerFullName.value)">
		<input type="hidden" name="savetype" value="<s:property value="#parameters.savetype[0]"/>">
		<input type="hidden" name="customerId" value="<s:property value="#request.customerId"/>">
		<p>
			订单编号：<input type="text" name="orderCode" value="<s:property value="#request.orderCode"/>">
			客户：<input type="text" name="customerFullName" value="<s:property value="#request.customerFullName"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>订单编号</th><th>客户</th><th>订单日期</th><th>总金额</th><th></th></tr>
			<s:iterator value="#request.orderList" var="o">
				<tr>
					<td><s:property value="#o.orderCode"/></td>
					<td><s:property value="#o.customerFullName"/></td>
					<td><s:date name="#o.orderDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#o.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><input type="button" value="选择" onclick="pick(this)" data-order-code="<s:property value="#o.orderCode"/>"
						data-name="<s:property value="#o.customerFullName"/>" data-customer-id="<s:property value="#o.customerId"/>"
						data-vendition-record-id="<s:property value="#o.venditionRecordId"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
	<script>
		function pick(button) {
			var o = {}, d = button.dataset;
			for (var k in d) o[k] = d[k];
			window.opener.depotPickOrder(o);
			window.close();
		}
	</script>
</body>
</html>
