<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- the print preview of a document (result printPreview of the print jobs): the template chosen for the
     job, drawn by the modelPrint tag from the request attribute modelPrintMap --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>打印预览</title>
<script>
	// prints the document without the buttons; the time and the background only when ticked
	function printOverAchieve() {
		var buttons = document.getElementById("printButton"), date = document.getElementById("printDate");
		var data = document.getElementById("dataTd"), background = data.bgColor;
		date.innerHTML = document.getElementById("time-need").checked ? "打印时间：" + new Date().toLocaleString() : "";
		if (!document.getElementById("bgcolor-need").checked) data.bgColor = "";
		buttons.style.display = "none";
		window.print();
		buttons.style.display = "";
		data.bgColor = background;
	}
	// the document as a Word file (an HTML page Word opens)
	function exportWord() {
		var html = "<html><head><meta charset='UTF-8'></head><body>" + document.getElementById("dataTd").innerHTML + "</body></html>";
		var link = document.createElement("a");
		link.href = URL.createObjectURL(new Blob(["\ufeff" + html], { type: "application/msword" }));
		link.download = document.title + ".doc";
		link.click();
	}
</script>
</head>
<body>
	<s:if test="#request.modelPrintMap != null"><d:modelPrint modelPrintMap="${requestScope.modelPrintMap}"/></s:if>
	<s:else><p>没有找到要打印的单据。</p></s:else>
</body>
</html>
