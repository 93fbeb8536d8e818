<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>打印预览</title></head>
<body>
	<%-- a stock-in or stock-out document through its print template --%>
	<s:if test="#request.modelPrintMap != null">
		<d:modelPrint modelPrintMap="${modelPrintMap}"/>
		<p><input type="button" value="打印" onclick="this.style.display = 'none'; window.print()"></p>
	</s:if>
	<s:else><p>没有找到要打印的单据。</p></s:else>
</body>
</html>
