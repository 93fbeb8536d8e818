<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- the receivable of one order: its completed outstocks and its completed receipts --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>应收明细</title></head>
<body>
	<s:if test="detailsMap == null">
		<p>没有该订单的出库记录</p>
	</s:if>
	<s:else>
		<s:set var="v" value="detailsMap.venditionRecord"/>
		<h3>应收明细 <s:property value="#v == null ? '- -' : #v.orderCode"/></h3>
		<s:if test="#v != null">
			<p>客户：<s:property value="#v.customerFullName"/> 订单总额：<s:property value="#v.totalMoney == null ? '' : #v.totalMoney.stripTrailingZeros().toPlainString()"/> 预收款：<s:property value="#v.gatheringMoney == null ? '' : #v.gatheringMoney.stripTrailingZeros().toPlainString()"/></p>
		</s:if>
		<h4>出库单</h4>
		<table border="1">
			<tr><th>出库单号</th><th>出库日期</th><th>客户</th><th>出库金额</th><th>已收款</th></tr>
			<s:iterator value="detailsMap.porList" var="p">
				<tr>
					<td><s:property value="#p.productOutstockCode"/></td>
					<td><s:date name="#p.productOutstockDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#p.customerFullName"/></td>
					<td><s:property value="#p.totalMoney == null ? '' : #p.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#p.gatheredMoney == null ? '' : #p.gatheredMoney.stripTrailingZeros().toPlainString()"/></td>
				</tr>
			</s:iterator>
		</table>
		<h4>收款单</h4>
		<table border="1">
			<tr><th>单据编号</th><th>收款日期</th><th>类型</th><th>本次收款</th></tr>
			<s:iterator value="detailsMap.vgrList" var="g">
				<tr>
					<td><s:property value="#g.venditionGatheringCode"/></td>
					<td><s:date name="#g.stockOrderPaymentDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#g.type"/></td>
					<td><s:property value="#g.factMoney == null ? '' : #g.factMoney.stripTrailingZeros().toPlainString()"/></td>
				</tr>
			</s:iterator>
		</table>
	</s:else>
</body>
</html>
