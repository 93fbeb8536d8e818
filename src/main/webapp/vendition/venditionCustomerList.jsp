<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- customer picker (order form, depot forms, follow-up and report filters): the chosen customer goes to
     the opener's pickCustomer --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择客户</title>
<script src="<d:webRoot/>/vendition/picker.js"></script>
</head>
<body>
	<form method="post">
		<input type="hidden" name="depotChoseCustomer" value="<s:property value="depotChoseCustomer"/>">
		<p>
			客户编号、名称或电话：<input type="text" name="queryValue" value="<s:property value="#request.queryValue"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>客户编号</th><th>客户名称</th><th>联系人</th><th>手机</th><th>地址</th><th>结款方式</th><th></th></tr>
			<s:iterator value="#request.CustomerRecordList" var="c">
				<tr>
					<td><s:property value="#c.customerCode"/></td>
					<td><s:property value="#c.customerFullName"/></td>
					<td><s:property value="#c.customerShort"/></td>
					<td><s:property value="#c.linkManPhone"/></td>
					<td><s:property value="#c.companyAddress"/></td>
					<td><s:property value="#c.settlementType"/></td>
					<td><input type="button" value="选择" onclick="pick(this, 'pickCustomer')"
						data-customer-id="<s:property value="#c.customerId"/>" data-customer-code="<s:property value="#c.customerCode"/>"
						data-customer-full-name="<s:property value="#c.customerFullName"/>" data-customer-short="<s:property value="#c.customerShort"/>"
						data-link-man-phone="<s:property value="#c.linkManPhone"/>" data-company-address="<s:property value="#c.companyAddress"/>"
						data-settlement-type-code="<s:property value="#c.settlementTypeCode"/>" data-security-type="<s:property value="#request.securityType"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
