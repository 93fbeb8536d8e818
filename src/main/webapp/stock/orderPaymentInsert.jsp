<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result orderPaymentInsert: a payment to one supplier; its lines (stockOrderPaymentRecord.sopdrList)
     come from the orders checked on the payables list, or from all payables of the supplier picked here,
     and go to the action as productStr = {"products":[{stockOrderId, stockOrderCode, ..., factMoney}]} --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购付款单</title>
<script>
	// picking a supplier reloads the form with all his payables
	function pickProvideDealer(p) {
		var form = document.forms.paymentForm;
		form['stockOrderPaymentRecord.providedealerId'].value = p.id;
		form['stockOrderPaymentRecord.providedealerName'].value = p.name;
		form['stockOrderPaymentRecord.bank'].value = p.bank || '';
		form['stockOrderPaymentRecord.branch'].value = p.branch || '';
		form['stockOrderPaymentRecord.bankUsername'].value = p.bankUsername || '';
		form['stockOrderPaymentRecord.bankAccount'].value = p.bankAccount || '';
		form.action = '${pageContext.request.contextPath}/stock/stockOrderPaymentAction!loadPaymentDetails.action';
		form.submit();
	}
	function num(v) { v = parseFloat(v); return isNaN(v) ? 0 : v; }
	function total() {
		var form = document.forms.paymentForm, facts = document.querySelectorAll('#lines .factMoney'), sum = 0;
		for (var i = 0; i < facts.length; i++) sum += num(facts[i].value);
		form['stockOrderPaymentRecord.paymentMoney'].value = sum.toFixed(2);
	}
	function keepNames(form) {
		var rows = document.getElementById('lines').rows, products = [];
		for (var r = 1; r < rows.length; r++) {
			var d = rows[r].dataset, fact = num(rows[r].querySelector('.factMoney').value);
			if (fact <= 0) continue;
			products.push({ stockOrderId: parseInt(d.stockOrderId), stockOrderCode: d.stockOrderCode, orderTotalMoney: num(d.orderTotalMoney),
				dealTotalMoney: num(d.dealTotalMoney), payoutTotalMoney: num(d.payoutTotalMoney), dealRemnantMoney: num(d.dealRemnantMoney),
				factMoney: fact, remark: rows[r].querySelector('.remark').value });
		}
		if (products.length == 0) { alert('请填写本次付款金额'); return false; }
		total();
		form.productStr.value = JSON.stringify({ products: products });
		var pairs = [['stockUserid', 'stockUsername'], ['paymentTypeCode', 'paymentType'], ['paymentAccountId', 'paymentAccount']];
		for (var i = 0; i < pairs.length; i++) {
			var sel = form['stockOrderPaymentRecord.' + pairs[i][0]];
			form['stockOrderPaymentRecord.' + pairs[i][1]].value = sel.options[sel.selectedIndex].text;
		}
		return true;
	}
</script>
</head>
<body>
	<h3>采购付款单</h3>
	<s:set var="r" value="stockOrderPaymentRecord"/>
	<form name="paymentForm" action="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!insertOrderPaymentRecord.action" method="post" onsubmit="return keepNames(this)">
		<%@ include file="/finance/token.jspf"%>
		<input type="hidden" name="productStr">
		<s:if test="#request['javax.servlet.forward.request_uri'].indexOf('insertVenditionGatheringModelInit') >= 0"><input type="hidden" name="fromPage" value="AddstockPaymentList"></s:if>
		<s:iterator value="{'stockUsername', 'paymentType', 'paymentAccount'}" var="f"><input type="hidden" name="stockOrderPaymentRecord.<s:property value="#f"/>"></s:iterator>
		<table>
			<tr><td>供应商：</td><td><input type="hidden" name="stockOrderPaymentRecord.providedealerId" value="<s:property value="#r.providedealerId"/>">
					<input type="text" name="stockOrderPaymentRecord.providedealerName" value="<s:property value="#r.providedealerName"/>" readonly>
					<input type="button" value="选择" onclick="window.open('${pageContext.request.contextPath}/stock/stockOrderAction!getProvideDealerList.action', 'pickProvideDealer', 'width=700,height=500')"></td>
				<td>付款单号：</td><td><input type="text" name="stockOrderPaymentRecord.stockOrderPaymentCode" value="<s:property value="#r.stockOrderPaymentCode"/>" placeholder="不填则自动生成"></td></tr>
			<tr><td>付款账户：</td><td><select name="stockOrderPaymentRecord.paymentAccountId" required>
					<s:iterator value="#request.farList" var="a"><option value="<s:property value="#a.financeAccountRecordId"/>" <s:if test="#a.financeAccountRecordId == #r.paymentAccountId">selected</s:if>><s:property value="#a.financeAccountName"/></option></s:iterator>
				</select></td>
				<td>付款方式：</td><td><select name="stockOrderPaymentRecord.paymentTypeCode">
					<s:iterator value="#request.paymentTypes" var="t"><option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == #r.paymentTypeCode">selected</s:if>><s:property value="#t.itemName"/></option></s:iterator>
				</select></td></tr>
			<tr><td>经手人：</td><td><select name="stockOrderPaymentRecord.stockUserid">
					<s:iterator value="#request.userList" var="u"><option value="<s:property value="#u.id"/>" <s:if test="#u.id == #r.stockUserid || (#r.stockUserid == null && #u.id == #session.UsersInfo.id)">selected</s:if>><s:property value="#u.sysUsersName"/></option></s:iterator>
				</select></td>
				<td>付款日期：</td><td><input type="date" name="stockOrderPaymentRecord.stockOrderPaymentDate" value="<s:if test="#r.stockOrderPaymentDate != null"><s:date name="#r.stockOrderPaymentDate" format="yyyy-MM-dd"/></s:if><s:else><s:date name="#request.defaultDate" format="yyyy-MM-dd"/></s:else>" required></td></tr>
			<tr><td>开户银行：</td><td><input type="text" name="stockOrderPaymentRecord.bank" value="<s:property value="#r.bank"/>"> 支行：<input type="text" name="stockOrderPaymentRecord.branch" value="<s:property value="#r.branch"/>"></td>
				<td>开户名：</td><td><input type="text" name="stockOrderPaymentRecord.bankUsername" value="<s:property value="#r.bankUsername"/>"> 账号：<input type="text" name="stockOrderPaymentRecord.bankAccount" value="<s:property value="#r.bankAccount"/>"></td></tr>
			<tr><td>备注：</td><td colspan="3"><input type="text" size="60" name="stockOrderPaymentRecord.remark" value="<s:property value="#r.remark"/>"></td></tr>
		</table>
		<table id="lines" border="1">
			<tr><th>采购单号</th><th>订单总额</th><th>已入库金额</th><th>已付款</th><th>未付款</th><th>本次付款</th><th>备注</th></tr>
			<s:iterator value="#r.sopdrList" var="l">
				<tr data-stock-order-id="<s:property value="#l.stockOrderId"/>" data-stock-order-code="<s:property value="#l.stockOrderCode"/>" data-order-total-money="<s:property value="#l.orderTotalMoney"/>"
					data-deal-total-money="<s:property value="#l.dealTotalMoney"/>" data-payout-total-money="<s:property value="#l.payoutTotalMoney"/>" data-deal-remnant-money="<s:property value="#l.dealRemnantMoney"/>">
					<td><s:property value="#l.stockOrderCode"/></td><td><s:property value="#l.orderTotalMoney"/></td><td><s:property value="#l.dealTotalMoney"/></td>
					<td><s:property value="#l.payoutTotalMoney"/></td><td><s:property value="#l.dealRemnantMoney"/></td>
					<td><input type="number" step="0.01" min="0" max="<s:property value="#l.dealRemnantMoney"/>" class="factMoney" value="<s:property value="#l.dealRemnantMoney"/>" oninput="total()"></td>
					<td><input type="text" class="remark"></td>
				</tr>
			</s:iterator>
		</table>
		<p>付款总额：<input type="text" name="stockOrderPaymentRecord.paymentMoney" readonly></p>
		<script>total();</script>
		<input type="submit" value="保存">
	</form>
</body>
</html>
