<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- included by the follow-record lists: the rows of #rows --%>
<table border="1">
	<tr><th>联系时间</th><th>客户</th><th>联系人</th><th>联系类型</th><th>联系目的</th><th>主题</th><th>业务员</th><th>下次联系</th><th>操作</th></tr>
	<s:iterator value="#rows" var="f">
		<tr>
			<td><s:date name="#f.followTime" format="yyyy-MM-dd HH:mm"/></td>
			<td><s:property value="#f.customerShort"/></td>
			<td><s:property value="#f.contactMan"/></td>
			<td><s:property value="#f.followType"/></td>
			<td><s:property value="#f.purpose"/></td>
			<td><a href="${pageContext.request.contextPath}/follow/customerFollowAction!getFollowDetails.action?followId=<s:property value="#f.followId"/>"><s:property value="#f.topic"/></a></td>
			<td><s:property value="#f.salesman"/></td>
			<td><s:date name="#f.nextFollowTime" format="yyyy-MM-dd HH:mm"/></td>
			<td><a href="${pageContext.request.contextPath}/follow/customerFollowAction!updateCustomerFollowInit.action?followId=<s:property value="#f.followId"/>&amp;choosecustomerId=<s:property value="#f.customerId"/>">修改</a></td>
		</tr>
	</s:iterator>
</table>
