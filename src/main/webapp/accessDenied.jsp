<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>无权访问</title></head>
<body><p>对不起，您没有访问该功能的权限！</p></body>
</html>
