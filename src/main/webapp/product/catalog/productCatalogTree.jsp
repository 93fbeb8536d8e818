<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品类别</title>
<script>
	function pickCatalog(id) {
		parent.catalogRight.location = "${pageContext.request.contextPath}/catalog/productCatalogAction!showProductCatalogDetails.action?queryCatalogId=" + id;
		return false;
	}
</script>
</head>
<body>
	<%@ include file="/product/catalogTree.jspf"%>
</body>
</html>
