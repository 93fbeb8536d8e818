<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result PreviewFile of fileUploadAction: shown only when the file cannot be previewed --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title><s:property value="#request.fileError"/></title></head>
<body>
	<p><s:property value="#request.operateName"/></p>
</body>
</html>
