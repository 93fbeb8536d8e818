<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- completing an advance receipt: the money reaches the account and the order's received money --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>完成预收款</title>
<script src="<d:webRoot/>/vendition/vendition.js"></script>
</head>
<body>
	<s:set var="g" value="venditionGatheringRecord"/>
	<s:set var="l" value="venditionGatheringRecord.vgdrList[0]"/>
	<h3>完成预收款 <s:property value="#g.venditionGatheringCode"/></h3>
	<form action="<d:webRoot/>/vendition/venditionGatheringAction!completeGatheringVenditionOrder.action" method="post"
		onsubmit="nameOf(this['venditionGatheringRecord.paymentCode'], 'venditionGatheringRecord.payment'); nameOf(this['venditionGatheringRecord.gatheringAccountId'], 'venditionGatheringRecord.gatheringAccount')">
		<input type="hidden" name="venditionGatheringRecord.venditionGatheringId" value="<s:property value="#g.venditionGatheringId"/>">
		<input type="hidden" name="venditionGatheringRecord.vgdrList[0].venditionGatheringDetailsRecordId" value="<s:property value="#l.venditionGatheringDetailsRecordId"/>">
		<input type="hidden" name="venditionGatheringRecord.vgdrList[0].productOutstockId" value="<s:property value="#l.productOutstockId"/>">
		<table>
			<tr><td>客户</td><td><s:property value="#g.customerFullName"/></td></tr>
			<tr><td>订单编号</td><td><s:property value="#l.productOutstockCode"/></td></tr>
			<tr><td>订单总额</td><td><s:property value="#l.orderTotalMoney == null ? '' : #l.orderTotalMoney.stripTrailingZeros().toPlainString()"/></td></tr>
			<tr><td>收款日期</td><td><input type="date" name="venditionGatheringRecord.stockOrderPaymentDate" value="<s:date name="#request.defaultDate" format="yyyy-MM-dd"/>" required></td></tr>
			<tr><td>收款方式</td><td><select name="venditionGatheringRecord.paymentCode">
				<s:iterator value="#request.paymentTypes" var="t"><option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == #g.paymentCode">selected</s:if>><s:property value="#t.itemName"/></option></s:iterator>
				</select><input type="hidden" name="venditionGatheringRecord.payment"></td></tr>
			<tr><td>收款账户</td><td><select name="venditionGatheringRecord.gatheringAccountId" required>
				<s:iterator value="#request.farList" var="a"><option value="<s:property value="#a.financeAccountRecordId"/>" <s:if test="#a.financeAccountRecordId == #g.gatheringAccountId">selected</s:if>><s:property value="#a.financeAccountName"/></option></s:iterator>
				</select><input type="hidden" name="venditionGatheringRecord.gatheringAccount"></td></tr>
			<tr><td>实收金额</td><td><input type="text" name="venditionGatheringRecord.vgdrList[0].factMoney" value="<s:property value="#l.factMoney == null ? '' : #l.factMoney.stripTrailingZeros().toPlainString()"/>" required></td></tr>
			<tr><td>备注</td><td><input type="text" size="60" name="venditionGatheringRecord.remark" value="<s:property value="#g.remark"/>"></td></tr>
		</table>
		<input type="submit" value="完成">
		<a href="<d:webRoot/>/vendition/venditionGatheringAction!selectVenditionGatheringList.action">返回</a>
	</form>
</body>
</html>
