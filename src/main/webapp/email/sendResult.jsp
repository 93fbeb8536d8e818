<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- what became of the security-code mail (request attribute sendResult, SendMailHelper.sendSecurityCode) and operateName --%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<s:if test="#request.sendResult == 'success'"><p>安全码已发送到该帐号所在公司的联系邮箱，一小时内有效。</p></s:if>
<s:elseif test="#request.sendResult == 'fail'"><p class="error">该帐号不存在！</p></s:elseif>
<s:elseif test="#request.sendResult == 'nonlicet'"><p class="error">该帐号所在公司没有填写联系邮箱，请与管理员联系！</p></s:elseif>
<s:elseif test="#request.sendResult == 'connection-error'"><p class="error">安全码邮件发送失败，请稍后再试！</p></s:elseif>
<s:if test="#request.operateName != null"><p class="error"><s:property value="#request.operateName"/></p></s:if>
