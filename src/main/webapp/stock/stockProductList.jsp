<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result stockProductList: the product picker of the order form; a pick goes to the opener's addProductLine --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择货品</title>
<script>
	function pick(button) {
		var d = button.dataset;
		if (window.opener && window.opener.addProductLine) {
			window.opener.addProductLine({ id: d.id, code: d.code, name: d.name, spec: d.spec, unit: d.unit, price: d.price, depotId: d.depotId });
		}
		button.disabled = true;
	}
</script>
</head>
<body>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!getProductList.action" method="post">
		<p>
			<s:set var="qCatalog" value="catalogCode"/>
			货品类别：<select name="catalogCode"><option value="">全部</option>
				<s:iterator value="#request.productCatalogTree" var="c">
					<option value="<s:property value="#c.catalogCode"/>" <s:if test="#c.catalogCode == #qCatalog">selected</s:if>><s:property value="#c.catalogName"/></option>
				</s:iterator></select>
			名称或编号：<input type="text" name="productName" value="<s:property value="#request.productName"/>">
			仓库：<input type="text" name="depotAddress" value="<s:property value="#request.depotAddress"/>">
			关键字：<input type="text" name="queryKeyword" value="<s:property value="#request.queryKeyword"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th></th><th>编号</th><th>名称</th><th>规格</th><th>单位</th><th>进货价</th><th>仓库</th><th>库存</th></tr>
			<s:iterator value="#request.productList" var="p">
				<tr>
					<td><input type="button" value="选择" onclick="pick(this)" data-id="<s:property value="#p.productId"/>" data-code="<s:property value="#p.productCode"/>"
						data-name="<s:property value="#p.productName"/>" data-spec="<s:property value="#p.productSpec"/>" data-unit="<s:property value="#p.productUnit"/>"
						data-price="<s:property value="#p.stockMoney"/>" data-depot-id="<s:property value="#p.depotId"/>"></td>
					<td><s:property value="#p.productCode"/></td>
					<td><s:property value="#p.productName"/></td>
					<td><s:property value="#p.productSpec"/></td>
					<td><s:property value="#p.productUnit"/></td>
					<td><s:property value="#p.stockMoney"/></td>
					<td><s:property value="#p.depotAddress"/></td>
					<td><s:property value="#p.stockNumber"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
