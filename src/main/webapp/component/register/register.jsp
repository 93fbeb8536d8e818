<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>注册用户</title>
</head>
<body>
	<h2>注册用户</h2>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName"/></p></s:if>
	<s:if test="#request.operateNametype == 'success'">
		<p><a href="${pageContext.request.contextPath}/login.jsp">登录</a></p>
	</s:if>
	<s:else>
	<form action="${pageContext.request.contextPath}/component/OpentUserManageAction!register.action" method="post">
		<p>登录帐号：<input type="text" name="pubUserVO.username" value="<s:property value="pubUserVO.username"/>" required></p>
		<p>密码：<input type="password" name="pubUserVO.password" required></p>
		<p>姓名：<input type="text" name="pubUserVO.sysUsersName" value="<s:property value="pubUserVO.sysUsersName"/>"></p>
		<p>公司名称：<input type="text" name="company.companyName" value="<s:property value="company.companyName"/>"></p>
		<p>联系人：<input type="text" name="company.linkman" value="<s:property value="company.linkman"/>"></p>
		<p>联系电话：<input type="text" name="company.companyCall" value="<s:property value="company.companyCall"/>"></p>
		<p>联系邮箱：<input type="text" name="company.linkemail" value="<s:property value="company.linkemail"/>"></p>
		<p>签约业务员工号：<input type="text" name="company.oaStaffName" value="<s:property value="company.oaStaffName"/>"></p>
		<p><input type="submit" value="注册"> <a href="${pageContext.request.contextPath}/login.jsp">返回登录</a></p>
	</form>
	</s:else>
</body>
</html>
