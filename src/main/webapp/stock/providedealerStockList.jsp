<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result providedealerStockList: one supplier's purchase orders (a tab of the supplier's details) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>供应商的采购订单</title></head>
<body>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!selectProvidedealerStockList.action" method="post">
		<input type="hidden" name="providedealerId" value="<s:property value="#request.providedealerId"/>">
		<table border="1">
			<tr><th>单号</th><th>采购日期</th><th>交货日期</th><th>总金额</th><th>已预付</th><th>状态</th></tr>
			<s:iterator value="#request.stockOrderList" var="o">
				<tr>
					<td><a href="${pageContext.request.contextPath}/stock/stockOrderAction!showStockOrderDetails.action?sorid=<s:property value="#o.stockOrderRecordId"/>" target="_blank"><s:property value="#o.stockOrderCode"/></a></td>
					<td><s:date name="#o.stockDate" format="yyyy-MM-dd"/></td>
					<td><s:date name="#o.stockAchieveDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#o.totalMoney"/></td>
					<td><s:property value="#o.payoutMoney"/></td>
					<td><%@ include file="/stock/orderStatus.jspf"%></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
