<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- the outstocks (shipments) of one order --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>订单出库记录</title></head>
<body>
	<h3>订单出库记录</h3>
	<table border="1">
		<tr><th>出库单号</th><th>出库日期</th><th>客户</th><th>出库员</th><th>出库金额</th><th>已收款</th><th>状态</th></tr>
		<s:iterator value="#request.porList" var="p">
			<tr>
				<td><s:property value="#p.productOutstockCode"/></td>
				<td><s:date name="#p.productOutstockDate" format="yyyy-MM-dd"/></td>
				<td><s:property value="#p.customerFullName"/></td>
				<td><s:property value="#p.outstockUsername"/></td>
				<td><s:property value="#p.totalMoney == null ? '' : #p.totalMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#p.gatheredMoney == null ? '' : #p.gatheredMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#p.productdepotoutstatus == 'complete' ? '已出库' : '已取消'"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
