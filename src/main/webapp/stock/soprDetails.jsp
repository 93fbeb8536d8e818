<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result SOPRDetails: one purchase payment with its lines --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>付款单详情</title></head>
<body>
	<s:set var="r" value="stockOrderPaymentRecord"/>
	<h3>付款单 <s:property value="#r.stockOrderPaymentCode"/></h3>
	<table border="1">
		<tr><td>供应商</td><td><s:property value="#r.providedealerName"/></td><td>经手人</td><td><s:property value="#r.stockUsername"/></td></tr>
		<tr><td>付款日期</td><td><s:date name="#r.stockOrderPaymentDate" format="yyyy-MM-dd"/></td><td>付款金额</td><td><s:property value="#r.paymentMoney"/></td></tr>
		<tr><td>付款账户</td><td><s:property value="#r.paymentAccount"/></td><td>付款方式</td><td><s:property value="#r.paymentType"/></td></tr>
		<tr><td>收款银行</td><td><s:property value="#r.bank"/> <s:property value="#r.branch"/></td><td>开户名 / 账号</td><td><s:property value="#r.bankUsername"/> <s:property value="#r.bankAccount"/></td></tr>
		<tr><td>状态</td><td><s:if test="#r.payoutStatus == 'complete-done'">已完成</s:if><s:else>未完成</s:else></td><td>备注</td><td><s:property value="#r.remark"/></td></tr>
	</table>
	<table border="1">
		<tr><th>采购单号</th><th>类型</th><th>订单总额</th><th>已入库金额</th><th>此前已付</th><th>本次付款</th><th>备注</th></tr>
		<s:iterator value="#r.sopdrList" var="l">
			<tr><td><s:property value="#l.stockOrderCode"/></td><td><s:property value="#l.type"/></td><td><s:property value="#l.orderTotalMoney"/></td>
				<td><s:property value="#l.dealTotalMoney"/></td><td><s:property value="#l.payoutTotalMoney"/></td><td><s:property value="#l.factMoney"/></td><td><s:property value="#l.remark"/></td></tr>
		</s:iterator>
	</table>
</body>
</html>
