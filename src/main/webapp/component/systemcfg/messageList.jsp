<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result OAUserMessageList of informationManageAction: the user's complaints and suggestions, and the system messages to him --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>我的消息</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>我的消息</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/informationManageAction!selectOAUserMessages.action">
		<p>
			<input type="button" value="投诉建议" onclick="location.href='${pageContext.request.contextPath}/component/informationManageAction!referSuggestInit.action'">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/component/informationManageAction!deleteOAUserMessages.action" onclick="return confirm('确定删除选中的消息吗？')">
		</p>
		<table border="1">
			<tr><th>选择</th><th>标题</th><th>类型</th><th>提交人</th><th>时间</th><th>状态</th></tr>
			<s:iterator value="#request.messageList">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="oaUserMessageId"/>"></td>
					<td><a href="<s:url value="/component/informationManageAction!selectMessageDetails.action"><s:param name="id" value="oaUserMessageId"/></s:url>"><s:property value="messageTitle"/></a></td>
					<td><s:property value="systemTypeName"/></td>
					<td><s:property value="accountDisplayName"/></td>
					<td><s:date name="systemTime" format="yyyy-MM-dd HH:mm"/></td>
					<td><s:if test="messageStatus == 'new'">未回复</s:if><s:elseif test="messageStatus == 'replied'">已回复</s:elseif><s:elseif test="messageStatus == 'reply-checked'">已回复已查看</s:elseif></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
