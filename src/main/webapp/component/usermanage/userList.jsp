<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result DepartmentUserList of userManageAction: a page of users (of one department when curDepartmentId > 0) --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>用户管理</title>
<script>
	function selectDepartment() {
		window.open('${pageContext.request.contextPath}/component/departmentInfoAction!showDepartmentForSelect.action?departIdField=curDepartmentId&departNameField=curDepartmentName',
			'selectDepartment', 'width=300,height=400');
	}
</script>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>用户管理<s:if test="curDepartmentId > 0"> - <s:property value="curDepartmentName"/></s:if></h3>
	<form name="userListForm" action="${pageContext.request.contextPath}/component/userManageAction!showUserList.action" method="post">
		<input type="hidden" id="curDepartmentId" name="curDepartmentId" value="<s:property value="curDepartmentId"/>">
		部门：<input type="text" id="curDepartmentName" name="curDepartmentName" value="<s:property value="curDepartmentName"/>" readonly>
		<input type="button" value="选择部门" onclick="selectDepartment()">
		姓名：<input type="text" name="sysUsersName" value="<s:property value="#request.sysUsersName"/>">
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<input type="submit" value="新增用户" formaction="${pageContext.request.contextPath}/component/userManageAction!insertUserEditInit.action">
		<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/component/userManageAction!deleteUsers.action" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择用户'); return false; } return confirm('确定删除选中的用户吗？')">
		<table border="1">
			<tr>
				<th>选择</th>
				<th>登录帐号</th>
				<th>姓名</th>
				<th>部门</th>
				<th>电话</th>
				<th>邮箱</th>
				<th>状态</th>
				<th>操作</th>
			</tr>
			<s:iterator value="#request.DepartmentUserList" var="user">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#user.id"/>"></td>
					<td><s:property value="#user.username"/></td>
					<td><s:property value="#user.sysUsersName"/></td>
					<td><s:property value="#user.departmentName"/></td>
					<td><s:property value="#user.sysUsersPhone"/></td>
					<td><s:property value="#user.sysUsersEmail"/></td>
					<td><s:if test="#user.status == 2">禁用</s:if><s:else>正常</s:else></td>
					<td><a href="${pageContext.request.contextPath}/component/userManageAction!modifyUserEditInit.action?curUserId=<s:property value="#user.id"/>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
