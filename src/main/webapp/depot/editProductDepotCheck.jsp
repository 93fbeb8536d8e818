<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>库存盘点</title></head>
<body>
	<h3>库存盘点</h3>
	<s:if test="#request.productDepotInfo == null">
		<p>没有找到该货品在此存货地点的库存。</p>
	</s:if>
	<s:else>
	<form action="<d:webRoot/>/depot/productDepotManagerAction!productDepotcheck.action" method="post"
		onsubmit="return this['productDepotRecord.stockNumber'].value != '' &amp;&amp; this['productDepotRecord.stockAlertnessNumber'].value != '' || (alert('请填写实存数量和库存警戒值'), false)">
		<input type="hidden" name="productId" value="<s:property value="#request.productDepotInfo.productId"/>">
		<input type="hidden" name="depotId" value="<s:property value="#request.productDepotInfo.depotId"/>">
		<input type="hidden" name="productDepotRecord.productDepotRecordId" value="<s:property value="#request.productDepotInfo.productDepotRecordId"/>">
		<p>货品：<s:property value="#request.productRecord.productCode"/> <s:property value="#request.productRecord.productName"/></p>
		<p>帐存数量：<s:property value="#request.productDepotInfo.stockNumber"/></p>
		<p>实存数量：<input type="text" name="productDepotRecord.stockNumber" value="<s:property value="#request.productDepotInfo.stockNumber"/>"></p>
		<p>库存警戒值：<input type="text" name="productDepotRecord.stockAlertnessNumber" value="<s:property value="#request.productDepotInfo.stockAlertnessNumber"/>"></p>
		<input type="submit" value="保存">
	</form>
	</s:else>
	<a href="<d:webRoot/>/depot/productDepotManagerAction!getProductBycheckDepot.action">返回</a>
</body>
</html>
