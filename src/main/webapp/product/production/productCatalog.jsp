<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品目录</title>
<script>
	function pickCatalog(id, code, name) {
		parent.productRight.location = "${pageContext.request.contextPath}/production/productionAction!getProductRecordAll.action?queryCatalogId=" + id
			+ "&queryCatalogCode=" + encodeURIComponent(code) + "&queryCatalogName=" + encodeURIComponent(encodeURIComponent(name));
		return false;
	}
</script>
</head>
<body>
	<%@ include file="/product/catalogTree.jspf"%>
</body>
</html>
