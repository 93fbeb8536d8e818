<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%
	String rememberedAccount = new com.dorlalix.util.ICookeHelper().getCookie(request, "jls.oa._curUserName");
	pageContext.setAttribute("rememberedAccount", rememberedAccount == null ? "" : rememberedAccount);
	// 系统公告（最新几条，只有标题）
	pageContext.setAttribute("bulletins", ((com.dorlalix.product.manage.man.ManageMan) org.springframework.web.context.support.WebApplicationContextUtils
			.getRequiredWebApplicationContext(application).getBean("manageMan")).selectTopNumBulletins());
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
	<h1><d:commonInfo type="${applicationScope.system_edition}"/></h1>
	<h2>用户登录</h2>
	<s:if test="#request.login_error == 'yes'"><p class="error">用户名或密码错误！</p></s:if>
	<s:if test="#request.forbidden == 'yes'"><p class="error">该帐号已被禁用，请与管理员联系！</p></s:if>
	<s:if test="#request.cpu_bind_faild == 'yes'"><p class="error">该帐号已绑定其它电脑，不能在本机登录！</p></s:if>
	<s:if test="#request.macaddress_bind_faild == 'yes'"><p class="error">该帐号已绑定网卡地址，不能在本机登录！<a href="<d:webRoot/>/email/UnbindMacAction!showMacUnbindIndex.action">网卡解绑</a></p></s:if>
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
	<p><a href="<d:webRoot/>/loginAction!enjoyNow.action">立即体验</a>
		<a href="<d:webRoot/>/email/GetbackPasswordAction!getbackPassWordInit.action">忘记密码</a>
		<a href="<d:webRoot/>/email/UnbindMacAction!showMacUnbindIndex.action">网卡解绑</a></p>
	<p>
		<a href="<d:webRoot/>/loginAction!downloadDocs.action?docName=system_docs_help.txt">帮助文档</a>
		<a href="<d:webRoot/>/loginAction!downloadDocs.action?docName=system_docs_answer.txt">常见问题解答</a>
		<a href="<d:webRoot/>/loginAction!downloadDocs.action?docName=system_docs_help_bind_computer.txt">如何绑定电脑</a>
		<a href="<d:webRoot/>/loginAction!downloadDocs.action?docName=system_docs_help_online_shop.txt">在线订货平台使用帮助</a>
	</p>
	<s:if test="#attr.bulletins != null && #attr.bulletins.size() > 0">
		<h3>系统公告</h3>
		<ul>
			<s:iterator value="#attr.bulletins" var="bulletin">
				<li><a href="<d:webRoot/>/loginAction!showBulletinDetails.action?id=<s:property value="#bulletin.id"/>"><s:property value="#bulletin.title"/></a>
					<s:date name="#bulletin.timer" format="yyyy-MM-dd"/></li>
			</s:iterator>
		</ul>
	</s:if>
	<p><a href="${pageContext.request.contextPath}/component/OpentUserManageAction.action">注册新帐号</a></p>
</body>
</html>
