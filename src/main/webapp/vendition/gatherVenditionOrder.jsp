<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- advance receipt (预收款) on one order; it counts once completed in the receipt list --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>预收款</title>
<script src="<d:webRoot/>/vendition/vendition.js"></script>
</head>
<body>
	<h3>预收款</h3>
	<form action="<d:webRoot/>/vendition/venditionAction!insertGatherVenditionOrder.action" method="post">
		<input type="hidden" name="gatherDetailsVenditionOrder.productOutstockId" value="<s:property value="gatherDetailsVenditionOrder.productOutstockId"/>">
		<input type="hidden" name="gatherDetailsVenditionOrder.productOutstockCode" value="<s:property value="gatherDetailsVenditionOrder.productOutstockCode"/>">
		<table>
			<tr><td>订单编号</td><td><s:property value="gatherDetailsVenditionOrder.productOutstockCode"/></td></tr>
			<tr><td>客户</td><td><s:property value="gatherVenditionOrder.customerFullName"/></td></tr>
			<tr><td>订单总额</td><td><s:property value="gatherDetailsVenditionOrder.dealTotalMoney == null ? '' : gatherDetailsVenditionOrder.dealTotalMoney.stripTrailingZeros().toPlainString()"/></td></tr>
			<tr><td>单据编号</td><td><input type="text" name="gatherVenditionOrder.venditionGatheringCode">（不填则自动生成）</td></tr>
			<tr><td>收款日期</td><td><input type="date" name="gatherVenditionOrder.stockOrderPaymentDate" value="<s:date name="#request.defaultDate" format="yyyy-MM-dd"/>" required></td></tr>
			<tr><td>收款方式</td><td><select name="gatherVenditionOrder.paymentCode" onchange="nameOf(this, 'gatherVenditionOrder.payment')">
				<s:iterator value="#request.paymentTypes" var="t"><option value="<s:property value="#t.itemValue"/>"><s:property value="#t.itemName"/></option></s:iterator>
				</select><input type="hidden" name="gatherVenditionOrder.payment"></td></tr>
			<tr><td>收款账户</td><td><select name="gatherVenditionOrder.gatheringAccountId" required onchange="nameOf(this, 'gatherVenditionOrder.gatheringAccount')">
				<s:iterator value="#request.farList" var="a"><option value="<s:property value="#a.financeAccountRecordId"/>"><s:property value="#a.financeAccountName"/></option></s:iterator>
				</select><input type="hidden" name="gatherVenditionOrder.gatheringAccount"></td></tr>
			<tr><td>预收金额</td><td><input type="text" name="gatherDetailsVenditionOrder.factMoney" required></td></tr>
			<tr><td>备注</td><td><input type="text" size="60" name="gatherDetailsVenditionOrder.remark"></td></tr>
		</table>
		<input type="submit" value="保存" onclick="nameOf(this.form['gatherVenditionOrder.paymentCode'], 'gatherVenditionOrder.payment'); nameOf(this.form['gatherVenditionOrder.gatheringAccountId'], 'gatherVenditionOrder.gatheringAccount')">
		<a href="<d:webRoot/>/vendition/venditionAction!selectVenditionList.action">返回</a>
	</form>
</body>
</html>
