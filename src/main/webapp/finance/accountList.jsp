<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>资金账户</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>资金账户</h3>
	<form action="${pageContext.request.contextPath}/finance/financeAccountAction!selectFinanceAccountList.action" method="post">
		<p>
			账户名称：<input type="text" name="financeAccountName" value="<s:property value="financeAccountName"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
			<a href="${pageContext.request.contextPath}/finance/financeAccountAction!insertAccountInit.action">新增账户</a>
			<input type="submit" value="修改" formaction="${pageContext.request.contextPath}/finance/financeAccountAction!updateinanceAccountInit.action" onclick="var n = this.form.querySelectorAll('input[name=idList]:checked').length; if (n != 1) { alert(n ? '请选择一个账户' : '请选择账户'); return false; }">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/finance/financeAccountAction!deleteFinanceAccount.action" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择账户'); return false; } return confirm('确定删除选中的账户？')">
		</p>
		<table border="1">
			<tr><th></th><th>账户名称</th><th>账户类别</th><th>开户银行</th><th>用户名</th><th>账户用户名</th><th>账户余额</th></tr>
			<s:iterator value="#request.accountList" var="a">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#a.financeAccountRecordId"/>"></td>
					<td><s:property value="#a.financeAccountName"/></td>
					<td><s:property value="#a.financeAccountType"/></td>
					<td><s:property value="#a.openAccountBank"/></td>
					<td><s:property value="#a.username"/></td>
					<td><s:property value="#a.accountUsername"/></td>
					<td><s:property value="#a.accountTotlaMoney"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
