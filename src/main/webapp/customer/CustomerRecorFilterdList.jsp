<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户查找</title></head>
<body>
	<h3>客户查找</h3>
	<form action="${pageContext.request.contextPath}/customer/customerMangerAction!selectCustomerFilter.action" method="post">
		客户编号、名称、联系人或手机：<input name="queryValue" value="<s:property value="queryValue"/>">
		<input type="submit" value="查找">
	</form>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName"/></p></s:if>
	<s:set var="c" value="#request.customerrecordInfo"/>
	<s:if test="#c != null">
		<table border="1">
			<tr><th>客户编号</th><th>客户名称</th><th>联系人</th><th>电话</th><th>手机</th><th>业务员</th><th>操作</th></tr>
			<tr>
				<td><s:property value="#c.customerCode"/></td>
				<td><s:property value="#c.customerFullName"/></td>
				<td><s:property value="#c.customerShort"/></td>
				<td><s:property value="#c.companyPhone"/></td>
				<td><s:property value="#c.linkManPhone"/></td>
				<td><s:property value="#c.creator"/></td>
				<td><a href="${pageContext.request.contextPath}/customer/customerRecordAction!dispatchCustomerUserMangerInit.action?customerId=<s:property value="#c.customerId"/>">授权</a>
					<a href="${pageContext.request.contextPath}/customer/customerRecordAction!recordFollowHomeFame.action?customerId=<s:property value="#c.customerId"/>">详情</a></td>
			</tr>
		</table>
	</s:if>
</body>
</html>
