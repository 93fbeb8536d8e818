<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>部门信息</title>
<script>
	// the department picker fills the parent department of a new department
	function chooseParent() {
		window.open("${pageContext.request.contextPath}/component/departmentInfoAction!showDepartmentForSelect.action?departIdField=pId&departNameField=parentName&parentIdField=",
			"selectDepartment", "width=320,height=420,scrollbars=yes");
	}
</script>
</head>
<body>
<s:if test="depParentId > 0">
	<h4>添加部门信息</h4>
	<form action="${pageContext.request.contextPath}/component/departmentInfoAction!insertDepartment.action" method="post">
	<input type="hidden" name="pId" id="pId" value="<s:property value="depParentId"/>">
	<table>
		<tr><th>上级部门</th><td><input type="text" id="parentName" readonly value="<s:property value="#parameters.parentName"/>">
			<input type="button" value="选择" onclick="chooseParent()"></td></tr>
</s:if>
<s:else>
	<h4>修改部门信息</h4>
	<form action="${pageContext.request.contextPath}/component/departmentInfoAction!updateDepartment.action" method="post">
	<input type="hidden" name="objVO.departmentId" value="<s:property value="objVO.departmentId"/>">
	<input type="hidden" name="objVO.parentId" value="<s:property value="objVO.parentId"/>">
	<input type="hidden" name="objVO.superiorUsername" value="<s:property value="objVO.superiorUsername"/>">
	<table>
		<s:if test="#request.deparmentUserCount != null">
		<tr><th>关联员工数量</th><td><s:property value="#request.deparmentUserCount"/></td></tr>
		</s:if>
</s:else>
		<tr><th>部门名称</th><td><input type="text" name="objVO.departmentName" maxlength="100" value="<s:property value="objVO.departmentName"/>"></td></tr>
		<tr><th>部门负责人</th><td><input type="text" name="objVO.departmentManagerMan" maxlength="50" value="<s:property value="objVO.departmentManagerMan"/>"></td></tr>
		<tr><th>部门编制人数</th><td><input type="number" name="objVO.departmentNumberMan" min="0" value="<s:property value="objVO.departmentNumberMan"/>"></td></tr>
		<tr><th>部门职能</th><td><textarea name="objVO.departmentJob" rows="3" cols="40"><s:property value="objVO.departmentJob"/></textarea></td></tr>
		<tr><th>联系电话</th><td><input type="text" name="objVO.departmentLinkPhoe" maxlength="50" value="<s:property value="objVO.departmentLinkPhoe"/>"></td></tr>
		<tr><th>备注</th><td><textarea name="objVO.departmentRemark" rows="3" cols="40"><s:property value="objVO.departmentRemark"/></textarea></td></tr>
	</table>
	<input type="submit" value="保存">
	<input type="button" value="返回" onclick="history.back()">
	</form>
</body>
</html>
