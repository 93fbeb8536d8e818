<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- the receipts of one order: completed advance receipts (orderGatherDetails: vgrList) or every receipt
     line on the order (VenditionGatherDetails: gatheringRecord) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>订单收款记录</title></head>
<body>
	<h3>订单收款记录</h3>
	<table border="1">
		<tr><th>单据编号</th><th>收款日期</th><th>客户</th><th>收款账户</th><th>收款类型</th><th>订单编号</th><th>本次收款</th><th>状态</th><th>备注</th></tr>
		<s:iterator value="#request.vgrList != null ? #request.vgrList : #request.gatheringRecord" var="g">
			<tr>
				<td><s:property value="#g.venditionGatheringCode"/></td>
				<td><s:date name="#g.stockOrderPaymentDate" format="yyyy-MM-dd"/></td>
				<td><s:property value="#g.customerFullName"/></td>
				<td><s:property value="#g.gatheringAccount"/></td>
				<td><s:property value="#g.type"/></td>
				<td><s:property value="#g.productOutstockCode"/></td>
				<td><s:property value="#g.factMoney == null ? '' : #g.factMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#g.gatheringStatus == 'complete-done' ? '已完成' : '未完成'"/></td>
				<td><s:property value="#g.detailsRemark"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
