<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>联系记录详情</title></head>
<body>
	<s:set var="f" value="customerFollowVO"/>
	<h3>联系记录：<s:property value="#f.topic"/></h3>
	<table border="1">
		<tr><td>客户</td><td><s:property value="#f.customerCode"/> <s:property value="#f.customerShort"/></td><td>联系人</td><td><s:property value="#f.contactMan"/></td></tr>
		<tr><td>联系类型</td><td><s:property value="#f.followType"/></td><td>联系目的</td><td><s:property value="#f.purpose"/></td></tr>
		<tr><td>联系方向</td><td><s:property value="#f.dicDirectionItem.itemName"/></td><td>跟进状态</td><td><s:property value="#f.followStatus == 1 ? '已完成' : '未完成'"/></td></tr>
		<tr><td>联系时间</td><td><s:date name="#f.followTime" format="yyyy-MM-dd HH:mm"/></td><td>下次联系时间</td><td><s:date name="#f.nextFollowTime" format="yyyy-MM-dd HH:mm"/></td></tr>
		<tr><td>销售机会</td><td><s:property value="#f.salesOpportunity"/></td><td>感兴趣的产品</td><td><s:property value="#f.interestedProduct"/></td></tr>
		<tr><td>联系结果</td><td colspan="3"><s:property value="#f.contactSituation"/></td></tr>
		<tr><td>备注</td><td colspan="3"><s:property value="#f.remark"/></td></tr>
		<tr><td>业务员</td><td colspan="3"><s:property value="#f.salesman"/></td></tr>
	</table>
	<p><a href="${pageContext.request.contextPath}/follow/customerFollowAction!updateCustomerFollowInit.action?followId=<s:property value="#f.followId"/>&amp;choosecustomerId=<s:property value="#f.customerId"/>">修改</a></p>
</body>
</html>
