<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>部门</title></head>
<body>
	<ul>
		<li><a href="${pageContext.request.contextPath}/component/selectUserAction!showUserList.action?curDepartmentId=10000" target="userList">全部</a>
			<s:include value="/component/depart/departmentTreeNodes.jsp">
				<s:param name="pid">-1</s:param>
				<s:param name="mode">user</s:param>
			</s:include>
		</li>
	</ul>
</body>
</html>
