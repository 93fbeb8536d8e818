<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品类别</title></head>
<body>
	<s:if test="#request.operateName != null">
		<p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName"/></p>
		<s:if test="#request.operateNametype == 'success'"><script>parent.catalogTree.location.reload();</script></s:if>
	</s:if>
	<s:if test="productCatalogRecord != null">
		<table border="1">
			<tr><th>类别名称</th><td><s:property value="productCatalogRecord.catalogName"/></td></tr>
			<tr><th>类别编码</th><td><s:property value="productCatalogRecord.catalogCode"/></td></tr>
			<tr><th>排序</th><td><s:property value="productCatalogRecord.sortId"/></td></tr>
			<tr><th>网上展示</th><td><s:if test="productCatalogRecord.showOnline">是</s:if><s:else>否</s:else></td></tr>
			<tr><th>备注</th><td><s:property value="productCatalogRecord.catalogRemark"/></td></tr>
		</table>
		<s:set var="q">?queryCatalogId=<s:property value="productCatalogRecord.productCatalogRecordId"/></s:set>
		<a href="productCatalogAction!insertProductCatalogInit.action<s:property value="#q"/>">新增下级类别</a>
		<a href="productCatalogAction!updateProductCatalogInit.action<s:property value="#q"/>">修改</a>
		<a href="productCatalogAction!deleteProductCatalog.action<s:property value="#q"/>" onclick="return confirm('确定删除该类别吗？')">删除</a>
	</s:if>
</body>
</html>
