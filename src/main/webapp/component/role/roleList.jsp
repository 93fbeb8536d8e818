<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>角色管理</title></head>
<body>
	<h3>角色管理</h3>
	<form name="roleListForm" method="post" action="${pageContext.request.contextPath}/component/roleManageAction!list.action">
		<p>
			<input type="button" value="新增角色" onclick="location.href='${pageContext.request.contextPath}/component/roleManageAction!insertMenuInit.action'">
			<input type="submit" value="删除" onclick="this.formAction='${pageContext.request.contextPath}/component/roleManageAction!deleteRole.action'; return confirm('确定删除选中的角色吗？');">
		</p>
		<table border="1">
			<tr><th>选择</th><th>角色名称</th><th>描述</th><th>角色用户</th><th>操作</th></tr>
			<s:iterator value="#request.RoleList">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="id"/>"></td>
					<td><s:property value="roleName"/></td>
					<td><s:property value="descn"/></td>
					<td><s:property value="roleUsersText"/></td>
					<td>
						<a href="<s:url value="/component/roleManageAction!modifyRoleInit.action"><s:param name="curRoleId" value="id"/></s:url>">修改</a>
						<a href="<s:url value="/component/roleManageAction!copyRole.action"><s:param name="curRoleId" value="id"/></s:url>">复制</a>
						<a href="<s:url value="/component/roleManageAction!listRoleUser.action"><s:param name="curRoleId" value="id"/><s:param name="roleName" value="roleName"/></s:url>">角色用户</a>
						<a href="<s:url value="/component/operateManageAction!list.action"><s:param name="curRoleId" value="id"/><s:param name="curRoleName" value="roleName"/></s:url>">角色权限</a>
					</td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
