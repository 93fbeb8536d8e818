<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>分配权限</title>
<script>
	// the checked resources go to the action as one comma-separated rescId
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
	<h3>分配权限：<s:property value="#request.nowAssignedUser.sysUsersName"/>（<s:property value="#request.nowAssignedUser.username"/>）</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/rescManageAction!save.action" onsubmit="return joinRescIds(this);">
		<input type="hidden" name="useId" value="<s:property value="#request.useId"/>">
		<input type="hidden" name="rescId" value="">
		<s:iterator value="#request.allRescGroups" var="group">
			<fieldset>
				<legend><s:property value="#group.groupName"/></legend>
				<s:iterator value="#group.rescs" var="resc">
					<label><input type="checkbox" value="<s:property value="#resc.id"/>"
						<s:if test="#request.alCurUserResourceList.{? #this.id == #resc.id}.size() > 0">checked</s:if>><s:property value="#resc.name"/></label>
				</s:iterator>
			</fieldset>
		</s:iterator>
		<input type="submit" value="保存">
	</form>
</body>
</html>
