<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>字典项</title></head>
<body>
	<s:if test="#request.dictionInfo != null">
		<p>名称：<s:property value="#request.dictionInfo.itemName"/></p>
		<p>值：<s:property value="#request.dictionInfo.itemValue"/></p>
		<p>排序：<s:property value="#request.dictionInfo.sortId"/></p>
	</s:if>
</body>
</html>
