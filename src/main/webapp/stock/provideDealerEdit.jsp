<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results AddProvideDealer (new supplier) / editProvideDealer (#request.ProvideDealerInfo with its contacts);
     the contact rows go to the action as linkMan = {"linkInfo":[{contactMan, contactPosition, ...}]} --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>供应商资料</title>
<script>
	var linkJob = [${linkJob}];
	var contactFields = ['contactMan', 'contactPosition', 'contactPhone', 'contactMobile', 'contactQq', 'remark'];
	function addContact(c) {
		c = c || {};
		var row = document.getElementById('contacts').insertRow(-1);
		for (var i = 0; i < contactFields.length; i++) {
			var f = contactFields[i], input;
			if (f == 'contactPosition') {
				input = document.createElement('select');
				for (var j = 0; j < linkJob.length; j++) {
					input.add(new Option(linkJob[j].text, linkJob[j].value, false, linkJob[j].value == c[f]));
				}
			} else {
				input = document.createElement('input');
				input.value = c[f] || '';
			}
			input.className = f;
			row.insertCell(-1).appendChild(input);
		}
		var del = document.createElement('input');
		del.type = 'button';
		del.value = '删除';
		del.onclick = function() { row.parentNode.removeChild(row); };
		row.insertCell(-1).appendChild(del);
	}
	function joinContacts(form) {
		var rows = document.getElementById('contacts').rows, linkInfo = [];
		for (var r = 1; r < rows.length; r++) {
			var c = {};
			for (var i = 0; i < contactFields.length; i++) {
				c[contactFields[i]] = rows[r].querySelector('.' + contactFields[i]).value;
			}
			if (c.contactMan) linkInfo.push(c);
		}
		form.linkMan.value = JSON.stringify({ linkInfo: linkInfo });
		return true;
	}
</script>
</head>
<body>
	<s:set var="pd" value="#request.ProvideDealerInfo"/>
	<s:if test="#pd != null">
		<h3>修改供应商</h3><s:set var="saveAction" value="'editProvideDealer'"/>
	</s:if>
	<s:else>
		<h3>新增供应商</h3><s:set var="saveAction" value="'addProvideDealer'"/>
	</s:else>
	<form action="${pageContext.request.contextPath}/stock/provideDealerAction!<s:property value="#saveAction"/>.action" method="post" onsubmit="return joinContacts(this)">
		<input type="hidden" name="linkMan">
		<s:if test="#pd != null">
			<input type="hidden" name="provideDealer.providedealerId" value="<s:property value="#pd.providedealerId"/>">
			<%-- the list's filters, to come back to them --%>
			<input type="hidden" name="providedealerCode" value="<s:property value="#request.providedealerCode"/>">
			<input type="hidden" name="providedealerLinkman" value="<s:property value="#request.providedealerLinkman"/>">
		</s:if>
		<table>
			<tr><td>编号：</td><td><input type="text" name="provideDealer.providedealerCode" value="<s:property value="#pd.providedealerCode"/>" placeholder="不填则自动生成"></td>
				<td>供应商名称：</td><td><input type="text" name="provideDealer.providedealerName" value="<s:property value="#pd.providedealerName"/>" required></td></tr>
			<tr><td>联系人：</td><td><input type="text" name="provideDealer.providedealerLinkman" value="<s:property value="#pd.providedealerLinkman"/>"></td>
				<td>联系电话：</td><td><input type="text" name="provideDealer.provideCall" value="<s:property value="#pd.provideCall"/>"></td></tr>
			<tr><td>手机号码：</td><td><input type="text" name="provideDealer.providePhone" value="<s:property value="#pd.providePhone"/>"></td>
				<td>传真：</td><td><input type="text" name="provideDealer.provideFax" value="<s:property value="#pd.provideFax"/>"></td></tr>
			<tr><td>邮箱：</td><td><input type="text" name="provideDealer.provideEmail" value="<s:property value="#pd.provideEmail"/>"></td>
				<td>旺旺：</td><td><input type="text" name="provideDealer.alipayLinkAccount" value="<s:property value="#pd.alipayLinkAccount"/>"></td></tr>
			<tr><td>省份：</td><td><input type="text" name="provideDealer.province" value="<s:property value="#pd.province"/>"></td>
				<td>城市：</td><td><input type="text" name="provideDealer.city" value="<s:property value="#pd.city"/>"></td></tr>
			<tr><td>地址：</td><td colspan="3"><input type="text" size="60" name="provideDealer.address" value="<s:property value="#pd.address"/>"></td></tr>
			<tr><td>开户银行：</td><td><input type="text" name="provideDealer.openanaccountBank" value="<s:property value="#pd.openanaccountBank"/>"></td>
				<td>开户支行：</td><td><input type="text" name="provideDealer.openanaccountSubbranchBank" value="<s:property value="#pd.openanaccountSubbranchBank"/>"></td></tr>
			<tr><td>开户名：</td><td><input type="text" name="provideDealer.provideBankUsername" value="<s:property value="#pd.provideBankUsername"/>"></td>
				<td>银行账号：</td><td><input type="text" name="provideDealer.provideBankAccount" value="<s:property value="#pd.provideBankAccount"/>"></td></tr>
			<tr><td>支付宝账号：</td><td><input type="text" name="provideDealer.alipayAccount" value="<s:property value="#pd.alipayAccount"/>"></td>
				<td>信用指数：</td><td><input type="text" name="provideDealer.creditExponential" value="<s:property value="#pd.creditExponential"/>"></td></tr>
			<tr><td>备注：</td><td colspan="3"><input type="text" size="60" name="provideDealer.remark" value="<s:property value="#pd.remark"/>"></td></tr>
		</table>
		<h4>联系人 <input type="button" value="添加联系人" onclick="addContact()"></h4>
		<table id="contacts" border="1">
			<tr><th>姓名</th><th>职务</th><th>电话</th><th>手机</th><th>QQ</th><th>备注</th><th></th></tr>
		</table>
		<script>
			<s:iterator value="#pd.contacts" var="c">
			addContact({ contactMan: '<s:property value="#c.contactMan" escapeHtml="false" escapeJavaScript="true"/>', contactPosition: '<s:property value="#c.contactPosition" escapeHtml="false" escapeJavaScript="true"/>',
				contactPhone: '<s:property value="#c.contactPhone" escapeHtml="false" escapeJavaScript="true"/>', contactMobile: '<s:property value="#c.contactMobile" escapeHtml="false" escapeJavaScript="true"/>',
				contactQq: '<s:property value="#c.contactQq" escapeHtml="false" escapeJavaScript="true"/>', remark: '<s:property value="#c.remark" escapeHtml="false" escapeJavaScript="true"/>' });
			</s:iterator>
		</script>
		<input type="submit" value="保存">
	</form>
</body>
</html>
