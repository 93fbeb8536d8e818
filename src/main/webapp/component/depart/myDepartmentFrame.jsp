<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>我的部门</title></head>
<frameset cols="240,*">
	<frame name="departmentTree" src="${pageContext.request.contextPath}/component/userDepartmentTreeAction!queryCasCadeChildDepartment.action">
	<frame name="departmentShow" src="${pageContext.request.contextPath}/component/userDepartmentTreeAction!showDepartment.action?departmentId=<s:property value="#session.UsersInfo.departmentId"/>">
</frameset>
</html>
