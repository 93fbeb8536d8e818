<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>账户转账</title>
<script>
	// each side posts the chosen account's id, name, bank and account user name
	function keepAccounts(form) {
		var sides = [['outSel', 'dispalceOutAccountId', 'dispalceOutAccount', 'openAccountBank', 'accountUsername'],
			['joinSel', 'dispalceJoinAccountId', 'dispalceJoinAccount', 'displaceJoinBank', 'displaceJoinAccountUsername']];
		for (var i = 0; i < sides.length; i++) {
			var opt = document.getElementById(sides[i][0]).selectedOptions[0];
			form['financeBankdisplaceRecord.' + sides[i][1]].value = opt.value;
			form['financeBankdisplaceRecord.' + sides[i][2]].value = opt.text;
			form['financeBankdisplaceRecord.' + sides[i][3]].value = opt.getAttribute('data-bank');
			form['financeBankdisplaceRecord.' + sides[i][4]].value = opt.getAttribute('data-user');
		}
		if (form['financeBankdisplaceRecord.dispalceOutAccountId'].value == form['financeBankdisplaceRecord.dispalceJoinAccountId'].value) {
			alert('转出账户与转入账户不能相同');
			return false;
		}
		return true;
	}
</script>
</head>
<body>
	<h3>账户转账</h3>
	<form action="${pageContext.request.contextPath}/finance/financeAccountOperationAction!accountTransfer.action" method="post" onsubmit="return keepAccounts(this)">
		<%@ include file="/finance/token.jspf"%>
		<s:iterator value="{'dispalceOutAccountId', 'dispalceOutAccount', 'openAccountBank', 'accountUsername', 'dispalceJoinAccountId', 'dispalceJoinAccount', 'displaceJoinBank', 'displaceJoinAccountUsername'}" var="f">
			<input type="hidden" name="financeBankdisplaceRecord.<s:property value="#f"/>">
		</s:iterator>
		<table>
			<s:iterator value="#{'outSel':'转出账户', 'joinSel':'转入账户'}" var="side">
				<tr><td><s:property value="#side.value"/>：</td><td><select id="<s:property value="#side.key"/>">
					<s:iterator value="#request.farList" var="a">
						<option value="<s:property value="#a.financeAccountRecordId"/>" data-bank="<s:property value="#a.openAccountBank"/>" data-user="<s:property value="#a.accountUsername"/>"><s:property value="#a.financeAccountName"/></option>
					</s:iterator></select></td></tr>
			</s:iterator>
			<tr><td>转账金额：</td><td><input type="number" step="0.01" min="0.01" name="financeBankdisplaceRecord.displaceMoney" required></td></tr>
			<tr><td>转账日期：</td><td><input type="date" name="financeBankdisplaceRecord.displaceDate" value="<s:date name="#request.defaultDate" format="yyyy-MM-dd"/>" required></td></tr>
			<tr><td>银行单据号：</td><td><input type="text" name="financeBankdisplaceRecord.bankBillRecord"></td></tr>
			<tr><td>备注：</td><td><input type="text" name="financeBankdisplaceRecord.remark"></td></tr>
		</table>
		<input type="submit" value="转账">
	</form>
</body>
</html>
