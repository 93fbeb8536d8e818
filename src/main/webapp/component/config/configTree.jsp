<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>配置目录</title></head>
<body>
	<ul id="configTree">
		<s:iterator value="#request.RightList" var="c">
			<li id="config_<s:property value="#c.configId"/>" data-parent="<s:property value="#c.configParentId"/>"><a
				href="${pageContext.request.contextPath}/component/configAction!showConfig.action?parentId=<s:property value="#c.configId"/>"
				target="configRight"><s:property value="#c.configName"/></a></li>
		</s:iterator>
	</ul>
<script>
	// the list comes parents first: hang each entry under its parent's entry
	(function () {
		var items = Array.prototype.slice.call(document.getElementById("configTree").children);
		for (var i = 0; i < items.length; i++) {
			var parent = document.getElementById("config_" + items[i].getAttribute("data-parent"));
			if (parent) {
				var ul = parent.querySelector(":scope > ul");
				if (!ul) {
					ul = document.createElement("ul");
					parent.appendChild(ul);
				}
				ul.appendChild(items[i]);
			}
		}
	})();
</script>
</body>
</html>
