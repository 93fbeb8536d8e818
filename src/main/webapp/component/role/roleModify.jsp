<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改角色</title></head>
<body>
	<h3>修改角色</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/roleManageAction!modifyRole.action">
		<input type="hidden" name="roleVO.id" value="<s:property value="roleVO.id"/>">
		<input type="hidden" name="roleVO.name" value="<s:property value="roleVO.name"/>">
		<table>
			<tr><td>角色名称</td><td><input type="text" name="roleVO.roleName" value="<s:property value="roleVO.roleName"/>"></td></tr>
			<tr><td>描述</td><td><textarea name="roleVO.descn" rows="3" cols="50"><s:property value="roleVO.descn"/></textarea></td></tr>
		</table>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/roleManageAction!list.action'">
	</form>
</body>
</html>
