<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result productVenditionDetails: one product's stock per depot, its sales and its purchases --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品销售与采购</title></head>
<body>
	<s:set var="m" value="detailsMap"/>
	<s:set var="price" value="#request.isGrantStockVenditionPrice"/>
	<%@ include file="/vendition/statusText.jspf"%>
	<h3><s:property value="#m.product.productCode"/> <s:property value="#m.product.productName"/> <s:property value="#m.product.productSpec"/></h3>
	<s:if test="#price"><p>进货价 <s:property value="#m.product.stockMoney"/>，销售价 <s:property value="#m.product.sellMoney"/></p></s:if>
	<h4>库存</h4>
	<table border="1">
		<tr><th>仓库</th><th>库存</th></tr>
		<s:iterator value="#m.diList" var="d"><tr><td><s:property value="#d.depotAddress"/></td><td><s:property value="#d.stockNumber"/></td></tr></s:iterator>
	</table>
	<h4>销售</h4>
	<table border="1">
		<tr><th>销售单号</th><th>客户</th><th>下单日期</th><th>状态</th></tr>
		<s:iterator value="#m.vrList" var="v"><tr><td><s:property value="#v.orderCode"/></td><td><s:property value="#v.customerFullName"/></td>
			<td><s:date name="#v.orderDate" format="yyyy-MM-dd"/></td><td><s:property value="#statusText[#v.orderStatus]"/></td></tr></s:iterator>
	</table>
	<h4>采购</h4>
	<table border="1">
		<tr><th>采购单号</th><th>供应商</th><th>采购日期</th><th>数量</th><s:if test="#price"><th>单价</th></s:if><th>已入库</th></tr>
		<s:iterator value="#m.soList" var="o"><tr><td><s:property value="#o.stockOrderCode"/></td><td><s:property value="#o.providedealerName"/></td>
			<td><s:date name="#o.stockDate" format="yyyy-MM-dd"/></td><td><s:property value="#o.indentNumber"/></td>
			<s:if test="#price"><td><s:property value="#o.unitPrice"/></td></s:if><td><s:property value="#o.achieveStockNumber"/></td></tr></s:iterator>
	</table>
</body>
</html>
