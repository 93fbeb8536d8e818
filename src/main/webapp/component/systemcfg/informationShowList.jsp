<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result InformationShowList of informationManageAction: the five newest news items (the desktop box) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新闻公告</title></head>
<body>
	<h3>新闻公告</h3>
	<ul>
		<s:iterator value="#request.informationList">
			<li><a href="<s:url value="/component/informationManageAction!showInformation.action"><s:param name="id" value="id"/></s:url>"><s:property value="title"/></a>
				<s:date name="timer" format="yyyy-MM-dd"/></li>
		</s:iterator>
	</ul>
	<p>
		<a href="${pageContext.request.contextPath}/component/informationManageAction!showListLast.action">最新一条</a>
		<a href="${pageContext.request.contextPath}/component/informationManageAction!showMoreList.action">更多...</a>
	</p>
</body>
</html>
