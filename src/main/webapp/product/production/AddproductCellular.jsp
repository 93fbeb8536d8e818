<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>快速新增货品</title></head>
<body>
	<h3>快速新增货品</h3>
	<s:if test="#request.operateNametype == 'success'">
		<p class="success">保存成功</p>
		<script>if (window.opener && window.opener.location) window.opener.location = "${pageContext.request.contextPath}/production/productionAction!getProductRecordAll.action";</script>
	</s:if>
	<form action="productionAction!insertProductRecordCellular.action" method="post" onsubmit="return joinDepots(this)">
		<input type="hidden" name="editType" value="<s:property value="#request.editType"/>">
		<input type="hidden" name="product.containsCarriage" value="true">
		<table border="1">
			<tr><th>货品编号</th><td><input type="text" name="product.productCode">（不填则自动生成）</td></tr>
			<tr><th>货品名称</th><td><input type="text" name="product.productName" required></td></tr>
			<tr><th>单位</th><td><select name="product.productUnit"><option value=""></option>
				<s:iterator value="#request.productUnitlist" var="u"><option><s:property value="#u.itemName"/></option></s:iterator></select></td></tr>
			<tr><th>规格</th><td><input type="text" name="product.productSpec"></td></tr>
			<tr><th>进货参考价</th><td><input type="text" name="product.stockMoney"></td></tr>
			<tr><th>销售参考价</th><td><input type="text" name="product.sellMoney"></td></tr>
		</table>
		<%@ include file="depotGrid.jspf"%>
		<input type="submit" value="保存">
	</form>
</body>
</html>
