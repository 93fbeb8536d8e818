<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>部门信息</title>
</head>
<body>
	<h4>部门信息</h4>
	<table border="1" cellspacing="0" cellpadding="4">
		<tr><th>部门名称</th><td><s:property value="#request.objVO.departmentName"/></td></tr>
		<tr><th>部门负责人</th><td><s:property value="#request.objVO.departmentManagerMan"/></td></tr>
		<tr><th>部门编制人数</th><td><s:property value="#request.objVO.departmentNumberMan"/></td></tr>
		<tr><th>部门职能</th><td><s:property value="#request.objVO.departmentJob"/></td></tr>
		<tr><th>联系电话</th><td><s:property value="#request.objVO.departmentLinkPhoe"/></td></tr>
		<tr><th>备注</th><td><s:property value="#request.objVO.departmentRemark"/></td></tr>
		<tr><th>关联员工数量</th><td><s:property value="#request.deparmentUserCount"/></td></tr>
	</table>
	<p>
	<%-- 修改：表单带上当前部门的全部信息 --%>
	<form action="${pageContext.request.contextPath}/component/departmentInfoAction!updateDepartmentInit.action" method="post" style="display:inline">
		<input type="hidden" name="objVO.departmentId" value="<s:property value="#request.objVO.departmentId"/>">
		<input type="hidden" name="objVO.parentId" value="<s:property value="#request.objVO.parentId"/>">
		<input type="hidden" name="objVO.superiorUsername" value="<s:property value="#request.objVO.superiorUsername"/>">
		<input type="hidden" name="objVO.departmentName" value="<s:property value="#request.objVO.departmentName"/>">
		<input type="hidden" name="objVO.departmentManagerMan" value="<s:property value="#request.objVO.departmentManagerMan"/>">
		<input type="hidden" name="objVO.departmentNumberMan" value="<s:property value="#request.objVO.departmentNumberMan"/>">
		<input type="hidden" name="objVO.departmentJob" value="<s:property value="#request.objVO.departmentJob"/>">
		<input type="hidden" name="objVO.departmentLinkPhoe" value="<s:property value="#request.objVO.departmentLinkPhoe"/>">
		<input type="hidden" name="objVO.departmentRemark" value="<s:property value="#request.objVO.departmentRemark"/>">
		<input type="submit" value="修改部门">
	</form>
	<form action="${pageContext.request.contextPath}/component/departmentInfoAction!insertDepartmentInit.action" method="get" style="display:inline">
		<input type="hidden" name="departmentId" value="<s:property value="#request.objVO.departmentId"/>">
		<input type="hidden" name="parentName" value="<s:property value="#request.objVO.departmentName"/>">
		<input type="submit" value="添加子部门">
	</form>
	<form action="${pageContext.request.contextPath}/component/departmentInfoAction!deleteDepartment.action" method="post" style="display:inline"
		onsubmit="return confirm('确定删除该部门吗？')">
		<input type="hidden" name="departmentId" value="<s:property value="#request.objVO.departmentId"/>">
		<input type="submit" value="删除部门">
	</form>
	</p>
</body>
</html>
