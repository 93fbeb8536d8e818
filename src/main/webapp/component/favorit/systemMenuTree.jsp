<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- the menu tree of session "systemMenu", from its root down (systemMenuNode.jsp draws one node
     and, when it is expanded, its children) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>菜单树</title></head>
<body>
	<s:set var="menuNode" value="#session.systemMenu.root" scope="request"/>
	<s:if test="#request.menuNode != null">
		<ul><jsp:include page="systemMenuNode.jsp"/></ul>
	</s:if>
</body>
</html>
