<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 货品类别：左边类别树，右边所选类别（开始时为根类别） --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品类别</title></head>
<frameset cols="240,*">
	<frame name="catalogTree" src="${pageContext.request.contextPath}/catalog/productCatalogAction!showProductCatalogTree.action">
	<frame name="catalogRight" src="${pageContext.request.contextPath}/catalog/productCatalogAction!showProductCatalogDetails.action">
</frameset>
</html>
