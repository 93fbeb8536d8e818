<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- the inbox; NewReceivedMsgList.jsp includes it with newMsg = 1 (the unread messages) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收件箱</title></head>
<body>
	<h3><s:if test="#attr.newMsg == 1">新信息</s:if><s:else>收件箱</s:else></h3>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<form action="<d:webRoot/>/message/pubMessageAction!<s:if test="#attr.newMsg == 1">getNewReceivedMsgList</s:if><s:else>getReceivedMessageList</s:else>.action" method="post">
		<input type="hidden" name="newMsg" value="<s:property value="#attr.newMsg"/>">
		<table border="1">
			<tr><th></th><th>发信人</th><th>发送时间</th><th>内容</th><th>状态</th><th>操作</th></tr>
			<s:iterator value="#request.messageList" var="msg">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#msg.messageReceiverId"/>"></td>
					<td><s:property value="#msg.messageFrom"/></td>
					<td><s:date name="#msg.sendTime" format="yyyy-MM-dd HH:mm:ss"/></td>
					<td><a href="<d:webRoot/>/message/pubMessageAction!searchPubMessageDetails.action?messageId=<s:property value="#msg.messageId"/>"><d:stringZoom len="30"><s:property value="#msg.messageContent" escapeHtml="false"/></d:stringZoom></a></td>
					<td><s:if test="#msg.isRead == 0">未读</s:if><s:else>已读</s:else></td>
					<td><a href="<d:webRoot/>/message/pubMessageAction!replyMsgInit.action?messageId=<s:property value="#msg.messageId"/>">回复</a>
						<a href="<d:webRoot/>/message/pubMessageAction!deleteSingleMessageReceiver.action?messageReceiverId=<s:property value="#msg.messageReceiverId"/>&amp;newMsg=<s:property value="#attr.newMsg"/>">删除</a></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除选中" onclick="this.form.action = '<d:webRoot/>/message/pubMessageAction!deleteMessageReceiver.action'">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
