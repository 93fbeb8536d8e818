<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- IncomingTelegram: popup for a call from a known customer --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>来电弹屏</title></head>
<body>
	<h4>来电弹屏</h4>
	<p>客户编号：<s:property value="#request.customerId"/></p>
	<p>来电号码：<s:property value="#request.customerPhone"/></p>
</body>
</html>
