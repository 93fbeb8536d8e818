<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据字典</title></head>
<body>
	<ul>
		<li><a href="${pageContext.request.contextPath}/component/dictionaryAction!listDictionary.action" target="fram_work">数据字典</a></li>
		<li><a href="${pageContext.request.contextPath}/component/dictionaryAction!addDictoryInit.action" target="fram_work">新建字典</a></li>
	</ul>
</body>
</html>
