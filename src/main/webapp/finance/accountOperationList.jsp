<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>账户操作</title></head>
<body>
	<h3>账户操作（采购付款与销售收款）</h3>
	<form action="${pageContext.request.contextPath}/finance/financeAccountOperationAction!selectAccountOperationList.action" method="post">
		<p>
			账户：<select name="accountId"><option value="">全部</option>
				<s:iterator value="#request.farList" var="a">
					<option value="<s:property value="#a.financeAccountRecordId"/>" <s:if test="#a.financeAccountRecordId == accountId">selected</s:if>><s:property value="#a.financeAccountName"/></option>
				</s:iterator></select>
			支出：<s:select name="payoutOperationTypeCode" list="#request.payoutOperationTypes" listKey="value" listValue="label" value="payoutOperationTypeCode" theme="simple"/>
			收款：<s:select name="gatherOperationTypeCode" list="#request.gatherOperationTypes" listKey="value" listValue="label" value="gatherOperationTypeCode" theme="simple"/>
			日期：<input type="date" name="operateDateStart" value="<s:property value="operateDateStart"/>"> 至 <input type="date" name="operateDateEnd" value="<s:property value="operateDateEnd"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>日期</th><th>账户</th><th>业务类型</th><th>业务对方</th><th>收入</th><th>支出</th><th>操作人</th><th>备注</th></tr>
			<s:iterator value="#request.accountOperationList" var="r">
				<tr>
					<td><s:date name="#r.operationDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#r.accountName"/></td>
					<td><a href="${pageContext.request.contextPath}/finance/financeAccountOperationAction!showFinanceDetails.action?sign=<s:property value="#r.sign"/>&id=<s:property value="#r.id"/>"><s:property value="#r.paymentOperationType"/></a></td>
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
