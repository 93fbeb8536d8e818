<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>库存变更记录</title></head>
<body>
	<h3>库存变更记录</h3>
	<s:set var="types" value="#{'stock_add_depot':'采购入库', 'ohter_add_depot':'其他入库', 'producut_add_depot':'生产入库',
		'vendition_out_depot':'销售出库', 'other_out_depot':'其他出库', 'stock_out_depot':'采购退货',
		'move_depot_add':'调拨入库', 'move_depot_out':'调拨出库', 'update_depot':'库存盘点', 'update_depot_add':'盘点增加', 'update_depot_out':'盘点减少'}"/>
	<form action="<d:webRoot/>/depot/stockChanggeRecordAction!selectStockChanggeRecordList.action" method="post">
		<p>
			货品编号：<input type="text" name="productCode" value="<s:property value="productCode"/>">
			货品名称：<input type="text" name="productName" value="<s:property value="productName"/>">
			操作人：<input type="text" name="changgeStockUsername" value="<s:property value="changgeStockUsername"/>">
			日期：<input type="date" name="beginTime" value="<s:property value="beginTime"/>"> 至 <input type="date" name="endTime" value="<s:property value="endTime"/>">
		</p>
		<p>
			变更类型：<select name="operationType">
				<option value="all">全部</option>
				<s:iterator value="#types" var="t">
					<option value="<s:property value="#t.key"/>" <s:if test="#t.key == operationType">selected</s:if>><s:property value="#t.value"/></option>
				</s:iterator>
			</select>
			存货地点：<select name="depotAddress">
				<option value="">全部存货地点</option>
				<s:set var="chosenAddress" value="depotAddress"/>
				<s:iterator value="#request.depotList" var="dp">
					<s:if test="#dp.level != 'all'"><option <s:if test="#dp.depotAddress == #chosenAddress">selected</s:if>><s:property value="#dp.depotAddress"/></option></s:if>
				</s:iterator>
			</select>
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>时间</th><th>货品编号</th><th>货品名称</th><th>变更类型</th><th>变更前库存</th><th>变更数量</th><th>变更后库存</th><th>待发货数量</th><th>操作人</th><th>存货地点</th><th>备注</th></tr>
			<s:iterator value="#request.productStockChanggeRecordList" var="r">
				<tr>
					<td><s:date name="#r.changgeStockTime" format="yyyy-MM-dd HH:mm:ss"/></td>
					<td><s:property value="#r.productCode"/></td>
					<td><s:property value="#r.productName"/></td>
					<td><s:if test="#r.changgeStockType.startsWith('delete_')">删除<s:property value="#types[#r.changgeStockType.substring(7)]"/>单</s:if><s:else><s:property value="#types[#r.changgeStockType]"/></s:else></td>
					<td><s:property value="#r.forestallStockNumber"/></td>
					<td><s:property value="#r.changgeStockNumber.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#r.changgeSithStockNumber"/></td>
					<td><s:property value="#r.waitSendProductNumber"/></td>
					<td><s:property value="#r.changgeStockUsername"/></td>
					<td><s:property value="#r.depotAddress"/></td>
					<td><s:property value="#r.remark"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
