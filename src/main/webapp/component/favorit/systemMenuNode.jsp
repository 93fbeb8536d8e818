<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- one node of the menu tree (request attribute "menuNode"): expand / collapse go back to the tree
     action, the name opens the node in the edit frame --%>
<s:set var="node" value="#request.menuNode"/>
<li>
	<s:if test="#node.children.size() > 0">
		<s:if test="#node.expanded">
			<a href="${pageContext.request.contextPath}/component/systemMenuTreeAction.action?updateTreeFlag=yes&amp;collapse=<s:property value="#node.id"/>">[-]</a>
		</s:if>
		<s:else>
			<a href="${pageContext.request.contextPath}/component/systemMenuTreeAction.action?updateTreeFlag=yes&amp;expand=<s:property value="#node.id"/>">[+]</a>
		</s:else>
	</s:if>
	<a href="${pageContext.request.contextPath}/component/menuDetailDispatchAction!edit.action?curMenuId=<s:property value="#node.id"/>" target="menuEdit"><s:property value="#node.name"/></a>
	<s:if test="#node.expanded && #node.children.size() > 0">
		<ul>
			<s:iterator value="#node.children" var="child">
				<s:set var="menuNode" value="#child" scope="request"/>
				<jsp:include page="systemMenuNode.jsp"/>
			</s:iterator>
		</ul>
	</s:if>
</li>
