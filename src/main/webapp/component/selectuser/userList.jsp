<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择用户</title>
<script>
	// fills the opener's fields named by the caller (session userIdField / userNameField / userCodeField)
	function pick(link) {
		var doc = top.opener.document;
		var fields = { "<s:property value="#session.userIdField" escapeJavaScript="true"/>": link.getAttribute("data-id"),
			"<s:property value="#session.userNameField" escapeJavaScript="true"/>": link.getAttribute("data-name"),
			"<s:property value="#session.userCodeField" escapeJavaScript="true"/>": link.getAttribute("data-code") };
		for (var name in fields) {
			if (name != "" && doc.getElementsByName(name).length > 0) {
				doc.getElementsByName(name)[0].value = fields[name];
			}
		}
		top.close();
		return false;
	}
</script>
</head>
<body>
	<form action="${pageContext.request.contextPath}/component/selectUserAction!showUserList.action" method="post">
		<input type="hidden" name="curDepartmentId" value="<s:property value="#request.curDepartmentId"/>">
		姓名：<input type="text" name="userNameFiled" value="<s:property value="#request.userNameFiled"/>">
		<input type="submit" value="查询">
	</form>
	<table border="1">
		<tr><th>姓名</th><th>帐号</th></tr>
		<s:iterator value="#request.DepartmentUserList">
			<tr>
				<td><a href="#" data-id="<s:property value="id"/>" data-name="<s:property value="sysUsersName"/>" data-code="<s:property value="username"/>" onclick="return pick(this)"><s:property value="sysUsersName"/></a></td>
				<td><s:property value="username"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
