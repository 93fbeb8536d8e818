<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results stockOrderDetails / StockOrderDetailsByjoin (opened from the depot's receiving page): the order, read only --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购订单详情</title></head>
<body>
	<s:set var="o" value="stockOrderRecord"/>
	<h3>采购订单 <s:property value="#o.stockOrderCode"/></h3>
	<table border="1">
		<tr><td>供应商</td><td><s:property value="#o.providedealerName"/></td><td>采购人</td><td><s:property value="#o.stockUsername"/></td></tr>
		<tr><td>采购日期</td><td><s:date name="#o.stockDate" format="yyyy-MM-dd"/></td><td>交货日期</td><td><s:date name="#o.stockAchieveDate" format="yyyy-MM-dd"/></td></tr>
		<tr><td>优惠金额</td><td><s:property value="#o.favourableMoney"/></td><td>其他费用</td><td><s:property value="#o.otherCost"/></td></tr>
		<tr><td>订单总额</td><td><s:property value="#o.totalMoney"/></td><td>已预付</td><td><s:property value="#o.payoutMoney"/></td></tr>
		<tr><td>状态</td><td><%@ include file="/stock/orderStatus.jspf"%></td><td>备注</td><td><s:property value="#o.remark"/></td></tr>
	</table>
	<table border="1">
		<tr><th>编号</th><th>名称</th><th>规格</th><th>单位</th><th>数量</th><th>单价</th><th>金额</th><th>已入库</th><th>仓库</th><th>备注</th></tr>
		<s:iterator value="#o.stockOrderDetailsList" var="l">
			<tr>
				<td><s:if test="#l.productId != null"><s:property value="#l.productCode"/></s:if><s:else>- -</s:else></td>
				<td><s:property value="#l.productName"/></td>
				<td><s:property value="#l.productSpec"/></td>
				<td><s:property value="#l.productUnit"/></td>
				<td><s:property value="#l.indentNumber"/></td>
				<td><s:property value="#l.unitPrice"/></td>
				<td><s:property value="#l.stockMoney"/></td>
				<td><s:property value="#l.achieveStockNumber"/></td>
				<td><s:property value="#l.depotAddress"/></td>
				<td><s:property value="#l.remark"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
