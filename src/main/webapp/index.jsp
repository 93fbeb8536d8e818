<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>商贸管理系统</title>
<script>
	// called as window.top.displaySuccessLoask by the action-message tag of the pages in the frames
	function displaySuccessLoask(message, type, width, height) {
		alert(message);
	}
	// called as window.top.showFullInfos by the string-zoom tag: shows the whole text of a shortened cell
	function showFullInfos(element, e, event, text) {
		element.title = text;
	}
</script>
</head>
<frameset rows="120,*">
	<frame name="fram_top" src="${pageContext.request.contextPath}/loginAction!frameTop.action">
	<frame name="fram_work" src="${pageContext.request.contextPath}/desktopAction.action">
</frameset>
</html>
