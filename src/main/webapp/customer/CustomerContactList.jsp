<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>客户联系人</title>
<script>
	// a row's position select keeps the position's name in the hidden field beside it
	function syncPosition(select) {
		select.nextElementSibling.value = select.options[select.selectedIndex].text;
	}
	function addRow() {
		var table = document.getElementById("contacts");
		var row = table.insertRow(-1);
		row.innerHTML = document.getElementById("newRow").innerHTML;
		syncPosition(row.querySelector("select"));
	}
	window.onload = function() {
		document.querySelectorAll("#contacts select").forEach(syncPosition);
	};
</script>
</head>
<body>
	<h3>客户联系人</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName"/></p></s:if>
	<form action="${pageContext.request.contextPath}/customer/csutomerContactAction!insertCustomerContact.action" method="post">
		<input type="hidden" name="customerId" value="<s:property value="customerId"/>">
		<table id="contacts" border="1">
			<tr><th></th><th>姓名</th><th>职位</th><th>电话</th><th>手机</th><th>QQ</th><th>备注</th></tr>
			<s:iterator value="#request.CustomerContactList" var="c">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#c.contactId"/>"></td>
					<td><input name="customercontactInfo.contactMan" value="<s:property value="#c.contactMan"/>" required></td>
					<td><select name="contactPositionId" onchange="syncPosition(this)">
						<s:iterator value="#request.linkJob" var="job">
							<option value="<s:property value="#job.itemValue"/>" <s:if test="#job.itemValue == #c.contactPositionId">selected</s:if>><s:property value="#job.itemName"/></option>
						</s:iterator>
					</select><input type="hidden" name="customercontactInfo.contactPosition" value="<s:property value="#c.contactPosition"/>"></td>
					<td><input name="customercontactInfo.contactPhone" value="<s:property value="#c.contactPhone"/>"></td>
					<td><input name="customercontactInfo.contactMobile" value="<s:property value="#c.contactMobile"/>"></td>
					<td><input name="customercontactInfo.contactQq" value="<s:property value="#c.contactQq"/>"></td>
					<td><input name="customercontactInfo.remark" value="<s:property value="#c.remark"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<input type="button" value="添加联系人" onclick="addRow()">
		<input type="submit" value="保存全部联系人">
		<input type="submit" value="删除选中的联系人" formnovalidate formaction="${pageContext.request.contextPath}/customer/csutomerContactAction!deleteCustomerContact.action"
			onclick="return confirm('确定删除选中的联系人吗？')">
	</form>
	<table style="display:none"><tr id="newRow">
		<td></td>
		<td><input name="customercontactInfo.contactMan" required></td>
		<td><select name="contactPositionId" onchange="syncPosition(this)">
			<s:iterator value="#request.linkJob" var="job"><option value="<s:property value="#job.itemValue"/>"><s:property value="#job.itemName"/></option></s:iterator>
		</select><input type="hidden" name="customercontactInfo.contactPosition"></td>
		<td><input name="customercontactInfo.contactPhone"></td>
		<td><input name="customercontactInfo.contactMobile"></td>
		<td><input name="customercontactInfo.contactQq"></td>
		<td><input name="customercontactInfo.remark"></td>
	</tr></table>
</body>
</html>
