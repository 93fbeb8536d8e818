<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>部门结构</title></head>
<body>
	<h4>部门结构</h4>
	<s:include value="/component/depart/departmentTreeNodes.jsp">
		<s:param name="pid">-1</s:param>
		<s:param name="mode">my</s:param>
	</s:include>
</body>
</html>
