<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results payoutRecordInsert / payoutRecordEdit: an expense, new or financePayoutRecord to edit --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>支出</title>
<script>
	// the names of the chosen account, business type and payment type go with their ids
	function keepNames(form) {
		var pairs = [['accountSel', 'financePayoutRecord.paymentAccountId', 'financePayoutRecord.paymentAccount'],
			['typeSel', 'financePayoutRecord.paymentOperationTypeCode', 'financePayoutRecord.paymentOperationType']];
		for (var i = 0; i < pairs.length; i++) {
			var sel = document.getElementById(pairs[i][0]);
			form[pairs[i][1]].value = sel.value;
			form[pairs[i][2]].value = sel.options[sel.selectedIndex].text;
		}
		return true;
	}
</script>
</head>
<body>
	<s:if test="financePayoutRecord.financePayoutRecordId != null">
		<h3>修改支出</h3><s:set var="saveAction" value="'updateAccountOperation'"/>
	</s:if>
	<s:else>
		<h3>新增支出</h3><s:set var="saveAction" value="'insertPayoutOrGatheringRecord'"/>
	</s:else>
	<form action="${pageContext.request.contextPath}/finance/financeAccountOperationAction!<s:property value="#saveAction"/>.action" method="post" onsubmit="return keepNames(this)">
		<%@ include file="/finance/token.jspf"%>
		<input type="hidden" name="financePayoutRecord.financePayoutRecordId" value="<s:property value="financePayoutRecord.financePayoutRecordId"/>">
		<input type="hidden" name="financePayoutRecord.paymentAccountId">
		<input type="hidden" name="financePayoutRecord.paymentAccount">
		<input type="hidden" name="financePayoutRecord.paymentOperationTypeCode">
		<input type="hidden" name="financePayoutRecord.paymentOperationType">
		<table>
			<tr><td>支出账户：</td><td><select id="accountSel">
				<s:iterator value="#request.farList" var="a">
					<option value="<s:property value="#a.financeAccountRecordId"/>" <s:if test="#a.financeAccountRecordId == financePayoutRecord.paymentAccountId">selected</s:if>><s:property value="#a.financeAccountName"/></option>
				</s:iterator></select></td></tr>
			<tr><td>业务类型：</td><td><select id="typeSel">
				<s:iterator value="#request.operationTypes" var="t">
					<option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == financePayoutRecord.paymentOperationTypeCode">selected</s:if>><s:property value="#t.itemName"/></option>
				</s:iterator></select></td></tr>
			<tr><td>支出金额：</td><td><input type="number" step="0.01" name="financePayoutRecord.payoutMoney" value="<s:property value="financePayoutRecord.payoutMoney"/>" required></td></tr>
			<tr><td>支出日期：</td><td><input type="date" name="financePayoutRecord.payoutDate" value="<s:if test="financePayoutRecord.payoutDate != null"><s:date name="financePayoutRecord.payoutDate" format="yyyy-MM-dd"/></s:if><s:else><s:date name="#request.defaultDate" format="yyyy-MM-dd"/></s:else>" required></td></tr>
			<tr><td>收款方：</td><td><input type="text" name="financePayoutRecord.gatheringSide" value="<s:property value="financePayoutRecord.gatheringSide"/>"></td></tr>
			<tr><td>备注：</td><td><input type="text" name="financePayoutRecord.remark" value="<s:property value="financePayoutRecord.remark"/>"></td></tr>
		</table>
		<input type="submit" value="保存">
	</form>
</body>
</html>
