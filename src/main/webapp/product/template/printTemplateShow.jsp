<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>打印模板</title></head>
<body>
	<s:if test="#request.refreshLeft == 'yes'"><script>parent.templateLeft.location = "${pageContext.request.contextPath}/template/printTemplateAction!showPrintTemplateLeft.action";</script></s:if>
	<s:set var="t" value="#request.printTemplate"/>
	<s:if test="#t != null">
	<form id="templateForm" method="post" action="${pageContext.request.contextPath}/template/printTemplateAction!saveAsPrintTemplate.action"
		data-parent="<s:property value="#t.parentId"/>" data-byname="<s:property value="#t.systemByname"/>" data-method="<s:property value="#t.dataObtainMethod"/>">
		<input type="hidden" name="ptid" value="<s:property value="#t.printTemplateId"/>">
		<input type="hidden" name="print_template_str">
		<h3>模板名称 <input type="text" id="templateName" value="<s:property value="#t.printTemplateName"/>">
			<s:if test="#t.level == 'system-default'">（系统默认，只能另存）</s:if><s:elseif test="#t.level == 'user-default'">（默认）</s:elseif></h3>
		<s:iterator value="#t.printPartTemplateList" var="part">
			<fieldset class="part" data-reference="<s:property value="#part.referencePartId"/>" data-type="<s:property value="#part.referencePartType"/>"
				data-sort="<s:property value="#part.sortIndex"/>">
				<legend><s:property value="#part.printPartTemplateName"/></legend>
				排列 <select class="direction">
					<option value="vertical">纵向（单据）</option>
					<option value="horizontal" <s:if test="#part.displayDirection == 'horizontal'">selected</s:if>>横向（表格）</option></select>
				每行列数 <input type="number" class="columns" min="1" value="<s:property value="#part.displayColumns"/>">
				<table border="1">
					<tr><th>系统名称</th><th>显示名称</th><th>打印</th><th>顺序</th><th>占列数</th></tr>
					<s:iterator value="#part.printPartBodyTemplateList" var="b">
						<tr class="body" data-details="<s:property value="#b.printBodyTemplateDetailsId"/>" data-label="<s:property value="#b.systemDefaultLabel"/>">
							<td><s:property value="#b.systemDefaultLabel"/></td>
							<td><input type="text" class="label" value="<s:property value="#b.userDefineLabel"/>"></td>
							<td><input type="checkbox" class="valid" <s:if test="#b.userDefineValid">checked</s:if>></td>
							<td><input type="number" class="sort" value="<s:property value="#b.sortIndex"/>"></td>
							<td><input type="number" class="span" min="1" value="<s:property value="#b.spanColumns"/>"></td>
						</tr>
					</s:iterator>
				</table>
			</fieldset>
		</s:iterator>
		<input type="submit" value="另存为新模板" onclick="return post(this, 'saveAsPrintTemplate')">
		<s:if test="#t.superiorUsername != null">
			<input type="submit" value="保存" onclick="return post(this, 'saveNewPrintTemplate')">
			<input type="submit" value="设为默认" formaction="${pageContext.request.contextPath}/template/printTemplateAction!updateUserTemplateLevel.action">
			<input type="submit" value="删除" formtarget="templateLeft" onclick="return confirm('确定删除该模板吗？')"
				formaction="${pageContext.request.contextPath}/template/printTemplateAction!deleteUserTemplate.action">
		</s:if>
	</form>
<script>
	// the template as saveAsPrintTemplate reads it (print_template_str)
	function post(button, method) {
		var form = document.getElementById("templateForm"), parts = [];
		var fieldsets = form.querySelectorAll("fieldset.part");
		for (var i = 0; i < fieldsets.length; i++) {
			var f = fieldsets[i], bodies = [], rows = f.querySelectorAll("tr.body");
			for (var j = 0; j < rows.length; j++) {
				bodies.push({ printBodyTemplateDetailsId: +rows[j].getAttribute("data-details"),
					systemDefaultLabel: rows[j].getAttribute("data-label"), userDefineLabel: rows[j].querySelector(".label").value,
					userDefineValid: rows[j].querySelector(".valid").checked, sortIndex: +rows[j].querySelector(".sort").value || 0,
					spanColumns: +rows[j].querySelector(".span").value || 1 });
			}
			parts.push({ referencePartId: +f.getAttribute("data-reference"), referencePartType: f.getAttribute("data-type"),
				displayColumns: +f.querySelector(".columns").value || 1, sortIndex: +f.getAttribute("data-sort"),
				displayDirection: f.querySelector(".direction").value, PrintPartBodyTemplate: bodies });
		}
		form.print_template_str.value = JSON.stringify({ parentId: +form.getAttribute("data-parent"),
			systemByname: form.getAttribute("data-byname"), printTemplateName: document.getElementById("templateName").value,
			dataObtainMethod: form.getAttribute("data-method"), PrintPartTemplate: parts });
		form.action = "${pageContext.request.contextPath}/template/printTemplateAction!" + method + ".action";
		return true;
	}
</script>
	</s:if>
</body>
</html>
