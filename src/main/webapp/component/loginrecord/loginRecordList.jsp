<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>登录日志</title></head>
<body>
	<h3>登录日志</h3>
	<form action="<d:webRoot/>/component/loginRecordAction!listRecord.action" method="post">
		<p>
			用户类型：<select name="clientOrUser">
				<option value="0">全部</option>
				<option value="1" <s:if test="clientOrUser == 1">selected</s:if>>后台用户</option>
				<option value="2" <s:if test="clientOrUser == 2">selected</s:if>>客户</option>
			</select>
			登录日期：<input type="date" name="queryLoginDate" value="<s:property value="queryLoginDate"/>">
			登录帐号：<input type="text" name="queryLoginAccout" value="<s:property value="queryLoginAccout"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>登录帐号</th><th>用户名</th><th>登录时间</th><th>登录IP</th><th>用户类型</th><th>备注</th></tr>
			<s:iterator value="#request.LoginRecordList" var="record">
				<tr>
					<td><s:property value="#record.loginAccout"/></td>
					<td><s:property value="#record.loginUserName"/></td>
					<td><s:date name="#record.loginTime" format="yyyy-MM-dd HH:mm:ss"/></td>
					<td><s:property value="#record.loginIp"/></td>
					<td><s:if test="#record.userType == 1">后台用户</s:if><s:elseif test="#record.userType == 2">客户</s:elseif></td>
					<td><d:stringZoom len="20"><s:property value="#record.others" escapeHtml="false"/></d:stringZoom></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
