<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>菜单</title>
</head>
<body>
	<p>欢迎您，<s:property value="#session.UsersInfo.sysUsersName"/>（<s:property value="#session.UsersInfo.username"/>）</p>
	<table>
		<s:iterator value="#session['menu.MenuTree']" var="group">
			<tr>
				<th><s:property value="#group.catalogMenu.menuName"/></th>
				<td>
					<s:iterator value="#group.menuList" var="menu">
						<a href="${pageContext.request.contextPath}<s:property value="#menu.menuUrl.replace('^', '=')"/>" target="fram_work"><s:property value="#menu.menuName"/></a>
					</s:iterator>
				</td>
			</tr>
		</s:iterator>
	</table>
	<s:if test="#request.START_INCOMING_TEL == 'yes'">
	<script>
		// incoming-call popup (来电弹屏 is on): the customer's page when the caller is a known customer, else the unknown-caller page
		function openIncomingTelegram(customerId, customerPhone) {
			var url = '${pageContext.request.contextPath}/component/incomingTelegramAction!'
				+ (customerId ? 'incomingTelegram.action?customerId=' + encodeURIComponent(customerId) + '&' : 'unknowIncomingTelegram.action?')
				+ 'customerPhone=' + encodeURIComponent(customerPhone);
			window.open(url, 'incomingTelegram', 'width=400,height=300');
		}
	</script>
	<form onsubmit="openIncomingTelegram(this.customerId.value, this.customerPhone.value); return false;">
		来电号码 <input name="customerPhone"> 客户编号 <input name="customerId">
		<input type="submit" value="来电弹屏">
	</form>
	</s:if>
</body>
</html>
