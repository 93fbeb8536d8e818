<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>信息详情</title></head>
<body>
	<h3>信息详情</h3>
	<p>发信人：<s:property value="pubMessageVO.messageFrom"/></p>
	<p>收信人：<s:property value="pubMessageVO.messageTo"/></p>
	<p>发送时间：<s:date name="pubMessageVO.sendTime" format="yyyy-MM-dd HH:mm:ss"/></p>
	<p>附件：<s:property value="pubMessageVO.annexCount"/> 个</p>
	<div><s:property value="pubMessageVO.messageContent" escapeHtml="false"/></div>
	<p><a href="<d:webRoot/>/message/pubMessageAction!replyMsgInit.action?messageId=<s:property value="pubMessageVO.messageId"/>">回复</a>
		<a href="javascript:history.back()">返回</a></p>
</body>
</html>
