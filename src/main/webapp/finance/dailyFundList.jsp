<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>日常收支</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>日常收支</h3>
	<p>
		<a href="${pageContext.request.contextPath}/finance/financeAccountOperationAction!insertPayoutRecordInit.action?sign=payout">新增支出</a>
		<a href="${pageContext.request.contextPath}/finance/financeAccountOperationAction!insertPayoutRecordInit.action?sign=gathering">新增收入</a>
		<a href="${pageContext.request.contextPath}/finance/financeAccountOperationAction!accountTransferInit.action">账户转账</a>
	</p>
	<form action="${pageContext.request.contextPath}/finance/financeAccountOperationAction!selectDailyFundList.action" method="post">
		<p>
			账户：<select name="accountId"><option value="">全部</option>
				<s:iterator value="#request.farList" var="a">
					<option value="<s:property value="#a.financeAccountRecordId"/>" <s:if test="#a.financeAccountRecordId == accountId">selected</s:if>><s:property value="#a.financeAccountName"/></option>
				</s:iterator></select>
			类型：<s:select name="operationType" list="#request.operationTypes" listKey="value" listValue="label" value="operationType" theme="simple"/>
			关键字：<input type="text" name="queryKeyword" value="<s:property value="queryKeyword"/>">
			日期：<input type="date" name="operateDateStart" value="<s:property value="operateDateStart"/>"> 至 <input type="date" name="operateDateEnd" value="<s:property value="operateDateEnd"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
			<input type="submit" value="修改" formaction="${pageContext.request.contextPath}/finance/financeAccountOperationAction!updateAccountOperationInit.action">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/finance/financeAccountOperationAction!deleteAccountOperations.action" onclick="if (!this.form.querySelector('input[type=checkbox]:checked')) { alert('请选择记录'); return false; } return confirm('确定删除选中的记录？')">
		</p>
		<table border="1">
			<tr><th></th><th>日期</th><th>账户</th><th>收支</th><th>业务类型</th><th>业务对方</th><th>收入</th><th>支出</th><th>操作人</th><th>备注</th></tr>
			<s:iterator value="#request.dailyFundList" var="r">
				<tr>
					<td><input type="checkbox" name="<s:property value="#r.sign"/>IdList" value="<s:property value="#r.id"/>"></td>
					<td><s:date name="#r.operationDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#r.accountName"/></td>
					<td><s:property value="#r.signName"/></td>
					<td><s:if test="#r.operationType == 'transfer_in' || #r.operationType == 'transfer_out'">
							<a href="${pageContext.request.contextPath}/finance/financeAccountOperationAction!showTransferDetails.action?referenceId=<s:property value="#r.referenceId"/>"><s:property value="#r.paymentOperationType"/></a></s:if>
						<s:else><a href="${pageContext.request.contextPath}/finance/financeAccountOperationAction!showFinanceDetails.action?sign=<s:property value="#r.sign"/>&id=<s:property value="#r.id"/>"><s:property value="#r.paymentOperationType"/></a></s:else></td>
					<td><s:property value="#r.otherSide"/></td>
					<td><s:property value="#r.gatheringMoney"/></td>
					<td><s:property value="#r.payoutMoney"/></td>
					<td><s:property value="#r.operationPerson"/></td>
					<td><s:property value="#r.remark"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
