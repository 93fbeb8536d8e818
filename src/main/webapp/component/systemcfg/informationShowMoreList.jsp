<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result InformationShowMoreList of informationManageAction: every news item, searched by title --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新闻</title></head>
<body>
	<h3>新闻</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/informationManageAction!showMoreList.action">
		标题：<input type="text" name="condition" value="<s:property value="condition"/>">
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<table border="1">
			<tr><th>标题</th><th>发布时间</th></tr>
			<s:iterator value="#request.informationList">
				<tr>
					<td><a href="<s:url value="/component/informationManageAction!showInformation.action"><s:param name="id" value="id"/></s:url>"><s:property value="title"/></a></td>
					<td><s:date name="timer" format="yyyy-MM-dd HH:mm"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
