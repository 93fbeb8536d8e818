<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result stockTotalModels: what the open sales orders need, summed per product; the checked rows go
     to stockByModelsTotalInit as stockModelStr = {"models":[{productId, stockNumber}]} --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>总采购清单</title>
<script>
	function joinModels(form) {
		var boxes = document.querySelectorAll('input.model:checked'), models = [];
		for (var i = 0; i < boxes.length; i++) {
			var id = boxes[i].dataset.id, number = parseFloat(document.getElementById('n' + id).value);
			models.push({ productId: parseInt(id), stockNumber: isNaN(number) ? 0 : number });
		}
		if (models.length == 0) { alert('请选择要采购的货品'); return false; }
		form.stockModelStr.value = JSON.stringify({ models: models });
		return true;
	}
</script>
</head>
<body>
	<h3>总采购清单</h3>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!selectStockTotalModels.action" method="post">
		<p>
			货品名称：<input type="text" name="productName" value="<s:property value="#request.productName"/>">
			货品编号：<input type="text" name="productCode" value="<s:property value="#request.productCode"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th></th><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th>
				<s:if test="#request.isGrantStockVenditionPrice"><th>进货价</th><th>销售价</th></s:if>
				<th>订购总数</th><th>已出库</th><th>已采购</th><th>总库存</th><th>本次采购</th></tr>
			<s:iterator value="#request.stockTotalModelsList" var="m">
				<tr>
					<td><input type="checkbox" class="model" data-id="<s:property value="#m.productId"/>"></td>
					<td><s:property value="#m.productCode"/></td>
					<td><a href="${pageContext.request.contextPath}/stock/stockOrderAction!showProductVenditionDetails.action?productId=<s:property value="#m.productId"/>" target="_blank"><s:property value="#m.productName"/></a></td>
					<td><s:property value="#m.productSpec"/></td>
					<td><s:property value="#m.productUnit"/></td>
					<s:if test="#request.isGrantStockVenditionPrice"><td><s:property value="#m.productStockMoney"/></td><td><s:property value="#m.productSellMoney"/></td></s:if>
					<td><s:property value="#m.venditionIndentTotalNumber"/></td>
					<td><s:property value="#m.outstockedTotalNumber"/></td>
					<td><s:property value="#m.submitStockTotalNumber"/></td>
					<td><s:property value="#m.depotStockTotalNumber"/></td>
					<td><input type="number" step="0.01" size="6" id="n<s:property value="#m.productId"/>" value="<s:property value="#m.stockNumber"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!stockByModelsTotalInit.action" method="post" onsubmit="return joinModels(this)">
		<input type="hidden" name="stockModelStr">
		<input type="submit" value="采购选中货品">
	</form>
</body>
</html>
