<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8"><title>发送信息</title>
<script>
	// the pick-a-user popup fills pickId / pickName; 加入收件人 adds them to the receivers
	function selectUser() {
		window.open("<d:webRoot/>/component/selectUserAction!mainFrame.action?flag=single&userIdField=pickId&userNameField=pickName",
				"selectUser", "width=720,height=480,resizable=yes,scrollbars=yes");
	}
	function addReceiver(form) {
		if (form.pickId.value == "") {
			return;
		}
		var ids = form["pubMessageVO.messageToIds"], names = form["pubMessageVO.messageTo"];
		ids.value = ids.value == "" ? form.pickId.value : ids.value + "," + form.pickId.value;
		names.value = names.value == "" ? form.pickName.value : names.value + "," + form.pickName.value;
		form.pickId.value = "";
		form.pickName.value = "";
	}
	function clearReceivers(form) {
		form["pubMessageVO.messageToIds"].value = "";
		form["pubMessageVO.messageTo"].value = "";
	}
	function checkMessage(form) {
		if (form["pubMessageVO.messageToIds"].value == "") {
			alert("请选择收信人！");
			return false;
		}
		return true;
	}
</script>
</head>
<body>
	<h3>发送信息</h3>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<form action="<d:webRoot/>/message/pubMessageAction!addPubMessage.action" method="post" onsubmit="return checkMessage(this)">
		<input type="hidden" name="pubMessageVO.messageId" value="<s:property value="pubMessageVO.messageId"/>">
		<input type="hidden" name="pubMessageVO.messageToIds" value="<s:property value="pubMessageVO.messageToIds"/>">
		<p>收信人：<input type="text" name="pubMessageVO.messageTo" value="<s:property value="pubMessageVO.messageTo"/>" size="60" readonly>
			<input type="button" value="清空" onclick="clearReceivers(this.form)"></p>
		<p>选择用户：<input type="text" name="pickName" readonly><input type="hidden" name="pickId">
			<input type="button" value="选择用户" onclick="selectUser()">
			<input type="button" value="加入收信人" onclick="addReceiver(this.form)"></p>
		<p>内容：<br><textarea name="pubMessageVO.messageContent" rows="8" cols="70"></textarea></p>
		<p><label><input type="checkbox" name="pubMessageVO.isReceiptNeeded" value="1"> 需要回执</label></p>
		<p><input type="submit" value="发送"></p>
	</form>
</body>
</html>
