<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>出库单</title></head>
<body>
	<h3>出库单</h3>
	<s:set var="r" value="#request.productOutstockRecordInfo"/>
	<s:if test="#r == null"><p>没有找到该出库单。</p></s:if>
	<s:else>
		<p>出库单编号：<s:property value="#r.productOutstockCode"/> 出库日期：<s:date name="#r.productOutstockDate" format="yyyy-MM-dd"/>
			出库方式：<s:property value="#r.operationType"/> 状态：<s:if test="#r.productdepotoutstatus == 'cancel'">已取消</s:if><s:else>已完成</s:else></p>
		<p>客户：<s:property value="#r.customerFullName"/> 单据编号：<s:property value="#r.orderCode"/> 经手人：<s:property value="#r.outstockUsername"/> 制单人：<s:property value="#r.createOutstockUsename"/></p>
		<table border="1">
			<tr><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>数量</th><th>单价</th><th>折扣</th><th>金额</th><th>存货地点</th><th>出库前库存</th><th>出库后库存</th></tr>
			<s:iterator value="#r.outstockDetails" var="l">
				<tr>
					<td><s:property value="#l.productCode"/></td>
					<td><s:property value="#l.productName"/></td>
					<td><s:property value="#l.productSpec"/></td>
					<td><s:property value="#l.productUnit"/></td>
					<td><s:property value="#l.productNumber.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.productPrice.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.agionPercentage.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.depotAddress"/></td>
					<td><s:property value="#l.changgeBeforStocknumber.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#l.changgeAfterStocknumber.stripTrailingZeros().toPlainString()"/></td>
				</tr>
			</s:iterator>
		</table>
		<p>附加费用：<s:property value="#r.affixationFare.stripTrailingZeros().toPlainString()"/> 优惠金额：<s:property value="#r.favourableMoney.stripTrailingZeros().toPlainString()"/> 总金额：<s:property value="#r.totalMoney.stripTrailingZeros().toPlainString()"/></p>
		<p>备注：<s:property value="#r.remark"/></p>
	</s:else>
	<a href="<d:webRoot/>/depot/productDepotRecordOutAction!getproductOutstockRecord.action">返回</a>
</body>
</html>
