<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results annexToUploadOrDown and InvertFame of fileUploadAction: the attachment box of one record
     (annexType + annexNumber), its list in a frame with the rights given (RIGHT_NEW/DELETE/DOWNLOAD/PREVIEW) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>附件</title></head>
<body style="margin: 0">
	<iframe name="annexList" width="100%" height="280" frameborder="0" src="<s:url value="/component/fileUploadAction!selectInverstByType.action"><s:param name="annexType" value="#request.annexType"/><s:param name="annexNumber" value="#request.annexNumber"/><s:param name="annex_number" value="#request.annex_number"/><s:param name="uploadId" value="#request.uploadId"/><s:param name="reWrite" value="#request.reWrite"/><s:param name="storeShortPath" value="#request.storeShortPath"/><s:param name="isMulti" value="#request.isMulti"/><s:param name="RIGHT_NEW" value="#request.RIGHT_NEW"/><s:param name="RIGHT_DOWNLOAD" value="#request.RIGHT_DOWNLOAD"/><s:param name="RIGHT_PREVIEW" value="#request.RIGHT_PREVIEW"/><s:param name="RIGHT_DELETE" value="#request.RIGHT_DELETE != null ? #request.RIGHT_DELETE : (#request.deleteMark != null ? 'delete' : null)"/></s:url>"></iframe>
</body>
</html>
