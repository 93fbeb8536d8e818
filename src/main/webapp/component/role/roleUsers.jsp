<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>角色用户</title></head>
<body>
	<h3>角色用户：<s:property value="#request.RoleName"/></h3>
	<form method="get" action="${pageContext.request.contextPath}/component/roleManageAction!listRoleUser.action">
		<input type="hidden" name="curRoleId" value="<s:property value="curRoleId"/>">
		<input type="hidden" name="roleName" value="<s:property value="#request.RoleName"/>">
		<s:set var="selectedDepartmentId" value="departmentId"/>
		部门
		<select name="departmentId" onchange="this.form.submit()">
			<option value="">全部</option>
			<s:iterator value="#request.departList">
				<option value="<s:property value="departmentId"/>" <s:if test="departmentId + '' == #selectedDepartmentId">selected</s:if>><s:property value="departmentName"/></option>
			</s:iterator>
		</select>
		<input type="submit" value="查询">
	</form>
	<form method="post" action="${pageContext.request.contextPath}/component/roleManageAction!resetRoleUsers.action">
		<input type="hidden" name="curRoleId" value="<s:property value="curRoleId"/>">
		<fieldset>
			<legend>已选用户</legend>
			<s:iterator value="#request.RoleUserList">
				<label><input type="checkbox" name="alreadyAuthority" value="<s:property value="id"/>" checked><s:property value="sysUsersName"/>（<s:property value="username"/>）</label>
			</s:iterator>
		</fieldset>
		<fieldset>
			<legend>可选用户</legend>
			<s:iterator value="#request.OtherRoleUserList">
				<label><input type="checkbox" name="alreadyAuthority" value="<s:property value="id"/>"><s:property value="sysUsersName"/>（<s:property value="username"/>）</label>
			</s:iterator>
		</fieldset>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/roleManageAction!list.action'">
	</form>
</body>
</html>
