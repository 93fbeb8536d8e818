<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>字典项</title></head>
<body>
	<table border="1">
		<tr><th>名称</th><th>值</th><th>排序</th></tr>
		<s:iterator value="list" var="item">
			<tr><td><s:property value="#item.itemName"/></td><td><s:property value="#item.itemValue"/></td><td><s:property value="#item.sortId"/></td></tr>
		</s:iterator>
	</table>
</body>
</html>
