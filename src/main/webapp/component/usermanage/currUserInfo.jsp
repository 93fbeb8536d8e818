<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result CurrUserInfo of userManageAction: the logged-in user's own record --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>我的信息</title>
</head>
<body>
	<h3>我的信息</h3>
	<table>
		<tr><td>登录帐号：</td><td><s:property value="pubUserVO.username"/></td></tr>
		<tr><td>姓名：</td><td><s:property value="pubUserVO.sysUsersName"/></td></tr>
		<tr><td>部门：</td><td><s:property value="pubUserVO.departmentName"/></td></tr>
		<tr><td>职务：</td><td><d:dictionary dictionaryId="linkJob" itemValue="%{pubUserVO.teamJob}" readOnly="true"/></td></tr>
		<tr><td>性别：</td><td><s:if test="pubUserVO.sysUsersSex == 1">男</s:if><s:elseif test="pubUserVO.sysUsersSex == 2">女</s:elseif></td></tr>
		<tr><td>电话：</td><td><s:property value="pubUserVO.sysUsersPhone"/></td></tr>
		<tr><td>邮箱：</td><td><s:property value="pubUserVO.sysUsersEmail"/></td></tr>
		<tr><td>QQ：</td><td><s:property value="pubUserVO.sysUserQQ"/></td></tr>
		<tr><td>绑定邮箱：</td><td><s:property value="pubUserVO.emailBindAccount"/></td></tr>
		<tr><td>绑定手机：</td><td><s:property value="pubUserVO.mobileBindAccount"/></td></tr>
		<tr><td>绑定网卡地址：</td><td><s:property value="pubUserVO.macAddress"/></td></tr>
		<tr><td>备注：</td><td><s:property value="pubUserVO.descn"/></td></tr>
	</table>
</body>
</html>
