<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result payoutStockComplete: complete a prepayment; the account chosen here is debited --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>完成预付</title>
<script>
	function keepNames(form) {
		var pairs = [['paymentAccountId', 'paymentAccount'], ['paymentTypeCode', 'paymentType']];
		for (var i = 0; i < pairs.length; i++) {
			var sel = form['stockOrderPaymentRecord.' + pairs[i][0]];
			form['stockOrderPaymentRecord.' + pairs[i][1]].value = sel.options[sel.selectedIndex].text;
		}
		return true;
	}
</script>
</head>
<body>
	<s:set var="r" value="stockOrderPaymentRecord"/>
	<s:set var="l" value="stockOrderPaymentRecord.sopdrList[0]"/>
	<h3>完成预付 <s:property value="#r.stockOrderPaymentCode"/></h3>
	<form action="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!completePayoutStockOrder.action" method="post" onsubmit="return keepNames(this)">
		<%@ include file="/finance/token.jspf"%>
		<input type="hidden" name="stockOrderPaymentRecord.stockOrderPaymentRecordId" value="<s:property value="#r.stockOrderPaymentRecordId"/>">
		<input type="hidden" name="stockOrderPaymentRecord.sopdrList[0].stockOrderPaymentDetailsRecordId" value="<s:property value="#l.stockOrderPaymentDetailsRecordId"/>">
		<input type="hidden" name="stockOrderPaymentRecord.sopdrList[0].stockOrderId" value="<s:property value="#l.stockOrderId"/>">
		<input type="hidden" name="stockOrderPaymentRecord.paymentAccount">
		<input type="hidden" name="stockOrderPaymentRecord.paymentType">
		<table>
			<tr><td>供应商：</td><td><s:property value="#r.providedealerName"/></td></tr>
			<tr><td>采购订单：</td><td><s:property value="#l.stockOrderCode"/>（总额 <s:property value="#l.orderTotalMoney"/>）</td></tr>
			<tr><td>付款账户：</td><td><select name="stockOrderPaymentRecord.paymentAccountId" required>
				<s:iterator value="#request.farList" var="a"><option value="<s:property value="#a.financeAccountRecordId"/>" <s:if test="#a.financeAccountRecordId == #r.paymentAccountId">selected</s:if>><s:property value="#a.financeAccountName"/></option></s:iterator>
			</select></td></tr>
			<tr><td>付款方式：</td><td><select name="stockOrderPaymentRecord.paymentTypeCode">
				<s:iterator value="#request.paymentTypes" var="t"><option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == #r.paymentTypeCode">selected</s:if>><s:property value="#t.itemName"/></option></s:iterator>
			</select></td></tr>
			<tr><td>付款日期：</td><td><input type="date" name="stockOrderPaymentRecord.stockOrderPaymentDate" value="<s:date name="#r.stockOrderPaymentDate" format="yyyy-MM-dd"/>" required></td></tr>
			<tr><td>预付金额：</td><td><input type="number" step="0.01" min="0.01" name="stockOrderPaymentRecord.sopdrList[0].factMoney" value="<s:property value="#l.factMoney"/>" required></td></tr>
			<tr><td>备注：</td><td><input type="text" name="stockOrderPaymentRecord.remark" value="<s:property value="#r.remark"/>"></td></tr>
		</table>
		<input type="submit" value="完成预付">
	</form>
</body>
</html>
