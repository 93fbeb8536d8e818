<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result OrderAddtstockDetails: the goods receipts of one purchase order with their lines --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购订单入库记录</title></head>
<body>
	<h3>入库记录</h3>
	<s:iterator value="#request.productAddStockList" var="a">
		<p>入库单 <s:property value="#a.productAddstockCode"/>，<s:date name="#a.productAddstockTime" format="yyyy-MM-dd"/>，
			经手人 <s:property value="#a.productAddstockUsername"/>，金额 <s:property value="#a.totalMoney"/>，
			<s:if test="#a.productDepotjoinStatus == 'complete'">已入库</s:if><s:elseif test="#a.productDepotjoinStatus == 'cancel'">已取消</s:elseif><s:else><s:property value="#a.productDepotjoinStatus"/></s:else></p>
		<table border="1">
			<tr><th>编号</th><th>名称</th><th>规格</th><th>单位</th><th>数量</th><th>单价</th><th>金额</th><th>仓库</th></tr>
			<s:iterator value="#a.productAddStockDetails" var="l">
				<tr><td><s:property value="#l.productCode"/></td><td><s:property value="#l.productName"/></td><td><s:property value="#l.productSpec"/></td>
					<td><s:property value="#l.productUnit"/></td><td><s:property value="#l.productNumber"/></td><td><s:property value="#l.productPrice"/></td>
					<td><s:property value="#l.totalMoney"/></td><td><s:property value="#l.depotAddress"/></td></tr>
			</s:iterator>
		</table>
	</s:iterator>
	<s:if test="#request.productAddStockList.isEmpty()"><p>尚无入库记录</p></s:if>
</body>
</html>
