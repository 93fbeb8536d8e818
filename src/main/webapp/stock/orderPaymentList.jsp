<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购付款</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>采购付款</h3>
	<p>
		<a href="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!insertOrderPaymentInit.action">新增付款单</a>
		<a href="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!selectAddstockPaymentList.action">应付款项</a>
	</p>
	<form action="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!selectOrderPaymentList.action" method="post">
		<p>
			供应商：<input type="text" name="providedealerName" value="<s:property value="providedealerName"/>">
			付款单号：<input type="text" name="stockOrderPaymentCode" value="<s:property value="stockOrderPaymentCode"/>">
			日期：<input type="date" name="payoutDateStart" value="<s:property value="payoutDateStart"/>"> 至 <input type="date" name="payoutDateEnd" value="<s:property value="payoutDateEnd"/>">
			状态：<s:select name="payoutStatus" list="#request.payoutStatusList" listKey="value" listValue="label" value="payoutStatus" theme="simple"/>
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!deleteOrderPaymentRecords.action" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择付款单'); return false; } return confirm('确定删除选中的付款单？已付的款项将退回账户')">
		</p>
		<table border="1">
			<tr><th></th><th>付款单号</th><th>供应商</th><th>付款日期</th><th>金额</th><th>付款账户</th><th>付款方式</th><th>类型</th><th>状态</th></tr>
			<s:iterator value="#request.sopList" var="p">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#p.stockOrderPaymentRecordId"/>"></td>
					<td><a href="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!showSOPRDetails.action?soprid=<s:property value="#p.stockOrderPaymentRecordId"/>" target="_blank"><s:property value="#p.stockOrderPaymentCode"/></a></td>
					<td><s:property value="#p.providedealerName"/></td>
					<td><s:date name="#p.stockOrderPaymentDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#p.paymentMoney"/></td>
					<td><s:property value="#p.paymentAccount"/></td>
					<td><s:property value="#p.paymentType"/></td>
					<td><s:if test="#p.operationType == 'stockorder'">采购预付</s:if><s:else>采购付款</s:else></td>
					<td><s:if test="#p.payoutStatus == 'not-complete'">未完成
							<a href="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!completePayoutStockOrderInit.action?stockOrderPaymentRecordId=<s:property value="#p.stockOrderPaymentRecordId"/>">完成预付</a></s:if>
						<s:else>已完成</s:else></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
