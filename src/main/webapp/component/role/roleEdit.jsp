<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新增角色</title></head>
<body>
	<h3>新增角色</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/roleManageAction!insertMenu.action">
		<table>
			<tr><td>角色名称</td><td><input type="text" name="roleName"></td></tr>
			<tr><td>描述</td><td><textarea name="descn" rows="3" cols="50"></textarea></td></tr>
		</table>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/roleManageAction!list.action'">
	</form>
</body>
</html>
