<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- global result basictoken.targeturl: RefreshInterceptor turned away a form posted twice --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>请勿重复提交</title></head>
<body>
	<h3>请勿重复提交</h3>
	<p>此表单已经提交过，本次提交未被处理。请返回列表查看结果。</p>
</body>
</html>
