<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改货品</title></head>
<body>
	<h3>修改货品</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName" escapeHtml="false"/></p></s:if>
	<s:set var="p" value="#request.ProductInfo"/>
	<s:if test="#p != null">
		<p><img src="<s:property value="#request.productPreviewPhoto"/>" alt="货品照片" height="120"></p>
		<form action="productionAction!editProductRecord.action" method="post" enctype="multipart/form-data" onsubmit="return joinDepots(this)">
			<input type="hidden" name="product.productId" value="<s:property value="#p.productId"/>">
			<input type="hidden" name="productId" value="<s:property value="#p.productId"/>">
			<%@ include file="productFields.jspf"%>
			<input type="submit" value="保存">
		</form>
	</s:if>
</body>
</html>
