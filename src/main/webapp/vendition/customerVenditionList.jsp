<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- the orders of one customer (shown inside the customer's page) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户销售订单</title></head>
<body>
	<%@ include file="/vendition/statusText.jspf"%>
	<form action="<d:webRoot/>/vendition/venditionAction!selectCustomerVenditionList.action" method="post">
		<input type="hidden" name="customerId" value="<s:property value="#request.customerId"/>">
		<table border="1">
			<tr><th>订单编号</th><th>订单日期</th><th>业务员</th><th>订单总额</th><th>订单状态</th></tr>
			<s:iterator value="#request.venditionList" var="v">
				<tr>
					<td><a href="<d:webRoot/>/vendition/venditionAction!showVenditionDetails.action?vid=<s:property value="#v.venditionRecordId"/>"><s:property value="#v.orderCode"/></a></td>
					<td><s:date name="#v.orderDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#v.venditionUsername"/></td>
					<td><s:property value="#v.totalMoney == null ? '' : #v.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#statusText[#v.orderStatus]"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
