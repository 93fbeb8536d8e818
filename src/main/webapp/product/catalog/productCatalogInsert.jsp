<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新增货品类别</title></head>
<body>
	<h3>新增货品类别（上级类别：<s:property value="productCatalogRecord.catalogName"/>）</h3>
	<form action="productCatalogAction!insertProductCatalog.action" method="post">
		<input type="hidden" name="productCatalogRecord.parentId" value="<s:property value="productCatalogRecord.productCatalogRecordId"/>">
		<%@ include file="catalogFields.jspf"%>
	</form>
</body>
</html>
