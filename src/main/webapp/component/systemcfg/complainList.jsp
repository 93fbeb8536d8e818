<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result CustomerComplainList of customerComplainManageAction --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户投诉</title></head>
<body>
	<h3>客户投诉</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/customerComplainManageAction!list.action">
		<p>
			<input type="button" value="新增" onclick="location.href='${pageContext.request.contextPath}/component/customerComplainManageAction!insertCustomerComplainInit.action'">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/component/customerComplainManageAction!deleteCustomerComplain.action" onclick="return confirm('确定删除选中的客户投诉吗？')">
		</p>
		<table border="1">
			<tr><th>选择</th><th>投诉客户</th><th>投诉内容</th><th>投诉时间</th><th>操作</th></tr>
			<s:iterator value="#request.CustomerComplainList">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="complainId"/>"></td>
					<td><s:property value="customerName"/></td>
					<td><s:property value="complainContent"/></td>
					<td><s:date name="complainTime" format="yyyy-MM-dd"/></td>
					<td><a href="<s:url value="/component/customerComplainManageAction!customerComplainInif.action"><s:param name="complainId" value="complainId"/></s:url>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
