<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>资源管理</title></head>
<body>
	<h3>资源管理</h3>
	<form name="rescListForm" method="post" action="${pageContext.request.contextPath}/component/rescManageAction!listResc.action">
		<p>
			<input type="button" value="新增资源" onclick="location.href='<s:url value="/component/rescManageAction!rescEditInit.action"><s:param name="curRescId" value="0"/></s:url>'">
			<input type="submit" value="删除" onclick="this.formAction='${pageContext.request.contextPath}/component/rescManageAction!deleteResc.action'; return confirm('确定删除选中的资源吗？');">
		</p>
		<table border="1">
			<tr><th>选择</th><th>编号</th><th>资源名称</th><th>类型</th><th>资源串</th><th>页面标识</th><th>优先级</th><th>状态</th><th>资源组</th><th>操作</th></tr>
			<s:iterator value="#request.RescList">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="id"/>"></td>
					<td><s:property value="id"/></td>
					<td><s:property value="name"/></td>
					<td><s:property value="resType"/></td>
					<td><s:property value="resString"/></td>
					<td><s:property value="pageId"/></td>
					<td><s:property value="priority"/></td>
					<td><s:if test="status == 'yes'">启用</s:if><s:else>停用</s:else></td>
					<td><s:property value="groupId"/></td>
					<td><a href="<s:url value="/component/rescManageAction!rescEditInit.action"><s:param name="curRescId" value="id"/></s:url>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
