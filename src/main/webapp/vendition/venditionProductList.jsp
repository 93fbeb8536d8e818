<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- product picker (venditionProductList for the order form, reportProductList for the report filters):
     the chosen product goes to the opener's addProduct --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择货品</title>
<script src="<d:webRoot/>/vendition/picker.js"></script>
</head>
<body>
	<form method="post">
		<p>
			货品名称或编码：<input type="text" name="productName" value="<s:property value="#request.productName"/>">
			关键字：<input type="text" name="queryKeyword" value="<s:property value="#request.queryKeyword"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>售价</th><th>存货地点</th><th>库存</th><th></th></tr>
			<s:iterator value="#request.productList" var="p">
				<tr>
					<td><s:property value="#p.productCode"/></td>
					<td><s:property value="#p.productName"/></td>
					<td><s:property value="#p.productSpec"/></td>
					<td><s:property value="#p.productUnit"/></td>
					<td><s:property value="#p.sellMoney == null ? '' : #p.sellMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#p.depotAddress"/></td>
					<td><s:property value="#p.stockNumber == null ? '' : #p.stockNumber.stripTrailingZeros().toPlainString()"/></td>
					<td><input type="button" value="选择" onclick="pick(this, 'addProduct')" data-stay="yes"
						data-product-id="<s:property value="#p.productId"/>" data-product-code="<s:property value="#p.productCode"/>"
						data-product-name="<s:property value="#p.productName"/>" data-product-spec="<s:property value="#p.productSpec"/>"
						data-product-unit="<s:property value="#p.productUnit"/>" data-sell-money="<s:property value="#p.sellMoney == null ? '' : #p.sellMoney.stripTrailingZeros().toPlainString()"/>"
						data-depot-id="<s:property value="#p.depotId"/>" data-depot-address="<s:property value="#p.depotAddress"/>"
						data-contains-carriage="<s:property value="#p.containsCarriage"/>" data-gross-weight="<s:property value="#p.grossWeight == null ? '' : #p.grossWeight.stripTrailingZeros().toPlainString()"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
	<input type="button" value="关闭" onclick="window.close()">
</body>
</html>
