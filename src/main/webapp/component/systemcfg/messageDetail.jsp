<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result OAUserMessageDetails of informationManageAction: one message, its reply and its attachment (fileList) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>消息详情</title></head>
<body>
	<h3><s:property value="oaUserMessage.messageTitle"/></h3>
	<p><s:property value="oaUserMessage.systemTypeName"/> <s:property value="oaUserMessage.accountDisplayName"/>
		<s:date name="oaUserMessage.systemTime" format="yyyy-MM-dd HH:mm"/></p>
	<div style="white-space: pre-wrap"><s:property value="oaUserMessage.messageContent"/></div>
	<s:iterator value="#request.fileList">
		<p>附件：<a href="<s:url value="/component/informationManageAction!uploadReferSuggest.action"><s:param name="fileuploadId" value="uploadId"/></s:url>"><s:property value="annexRealName"/></a>
			(<s:property value="annexSize"/>K)</p>
	</s:iterator>
	<s:if test="oaUserMessage.replyContent != null">
		<h4>回复</h4>
		<div style="white-space: pre-wrap"><s:property value="oaUserMessage.replyContent"/></div>
	</s:if>
	<p><input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/informationManageAction!selectOAUserMessages.action'"></p>
</body>
</html>
