<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result Invert of fileUploadAction: the attachments (inverstList) with the links the rights allow --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>附件</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<s:if test="#request.RIGHT_NEW == 'new'">
		<p><a href="<s:url value="/component/fileUploadAction!uploadAnnex.action"><s:param name="annexType" value="#request.annexType"/><s:param name="annexNumber" value="#request.annexNumber"/><s:param name="storeShortPath" value="#parameters.storeShortPath"/><s:param name="isMulti" value="#parameters.isMulti"/><s:param name="RIGHT_NEW" value="#request.RIGHT_NEW"/><s:param name="RIGHT_DELETE" value="#request.RIGHT_DELETE"/><s:param name="RIGHT_DOWNLOAD" value="#request.RIGHT_DOWNLOAD"/><s:param name="RIGHT_PREVIEW" value="#request.RIGHT_PREVIEW"/></s:url>">上传附件</a></p>
	</s:if>
	<table border="1">
		<tr><th>附件名称</th><th>大小</th><th>格式</th><th>说明</th><th>操作</th></tr>
		<s:iterator value="#request.inverstList">
			<tr>
				<td><s:property value="annexRealName"/></td>
				<td><s:property value="annexSize"/></td>
				<td><s:property value="annexSuffix"/></td>
				<td><s:property value="annexRemark"/></td>
				<td>
					<s:if test="#request.RIGHT_DOWNLOAD == 'down'">
						<a href="<s:url value="/component/fileUploadAction!UploadFile.action"><s:param name="FileUrl" value="annexUrl"/><s:param name="hostoryFileName" value="annexRealName"/></s:url>">下载</a>
					</s:if>
					<s:if test="#request.RIGHT_PREVIEW == 'preview'">
						<a target="_blank" href="<s:url value="/component/fileUploadAction!PreviewFile.action"><s:param name="FileUrl" value="annexUrl"/></s:url>">预览</a>
					</s:if>
					<s:if test="#request.RIGHT_DELETE == 'delete'">
						<a onclick="return confirm('确定删除该附件吗？')" href="<s:url value="/component/fileUploadAction!deleteInverst.action"><s:param name="uploadId" value="uploadId"/><s:param name="annexUrl" value="annexUrl"/><s:param name="annexType" value="#request.annexType"/><s:param name="annexNumber" value="#request.annexNumber"/><s:param name="storeShortPath" value="#parameters.storeShortPath"/><s:param name="RIGHT_NEW" value="#request.RIGHT_NEW"/><s:param name="RIGHT_DELETE" value="#request.RIGHT_DELETE"/><s:param name="RIGHT_DOWNLOAD" value="#request.RIGHT_DOWNLOAD"/><s:param name="RIGHT_PREVIEW" value="#request.RIGHT_PREVIEW"/></s:url>">删除</a>
					</s:if>
				</td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
