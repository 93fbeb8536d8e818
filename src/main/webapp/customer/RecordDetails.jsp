<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户详情</title></head>
<body>
	<s:set var="c" value="#request.customerRecordVO"/>
	<h3><s:property value="#c.customerFullName"/></h3>
	<table border="1">
		<tr><td>客户编号</td><td><s:property value="#c.customerCode"/></td><td>客户联系人</td><td><s:property value="#c.customerShort"/></td></tr>
		<tr><td>联系电话</td><td><s:property value="#c.companyPhone"/></td><td>联系手机</td><td><s:property value="#c.linkManPhone"/></td></tr>
		<tr><td>传真</td><td><s:property value="#c.companyFax"/></td><td>公司网址</td><td><s:property value="#c.companyWebsite"/></td></tr>
		<tr><td>邮箱地址</td><td><s:property value="#c.companyEmail"/></td><td>QQ/MSN</td><td><s:property value="#c.linkQq"/></td></tr>
		<tr><td>所属区域</td><td><s:property value="#c.areaName"/></td><td>省份城市</td><td><s:property value="#c.customerProvinceName"/> <s:property value="#c.customerCityName"/></td></tr>
		<tr><td>公司地址</td><td colspan="3"><s:property value="#c.companyAddress"/></td></tr>
		<tr><td>客户等级</td><td><s:property value="#c.customerRank"/></td><td>公司性质</td><td><s:property value="#c.customerNature"/></td></tr>
		<tr><td>结算方式</td><td><s:property value="#c.settlementType"/></td><td>客户类别</td><td><s:property value="#c.customerType"/></td></tr>
		<tr><td>业务员</td><td><s:property value="#c.creator"/></td><td>创建时间</td><td><s:date name="#c.createDate" format="yyyy-MM-dd HH:mm"/></td></tr>
		<tr><td>订货平台帐号</td><td><s:property value="#c.username"/> <s:if test="#c.customerOnline">（已激活）</s:if></td><td>客户特殊要求</td><td><s:property value="#c.specialDemand"/></td></tr>
		<tr><td>备注</td><td colspan="3"><s:property value="#c.remark"/></td></tr>
	</table>
	<p>
		<a href="${pageContext.request.contextPath}/customer/customerRecordAction!updateRecordInit.action?customerId=<s:property value="#c.customerId"/>" target="_parent">修改</a>
		<a href="${pageContext.request.contextPath}/follow/customerFollowAction!addCustomerFollowInit.action?customerId=<s:property value="#c.customerId"/>&amp;backPage=RecordFollowList" target="followList">新建联系记录</a>
		<s:if test="#request.customer_accredit_sign">
			<a href="${pageContext.request.contextPath}/customer/customerRecordAction!dispatchCustomerUserMangerInit.action?customerId=<s:property value="#c.customerId"/>" target="_parent">授权</a>
		</s:if>
	</p>
</body>
</html>
