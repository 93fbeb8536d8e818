<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result stockPayoutDetails: the payments with a line for one purchase order --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购订单付款记录</title></head>
<body>
	<h3>付款记录</h3>
	<table border="1">
		<tr><th>付款单号</th><th>日期</th><th>类型</th><th>付款方式</th><th>账户</th><th>本单金额</th><th>状态</th></tr>
		<s:iterator value="#request.sorList" var="p">
			<tr>
				<td><s:property value="#p.stockOrderPaymentCode"/></td>
				<td><s:date name="#p.stockOrderPaymentDate" format="yyyy-MM-dd"/></td>
				<td><s:property value="#p.type"/></td>
				<td><s:property value="#p.paymentType"/></td>
				<td><s:property value="#p.paymentAccount"/></td>
				<td><s:property value="#p.factMoney"/></td>
				<td><s:if test="#p.payoutStatus == 'complete-done'">已完成</s:if><s:else>未完成</s:else></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
