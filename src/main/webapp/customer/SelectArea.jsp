<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择区域</title>
<script>
	// writes the chosen area into the opener's fields named by areaCodeField / areaNameField
	function pick(link) {
		var doc = window.opener.document;
		var fields = { "<s:property value="#request.areaCodeField" escapeJavaScript="true"/>": link.getAttribute("data-code"),
			"<s:property value="#request.areaNameField" escapeJavaScript="true"/>": link.getAttribute("data-name") };
		for (var name in fields) {
			if (name != "" && doc.getElementsByName(name).length > 0) {
				doc.getElementsByName(name)[0].value = fields[name];
			}
		}
		window.close();
		return false;
	}
</script>
</head>
<body>
	<h3>选择区域</h3>
	<s:iterator value="#request.areaList" var="area">
		<div style="padding-left:<s:property value="#area.areaCode.length()"/>em">
			<a href="#" data-code="<s:property value="#area.areaCode"/>" data-name="<s:property value="#area.areaName"/>" onclick="return pick(this)"><s:property value="#area.areaName"/></a>
		</div>
	</s:iterator>
</body>
</html>
