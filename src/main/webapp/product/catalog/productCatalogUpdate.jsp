<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改货品类别</title></head>
<body>
	<h3>修改货品类别</h3>
	<s:set var="edit" value="productCatalogRecord"/>
	<form action="productCatalogAction!updateProductCatalog.action" method="post">
		<input type="hidden" name="productCatalogRecord.productCatalogRecordId" value="<s:property value="#edit.productCatalogRecordId"/>">
		<%@ include file="catalogFields.jspf"%>
	</form>
</body>
</html>
