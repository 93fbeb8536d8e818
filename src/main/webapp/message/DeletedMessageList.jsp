<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>垃圾箱</title></head>
<body>
	<h3>垃圾箱</h3>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<form action="<d:webRoot/>/message/pubMessageAction!getDeletedMessageList.action" method="post">
		<table border="1">
			<tr><th></th><th>发信人</th><th>发送时间</th><th>内容</th></tr>
			<s:iterator value="#request.messageList" var="msg">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#msg.messageReceiverId"/>"></td>
					<td><s:property value="#msg.messageFrom"/></td>
					<td><s:date name="#msg.sendTime" format="yyyy-MM-dd HH:mm:ss"/></td>
					<td><a href="<d:webRoot/>/message/pubMessageAction!searchPubMessageDetails.action?messageId=<s:property value="#msg.messageId"/>"><d:stringZoom len="30"><s:property value="#msg.messageContent" escapeHtml="false"/></d:stringZoom></a></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="彻底删除选中" onclick="this.form.action = '<d:webRoot/>/message/pubMessageAction!compleDeleteMessageReceiver.action'">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
