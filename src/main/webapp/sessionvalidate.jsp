<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>会话失效</title></head>
<body><p>您的登录已超时，请<a href="${pageContext.request.contextPath}/login.jsp" target="_top">重新登录</a>。</p></body>
</html>
