<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>供应商联系人</title></head>
<body>
	<table border="1">
		<tr><th>姓名</th><th>职务</th><th>电话</th><th>手机</th><th>QQ</th><th>备注</th></tr>
		<s:iterator value="#request.provideDealerContacts" var="c">
			<tr>
				<td><s:property value="#c.contactMan"/></td>
				<td><d:dictionary dictionaryId="linkJob" itemValue="%{#c.contactPosition}" readOnly="true"/></td>
				<td><s:property value="#c.contactPhone"/></td>
				<td><s:property value="#c.contactMobile"/></td>
				<td><s:property value="#c.contactQq"/></td>
				<td><s:property value="#c.remark"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
