<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择部门</title>
<script>
	// fills the opener's fields named by departIdField, departNameField and parentIdField, then closes
	function fill(fieldHolder, value) {
		var field = document.getElementById(fieldHolder).value;
		if (!field || !window.opener) {
			return;
		}
		var doc = window.opener.document;
		var element = doc.getElementById(field) || doc.getElementsByName(field)[0];
		if (element) {
			element.value = value;
		}
	}
	function selectDepartment(link) {
		fill("departIdField", link.getAttribute("data-id"));
		fill("departNameField", link.textContent);
		fill("parentIdField", link.getAttribute("data-parent"));
		window.close();
		return false;
	}
</script>
</head>
<body>
	<h4>选择部门</h4>
	<input type="hidden" id="departIdField" value="<s:property value="#request.departIdField"/>">
	<input type="hidden" id="departNameField" value="<s:property value="#request.departNameField"/>">
	<input type="hidden" id="parentIdField" value="<s:property value="#request.parentIdField"/>">
	<s:include value="/component/depart/departmentTreeNodes.jsp">
		<s:param name="pid">-1</s:param>
		<s:param name="mode">select</s:param>
	</s:include>
</body>
</html>
