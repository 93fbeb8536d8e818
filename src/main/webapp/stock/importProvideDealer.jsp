<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>导入供应商资料</title></head>
<body>
	<h3>导入供应商资料</h3>
	<s:if test="#request.operateName != null">
		<p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName" escapeHtml="false"/></p>
	</s:if>
	<p>请按模板的列顺序填写（第一行为标题，从第二行起每行一个供应商），一次不超过 500 行：
		<a href="${pageContext.request.contextPath}/stock/provideDealerAction!uploadTetemple.action">下载导入模板</a></p>
	<form action="${pageContext.request.contextPath}/stock/provideDealerAction!importProviderRecord.action" method="post" enctype="multipart/form-data">
		Excel 文件（.xls）：<input type="file" name="myFile" accept=".xls" required>
		<input type="submit" value="导入">
	</form>
	<p><a href="${pageContext.request.contextPath}/stock/provideDealerAction!getProvideDealerAll.action">返回供应商列表</a></p>
</body>
</html>
