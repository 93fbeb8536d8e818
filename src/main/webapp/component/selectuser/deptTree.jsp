<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ page import="java.util.List,com.dorlalix.component.system.depart.mode.DepartmentInfoVO,org.apache.commons.lang3.StringEscapeUtils"%>
<%!
	// the departments of DeMenuTree under parentId (-1: the company roots) as a nested list;
	// each opens its users in the right frame
	void writeChildren(JspWriter out, List<DepartmentInfoVO> all, int parentId, String url) throws java.io.IOException {
		boolean open = false;
		for (DepartmentInfoVO d : all) {
			if (d.getParentId() == parentId) {
				if (!open) {
					out.print("<ul>");
					open = true;
				}
				out.print("<li><a href=\"" + url + d.getDepartmentId() + "\" target=\"userList\">"
						+ StringEscapeUtils.escapeHtml4(String.valueOf(d.getDepartmentName())) + "</a>");
				writeChildren(out, all, d.getDepartmentId(), url);
				out.print("</li>");
			}
		}
		if (open) {
			out.print("</ul>");
		}
	}
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>部门</title></head>
<body>
	<% String url = request.getContextPath() + "/component/selectUserAction!showUserList.action?curDepartmentId="; %>
	<ul>
		<li><a href="<%=url%>10000" target="userList">全部</a>
			<% writeChildren(out, (List<DepartmentInfoVO>) request.getAttribute("DeMenuTree"), -1, url); %>
		</li>
	</ul>
</body>
</html>
