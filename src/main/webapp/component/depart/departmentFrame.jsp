<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>部门信息</title></head>
<frameset cols="240,*">
	<frame name="departmentTree" src="${pageContext.request.contextPath}/component/departmentInfoAction!queryCasCadeChildDepartment.action?departmentId=<s:property value="#request.departmentId"/>">
	<frame name="departmentShow" src="${pageContext.request.contextPath}/component/departmentInfoAction!showDepartment.action?departmentId=<s:if test="#request.departmentId == null || #request.departmentId == ''">-1</s:if><s:else><s:property value="#request.departmentId"/></s:else>">
</frameset>
</html>
