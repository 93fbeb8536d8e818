<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据字典</title></head>
<body>
<script>
	if (window.opener) {
		window.opener.location.reload();
		window.close();
	} else {
		location.href = "${pageContext.request.contextPath}/component/dictionaryAction!listDictionary.action";
	}
</script>
</body>
</html>
