<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result stockModels: the purchase board, one row per line of the open sales orders; the checked
     rows go to stockByModelsInit as stockModelStr = {"models":[{venditionDetailsRecordId, stockNumber, depotId, depotAddress}]} --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购看板</title>
<script>
	function joinModels(form) {
		var boxes = document.querySelectorAll('input.model:checked'), models = [];
		for (var i = 0; i < boxes.length; i++) {
			var d = boxes[i].dataset, number = parseFloat(document.getElementById('n' + d.id).value);
			models.push({ venditionDetailsRecordId: parseInt(d.id), stockNumber: isNaN(number) ? 0 : number, depotId: parseInt(d.depotId), depotAddress: d.depotAddress });
		}
		if (models.length == 0) { alert('请选择要采购的货品'); return false; }
		form.stockModelStr.value = JSON.stringify({ models: models });
		return true;
	}
</script>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>采购看板</h3>
	<p><a href="${pageContext.request.contextPath}/stock/stockOrderAction!selectStockTotalModels.action">总采购清单</a></p>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!selectStockModels.action" method="post">
		<p>
			货品：<input type="text" name="productName" value="<s:property value="#request.productName"/>">
			销售单号：<input type="text" name="venditionOrderCode" value="<s:property value="#request.venditionOrderCode"/>">
			下单日期：<input type="date" name="venditionOrderDateStart" value="<s:date name="venditionOrderDateStart" format="yyyy-MM-dd"/>"> 至 <input type="date" name="venditionOrderDateEnd" value="<s:date name="venditionOrderDateEnd" format="yyyy-MM-dd"/>">
			<label><input type="checkbox" name="chkPart" value="on" <s:if test="#request.chkPart != null">checked</s:if>> 含部分发货</label>
			<label><input type="checkbox" name="chkAll" value="on" <s:if test="#request.chkAll != null">checked</s:if>> 含已发货</label>
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th></th><th>销售单号</th><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>仓库</th>
				<s:if test="#request.isGrantStockVenditionPrice"><th>进货价</th><th>销售单价</th></s:if>
				<th>订购数量</th><th>已出库</th><th>已采购</th><th>仓库库存</th><th>总库存</th><th>本次采购</th></tr>
			<s:iterator value="#request.stockModelsList" var="m">
				<tr>
					<td><input type="checkbox" class="model" data-id="<s:property value="#m.venditionDetailsRecordId"/>" data-depot-id="<s:property value="#m.depotId"/>" data-depot-address="<s:property value="#m.depotAddress"/>"></td>
					<td><s:property value="#m.venditionOrderCode"/></td>
					<td><s:property value="#m.productCode"/></td>
					<td><a href="${pageContext.request.contextPath}/stock/stockOrderAction!showProductVenditionDetails.action?productId=<s:property value="#m.productId"/>" target="_blank"><s:property value="#m.productName"/></a></td>
					<td><s:property value="#m.productSpec"/></td>
					<td><s:property value="#m.productUnit"/></td>
					<td><s:property value="#m.depotAddress"/></td>
					<s:if test="#request.isGrantStockVenditionPrice"><td><s:property value="#m.productStockMoney"/></td><td><s:property value="#m.venditionUnitPrice"/></td></s:if>
					<td><s:property value="#m.venditionIndentNumber"/></td>
					<td><s:property value="#m.outstockedNumber"/></td>
					<td><s:property value="#m.submitStockNumber"/></td>
					<td><s:property value="#m.depotStockNumber"/></td>
					<td><s:property value="#m.depotStockTotalNumber"/></td>
					<td><input type="number" step="0.01" size="6" id="n<s:property value="#m.venditionDetailsRecordId"/>" value="<s:property value="#m.stockNumber"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!stockByModelsInit.action" method="post" onsubmit="return joinModels(this)">
		<input type="hidden" name="stockModelStr">
		<input type="submit" value="采购选中货品">
	</form>
</body>
</html>
