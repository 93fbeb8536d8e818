<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- result SystemDateHome of systemDataManageAction: left the two screens, right the backup settings --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据备份与还原</title></head>
<frameset cols="160,*">
	<frame name="sysDataLeft" src="${pageContext.request.contextPath}/component/systemDataManageAction!sysDateLeft.action">
	<frame name="sysDataMain" src="${pageContext.request.contextPath}/component/systemDataManageAction!sysDataBackupEditInit.action">
</frameset>
</html>
