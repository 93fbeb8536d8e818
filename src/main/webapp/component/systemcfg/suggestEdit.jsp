<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result ReferSuggestEdit of informationManageAction: a complaint or suggestion to the vendor, with one attachment --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>投诉建议</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>投诉建议</h3>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/component/informationManageAction!insertReferSuggest.action">
		<table>
			<tr><td>标题</td><td><input type="text" name="oaUserMessage.messageTitle" size="60" value="<s:property value="oaUserMessage.messageTitle"/>"></td></tr>
			<tr><td>内容</td><td><textarea name="oaUserMessage.messageContent" rows="8" cols="60"><s:property value="oaUserMessage.messageContent"/></textarea></td></tr>
			<tr><td>附件</td><td><input type="file" name="myFile"> (不能超过 20M，不能是 .exe、.bat 文件)</td></tr>
		</table>
		<input type="submit" value="提交">
		<input type="button" value="我的消息" onclick="location.href='${pageContext.request.contextPath}/component/informationManageAction!selectOAUserMessages.action'">
	</form>
</body>
</html>
