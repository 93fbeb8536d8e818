<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户档案</title></head>
<body>
	<h3>客户档案</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName" escapeHtml="false"/></p></s:if>
	<form action="${pageContext.request.contextPath}/customer/customerRecordAction!selectCustomerRecordInfo.action" method="post">
		关键字：<input type="text" name="queryValue" value="<s:property value="#request.queryValue"/>">
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<a href="${pageContext.request.contextPath}/customer/customerRecordAction!addRecordInit.action">新建客户</a>
		<a href="${pageContext.request.contextPath}/customer/customerRecordAction!importCustomerInit.action">导入客户</a>
		<a href="<s:url action="customerRecordAction!exportCustomerrecord" namespace="/customer"><s:param name="queryValue" value="#request.queryValue"/></s:url>">导出Excel</a>
		<table border="1">
			<tr><th></th><th>客户编号</th><th>客户名称</th><th>联系人</th><th>电话</th><th>手机</th><th>业务员</th><th>区域</th><th>操作</th></tr>
			<s:iterator value="#request.CustomerRecordList" var="c">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#c.customerId"/>"></td>
					<td><s:property value="#c.customerCode"/></td>
					<td><a href="${pageContext.request.contextPath}/customer/customerRecordAction!recordFollowHomeFame.action?customerId=<s:property value="#c.customerId"/>"><s:property value="#c.customerFullName"/></a></td>
					<td><s:property value="#c.customerShort"/></td>
					<td><s:property value="#c.companyPhone"/></td>
					<td><s:property value="#c.linkManPhone"/></td>
					<td><s:property value="#c.creator"/></td>
					<td><s:property value="#c.areaName"/></td>
					<td>
						<a href="${pageContext.request.contextPath}/customer/customerRecordAction!updateRecordInit.action?customerId=<s:property value="#c.customerId"/>">修改</a>
						<a href="${pageContext.request.contextPath}/customer/csutomerContactAction!selectcustomerContactInfoAll.action?customerId=<s:property value="#c.customerId"/>">联系人</a>
						<a href="${pageContext.request.contextPath}/follow/customerFollowAction!addCustomerFollowInit.action?customerId=<s:property value="#c.customerId"/>">联系记录</a>
						<a href="${pageContext.request.contextPath}/customer/customerRecordAction!dispatchCustomerUserMangerInit.action?customerId=<s:property value="#c.customerId"/>">授权</a>
					</td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除选中的客户" formaction="${pageContext.request.contextPath}/customer/customerRecordAction!deleteRecord.action"
			onclick="return confirm('删除客户将同时删除它的联系人和授权，确定删除吗？')">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
