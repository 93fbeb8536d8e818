<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- one level of a department tree drawn from the flat list DeMenuTree: the departments whose
     parent is param pid, each followed by its own children (this page includes itself).
     param mode: manage (department management), select (the picker), my (my department),
     user (the pick-a-user popup: the department's users in the right frame);
     param current: the department drawn in bold (manage) --%>
<s:set var="pid">${param.pid}</s:set>
<s:set var="mode">${param.mode}</s:set>
<s:set var="current">${param.current}</s:set>
<s:set var="children" value="#request.DeMenuTree.{? #this.parentId.toString() == #pid}"/>
<s:if test="#children.size() > 0">
<ul>
	<s:iterator value="#children">
	<li>
		<s:if test="#mode == 'manage'">
		<a href="${pageContext.request.contextPath}/component/departmentInfoAction!showDepartment.action?departmentId=<s:property value="departmentId"/>" target="departmentShow"><s:if test="departmentId.toString() == #current"><b><s:property value="departmentName"/></b></s:if><s:else><s:property value="departmentName"/></s:else></a>
		</s:if>
		<s:elseif test="#mode == 'select'">
		<a href="#" data-id="<s:property value="departmentId"/>" data-parent="<s:property value="parentId"/>" onclick="return selectDepartment(this)"><s:property value="departmentName"/></a>
		</s:elseif>
		<s:elseif test="#mode == 'user'">
		<a href="${pageContext.request.contextPath}/component/selectUserAction!showUserList.action?curDepartmentId=<s:property value="departmentId"/>" target="userList"><s:property value="departmentName"/></a>
		</s:elseif>
		<s:else>
		<a href="${pageContext.request.contextPath}/component/userDepartmentTreeAction!showDepartment.action?departmentId=<s:property value="departmentId"/>" target="departmentShow"><s:property value="departmentName"/></a>
		</s:else>
		<s:include value="/component/depart/departmentTreeNodes.jsp">
			<s:param name="pid" value="departmentId"/>
			<s:param name="mode">${param.mode}</s:param>
			<s:param name="current">${param.current}</s:param>
		</s:include>
	</li>
	</s:iterator>
</ul>
</s:if>
