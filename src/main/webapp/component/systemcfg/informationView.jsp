<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result selectInformation of informationManageAction (view an item); also InformationShow (news for the users) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>信息</title></head>
<body>
	<h3><s:property value="#request.informationVO.title"/></h3>
	<p><s:if test="#request.tId == 4">新闻</s:if><s:elseif test="#request.tId == 5">公告</s:elseif>
		发布时间：<s:date name="#request.informationVO.timer" format="yyyy-MM-dd HH:mm"/>
		附件：<s:property value="#request.informationVO.annexCount"/> 个</p>
	<div style="white-space: pre-wrap"><s:property value="#request.informationVO.content"/></div>
	<s:if test="#request.informationVO.annexCount > 0">
		<iframe width="100%" height="200" src="<s:url value="/component/fileUploadAction!annexToUploadOrDown.action"><s:param name="annexType" value="'InformationFile'"/><s:param name="annexNumber" value="#request.informationVO.id"/><s:param name="rights" value="'down,preview'"/></s:url>"></iframe>
	</s:if>
	<p><input type="button" value="返回" onclick="history.back()"></p>
</body>
</html>
