<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result StockDepotJoinList: the goods receipts of purchases (stock_add_depot); a receipt is written
     against an order from the order list (入库) by the depot's stock-in --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购入仓</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>采购入仓</h3>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!selectStockDepotJoinList.action" method="post">
		<p>
			供应商：<input type="text" name="providedealerName" value="<s:property value="#request.providedealerName"/>">
			入库单号：<input type="text" name="productAddstockCode" value="<s:property value="#request.productAddstockCode"/>">
			日期：<input type="date" name="beginTime" value="<s:property value="#request.beginTime"/>"> 至 <input type="date" name="endTime" value="<s:property value="#request.endTime"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>入库单号</th><th>采购单号</th><th>供应商</th><th>入库日期</th><th>金额</th><th>入库状态</th><th>付款状态</th></tr>
			<s:iterator value="#request.productAddstockRecordList" var="a">
				<tr>
					<td><a href="${pageContext.request.contextPath}/depot/productDepotRecordJoinAction!getProductAddRecord.action?productAddstockRecordId=<s:property value="#a.productAddstockRecordId"/>" target="_blank"><s:property value="#a.productAddstockCode"/></a></td>
					<td><s:if test="#a.stockOrderRecordId != null"><a href="${pageContext.request.contextPath}/stock/stockOrderAction!showStockOrderDetails.action?sorid=<s:property value="#a.stockOrderRecordId"/>" target="_blank">查看</a></s:if></td>
					<td><s:property value="#a.providedealerName"/></td>
					<td><s:date name="#a.productAddstockTime" format="yyyy-MM-dd"/></td>
					<td><s:property value="#a.totalMoney"/></td>
					<td><s:if test="#a.productDepotjoinStatus == 'complete'">已入库</s:if><s:elseif test="#a.productDepotjoinStatus == 'cancel'">已取消</s:elseif><s:else><s:property value="#a.productDepotjoinStatus"/></s:else></td>
					<td><s:if test="#a.paymentStatus == 'entirety'">已付清</s:if><s:elseif test="#a.paymentStatus == 'part'">部分付款</s:elseif><s:else>未付款</s:else></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
