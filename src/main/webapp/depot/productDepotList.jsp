<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>库存查询</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>库存查询</h3>
	<p><s:property value="#request.operateName"/></p>
	<form action="<d:webRoot/>/depot/productDepotManagerAction!getProductList.action" method="post">
		<%@ include file="stockFilter.jspf"%>
		<p>库存状态：<select name="depotStatus">
			<option value="all">全部</option>
			<option value="missing" <s:if test="#request.depotStatus == 'missing'">selected</s:if>>缺货</option>
			<option value="uptosnuff" <s:if test="#request.depotStatus == 'uptosnuff'">selected</s:if>>充足</option>
		</select>
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1"></p>
		<%@ include file="/common/pager.jsp"%>
	</form>
	<form action="<d:webRoot/>/depot/productDepotManagerAction!updateProductDepotRecord.action" method="post">
		<table border="1">
			<tr><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>存货地点</th><th>库存数量</th><th>已发货数量</th><th>库存警戒值</th><th>状态</th><th>操作</th></tr>
			<s:iterator value="#request.productList" var="p">
				<tr>
					<td><s:property value="#p.productCode"/></td>
					<td><s:property value="#p.productName"/></td>
					<td><s:property value="#p.productSpec"/></td>
					<td><s:property value="#p.productUnit"/></td>
					<td><s:property value="#p.depotAddress"/></td>
					<td><s:property value="#p.stockNumber"/></td>
					<td><s:property value="#p.sendproductNumber"/></td>
					<td>
						<input type="hidden" name="productIdList" value="<s:property value="#p.productId"/>">
						<input type="hidden" name="depotIdList" value="<s:property value="#p.depotId"/>">
						<input type="text" name="stockAlertnessNumber" value="<s:property value="#p.stockAlertnessNumber"/>" size="6">
					</td>
					<td><s:if test="#p.stockStatus == 'missing'">缺货</s:if><s:else>充足</s:else></td>
					<td><a href="<s:url action="productDepotManagerAction!addTempStockOrder" namespace="/depot"><s:param name="productCode" value="#p.productCode"/></s:url>">加入临时采购订单</a></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="保存库存警戒值">
	</form>
	<s:if test="#session.temp_stock_order_mark != null">
		<h4>临时采购订单</h4>
		<table border="1">
			<tr><th>货品编号</th><th>货品名称</th><th>存货地点</th><th>进货价</th><th>操作</th></tr>
			<s:iterator value="#session.temp_stock_order_mark" var="t">
				<tr>
					<td><s:property value="#t.productCode"/></td>
					<td><s:property value="#t.productName"/></td>
					<td><s:property value="#t.depotAddress"/></td>
					<td><s:property value="#t.stockMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><a href="<s:url action="productDepotManagerAction!cancelTempStockOrder" namespace="/depot"><s:param name="productCode" value="#t.productCode"/></s:url>">移除</a></td>
				</tr>
			</s:iterator>
		</table>
		<a href="<d:webRoot/>/depot/productDepotManagerAction!submitTempProductStockOrder.action">提交临时采购订单</a>
	</s:if>
</body>
</html>
