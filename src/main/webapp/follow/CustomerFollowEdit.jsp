<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>联系记录</title>
<script>
	// a select of dictionary items keeps the chosen item's name in the hidden field beside it
	function syncName(select, nameField) {
		select.form.elements[nameField].value = select.value == "" ? "" : select.options[select.selectedIndex].text;
	}
	// the times go as yyyy-MM-ddTHH:mm:ss (what Struts reads into a Date); an empty one is not sent
	function syncTimes(form) {
		var times = form.querySelectorAll("input[data-time]");
		for (var i = 0; i < times.length; i++) {
			var hidden = form.elements[times[i].getAttribute("data-time")], v = times[i].value;
			hidden.value = v.length == 16 ? v + ":00" : v;
			hidden.disabled = v == "";
		}
		return true;
	}
	function chooseCustomer() {
		window.open("${pageContext.request.contextPath}/customer/areaAction!getAreaListToOpp.action?customerIdField=customerFollowVO.customerId"
				+ "&customerCodeField=customerFollowVO.customerCode&customerShortField=customerFollowVO.customerShort",
				"selectCustomer", "width=960,height=520,resizable=yes,scrollbars=yes");
	}
	// the customer picker hands over the chosen customer; the follow record names the company
	function selectCustomer(id, code, fullName, contact) {
		var form = document.forms[0];
		form["customerFollowVO.customerId"].value = form.choosecustomerId.value = id;
		form["customerFollowVO.customerCode"].value = code;
		form["customerFollowVO.customerShort"].value = fullName;
		form["customerFollowVO.contactMan"].value = contact;
	}
	function chooseContact() {
		var id = document.forms[0]["customerFollowVO.customerId"].value;
		if (id != "") {
			window.open("${pageContext.request.contextPath}/customer/csutomerContactAction!selectcustomerContactInfoAllByselect.action?customerId="
					+ id + "&contactField=customerFollowVO.contactMan", "selectContact", "width=640,height=420,resizable=yes,scrollbars=yes");
		}
	}
</script>
</head>
<body>
	<h3>联系记录</h3>
	<s:if test="#request.operateName != null"><p><s:property value="#request.operateName"/></p></s:if>
	<s:if test="#request.operationName != null"><p class="<s:property value="#request.operationType"/>"><s:property value="#request.operationName"/></p></s:if>
	<s:set var="f" value="customerFollowVO"/>
	<s:set var="editing" value="#f != null && #f.followId != null"/>
	<form action="${pageContext.request.contextPath}/follow/customerFollowAction!<s:property value="#editing ? 'updateCustomerFollow' : 'addCustomerFollow'"/>.action"
		method="post" onsubmit="return syncTimes(this)">
		<input type="hidden" name="backPage" value="<s:property value="#request.backPage"/>">
		<s:if test="#editing">
			<input type="hidden" name="followId" value="<s:property value="#f.followId"/>">
			<input type="hidden" name="customerFollowVO.followId" value="<s:property value="#f.followId"/>">
		</s:if>
		<input type="hidden" name="choosecustomerId" value="<s:property value="#f.customerId"/>">
		<input type="hidden" name="customerId" value="<s:property value="#f.customerId"/>">
		<input type="hidden" name="customerFollowVO.customerId" value="<s:property value="#f.customerId"/>">
		<input type="hidden" name="customerFollowVO.superiorUsername" value="<s:property value="#f.superiorUsername"/>">
		<input type="hidden" name="customerFollowVO.salesmanId" value="<s:property value="#f.salesmanId"/>">
		<table>
			<tr><td>客户</td><td><input name="customerFollowVO.customerCode" value="<s:property value="#f.customerCode"/>" size="14" readonly>
				<input name="customerFollowVO.customerShort" value="<s:property value="#f.customerShort"/>" size="30" readonly required>
				<s:if test="#f.customerId == null"><input type="button" value="选择客户" onclick="chooseCustomer()"></s:if></td></tr>
			<tr><td>联系人</td><td><input name="customerFollowVO.contactMan" value="<s:property value="#f.contactMan"/>" list="contacts">
				<datalist id="contacts"><s:iterator value="#request.contactList" var="c"><option value="<s:property value="#c.contactMan"/>"></option></s:iterator></datalist>
				<input type="button" value="选择联系人" onclick="chooseContact()"></td></tr>
			<tr><td>联系类型</td><td>
				<s:select name="customerFollowVO.followTypeCode" list="#request.follow_types" listKey="itemValue" listValue="itemName"
					headerKey="" headerValue="" onchange="syncName(this, 'customerFollowVO.followType')"/>
				<input type="hidden" name="customerFollowVO.followType" value="<s:property value="#f.followType"/>"></td></tr>
			<tr><td>联系目的</td><td>
				<s:select name="customerFollowVO.purposeCode" list="#request.follow_purpose" listKey="itemValue" listValue="itemName"
					headerKey="" headerValue="" onchange="syncName(this, 'customerFollowVO.purpose')"/>
				<input type="hidden" name="customerFollowVO.purpose" value="<s:property value="#f.purpose"/>"></td></tr>
			<tr><td>联系方向</td><td>
				<s:select name="customerFollowVO.contactDirection" list="#request.follow_direction" listKey="itemValue" listValue="itemName"/></td></tr>
			<tr><td>联系时间</td><td><input type="datetime-local" data-time="customerFollowVO.followTime" required
				value="<s:date name="#f.followTime" format="yyyy-MM-dd'T'HH:mm"/>">
				<input type="hidden" name="customerFollowVO.followTime"></td></tr>
			<tr><td>下次联系时间</td><td><input type="datetime-local" data-time="customerFollowVO.nextFollowTime"
				value="<s:date name="#f.nextFollowTime" format="yyyy-MM-dd'T'HH:mm"/>">
				<input type="hidden" name="customerFollowVO.nextFollowTime"></td></tr>
			<tr><td>跟进状态</td><td><select name="customerFollowVO.followStatus"><option value="0">未完成</option><option value="1" <s:if test="#f.followStatus == 1">selected</s:if>>已完成</option></select></td></tr>
			<tr><td>主题</td><td><input name="customerFollowVO.topic" value="<s:property value="#f.topic"/>" size="50" required></td></tr>
			<tr><td>销售机会</td><td><input name="customerFollowVO.salesOpportunity" value="<s:property value="#f.salesOpportunity"/>" size="50"></td></tr>
			<tr><td>感兴趣的产品</td><td><input name="customerFollowVO.interestedProduct" value="<s:property value="#f.interestedProduct"/>" size="50"></td></tr>
			<tr><td>联系结果</td><td><textarea name="customerFollowVO.contactSituation" rows="3" cols="60"><s:property value="#f.contactSituation"/></textarea></td></tr>
			<tr><td>备注</td><td><textarea name="customerFollowVO.remark" rows="2" cols="60"><s:property value="#f.remark"/></textarea></td></tr>
			<tr><td>业务员</td><td><input name="customerFollowVO.salesman" value="<s:property value="#f.salesman"/>" readonly></td></tr>
		</table>
		<input type="submit" value="保存">
	</form>
</body>
</html>
