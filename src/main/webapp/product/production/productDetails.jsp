<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品详情</title></head>
<body>
	<h3>货品详情</h3>
	<s:set var="p" value="#request.ProductDetailsInfo"/>
	<s:if test="#p != null">
		<p><img src="<s:property value="#request.productPreviewPhoto"/>" alt="货品照片" height="120">
			<a href="<s:url value="/component/fileUploadAction!selectInverstByType.action"><s:param name="annexType" value="'productPhoto_outline'"/><s:param name="annexNumber" value="#p.productId"/><s:param name="RIGHT_PREVIEW" value="'preview'"/></s:url>">缩略图</a></p>
		<table border="1">
			<tr><th>货品编号</th><td><s:property value="#p.productCode"/></td><th>货品名称</th><td><s:property value="#p.productName"/></td></tr>
			<tr><th>货品目录</th><td><s:property value="#p.catalogName"/></td><th>货品类别</th><td><s:property value="#p.productAllType"/></td></tr>
			<tr><th>单位</th><td><s:property value="#p.productUnit"/></td><th>货品性质</th><td><s:property value="#p.productProperty"/></td></tr>
			<tr><th>规格</th><td><s:property value="#p.productSpec"/></td><th>型号</th><td><s:property value="#p.productModel"/></td></tr>
			<tr><th>进货参考价</th><td><s:property value="#p.stockMoney"/></td><th>销售参考价</th><td><s:property value="#p.sellMoney"/></td></tr>
			<tr><th>存货地点</th><td><s:property value="#p.depotAddress"/></td><th>毛重（公斤）</th><td><s:property value="#p.grossWeight"/></td></tr>
			<tr><th>含运费</th><td><s:if test="#p.containsCarriage">是</s:if><s:else>否</s:else></td><th>上架</th><td><s:if test="#p.productOnline">是</s:if><s:else>否</s:else></td></tr>
			<tr><th>备注</th><td colspan="3"><s:property value="#p.remark"/></td></tr>
		</table>
		<a href="productionAction!editProductRecordInit.action?productId=<s:property value="#p.productId"/>">修改</a>
	</s:if>
	<a href="productionAction!getProductRecordAll.action">返回货品档案</a>
</body>
</html>
