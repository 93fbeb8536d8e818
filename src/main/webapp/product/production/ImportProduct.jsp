<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>导入货品</title></head>
<body>
	<h3>导入货品</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName" escapeHtml="false"/></p></s:if>
	<p><a href="${pageContext.request.contextPath}/production/productionAction!uploadProductTemplet.action">下载货品资料导入模板</a>
		（第一行为标题；存货地点须为系统中已有的存货地点；一次最多 500 行）</p>
	<form action="${pageContext.request.contextPath}/production/productionAction!importProductInfo.action" method="post" enctype="multipart/form-data">
		<input type="file" name="myFile" accept=".xls" required>
		<input type="submit" value="导入">
	</form>
	<p><a href="${pageContext.request.contextPath}/production/productionAction!getProductRecordAll.action">货品档案</a></p>
</body>
</html>
