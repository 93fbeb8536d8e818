<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在线订货平台</title></head>
<body>
	<h4>在线订货平台</h4>
	<p><a href="<d:webRoot/>/company/companyAction!openOnlineShopInit.action" target="onlineShopMain">开通与设置</a></p>
	<p><a href="<d:webRoot/>/company/companyAction!loadOnlineSysetOptions.action" target="onlineShopMain">系统设置</a></p>
</body>
</html>
