<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>选择客户</title>
<script>
	// hands the chosen customer to the page that opened the picker: its selectCustomer(id, code,
	// fullName, contact) when it has one, else its fields named by customerIdField /
	// customerCodeField / customerShortField (customerId / customerCode / customerShort by default)
	function pick(link) {
		var opener = top.opener, form = document.forms[0];
		var c = { id: link.getAttribute("data-id"), code: link.getAttribute("data-code"),
			fullName: link.getAttribute("data-name"), contact: link.getAttribute("data-short") };
		if (typeof opener.selectCustomer == "function") {
			opener.selectCustomer(c.id, c.code, c.fullName, c.contact);
		} else {
			var fields = {};
			fields[form.customerIdField.value || "customerId"] = c.id;
			fields[form.customerCodeField.value || "customerCode"] = c.code;
			fields[form.customerShortField.value || "customerShort"] = c.contact;
			for (var name in fields) {
				if (opener.document.getElementsByName(name).length > 0) {
					opener.document.getElementsByName(name)[0].value = fields[name];
				}
			}
		}
		top.close();
		return false;
	}
</script>
</head>
<body>
	<form action="${pageContext.request.contextPath}/customer/customerRecordAction!addOrderByselectCustomerList.action" method="post">
		<input type="hidden" name="areaCode" value="<s:property value="areaCode"/>">
		<input type="hidden" name="customerIdField" value="<s:property value="#parameters.customerIdField"/>">
		<input type="hidden" name="customerCodeField" value="<s:property value="#parameters.customerCodeField"/>">
		<input type="hidden" name="customerShortField" value="<s:property value="#parameters.customerShortField"/>">
		客户：<input type="text" name="queryValue" value="<s:property value="#request.queryValue"/>">
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<table border="1">
			<tr><th>客户编号</th><th>客户名称</th><th>联系人</th><th>手机</th><th>区域</th></tr>
			<s:iterator value="#request.CustomerRecordList" var="c">
				<tr>
					<td><s:property value="#c.customerCode"/></td>
					<td><a href="#" data-id="<s:property value="#c.customerId"/>" data-code="<s:property value="#c.customerCode"/>"
						data-name="<s:property value="#c.customerFullName"/>" data-short="<s:property value="#c.customerShort"/>"
						onclick="return pick(this)"><s:property value="#c.customerFullName"/></a></td>
					<td><s:property value="#c.customerShort"/></td>
					<td><s:property value="#c.linkManPhone"/></td>
					<td><s:property value="#c.areaName"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
