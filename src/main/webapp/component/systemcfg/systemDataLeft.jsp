<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- result SystemDateLeft of systemDataManageAction --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据备份与还原</title></head>
<body>
	<ul>
		<li><a target="sysDataMain" href="${pageContext.request.contextPath}/component/systemDataManageAction!sysDataBackupEditInit.action">数据备份</a></li>
		<li><a target="sysDataMain" href="${pageContext.request.contextPath}/component/systemDataManageAction!sysDataRestoreEditInit.action">数据还原</a></li>
	</ul>
</body>
</html>
