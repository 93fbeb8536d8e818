<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%
	String rememberedAccount = "";
	javax.servlet.http.Cookie[] cookies = request.getCookies();
	if (cookies != null) {
		for (javax.servlet.http.Cookie c : cookies) {
			if ("jls.oa._curUserName".equals(c.getName())) {
				rememberedAccount = java.net.URLDecoder.decode(c.getValue(), "UTF-8");
			}
		}
	}
	pageContext.setAttribute("rememberedAccount", rememberedAccount);
%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>用户登录</title>
<script src="${pageContext.request.contextPath}/webjars/js-md5/0.7.3/build/md5.min.js"></script>
<script>
	// the password is posted as the MD5 hex of what was typed
	function beforeLogin(form) {
		form.password.value = md5(form.plainPassword.value);
		form.plainPassword.value = "";
		return true;
	}
</script>
</head>
<body>
	<h2>用户登录</h2>
	<s:if test="#request.login_error == 'yes'"><p class="error">用户名或密码错误！</p></s:if>
	<s:if test="#request.forbidden == 'yes'"><p class="error">该帐号已被禁用，请与管理员联系！</p></s:if>
	<s:if test="#request.cpu_bind_faild == 'yes'"><p class="error">该帐号已绑定其它电脑，不能在本机登录！</p></s:if>
	<s:if test="#request.macaddress_bind_faild == 'yes'"><p class="error">该帐号已绑定网卡地址，不能在本机登录！</p></s:if>
	<s:if test="#parameters.error[0] == 'badcode'"><p class="error">验证码错误！</p></s:if>
	<form action="${pageContext.request.contextPath}/loginAction.action" method="post" onsubmit="return beforeLogin(this)">
		<p>帐号：<input type="text" name="account" value="${rememberedAccount}"></p>
		<p>密码：<input type="password" name="plainPassword"><input type="hidden" name="password"></p>
		<p>验证码：<input type="text" name="j_code" size="6" maxlength="4" autocomplete="off">
			<img src="${pageContext.request.contextPath}/validateCode.jpg" alt="验证码" title="看不清？点击换一张" onclick="this.src='${pageContext.request.contextPath}/validateCode.jpg?t=' + new Date().getTime()"></p>
		<input type="hidden" name="cpuId" value=""><input type="hidden" name="macAddress" value="">
		<p><label><input type="checkbox" name="remember_me" <s:if test="#attr.rememberedAccount != ''">checked</s:if>> 记住我</label></p>
		<p><input type="submit" value="登录"></p>
	</form>
</body>
</html>
