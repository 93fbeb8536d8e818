<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>系统未激活</title></head>
<body>
	<h3>系统未激活</h3>
	<s:if test="#request.operation_result == 'success'"><p>激活成功，请<a href="${pageContext.request.contextPath}/login.jsp">登录</a>。</p></s:if>
	<s:elseif test="#request.operation_result == 'activation_code_invalid'"><p>激活码无效！</p></s:elseif>
	<s:elseif test="#request.operation_result == 'fail'"><p>导入失败，请选择名为 key 的文件！</p></s:elseif>
	<form action="${pageContext.request.contextPath}/loginAction!importKeyFile.action" method="post" enctype="multipart/form-data">
		<p>授权文件：<input type="file" name="myFile"> <input type="submit" value="导入"></p>
	</form>
</body>
</html>
