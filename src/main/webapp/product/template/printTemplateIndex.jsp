<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- 打印模板：左边模板分组及其模板，右边所选模板（开始时为第一个模板） --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>打印模板</title></head>
<frameset cols="220,*">
	<frame name="templateLeft" src="${pageContext.request.contextPath}/template/printTemplateAction!showPrintTemplateLeft.action?showFirstTemplate=yes">
	<frame name="templateRight" src="about:blank">
</frameset>
</html>
