<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新增货品</title></head>
<body>
	<h3>新增货品</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName" escapeHtml="false"/></p></s:if>
	<s:set var="p" value="#request.productInfo"/>
	<form action="productionAction!insertProductRecord.action" method="post" enctype="multipart/form-data" onsubmit="return joinDepots(this)">
		<%@ include file="productFields.jspf"%>
		<input type="submit" value="保存">
	</form>
</body>
</html>
