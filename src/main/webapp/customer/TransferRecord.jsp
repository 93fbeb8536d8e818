<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>客户移交</title>
<%@ include file="/customer/userPicker.jsp"%>
</head>
<body>
	<h3>客户移交</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName"/></p></s:if>
	<form action="${pageContext.request.contextPath}/customer/customerMangerAction!CustomerRecordCahngge.action" method="post">
		<p>把业务员A：<input type="hidden" name="salesmanAId"><input name="salesmanA" readonly required>
			<input type="button" value="选择" onclick="pickUser('salesmanAId', 'salesmanA')"></p>
		<p>的客户移交给业务员B：<input type="hidden" name="salesmanBId"><input name="salesmanB" readonly required>
			<input type="button" value="选择" onclick="pickUser('salesmanBId', 'salesmanB')"></p>
		<input type="submit" value="移交" onclick="return confirm('确定移交吗？')">
	</form>
</body>
</html>
