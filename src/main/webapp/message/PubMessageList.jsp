<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>内部消息</title></head>
<body>
	<h3>内部消息</h3>
	<%-- one tab per item of the dictionary message_type: the item value is the method of pubMessageAction --%>
	<p>
		<s:iterator value="#request.message_type" var="type">
			<a href="<d:webRoot/>/message/pubMessageAction!<s:property value="#type.itemValue"/>.action" target="messageBody"><s:property value="#type.itemName"/></a>
		</s:iterator>
	</p>
	<iframe name="messageBody" src="<d:webRoot/>/message/pubMessageAction!getNewReceivedMsgList.action" width="100%" height="600" frameborder="0"></iframe>
</body>
</html>
