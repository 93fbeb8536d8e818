<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result LogProductDepotList of systemOperationLogAction: the company's stock-check and stock-transfer log --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>库存日志</title></head>
<body>
	<h3>库存日志</h3>
	<form method="post" action="${pageContext.request.contextPath}/log/systemOperationLogAction!selectLogList.action">
		<p>
			日志类型：<select name="logType">
				<option value="all_depot_log">全部</option>
				<option value="库存盘点" <s:if test="logType == '库存盘点'">selected</s:if>>库存盘点</option>
				<option value="库存调拨" <s:if test="logType == '库存调拨'">selected</s:if>>库存调拨</option>
			</select>
			日期：<input type="date" name="beginTime" value="<s:property value="beginTime"/>">
			至 <input type="date" name="endTime" value="<s:property value="endTime"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>日志类型</th><th>操作人</th><th>帐号</th><th>时间</th><th>内容</th></tr>
			<s:iterator value="#request.resultList">
				<tr>
					<td><s:property value="syslogtype"/></td>
					<td><s:property value="usreName"/></td>
					<td><s:property value="sysloguseraccount"/></td>
					<td><s:date name="syslogdate" format="yyyy-MM-dd HH:mm:ss"/></td>
					<td><s:property value="syslogremark"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
