<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result SystemDateBackupEdit of systemDataManageAction: the settings row (backupInfo), its weekdays in resultList;
     saving reschedules the automatic backup, 立即备份 writes <folder>/<database><yyMMddHHmmss>.sql now --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据备份</title></head>
<body>
	<h3>数据备份</h3>
	<p style="color: red"><s:property value="#request.operateName"/></p>
	<form method="post" action="${pageContext.request.contextPath}/component/systemDataManageAction!saveSystemDateBackupSet.action">
		<table>
			<tr><td>数据库名称</td><td><input type="text" name="backupInfo.systemDatabaseName" value="<s:property value="backupInfo.systemDatabaseName"/>"></td></tr>
			<tr><td>登录名</td><td><input type="text" name="backupInfo.systemDatabaseLoginName" value="<s:property value="backupInfo.systemDatabaseLoginName"/>"></td></tr>
			<tr><td>登录密码</td><td><input type="password" name="backupInfo.systemDatabaseLoginPassword" value="<s:property value="backupInfo.systemDatabaseLoginPassword"/>"></td></tr>
			<tr><td>备份路径</td><td><input type="text" name="backupInfo.backUpFilePath" size="50" value="<s:property value="backupInfo.backUpFilePath"/>"></td></tr>
			<tr><td>自动备份周期</td><td>
				<s:iterator value="{'星期日', '星期一', '星期二', '星期三', '星期四', '星期五', '星期六'}" status="day">
					<label><input type="checkbox" name="backupInfo.backPeriods" value="<s:property value="#day.count"/>"
						<s:if test="#request.resultList != null && #request.resultList.contains(#day.count + '')"> checked</s:if>><s:property/></label>
				</s:iterator>
			</td></tr>
			<tr><td>自动备份时间</td><td>
				<input type="number" name="backupInfo.backPeriodsHours" min="0" max="23" value="<s:property value="backupInfo.backPeriodsHours"/>"> 时
				<input type="number" name="backupInfo.backPeriodsMinutes" min="0" max="59" value="<s:property value="backupInfo.backPeriodsMinutes"/>"> 分
				<input type="number" name="backupInfo.backPeriodsSeconds" min="0" max="59" value="<s:property value="backupInfo.backPeriodsSeconds"/>"> 秒
			</td></tr>
		</table>
		<input type="submit" value="保存设置">
		<input type="submit" value="立即备份" formaction="${pageContext.request.contextPath}/component/systemDataManageAction!startBackup.action">
	</form>
</body>
</html>
