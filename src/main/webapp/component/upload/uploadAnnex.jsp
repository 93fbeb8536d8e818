<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result uploadAnnex of fileUploadAction: uploads one or more files, each with a remark, to the record
     annexType + annexNumber (stored under /upload/document/<storeShortPath>/) --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>上传附件</title>
<script>
	function addFile() {
		var row = document.getElementById('files').rows[1].cloneNode(true);
		var inputs = row.getElementsByTagName('input');
		for (var i = 0; i < inputs.length; i++) {
			inputs[i].value = '';
		}
		document.getElementById('files').appendChild(row);
	}
</script>
</head>
<body>
	<h4>上传附件</h4>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/component/fileUploadAction!uploadInit.action">
		<input type="hidden" name="annexType" value="<s:property value="#parameters.annexType"/>">
		<input type="hidden" name="annexNumber" value="<s:property value="#parameters.annexNumber"/>">
		<input type="hidden" name="fileUploadVO.storeShortPath" value="<s:property value="#parameters.storeShortPath"/>">
		<input type="hidden" name="storeShortPath" value="<s:property value="#parameters.storeShortPath"/>">
		<input type="hidden" name="RIGHT_NEW" value="<s:property value="#request.RIGHT_NEW"/>">
		<input type="hidden" name="RIGHT_DELETE" value="<s:property value="#request.RIGHT_DELETE"/>">
		<input type="hidden" name="RIGHT_DOWNLOAD" value="<s:property value="#request.RIGHT_DOWNLOAD"/>">
		<input type="hidden" name="RIGHT_PREVIEW" value="<s:property value="#request.RIGHT_PREVIEW"/>">
		<table id="files">
			<tr><th>文件</th><th>说明</th></tr>
			<tr><td><input type="file" name="fileUploadVO.uploadFile"></td><td><input type="text" name="fileUploadVO.remark" size="40"></td></tr>
		</table>
		<s:if test="#parameters.isMulti == null || #parameters.isMulti[0] != 'no'"><input type="button" value="增加一个文件" onclick="addFile()"></s:if>
		<input type="submit" value="上传">
		<input type="button" value="返回" onclick="history.back()">
	</form>
</body>
</html>
