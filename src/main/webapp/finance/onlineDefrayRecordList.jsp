<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result onlineDefrayRecordList: the records of the chosen way (defray_sign alipay | tenpay); none before one is chosen --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>在线支付记录</title></head>
<body>
	<h3>在线支付记录</h3>
	<form action="${pageContext.request.contextPath}/finance/financeAccountOperationAction!selectOnlineDefrayRecordList.action" method="post">
		<p>
			支付方式：<s:select name="defray_sign" list="#request.onlineDefrayTypes" listKey="value" listValue="label" value="#parameters.defray_sign" theme="simple"/>
			交易号：<input type="text" name="queryDefrayTradeCode" value="<s:property value="#parameters.queryDefrayTradeCode"/>">
			商户订单号：<input type="text" name="queryDefrayOrderCode" value="<s:property value="#parameters.queryDefrayOrderCode"/>">
			日期：<input type="date" name="operateDateStart" value="<s:property value="operateDateStart"/>"> 至 <input type="date" name="operateDateEnd" value="<s:property value="operateDateEnd"/>">
			<input type="submit" value="查询" onclick="if (this.form.currePage) this.form.currePage.value = 1">
		</p>
		<s:if test="#parameters.defray_sign[0] == 'tenpay'">
			<table border="1">
				<tr><th>交易号</th><th>商户订单号</th><th>金额</th><th>支付结果</th><th>支付信息</th><th>时间</th></tr>
				<s:iterator value="#request.onlineDefrayRecords" var="r">
					<tr><td><s:property value="#r.transactionId"/></td><td><s:property value="#r.spBillno"/></td><td><s:property value="#r.totalFee"/></td>
						<td><s:property value="#r.payResult"/></td><td><s:property value="#r.payInfo"/></td><td><s:date name="#r.operateTime" format="yyyy-MM-dd HH:mm"/></td></tr>
				</s:iterator>
			</table>
		</s:if>
		<s:else>
			<table border="1">
				<tr><th>交易号</th><th>商户订单号</th><th>商品名称</th><th>金额</th><th>交易状态</th><th>时间</th></tr>
				<s:iterator value="#request.onlineDefrayRecords" var="r">
					<tr><td><s:property value="#r.tradeNo"/></td><td><s:property value="#r.outTradeNo"/></td><td><s:property value="#r.subject"/></td>
						<td><s:property value="#r.totalFee"/></td><td><s:property value="#r.tradeStatus"/></td><td><s:date name="#r.operateTime" format="yyyy-MM-dd HH:mm"/></td></tr>
				</s:iterator>
			</table>
		</s:else>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
