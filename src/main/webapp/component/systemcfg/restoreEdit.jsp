<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result SystemDataRestoreEdit of systemDataManageAction: restores the database from a .sql backup file --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据还原</title></head>
<body>
	<h3>数据还原</h3>
	<p><s:property value="#request.operateName" escapeHtml="false"/></p>
	<form method="post" action="${pageContext.request.contextPath}/component/systemDataManageAction!sysDataRestoreEdit.action"
		onsubmit="return confirm('还原将用备份文件替换数据库中的数据，确定还原吗？')">
		<table>
			<tr><td>备份文件</td><td><input type="text" name="backupInfo.backUpFilePath" size="60" value="<s:property value="backupInfo.backUpFilePath"/>"> (.sql 文件的完整路径)</td></tr>
			<tr><td>登录名</td><td><input type="text" name="backupInfo.systemDatabaseLoginName" value="<s:property value="backupInfo.systemDatabaseLoginName"/>"></td></tr>
			<tr><td>登录密码</td><td><input type="password" name="backupInfo.systemDatabaseLoginPassword" value="<s:property value="backupInfo.systemDatabaseLoginPassword"/>"></td></tr>
			<tr><td>验证码</td><td><input type="text" name="checkcode" size="6">
				<img src="${pageContext.request.contextPath}/validateCode.jpg" alt="验证码" title="看不清？点击换一张"
					onclick="this.src='${pageContext.request.contextPath}/validateCode.jpg?t=' + new Date().getTime()"></td></tr>
		</table>
		<input type="submit" value="还原">
	</form>
</body>
</html>
