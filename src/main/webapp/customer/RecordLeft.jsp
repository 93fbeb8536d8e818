<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择客户</title></head>
<body>
	<table>
		<tr>
			<td valign="top" width="200">
				<div><a href="${pageContext.request.contextPath}/customer/customerRecordAction!addOrderByselectCustomerList.action" target="customerList">全部区域</a></div>
				<s:iterator value="#request.areaList" var="area">
					<div style="padding-left:<s:property value="#area.areaCode.length()"/>em">
						<a href="${pageContext.request.contextPath}<s:property value="#area.url"/>?areaCode=<s:property value="#area.areaCode"/>" target="customerList"><s:property value="#area.areaName"/></a>
					</div>
				</s:iterator>
			</td>
			<td valign="top">
				<iframe name="customerList" width="720" height="480" src="${pageContext.request.contextPath}/customer/customerRecordAction!addOrderByselectCustomerList.action"></iframe>
			</td>
		</tr>
	</table>
</body>
</html>
