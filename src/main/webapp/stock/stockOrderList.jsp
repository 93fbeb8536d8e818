<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result stockOrderList; searched by product, each row is one line of an order --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购订单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>采购订单</h3>
	<p>
		<a href="${pageContext.request.contextPath}/stock/stockOrderAction!stockOrderInsertInit.action">新增采购订单</a>
		<a href="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!selectOrderPaymentList.action">采购付款记录</a>
	</p>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!selectStockOrderList.action" method="post">
		<p>
			单号：<input type="text" name="stockOrderCode" value="<s:property value="stockOrderCode"/>">
			供应商：<input type="text" name="providedealerName" value="<s:property value="providedealerName"/>">
			货品：<input type="text" name="stockProductName" value="<s:property value="stockProductName"/>">
			日期：<input type="date" name="stockOrderDateStart" value="<s:property value="stockOrderDateStart"/>"> 至 <input type="date" name="stockOrderDateEnd" value="<s:property value="stockOrderDateEnd"/>">
			状态：<s:select name="stockOrderStatus" list="#request.lvbList" listKey="value" listValue="label" value="stockOrderStatus" theme="simple"/>
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<p>
			<input type="submit" value="修改" formaction="${pageContext.request.contextPath}/stock/stockOrderAction!updateStockOrderInit.action" onclick="var n = this.form.querySelectorAll('input[name=idList]:checked').length; if (n != 1) { alert(n ? '请选择一张采购订单' : '请选择采购订单'); return false; }">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/stock/stockOrderAction!deleteStockOrders.action" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择采购订单'); return false; } return confirm('确定删除选中的采购订单？')">
		</p>
		<table border="1">
			<tr><th></th><th>单号</th><th>供应商</th><th>采购人</th><th>采购日期</th><th>交货日期</th>
				<s:if test="stockProductName != null && stockProductName != ''"><th>货品</th><th>数量</th><th>单价</th><th>已入库</th></s:if>
				<th>总金额</th><th>已预付</th><th>状态</th><th></th></tr>
			<s:iterator value="#request.stockOrderList" var="o">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#o.stockOrderRecordId"/>"></td>
					<td><a href="${pageContext.request.contextPath}/stock/stockOrderAction!showStockOrderDetails.action?sorid=<s:property value="#o.stockOrderRecordId"/>" target="_blank"><s:property value="#o.stockOrderCode"/></a></td>
					<td><s:property value="#o.providedealerName"/></td>
					<td><s:property value="#o.stockUsername"/></td>
					<td><s:date name="#o.stockDate" format="yyyy-MM-dd"/></td>
					<td><s:date name="#o.stockAchieveDate" format="yyyy-MM-dd"/></td>
					<s:if test="stockProductName != null && stockProductName != ''">
						<td><s:property value="#o.productName"/></td><td><s:property value="#o.indentNumber"/></td>
						<td><s:property value="#o.unitPrice"/></td><td><s:property value="#o.achieveStockNumber"/></td>
					</s:if>
					<td><s:property value="#o.totalMoney"/></td>
					<td><s:property value="#o.payoutMoney"/></td>
					<td><%@ include file="/stock/orderStatus.jspf"%></td>
					<td>
						<a href="${pageContext.request.contextPath}/stock/stockOrderAction!insertPayoutStockOrderInit.action?idList=<s:property value="#o.stockOrderRecordId"/>&payoutStockOrder.remark=&payoutDetailsStockOrder.remark=">预付</a>
						<s:if test="#o.stockOrderStatus == 'new' || #o.stockOrderStatus == 'partsended'"><a href="${pageContext.request.contextPath}/depot/productDepotRecordJoinAction!insertStockJoinDepotRecordInit.action?stockOrderId=<s:property value="#o.stockOrderRecordId"/>">入库</a></s:if>
						<a href="${pageContext.request.contextPath}/stock/stockOrderAction!printStockOrderDetail.action?sorid=<s:property value="#o.stockOrderRecordId"/>" target="_blank">打印</a>
						<a href="${pageContext.request.contextPath}/stock/stockOrderAction!showOrderAddstockDetails.action?sorid=<s:property value="#o.stockOrderRecordId"/>" target="_blank">入库记录</a>
						<a href="${pageContext.request.contextPath}/stock/stockOrderAction!showOrderPayoutDetails.action?sorid=<s:property value="#o.stockOrderRecordId"/>" target="_blank">付款记录</a>
					</td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
