<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>资源编辑</title></head>
<body>
	<h3><s:if test="rescVO.id > 0">修改资源</s:if><s:else>新增资源</s:else></h3>
	<form method="post" action="${pageContext.request.contextPath}/component/rescManageAction!saveResc.action">
		<input type="hidden" name="rescVO.id" value="<s:property value="rescVO.id"/>">
		<table>
			<tr><td>资源名称</td><td><input type="text" name="rescVO.name" value="<s:property value="rescVO.name"/>"></td></tr>
			<tr><td>资源类型</td><td><input type="text" name="rescVO.resType" value="<s:property value="rescVO.resType"/>"></td></tr>
			<tr><td>资源串</td><td><input type="text" name="rescVO.resString" size="60" value="<s:property value="rescVO.resString"/>"></td></tr>
			<tr><td>页面标识</td><td><input type="text" name="rescVO.pageId" value="<s:property value="rescVO.pageId"/>"></td></tr>
			<tr><td>优先级</td><td><input type="text" name="rescVO.priority" value="<s:property value="rescVO.priority"/>"></td></tr>
			<tr><td>状态</td><td>
				<select name="rescVO.status">
					<option value="yes" <s:if test="rescVO.status == 'yes'">selected</s:if>>启用</option>
					<option value="no" <s:if test="rescVO.status == 'no'">selected</s:if>>停用</option>
				</select>
			</td></tr>
			<tr><td>资源组</td><td>
				<select name="rescVO.groupId">
					<s:iterator value="#request.rescGroups">
						<option value="<s:property value="groupId"/>" <s:if test="groupId == rescVO.groupId">selected</s:if>><s:property value="groupName"/></option>
					</s:iterator>
				</select>
			</td></tr>
			<tr><td>描述</td><td><textarea name="rescVO.descn" rows="3" cols="50"><s:property value="rescVO.descn"/></textarea></td></tr>
		</table>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/rescManageAction!listResc.action'">
	</form>
</body>
</html>
