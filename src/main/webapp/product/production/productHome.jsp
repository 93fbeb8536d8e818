<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 货品档案：左边货品目录，右边所选目录的货品 --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品档案</title></head>
<frameset cols="200,*">
	<frame name="productCatalog" src="${pageContext.request.contextPath}/production/productionAction!showProductCatalogTree.action">
	<frame name="productRight" src="${pageContext.request.contextPath}/production/productionAction!getProductRecordAll.action">
</frameset>
</html>
