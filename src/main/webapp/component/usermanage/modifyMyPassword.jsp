<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result ModifyMyPassword of userManageAction: change my password; bind or unbind my e-mail, mobile
     and network-card addresses as login accounts, each behind my current password --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>修改密码</title>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>

	<h3>修改密码</h3>
	<form action="${pageContext.request.contextPath}/component/userManageAction!modifyMyPassword.action" method="post">
		原密码：<input type="password" name="oldPassword" required>
		新密码：<input type="password" name="newPassword" required>
		<input type="submit" value="修改密码">
	</form>

	<h3>邮箱绑定</h3>
	<form action="${pageContext.request.contextPath}/component/userManageAction!bindEmailAccount.action" method="post">
		邮箱地址：<input type="text" name="emailBindAccount" value="<s:property value="#request.emailBindAccount"/>">
		当前密码：<input type="password" name="emailAccountPassword">
		<input type="submit" value="绑定">
		<input type="submit" value="解除绑定" formaction="${pageContext.request.contextPath}/component/userManageAction!unbindEmailAccount.action">
	</form>

	<h3>手机号码绑定</h3>
	<form action="${pageContext.request.contextPath}/component/userManageAction!bindMobileAccount.action" method="post">
		手机号码：<input type="text" name="mobileBindAccount" value="<s:property value="#request.mobileBindAccount"/>">
		当前密码：<input type="password" name="mobileAccountPassword">
		<input type="submit" value="绑定">
		<input type="submit" value="解除绑定" formaction="${pageContext.request.contextPath}/component/userManageAction!unbindMobileAccount.action">
	</form>

	<h3>网卡地址绑定</h3>
	<form action="${pageContext.request.contextPath}/component/userManageAction!bindMacAccount.action" method="post">
		网卡地址（多个用逗号分隔）：<input type="text" name="macBindAccount" value="<s:property value="#request.macBindAccount"/>">
		当前密码：<input type="password" name="macAccountPassword">
		<input type="submit" value="绑定">
		<input type="submit" value="解除绑定" formaction="${pageContext.request.contextPath}/component/userManageAction!unbindMacAccount.action">
	</form>
</body>
</html>
