<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>角色权限</title>
<script>
	// the checked menu pages go to the action as one comma-separated rescId
	function joinRescIds(form) {
		var ids = [];
		var boxes = form.getElementsByTagName("input");
		for (var i = 0; i < boxes.length; i++) {
			if (boxes[i].type == "checkbox" && boxes[i].checked) {
				ids.push(boxes[i].value);
			}
		}
		form.rescId.value = ids.join(",");
		return true;
	}
</script>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="operateMwidth" mheight="operateMheight"/>
	<h3>角色权限：<s:property value="#request.curRoleName"/></h3>
	<form method="post" action="${pageContext.request.contextPath}/component/operateManageAction!save.action" onsubmit="return joinRescIds(this);">
		<input type="hidden" name="curRoleId" value="<s:property value="#request.curRoleId"/>">
		<input type="hidden" name="curRoleName" value="<s:property value="#request.curRoleName"/>">
		<input type="hidden" name="rescId" value="">
		<%-- menu catalogs, each with its items; an item's page id is the id of its resource --%>
		<s:iterator value="#request.allmenulist" var="catalog">
			<s:if test="#catalog.menuState == 0 && #catalog.parentMenuId != -1">
				<fieldset>
					<legend><s:property value="#catalog.menuName"/></legend>
					<s:iterator value="#request.allmenulist" var="menu">
						<s:if test="#menu.parentMenuId == #catalog.menuId && #menu.pageId != null && #menu.pageId != ''">
							<label><input type="checkbox" value="<s:property value="#menu.pageId"/>"
								<s:if test="#request.resultMenulist.{? #this.id.toString() == #menu.pageId}.size() > 0">checked</s:if>><s:property value="#menu.menuName"/></label>
						</s:if>
					</s:iterator>
				</fieldset>
			</s:if>
		</s:iterator>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/roleManageAction!list.action'">
	</form>
</body>
</html>
