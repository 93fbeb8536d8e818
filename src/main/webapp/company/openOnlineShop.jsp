<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在线订货平台</title></head>
<body>
	<h3>e管理-在线订货平台</h3>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<s:set var="c" value="#request.companyInfo"/>
	<p>状态：<s:if test="#c.openonlineshop == 'open'">已开通</s:if><s:elseif test="#c.openonlineshop == 'forbid'">已禁用</s:elseif><s:else>未开通</s:else>
		<s:if test="#c.openonlinetime != null">（首次开通：<s:date name="#c.openonlinetime" format="yyyy-MM-dd HH:mm"/>）</s:if></p>
	<p>已激活在线客户：<s:property value="#c.openOnlinecount"/> / 最多 <s:property value="#c.maxActivationCustomer"/></p>
	<form action="<d:webRoot/>/company/companyAction!onlineShopMangerByopen.action" method="post">
		<input type="hidden" name="onlineShopStatus" value="open">
		链接地址标识：<input type="text" name="linkMark" value="<s:property value="#c.linkmark"/>">
		<input type="submit" value="开通">
		<input type="submit" value="关闭" onclick="this.form.onlineShopStatus.value = 'close'; this.form.action = '<d:webRoot/>/company/companyAction!onlineShopMangerByclose.action'">
	</form>
	<form action="<d:webRoot/>/company/companyAction!updateValidatelogin.action" method="post">
		客户需要先登录才能进入订货平台：
		<label><input type="radio" name="validatelogin" value="yes" <s:if test="#c.validatelogin == 'yes'">checked</s:if>>是</label>
		<label><input type="radio" name="validatelogin" value="no" <s:if test="#c.validatelogin == 'no'">checked</s:if>>否</label>
		<input type="submit" value="保存">
	</form>
	<form action="<d:webRoot/>/company/companyAction!updateOnlineDefrayStatus.action" method="post">
		在线支付：
		<label><input type="radio" name="enableOnlineDefray" value="yes" <s:if test="enableOnlineDefray == 'yes'">checked</s:if>>启用</label>
		<label><input type="radio" name="enableOnlineDefray" value="no" <s:if test="enableOnlineDefray != 'yes'">checked</s:if>>禁用</label>
		<input type="submit" value="保存">
	</form>
	<form action="<d:webRoot/>/company/companyAction!updateOnlineRegister.action" method="post">
		客户在线注册：
		<label><input type="radio" name="enableOnlineRegister" value="yes" <s:if test="#c.enableOnlineRegister">checked</s:if>>启用</label>
		<label><input type="radio" name="enableOnlineRegister" value="no" <s:if test="!#c.enableOnlineRegister">checked</s:if>>禁用</label>
		<input type="submit" value="保存">
	</form>
</body>
</html>
