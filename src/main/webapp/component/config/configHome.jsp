<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 系统配置：左边配置目录树，右边所选目录的配置项（开始时为根目录 SYSTEM，id 1） --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>系统配置</title></head>
<frameset cols="240,*">
	<frame name="configTree" src="${pageContext.request.contextPath}/component/configAction!queryCasCadeChildConfig.action">
	<frame name="configRight" src="${pageContext.request.contextPath}/component/configAction!showConfig.action?parentId=1">
</frameset>
</html>
