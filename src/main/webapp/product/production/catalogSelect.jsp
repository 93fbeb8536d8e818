<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择货品目录</title>
<script>
	// fills the catalog of the product form that opened this window
	function pickCatalog(id, code, name) {
		var form = window.opener.document.getElementsByName("product.catalogId")[0].form;
		form["product.catalogId"].value = id;
		form["product.catalogCode"].value = code;
		form["product.catalogName"].value = name;
		window.close();
		return false;
	}
</script>
</head>
<body>
	<%@ include file="/product/catalogTree.jspf"%>
</body>
</html>
