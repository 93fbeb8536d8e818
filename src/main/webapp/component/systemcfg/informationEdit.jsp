<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results InformationEdit (a new item whose id is taken already, posts insertInformation) and InformationUpdate
     (tId set, posts updateInformation); the item's attachments in the attachment box (annexType InformationFile) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>信息</title></head>
<body>
	<s:if test="#request.tId == 0">
		<h3>新增信息</h3>
		<form method="post" action="${pageContext.request.contextPath}/component/informationManageAction!insertInformation.action">
	</s:if>
	<s:else>
		<h3>修改信息</h3>
		<form method="post" action="${pageContext.request.contextPath}/component/informationManageAction!updateInformation.action">
	</s:else>
		<p style="color: red"><s:property value="#request.returnInfo"/></p>
		<input type="hidden" name="informationVO.id" value="<s:property value="informationVO.id"/>">
		<table>
			<tr><td>标题</td><td><input type="text" name="informationVO.title" size="60" value="<s:property value="informationVO.title"/>"></td></tr>
			<tr><td>类型</td><td><select name="informationVO.type">
				<option value="4">新闻</option>
				<option value="5" <s:if test="informationVO.type == 5">selected</s:if>>公告</option>
			</select></td></tr>
			<tr><td>内容</td><td><textarea name="informationVO.content" rows="12" cols="80"><s:property value="informationVO.content"/></textarea></td></tr>
		</table>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/informationManageAction!list.action'">
	</form>
	<h4>附件</h4>
	<iframe width="100%" height="300" src="<s:url value="/component/fileUploadAction!annexToUploadOrDown.action"><s:param name="annexType" value="'InformationFile'"/><s:param name="annexNumber" value="informationVO.id"/><s:param name="rights" value="'new,delete,down,preview'"/><s:param name="storeShortPath" value="'information'"/></s:url>"></iframe>
</body>
</html>
