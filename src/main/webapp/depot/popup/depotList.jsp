<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择存货地点</title></head>
<body>
	<h3>选择存货地点</h3>
	<table border="1">
		<tr><th>存货地点</th><th>负责人</th></tr>
		<s:iterator value="#request.depotList" var="dp">
			<s:if test="#dp.level != 'all'">
				<tr>
					<td><s:property value="#dp.depotAddress"/></td>
					<td><s:property value="#dp.depotMangerUsername"/></td>
				</tr>
			</s:if>
		</s:iterator>
	</table>
</body>
</html>
