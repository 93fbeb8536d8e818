<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>字典项</title></head>
<body>
	<s:if test="itemId > 0">
		<h3>修改字典项（<s:property value="dictionaryName"/>）</h3>
		<form action="${pageContext.request.contextPath}/component/dictionaryAction!updateDictionaryItem.action" method="post">
			名称：<input type="text" name="itemName" value="<s:property value="itemName"/>"><br>
			值：<input type="text" name="itemValue" value="<s:property value="itemValue"/>" readonly><br>
			排序：<input type="text" name="sortId" value="<s:property value="sortId"/>"><br>
			<input type="hidden" name="itemId" value="<s:property value="itemId"/>">
			<input type="hidden" name="dictionaryId" value="<s:property value="dictionaryId"/>">
			<input type="hidden" name="dictionaryName" value="<s:property value="dictionaryName"/>">
			<input type="submit" value="保存">
		</form>
	</s:if>
	<s:else>
		<h3>新增字典项（<s:property value="dictionaryName"/>）</h3>
		<form action="${pageContext.request.contextPath}/component/dictionaryAction!insertDictionaryItem.action" method="post">
			名称：<input type="text" name="itemName" value="<s:property value="itemName"/>"><br>
			排序：<input type="text" name="sortId" value="<s:property value="sortId"/>"><br>
			<input type="hidden" name="dictionaryId" value="<s:property value="dictionaryId"/>">
			<input type="hidden" name="dictionaryName" value="<s:property value="dictionaryName"/>">
			<input type="submit" value="保存">
		</form>
	</s:else>
	<a href="<s:url action="dictionaryAction!selectDictionary" namespace="/component"><s:param name="dictionaryId" value="dictionaryId"/><s:param name="dictionaryName" value="dictionaryName"/></s:url>">返回字典项列表</a>
</body>
</html>
