<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results accountInsert / accountUpdate: a new account, or financeAccountRecord to edit --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>资金账户</title>
<script>
	// the type's name goes with its code
	function keepTypeName(form) {
		var sel = form['financeAccountRecord.financeAccountTyoeCode'];
		form['financeAccountRecord.financeAccountType'].value = sel.options[sel.selectedIndex].text;
		return true;
	}
</script>
</head>
<body>
	<s:if test="financeAccountRecord.financeAccountRecordId != null">
		<h3>修改资金账户</h3><s:set var="saveAction" value="'updateAccount'"/>
	</s:if>
	<s:else>
		<h3>新增资金账户</h3><s:set var="saveAction" value="'insertAccount'"/>
	</s:else>
	<form action="${pageContext.request.contextPath}/finance/financeAccountAction!<s:property value="#saveAction"/>.action" method="post" onsubmit="return keepTypeName(this)">
		<input type="hidden" name="financeAccountRecord.financeAccountRecordId" value="<s:property value="financeAccountRecord.financeAccountRecordId"/>">
		<input type="hidden" name="financeAccountRecord.financeAccountType" value="<s:property value="financeAccountRecord.financeAccountType"/>">
		<table>
			<tr><td>账户名称：</td><td><input type="text" name="financeAccountRecord.financeAccountName" value="<s:property value="financeAccountRecord.financeAccountName"/>" required></td></tr>
			<tr><td>账户类别：</td><td><select name="financeAccountRecord.financeAccountTyoeCode">
				<s:iterator value="#request.accountTypes" var="t">
					<option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == financeAccountRecord.financeAccountTyoeCode">selected</s:if>><s:property value="#t.itemName"/></option>
				</s:iterator>
			</select></td></tr>
			<tr><td>账户余额：</td><td><input type="number" step="0.01" name="financeAccountRecord.accountTotlaMoney" value="<s:property value="financeAccountRecord.accountTotlaMoney"/>" required></td></tr>
			<tr><td colspan="2">银行账户填写：</td></tr>
			<tr><td>开户银行：</td><td><input type="text" name="financeAccountRecord.openAccountBank" value="<s:property value="financeAccountRecord.openAccountBank"/>"></td></tr>
			<tr><td>用户名：</td><td><input type="text" name="financeAccountRecord.username" value="<s:property value="financeAccountRecord.username"/>"></td></tr>
			<tr><td>账户用户名：</td><td><input type="text" name="financeAccountRecord.accountUsername" value="<s:property value="financeAccountRecord.accountUsername"/>"></td></tr>
			<tr><td colspan="2">第三方支付填写：</td></tr>
			<tr><td>支付机构：</td><td><input type="text" name="financeAccountRecord.organizationName" value="<s:property value="financeAccountRecord.organizationName"/>"></td></tr>
			<tr><td>机构账号：</td><td><input type="text" name="financeAccountRecord.organizationAccount" value="<s:property value="financeAccountRecord.organizationAccount"/>"></td></tr>
		</table>
		<input type="submit" value="保存">
	</form>
</body>
</html>
