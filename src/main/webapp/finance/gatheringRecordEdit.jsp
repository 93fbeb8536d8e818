<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results gatheringRecordInsert / gatheringRecordEdit: an income, new or financeGatheringRecord to edit --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收入</title>
<script>
	// the names of the chosen account, business type and payment type go with their ids
	function keepNames(form) {
		var pairs = [['accountSel', 'financeGatheringRecord.gatheringAccountId', 'financeGatheringRecord.gatheringAccount'],
			['typeSel', 'financeGatheringRecord.paymentOperationTypeCode', 'financeGatheringRecord.paymentOperationType']];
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
	<s:if test="financeGatheringRecord.financeGatheringRecordId != null">
		<h3>修改收入</h3><s:set var="saveAction" value="'updateAccountOperation'"/>
	</s:if>
	<s:else>
		<h3>新增收入</h3><s:set var="saveAction" value="'insertPayoutOrGatheringRecord'"/>
	</s:else>
	<form action="${pageContext.request.contextPath}/finance/financeAccountOperationAction!<s:property value="#saveAction"/>.action" method="post" onsubmit="return keepNames(this)">
		<%@ include file="/finance/token.jspf"%>
		<input type="hidden" name="financeGatheringRecord.financeGatheringRecordId" value="<s:property value="financeGatheringRecord.financeGatheringRecordId"/>">
		<input type="hidden" name="financeGatheringRecord.gatheringAccountId">
		<input type="hidden" name="financeGatheringRecord.gatheringAccount">
		<input type="hidden" name="financeGatheringRecord.paymentOperationTypeCode">
		<input type="hidden" name="financeGatheringRecord.paymentOperationType">
		<table>
			<tr><td>收入账户：</td><td><select id="accountSel">
				<s:iterator value="#request.farList" var="a">
					<option value="<s:property value="#a.financeAccountRecordId"/>" <s:if test="#a.financeAccountRecordId == financeGatheringRecord.gatheringAccountId">selected</s:if>><s:property value="#a.financeAccountName"/></option>
				</s:iterator></select></td></tr>
			<tr><td>业务类型：</td><td><select id="typeSel">
				<s:iterator value="#request.operationTypes" var="t">
					<option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == financeGatheringRecord.paymentOperationTypeCode">selected</s:if>><s:property value="#t.itemName"/></option>
				</s:iterator></select></td></tr>
			<tr><td>收入金额：</td><td><input type="number" step="0.01" name="financeGatheringRecord.gatheringMoney" value="<s:property value="financeGatheringRecord.gatheringMoney"/>" required></td></tr>
			<tr><td>收入日期：</td><td><input type="date" name="financeGatheringRecord.gatheringDate" value="<s:if test="financeGatheringRecord.gatheringDate != null"><s:date name="financeGatheringRecord.gatheringDate" format="yyyy-MM-dd"/></s:if><s:else><s:date name="#request.defaultDate" format="yyyy-MM-dd"/></s:else>" required></td></tr>
			<tr><td>付款方：</td><td><input type="text" name="financeGatheringRecord.payoutSide" value="<s:property value="financeGatheringRecord.payoutSide"/>"></td></tr>
			<tr><td>备注：</td><td><input type="text" name="financeGatheringRecord.remark" value="<s:property value="financeGatheringRecord.remark"/>"></td></tr>
		</table>
		<input type="submit" value="保存">
	</form>
</body>
</html>
