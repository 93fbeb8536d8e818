<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择联系人</title>
<script>
	// hands the chosen contact to the opener: its selectContact(name, phone, mobile) when it has one,
	// else its field named by contactField (contactMan by default)
	function pick(link) {
		var opener = window.opener, name = link.getAttribute("data-name");
		if (typeof opener.selectContact == "function") {
			opener.selectContact(name, link.getAttribute("data-phone"), link.getAttribute("data-mobile"));
		} else {
			var field = opener.document.getElementsByName(document.forms[0].contactField.value || "contactMan");
			if (field.length > 0) {
				field[0].value = name;
			}
		}
		window.close();
		return false;
	}
</script>
</head>
<body>
	<form action="${pageContext.request.contextPath}/customer/csutomerContactAction!selectcustomerContactInfoAllByselect.action" method="post">
		<input type="hidden" name="customerId" value="<s:property value="customerId"/>">
		<input type="hidden" name="contactField" value="<s:property value="#parameters.contactField"/>">
		联系人：<input name="queryValue" value="<s:property value="queryValue"/>">
		<input type="submit" value="查询">
	</form>
	<table border="1">
		<tr><th>姓名</th><th>职位</th><th>电话</th><th>手机</th><th>QQ</th></tr>
		<s:iterator value="#request.CustomerContactList" var="c">
			<tr>
				<td><a href="#" data-name="<s:property value="#c.contactMan"/>" data-phone="<s:property value="#c.contactPhone"/>"
					data-mobile="<s:property value="#c.contactMobile"/>" onclick="return pick(this)"><s:property value="#c.contactMan"/></a></td>
				<td><s:property value="#c.contactPosition"/></td>
				<td><s:property value="#c.contactPhone"/></td>
				<td><s:property value="#c.contactMobile"/></td>
				<td><s:property value="#c.contactQq"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
