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
</body>
</html>
