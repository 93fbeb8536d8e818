<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>字典</title></head>
<body>
	<s:if test="#request.isUpdate == 1">
		<h3>修改字典</h3>
		<form action="${pageContext.request.contextPath}/component/dictionaryAction!updateDictionary.action" method="post">
			字典编号：<input type="text" name="dictionaryId" value="<s:property value="dictionaryId"/>" readonly><br>
			字典名称：<input type="text" name="dictionaryName" value="<s:property value="dictionaryName"/>"><br>
			<input type="submit" value="保存">
		</form>
	</s:if>
	<s:else>
		<h3>新建字典</h3>
		<form action="${pageContext.request.contextPath}/component/dictionaryAction!insertDictionary.action" method="post">
			字典编号：<input type="text" name="dictionaryId" value="<s:property value="dictionaryId"/>"><br>
			字典名称：<input type="text" name="dictionaryName" value="<s:property value="dictionaryName"/>"><br>
			<input type="submit" value="保存">
		</form>
	</s:else>
	<a href="${pageContext.request.contextPath}/component/dictionaryAction!listDictionary.action">返回字典列表</a>
</body>
</html>
