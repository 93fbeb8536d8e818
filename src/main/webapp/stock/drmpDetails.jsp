<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result DRMPdetails: one purchase order's completed receipts and completed payments --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>付款历史</title></head>
<body>
	<s:set var="m" value="detailsMap"/>
	<h3>采购订单 <s:property value="#m.stockOrderRecord.stockOrderCode"/> 的入库与付款</h3>
	<p>供应商 <s:property value="#m.stockOrderRecord.providedealerName"/>，订单总额 <s:property value="#m.stockOrderRecord.totalMoney"/>，已预付 <s:property value="#m.stockOrderRecord.payoutMoney"/></p>
	<table border="1">
		<tr><th>入库单号</th><th>入库日期</th><th>入库金额</th><th>已付款</th></tr>
		<s:iterator value="#m.parList" var="a">
			<tr><td><s:property value="#a.productAddstockCode"/></td><td><s:date name="#a.productAddstockTime" format="yyyy-MM-dd"/></td>
				<td><s:property value="#a.totalMoney"/></td><td><s:property value="#a.alreadyPaymentMoney"/></td></tr>
		</s:iterator>
	</table>
	<table border="1">
		<tr><th>付款单号</th><th>付款日期</th><th>类型</th><th>账户</th><th>本单金额</th></tr>
		<s:iterator value="#m.soprList" var="p">
			<tr><td><s:property value="#p.stockOrderPaymentCode"/></td><td><s:date name="#p.stockOrderPaymentDate" format="yyyy-MM-dd"/></td>
				<td><s:property value="#p.type"/></td><td><s:property value="#p.paymentAccount"/></td><td><s:property value="#p.factMoney"/></td></tr>
		</s:iterator>
	</table>
</body>
</html>
