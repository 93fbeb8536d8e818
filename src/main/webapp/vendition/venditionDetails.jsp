<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- one order with its lines (venditionDetails, and the popups VenditionOrderDetails / VenditionOutDepotProductDetails);
     the purchase price only with the right (stock_vendition_accredit_price) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售订单详情</title></head>
<body>
	<s:set var="v" value="#request.venditionRecord"/>
	<%@ include file="/vendition/statusText.jspf"%>
	<h3>销售订单 <s:property value="#v.orderCode"/></h3>
	<table border="1">
		<tr><td>客户</td><td><s:property value="#v.customerFullName"/></td><td>业务员</td><td><s:property value="#v.venditionUsername"/></td></tr>
		<tr><td>订单日期</td><td><s:date name="#v.orderDate" format="yyyy-MM-dd"/></td><td>交货日期</td><td><s:date name="#v.achieveDate" format="yyyy-MM-dd"/></td></tr>
		<tr><td>收款方式</td><td><s:property value="#v.payment"/></td><td>订单状态</td><td><s:property value="#statusText[#v.orderStatus]"/></td></tr>
		<tr><td>发票类型</td><td><s:property value="#v.taxType"/></td><td>税点</td><td><s:property value="#v.taxPoint"/></td></tr>
		<tr><td>优惠金额</td><td><s:property value="#v.favourableMoney == null ? '' : #v.favourableMoney.stripTrailingZeros().toPlainString()"/></td><td>运费</td><td><s:property value="#v.expressCarriageMoney == null ? '' : #v.expressCarriageMoney.stripTrailingZeros().toPlainString()"/></td></tr>
		<tr><td>税额</td><td><s:property value="#v.taxMoney == null ? '' : #v.taxMoney.stripTrailingZeros().toPlainString()"/></td><td>订单总额</td><td><s:property value="#v.totalMoney == null ? '' : #v.totalMoney.stripTrailingZeros().toPlainString()"/></td></tr>
		<tr><td>预收款</td><td><s:property value="#v.gatheringMoney == null ? '' : #v.gatheringMoney.stripTrailingZeros().toPlainString()"/></td><td>总毛重</td><td><s:property value="#v.grossTotalWeight == null ? '' : #v.grossTotalWeight.stripTrailingZeros().toPlainString()"/></td></tr>
		<tr><td>收货人</td><td><s:property value="#v.venditionAnnexRecord.receiverName"/> <s:property value="#v.venditionAnnexRecord.mobile"/> <s:property value="#v.venditionAnnexRecord.telephone"/></td>
			<td>送货地址</td><td><s:property value="#v.sendProductAddress"/></td></tr>
		<tr><td>备注</td><td colspan="3"><s:property value="#v.remark"/></td></tr>
	</table>
	<table border="1">
		<tr><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>数量</th><th>已发货</th><th>单价</th><th>折扣</th><th>金额</th>
			<s:if test="#request.isGrantStockVenditionPrice"><th>进货价</th></s:if><th>存货地点</th><th>备注</th></tr>
		<s:iterator value="#v.venditionDetailsList" var="l">
			<tr>
				<td><s:property value="#l.productCode.startsWith('Q_A_Z_M_L_P') ? '- -' : #l.productCode"/></td>
				<td><s:property value="#l.productName"/></td>
				<td><s:property value="#l.productSpec"/></td>
				<td><s:property value="#l.productUnit"/></td>
				<td><s:property value="#l.indentNumber == null ? '' : #l.indentNumber.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.sendProductNumber == null ? '' : #l.sendProductNumber.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.unitPrice == null ? '' : #l.unitPrice.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.agionPercentage == null ? '' : #l.agionPercentage.stripTrailingZeros().toPlainString()"/></td>
				<td><s:property value="#l.venditionMoney == null ? '' : #l.venditionMoney.stripTrailingZeros().toPlainString()"/></td>
				<s:if test="#request.isGrantStockVenditionPrice"><td><s:property value="#l.stockMoney == null ? '' : #l.stockMoney.stripTrailingZeros().toPlainString()"/></td></s:if>
				<td><s:property value="#l.depotAddress"/></td>
				<td><s:property value="#l.remark"/></td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
