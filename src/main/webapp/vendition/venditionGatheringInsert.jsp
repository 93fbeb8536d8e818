<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- a receipt for one customer's shipped orders: from the checked receivables, or choose the customer to
     load all of his (loadGatheringDetails) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售收款单</title>
<script src="<d:webRoot/>/vendition/vendition.js"></script>
<script>
	function pickCustomer(c) {
		var f = document.getElementById("gatheringForm");
		f["venditionGatheringRecord.customerId"].value = c.customerId;
		f["venditionGatheringRecord.customerFullName"].value = c.customerFullName;
		f.action = "<d:webRoot/>/vendition/venditionGatheringAction!loadGatheringDetails.action";
		f.submit();
	}
	function sum() {
		var total = 0;
		var inputs = document.querySelectorAll("#details [data-key=factMoney]");
		for (var i = 0; i < inputs.length; i++) {
			total += value(inputs[i]);
		}
		document.getElementById("gatheringForm")["venditionGatheringRecord.paymentMoney"].value = total.toFixed(2);
	}
	function beforeGather(f) {
		var products = [];
		var rows = document.querySelectorAll("#details tr.line");
		for (var r = 0; r < rows.length; r++) {
			var p = {};
			var inputs = rows[r].querySelectorAll("input[data-key]");
			for (var i = 0; i < inputs.length; i++) {
				var key = inputs[i].getAttribute("data-key");
				if (inputs[i].value !== "") {
					p[key] = key == "productOutstockCode" || key == "remark" ? inputs[i].value : parseFloat(inputs[i].value);
				}
			}
			if (p.factMoney > 0) {
				products.push(p);
			}
		}
		if (products.length == 0) {
			alert("请填写收款金额");
			return false;
		}
		sum();
		nameOf(f["venditionGatheringRecord.paymentCode"], "venditionGatheringRecord.payment");
		nameOf(f["venditionGatheringRecord.gatheringAccountId"], "venditionGatheringRecord.gatheringAccount");
		nameOf(f["venditionGatheringRecord.venditionUserid"], "venditionGatheringRecord.venditionUsername");
		f.productStr.value = JSON.stringify({products: products});
		return true;
	}
</script>
</head>
<body>
	<h3>销售收款单</h3>
	<form id="gatheringForm" action="<d:webRoot/>/vendition/venditionGatheringAction!insertVenditionGatheringRecord.action" method="post" onsubmit="return beforeGather(this)">
		<input type="hidden" name="productStr">
		<input type="hidden" name="fromPage" value="<s:property value="fromPage"/>">
		<input type="hidden" name="venditionGatheringRecord.customerId" value="<s:property value="venditionGatheringRecord.customerId"/>">
		<table>
			<tr><td>客户</td><td><input type="text" name="venditionGatheringRecord.customerFullName" value="<s:property value="venditionGatheringRecord.customerFullName"/>" readonly>
				<input type="button" value="选择客户" onclick="window.open('<d:webRoot/>/vendition/venditionAction!getCustomerList.action', 'picker', 'width=800,height=500')"></td></tr>
			<tr><td>单据编号</td><td><input type="text" name="venditionGatheringRecord.venditionGatheringCode">（不填则自动生成）</td></tr>
			<tr><td>收款日期</td><td><input type="date" name="venditionGatheringRecord.stockOrderPaymentDate" value="<s:date name="#request.defaultDate" format="yyyy-MM-dd"/>" required></td></tr>
			<tr><td>业务员</td><td><select name="venditionGatheringRecord.venditionUserid">
				<s:iterator value="#request.userList" var="u"><option value="<s:property value="#u.id"/>" <s:if test="#u.id == #session.UsersInfo.id">selected</s:if>><s:property value="#u.sysUsersName"/></option></s:iterator>
				</select><input type="hidden" name="venditionGatheringRecord.venditionUsername"></td></tr>
			<tr><td>收款方式</td><td><select name="venditionGatheringRecord.paymentCode">
				<s:iterator value="#request.paymentTypes" var="t"><option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == venditionGatheringRecord.paymentCode">selected</s:if>><s:property value="#t.itemName"/></option></s:iterator>
				</select><input type="hidden" name="venditionGatheringRecord.payment"></td></tr>
			<tr><td>收款账户</td><td><select name="venditionGatheringRecord.gatheringAccountId" required>
				<s:iterator value="#request.farList" var="a"><option value="<s:property value="#a.financeAccountRecordId"/>"><s:property value="#a.financeAccountName"/></option></s:iterator>
				</select><input type="hidden" name="venditionGatheringRecord.gatheringAccount"></td></tr>
			<tr><td>收款总额</td><td><input type="text" name="venditionGatheringRecord.paymentMoney" readonly>
				优惠：<input type="text" size="6" name="venditionGatheringRecord.agionMoney" value="0"></td></tr>
			<tr><td>备注</td><td><input type="text" size="60" name="venditionGatheringRecord.remark"></td></tr>
		</table>
		<table border="1" id="details">
			<tr><th>订单编号</th><th>订单总额</th><th>出库总额</th><th>已收款</th><th>应收余额</th><th>本次收款</th><th>备注</th></tr>
			<s:iterator value="venditionGatheringRecord.vgdrList" var="l">
				<tr class="line">
					<td><input type="hidden" data-key="productOutstockId" value="<s:property value="#l.productOutstockId"/>">
						<input type="hidden" data-key="productOutstockCode" value="<s:property value="#l.productOutstockCode"/>"><s:property value="#l.productOutstockCode"/>
						<input type="hidden" data-key="orderTotalMoney" value="<s:property value="#l.orderTotalMoney == null ? '' : #l.orderTotalMoney.stripTrailingZeros().toPlainString()"/>">
						<input type="hidden" data-key="dealTotalMoney" value="<s:property value="#l.dealTotalMoney == null ? '' : #l.dealTotalMoney.stripTrailingZeros().toPlainString()"/>">
						<input type="hidden" data-key="gatheredTotalMoney" value="<s:property value="#l.gatheredTotalMoney == null ? '' : #l.gatheredTotalMoney.stripTrailingZeros().toPlainString()"/>">
						<input type="hidden" data-key="dealRemnantMoney" value="<s:property value="#l.dealRemnantMoney == null ? '' : #l.dealRemnantMoney.stripTrailingZeros().toPlainString()"/>"></td>
					<td><s:property value="#l.orderTotalMoney == null ? '' : #l.orderTotalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.dealTotalMoney == null ? '' : #l.dealTotalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.gatheredTotalMoney == null ? '' : #l.gatheredTotalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.dealRemnantMoney == null ? '' : #l.dealRemnantMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><input type="text" size="8" data-key="factMoney" value="<s:property value="#l.dealRemnantMoney == null ? '' : #l.dealRemnantMoney.stripTrailingZeros().toPlainString()"/>" onchange="sum()"></td>
					<td><input type="text" size="20" data-key="remark"></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="保存">
		<a href="<d:webRoot/>/vendition/venditionGatheringAction!selectOutstockGatheringList.action">返回</a>
	</form>
	<script>sum();</script>
</body>
</html>
