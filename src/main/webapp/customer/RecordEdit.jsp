<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>客户资料</title>
<script src="${pageContext.request.contextPath}/dwr/engine.js"></script>
<script src="${pageContext.request.contextPath}/dwr/interface/CustomerRecordInfoMan.js"></script>
<script src="${pageContext.request.contextPath}/dwr/interface/CustomerContactInfoMan.js"></script>
<script>
	var linkJob = [<s:property value="#request.linkJob" escapeHtml="false"/>];

	// a select of dictionary items keeps the chosen item's name in the hidden field beside it
	function syncName(select, nameField) {
		select.form.elements[nameField].value = select.value == "" ? "" : select.options[select.selectedIndex].text;
	}

	function openAreas() {
		window.open("${pageContext.request.contextPath}/customer/areaAction!getAreaListToCreateRecord.action"
				+ "?areaCodeField=customerRecordVO.areaCode&areaNameField=customerRecordVO.areaName",
				"selectArea", "width=400,height=480,resizable=yes,scrollbars=yes");
	}

	function addContact() {
		var row = document.getElementById("contacts").insertRow(-1);
		var position = "<select name='contactPosition'><option value=''></option>";
		for (var i = 0; i < linkJob.length; i++) {
			position += "<option value='" + linkJob[i].value + "'>" + linkJob[i].text.replace(/&/g, "&amp;").replace(/</g, "&lt;") + "</option>";
		}
		row.innerHTML = "<td><input name='contactMan'></td><td>" + position + "</select></td>"
				+ "<td><input name='contactPhone'></td><td><input name='contactMobile'></td>"
				+ "<td><input name='contactQq'></td><td><input name='contactRemark'></td>"
				+ "<td><input type='button' value='删除' onclick='this.parentNode.parentNode.remove()'></td>";
	}

	// the contact rows as the JSON the action reads: {"linkInfo":[{contactMan, ...}, ...]};
	// without rows the field is not sent and the customer's contacts stay as they are
	function contactsJson(form) {
		var rows = document.getElementById("contacts").rows, list = [];
		for (var i = 1; i < rows.length; i++) {
			var f = function(name) { return rows[i].querySelector("[name=" + name + "]"); };
			if (f("contactMan").value == "") {
				continue;
			}
			var position = f("contactPosition");
			list.push({ contactMan: f("contactMan").value, contactPositionId: position.value,
				contactPosition: position.value == "" ? "" : position.options[position.selectedIndex].text,
				contactPhone: f("contactPhone").value, contactMobile: f("contactMobile").value,
				contactQq: f("contactQq").value, remark: f("contactRemark").value });
		}
		form.linkMan.value = JSON.stringify({ linkInfo: list });
		form.linkMan.disabled = list.length == 0;
	}

	var onlineMessages = { "EMAIL-WRONG": "订货平台登录邮箱格式错误", "EMAIL-EXIST": "订货平台登录邮箱已被其他客户使用",
		"MOBILE-WRONG": "订货平台登录手机号码应为11位数字", "MOBILE-EXIST": "订货平台登录手机号码已被其他客户使用" };

	// the form's own checks (DWR): the contact's mobile among the company's customers, then the
	// online-ordering account's login mobile and e-mail
	function save(form) {
		var id = form["customerRecordVO.customerId"].value || 0;
		contactsJson(form);
		CustomerRecordInfoMan.checkCustomerNameAndMobile(id, form["customerRecordVO.customerFullName"].value,
				form["customerRecordVO.linkManPhone"].value, function(result) {
			if (result == "MOBILE-EXIST") {
				alert("客户联系手机已被其他客户使用，请检查！");
				return;
			}
			if (!form.online_status.checked) {
				form.submit();
				return;
			}
			CustomerRecordInfoMan.validateCustomerMobileEmail(id, form.online_mobileBindAccount.value,
					form.online_emailBindAccount.value, function(valid) {
				if (valid == "OK") {
					form.submit();
				} else {
					alert(onlineMessages[valid] || "请填写订货平台登录手机或邮箱");
				}
			});
		});
		return false;
	}

	window.onload = function() {
		var id = document.forms[0]["customerRecordVO.customerId"].value;
		if (id != "") {
			CustomerContactInfoMan.getMoreContactorByCusId(id, function(names) {
				document.getElementById("contactNames").textContent = names.join("、");
			});
		}
	};
</script>
</head>
<body>
	<h3>客户资料</h3>
	<form action="${pageContext.request.contextPath}/customer/customerRecordAction!insertCustomerInfo.action" method="post" onsubmit="return save(this)">
		<input type="hidden" name="customerRecordVO.customerId" value="<s:property value="customerRecordVO.customerId"/>">
		<input type="hidden" name="linkMan">
		<input type="hidden" name="queryValue" value="<s:property value="#request.queryValue"/>">
		<table>
			<tr><td>客户编号</td><td><input name="customerRecordVO.customerCode" value="<s:property value="customerRecordVO.customerCode"/>"
				<s:if test="customerRecordVO.customerId != null">readonly</s:if>> （不填则由系统生成）</td></tr>
			<tr><td>客户公司名称</td><td><input name="customerRecordVO.customerFullName" value="<s:property value="customerRecordVO.customerFullName"/>" required></td></tr>
			<tr><td>客户联系人</td><td><input name="customerRecordVO.customerShort" value="<s:property value="customerRecordVO.customerShort"/>" required></td></tr>
			<tr><td>联系电话</td><td><input name="customerRecordVO.companyPhone" value="<s:property value="customerRecordVO.companyPhone"/>"></td></tr>
			<tr><td>联系手机</td><td><input name="customerRecordVO.linkManPhone" value="<s:property value="customerRecordVO.linkManPhone"/>"></td></tr>
			<tr><td>传真</td><td><input name="customerRecordVO.companyFax" value="<s:property value="customerRecordVO.companyFax"/>"></td></tr>
			<tr><td>公司网址</td><td><input name="customerRecordVO.companyWebsite" value="<s:property value="customerRecordVO.companyWebsite"/>"></td></tr>
			<tr><td>邮箱地址</td><td><input name="customerRecordVO.companyEmail" value="<s:property value="customerRecordVO.companyEmail"/>"></td></tr>
			<tr><td>QQ/MSN</td><td><input name="customerRecordVO.linkQq" value="<s:property value="customerRecordVO.linkQq"/>"></td></tr>
			<tr><td>所属区域</td><td>
				<input type="hidden" name="customerRecordVO.areaCode" value="<s:property value="customerRecordVO.areaCode"/>">
				<input name="customerRecordVO.areaName" value="<s:property value="customerRecordVO.areaName"/>" readonly>
				<input type="button" value="选择区域" onclick="openAreas()"></td></tr>
			<tr><td>省份</td><td><input name="customerRecordVO.customerProvinceName" value="<s:property value="customerRecordVO.customerProvinceName"/>"></td></tr>
			<tr><td>城市</td><td><input name="customerRecordVO.customerCityName" value="<s:property value="customerRecordVO.customerCityName"/>"></td></tr>
			<tr><td>公司地址</td><td><input name="customerRecordVO.companyAddress" value="<s:property value="customerRecordVO.companyAddress"/>" size="60"></td></tr>
			<tr><td>客户特殊要求</td><td><input name="customerRecordVO.specialDemand" value="<s:property value="customerRecordVO.specialDemand"/>" size="60"></td></tr>
			<tr><td>客户等级</td><td>
				<s:select name="customerRecordVO.customerRankCode" list="#request.customer_ratings" listKey="itemValue" listValue="itemName"
					headerKey="" headerValue="" onchange="syncName(this, 'customerRecordVO.customerRank')"/>
				<input type="hidden" name="customerRecordVO.customerRank" value="<s:property value="customerRecordVO.customerRank"/>"></td></tr>
			<tr><td>公司性质</td><td>
				<s:select name="customerRecordVO.customerNatureCode" list="#request.company_natures" listKey="itemValue" listValue="itemName"
					headerKey="" headerValue="" onchange="syncName(this, 'customerRecordVO.customerNature')"/>
				<input type="hidden" name="customerRecordVO.customerNature" value="<s:property value="customerRecordVO.customerNature"/>"></td></tr>
			<tr><td>结算方式</td><td>
				<s:select name="customerRecordVO.settlementTypeCode" list="#request.payment_type" listKey="itemValue" listValue="itemName"
					headerKey="" headerValue="" onchange="syncName(this, 'customerRecordVO.settlementType')"/>
				<input type="hidden" name="customerRecordVO.settlementType" value="<s:property value="customerRecordVO.settlementType"/>"></td></tr>
			<tr><td>客户类别</td><td>
				<s:select name="customerRecordVO.customerTypeCode" list="#request.customerTypes" listKey="itemValue" listValue="itemName"
					headerKey="" headerValue="" onchange="syncName(this, 'customerRecordVO.customerType')"/>
				<input type="hidden" name="customerRecordVO.customerType" value="<s:property value="customerRecordVO.customerType"/>"></td></tr>
			<tr><td>业务员</td><td>
				<s:select name="customerRecordVO.creatorId" list="#request.userList" listKey="id" listValue="sysUsersName"
					onchange="syncName(this, 'customerRecordVO.creator')"/>
				<input type="hidden" name="customerRecordVO.creator" value="<s:property value="customerRecordVO.creator != null ? customerRecordVO.creator : #session.UsersInfo.sysUsersName"/>"></td></tr>
			<tr><td>备注</td><td><textarea name="customerRecordVO.remark" rows="3" cols="60"><s:property value="customerRecordVO.remark"/></textarea></td></tr>
		</table>

		<h4>联系人</h4>
		<s:if test="customerRecordVO.customerId != null">
			<p>已有联系人：<span id="contactNames"></span>（在联系人页维护；在此添加的联系人将替换已有的联系人）</p>
		</s:if>
		<table id="contacts" border="1">
			<tr><th>姓名</th><th>职位</th><th>电话</th><th>手机</th><th>QQ</th><th>备注</th><th></th></tr>
		</table>
		<input type="button" value="添加联系人" onclick="addContact()">

		<h4>订货平台帐号</h4>
		<p><label><input type="checkbox" name="online_status" value="on" <s:if test="customerRecordVO.customerOnline">checked</s:if>> 激活订货平台帐号</label></p>
		<p>登录帐号：<input name="online_uername" value="<s:property value="customerRecordVO.username"/>">
			密码：<input type="password" name="online_password"></p>
		<p>登录邮箱：<input name="online_emailBindAccount" value="<s:property value="customerRecordVO.emailBindAccount"/>">
			登录手机：<input name="online_mobileBindAccount" value="<s:property value="customerRecordVO.mobileBindAccount"/>"></p>

		<input type="submit" value="保存">
		<a href="${pageContext.request.contextPath}/customer/customerRecordAction!selectCustomerRecordInfo.action">返回客户档案</a>
	</form>
</body>
</html>
