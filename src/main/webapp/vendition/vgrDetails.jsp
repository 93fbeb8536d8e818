<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- one receipt with its lines --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收款单详情</title></head>
<body>
	<s:set var="g" value="venditionGatheringRecord"/>
	<h3>收款单 <s:property value="#g.venditionGatheringCode"/></h3>
	<table border="1">
		<tr><td>客户</td><td><s:property value="#g.customerFullName"/></td><td>收款日期</td><td><s:date name="#g.stockOrderPaymentDate" format="yyyy-MM-dd"/></td></tr>
		<tr><td>收款方式</td><td><s:property value="#g.payment"/></td><td>收款账户</td><td><s:property value="#g.gatheringAccount"/></td></tr>
		<tr><td>收款金额</td><td><s:property value="#g.paymentMoney == null ? '' : #g.paymentMoney.stripTrailingZeros().toPlainString()"/></td><td>状态</td><td><s:property value="#g.gatheringStatus == 'not-complete' ? '未完成' : '已完成'"/></td></tr>
		<tr><td>经办人</td><td><s:property value="#g.operationPerson"/></td><td>备注</td><td><s:property value="#g.remark"/></td></tr>
	</table>
	<table border="1">
		<tr><th>订单编号</th><th>类型</th><th>订单总额</th><th>应收总额</th><th>已收款</th><th>余额</th><th>本次收款</th><th>时间</th><th>备注</th></tr>
		<s:iterator value="#g.vgdrList" var="l">
			<tr>
				<td><s:property value="#l.productOutstockCode"/></td>
				<td><s:property value="#l.type"/></td>
				<td><s:property value="#l.orderTotalMoney == null ? '' : #l.orderTotalMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.dealTotalMoney == null ? '' : #l.dealTotalMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.gatheredTotalMoney == null ? '' : #l.gatheredTotalMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.dealRemnantMoney == null ? '' : #l.dealRemnantMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.factMoney == null ? '' : #l.factMoney.stripTrailingZeros().toPlainString()"/></td>
				<td><s:date name="#l.time" format="yyyy-MM-dd HH:mm"/></td>
				<td><s:property value="#l.remark"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
