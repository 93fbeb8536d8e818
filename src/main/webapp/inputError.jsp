<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>输入有误</title></head>
<body>
<p>输入有误：</p>
<s:fielderror/>
<s:actionerror/>
<p><a href="javascript:history.back()">返回</a></p>
</body>
</html>
