<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>打印模板</title></head>
<body>
	<ul>
		<s:iterator value="#request.printTemplateList" var="g">
			<li><s:property value="#g.printTemplateName"/>
				<ul>
					<s:iterator value="#g.childList" var="t">
						<li><a class="template" target="templateRight"
							href="${pageContext.request.contextPath}/template/printTemplateAction!showSelectPrintTemplate.action?ptid=<s:property value="#t.printTemplateId"/>"><s:property value="#t.printTemplateName"/></a>
							<s:if test="#t.level == 'system-default'">（系统默认）</s:if><s:elseif test="#t.level == 'user-default'">（默认）</s:elseif></li>
					</s:iterator>
				</ul></li>
		</s:iterator>
	</ul>
<script>
	// after a delete the template before it opens on the right; at the start the first template
	(function () {
		var ptid = "<s:property value="ptid"/>", first = document.querySelector("a.template");
		if (ptid > 0) {
			parent.templateRight.location = "${pageContext.request.contextPath}/template/printTemplateAction!showSelectPrintTemplate.action?ptid=" + ptid;
		} else if (first && ("<s:property value="showFirstTemplate"/>" == "yes" || ptid != "")) {
			parent.templateRight.location = first.href;
		}
	})();
</script>
</body>
</html>
