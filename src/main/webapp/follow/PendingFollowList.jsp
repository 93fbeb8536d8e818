<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>待跟进提醒</title></head>
<body>
	<h3>待跟进提醒</h3>
	<table border="1">
		<tr><th>下次联系时间</th><th>客户</th><th>联系人</th><th>主题</th><th>上次联系</th><th>操作</th></tr>
		<s:iterator value="#request.followList" var="f">
			<tr>
				<td><s:date name="#f.nextFollowTime" format="yyyy-MM-dd HH:mm"/></td>
				<td><s:property value="#f.customerShort"/></td>
				<td><s:property value="#f.contactMan"/></td>
				<td><a href="${pageContext.request.contextPath}/follow/customerFollowAction!getFollowDetails.action?followId=<s:property value="#f.followId"/>"><s:property value="#f.topic"/></a></td>
				<td><s:date name="#f.followTime" format="yyyy-MM-dd HH:mm"/></td>
				<td><a href="${pageContext.request.contextPath}/follow/customerFollowAction!updateFollowToReFollowed.action?followId=<s:property value="#f.followId"/>">已跟进</a>
					<a href="${pageContext.request.contextPath}/follow/customerFollowAction!addCustomerFollowInit.action?customerId=<s:property value="#f.customerId"/>">新建联系记录</a></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
