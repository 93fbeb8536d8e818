<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>部门信息</title></head>
<body>
	<h4>部门信息</h4>
	<s:if test="objVO == null">
		<p>没有该部门。</p>
	</s:if>
	<s:else>
	<table border="1" cellspacing="0" cellpadding="4">
		<tr><th>部门名称</th><td><s:property value="objVO.departmentName"/></td></tr>
		<tr><th>部门负责人</th><td><s:property value="objVO.departmentManagerMan"/></td></tr>
		<tr><th>部门编制人数</th><td><s:property value="objVO.departmentNumberMan"/></td></tr>
		<tr><th>部门职能</th><td><s:property value="objVO.departmentJob"/></td></tr>
		<tr><th>联系电话</th><td><s:property value="objVO.departmentLinkPhoe"/></td></tr>
		<tr><th>备注</th><td><s:property value="objVO.departmentRemark"/></td></tr>
	</table>
	</s:else>
</body>
</html>
