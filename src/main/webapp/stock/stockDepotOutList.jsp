<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result StockDepotOutList: the purchase returns (stock_out_depot); the supplier stands in the customer name --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购退货</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>采购退货</h3>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!selectStockDepotOutList.action" method="post">
		<p>
			供应商：<input type="text" name="providedealerName" value="<s:property value="#request.providedealerName"/>">
			退货单号：<input type="text" name="productAddstockCode" value="<s:property value="#request.productAddstockCode"/>">
			日期：<input type="date" name="beginTime" value="<s:property value="#request.beginTime"/>"> 至 <input type="date" name="endTime" value="<s:property value="#request.endTime"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>退货单号</th><th>供应商</th><th>退货日期</th><th>金额</th><th>状态</th><th>备注</th></tr>
			<s:iterator value="#request.productOutstockRecordList" var="o">
				<tr>
					<td><a href="${pageContext.request.contextPath}/depot/productDepotRecordOutAction!getProductOutRecord.action?productOutstockRecordId=<s:property value="#o.productOutstockRecordId"/>" target="_blank"><s:property value="#o.productOutstockCode"/></a></td>
					<td><s:property value="#o.customerFullName"/></td>
					<td><s:date name="#o.productOutstockDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#o.totalMoney"/></td>
					<td><s:if test="#o.productdepotoutstatus == 'complete'">已出库</s:if><s:elseif test="#o.productdepotoutstatus == 'cancel'">已取消</s:elseif><s:else><s:property value="#o.productdepotoutstatus"/></s:else></td>
					<td><s:property value="#o.remark"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
