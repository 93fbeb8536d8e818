<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>今日联系记录</title></head>
<body>
	<h3>今日联系记录</h3>
	<form action="${pageContext.request.contextPath}/follow/customerFollowAction!selectTodayFollowRecord.action" method="post">
		联系目的：<d:dictionary dictionaryId="follow_purpose" itemValue="${requestScope.purposeValue}" selectName="purposeValue" emptyItemText="全部" emptyItemValue=""/>
		关键字：<input name="queryValue" value="<s:property value="#request.queryValue"/>">
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<s:set var="rows" value="#request.followList"/>
		<%@ include file="/follow/followRows.jsp"%>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
