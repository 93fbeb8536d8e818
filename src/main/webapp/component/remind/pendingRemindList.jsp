<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- PendingRemindList: the desktop's reminder centre (the action loads no reminders) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>首页提醒中心</title></head>
<body>
	<h4>首页提醒中心</h4>
	<p>暂无提醒。</p>
</body>
</html>
