<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在线订货平台</title></head>
<frameset cols="180,*">
	<frame name="onlineShopLeft" src="${pageContext.request.contextPath}/company/companyAction!switchToOnlineShopLeft.action">
	<frame name="onlineShopMain" src="${pageContext.request.contextPath}/company/companyAction!openOnlineShopInit.action">
</frameset>
</html>
