<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- the six option items (hot search keywords, price shown before login, online payment discount,
     audit after online payment, tax type, service contacts), the payment accounts (config online.defray,
     a finance account of type suppled), the payment types offered online --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在线订货平台系统设置</title></head>
<body>
	<h3>在线订货平台系统设置</h3>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<form action="<d:webRoot/>/company/companyAction!saveOnlineSysetOptions.action" method="post">
		<table border="1">
			<s:iterator value="onlineSysetOptionsList" var="o" status="st">
				<tr>
					<th><s:property value="#o.itemName"/></th>
					<td><input type="hidden" name="onlineSysetOptionsList[<s:property value="#st.index"/>].itemId" value="<s:property value="#o.itemId"/>">
						<input type="text" name="onlineSysetOptionsList[<s:property value="#st.index"/>].itemValue" size="40" value="<s:property value="#o.itemValue"/>"></td>
				</tr>
			</s:iterator>
			<s:iterator value="onlineDefrayOptionsList" var="o" status="st">
				<tr>
					<th><s:property value="#o.configName"/></th>
					<td><input type="hidden" name="onlineDefrayOptionsList[<s:property value="#st.index"/>].configId" value="<s:property value="#o.configId"/>">
						<select name="onlineDefrayOptionsList[<s:property value="#st.index"/>].configValue">
							<option value="">（无）</option>
							<s:iterator value="#request.farList" var="far">
								<option value="<s:property value="#far.financeAccountRecordId"/>" <s:if test="#o.configValue == #far.financeAccountRecordId.toString()">selected</s:if>><s:property value="#far.financeAccountName"/></option>
							</s:iterator>
						</select></td>
				</tr>
			</s:iterator>
			<tr>
				<th>在线订货付款方式</th>
				<td><s:iterator value="#request.paymentTypeList" var="pt">
						<label><input type="checkbox" name="paymentTypes" value="<s:property value="#pt.itemValue"/>" <s:if test="paymentTypes.contains(#pt.itemValue)">checked</s:if>><s:property value="#pt.itemName"/></label>
					</s:iterator></td>
			</tr>
		</table>
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
