<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售订单</title>
<script>
	// the buttons act on the checked orders; ship, print and the like on the one checked order
	function act(button, method, one) {
		var checked = button.form.querySelectorAll("input[name=idList]:checked");
		if (checked.length == 0 || (one && checked.length > 1)) {
			alert(one ? "请选择一张订单" : "请选择订单");
			return false;
		}
		button.formAction = "<d:webRoot/>/vendition/venditionAction!" + method + ".action";
		if (method == "productDepotOutInit") {
			button.form.orderStatus.value = checked[0].getAttribute("data-status");
		}
		return true;
	}
</script>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>销售订单</h3>
	<p><s:property value="#request.operateName"/></p>
	<%@ include file="/vendition/statusText.jspf"%>
	<form action="<d:webRoot/>/vendition/venditionAction!selectVenditionList.action" method="post">
		<input type="hidden" name="queryParam_orderCode" value="<s:property value="orderCode"/>">
		<input type="hidden" name="queryParam_customerFullName" value="<s:property value="customerFullName"/>">
		<input type="hidden" name="queryParam_orderDateStart" value="<s:property value="orderDateStart"/>">
		<input type="hidden" name="queryParam_orderDateEnd" value="<s:property value="orderDateEnd"/>">
		<input type="hidden" name="orderStatus" value="">
		<p>
			订单编号：<input type="text" name="orderCode" value="<s:property value="orderCode"/>">
			客户名称：<input type="text" name="customerFullName" value="<s:property value="customerFullName"/>">
			订单日期：<input type="date" name="orderDateStart" value="<s:property value="orderDateStart"/>">
			至 <input type="date" name="orderDateEnd" value="<s:property value="orderDateEnd"/>">
			订单状态：<select name="venditionRecordStatus">
				<option value="all">全部</option>
				<option value="waitsend" <s:if test="venditionRecordStatus == 'waitsend'">selected</s:if>>待发货</option>
				<s:iterator value="{'new','waitaudit','partsended','sended','cancel'}" var="k">
					<option value="<s:property value="#k"/>" <s:if test="venditionRecordStatus == #k">selected</s:if>><s:property value="#statusText[#k]"/></option>
				</s:iterator>
			</select>
			<input type="submit" value="查询" onclick="this.form.action='<d:webRoot/>/vendition/venditionAction!selectVenditionList.action'; this.form.queryParam_orderCode.value = this.form.orderCode.value; this.form.queryParam_customerFullName.value = this.form.customerFullName.value; this.form.queryParam_orderDateStart.value = this.form.orderDateStart.value; this.form.queryParam_orderDateEnd.value = this.form.orderDateEnd.value; this.form.currePage.value = 1">
		</p>
		<p>
			<a href="<d:webRoot/>/vendition/venditionAction!venditionInsertInit.action">新增销售订单</a>
			<input type="submit" value="修改" onclick="return act(this, 'updateVenditionInit', true)">
			<input type="submit" value="审核/反审" onclick="return act(this, 'venditionOrderAudit')">
			<input type="submit" value="取消订单" onclick="return act(this, 'cancelVendition')">
			<input type="submit" value="手工完成" onclick="return act(this, 'completeVendition')">
			<input type="submit" value="删除" onclick="return act(this, 'deleteVenditions') &amp;&amp; confirm('确定删除所选订单？')">
			<input type="submit" value="发货" onclick="return act(this, 'productDepotOutInit', true)">
			<input type="submit" value="预收款" onclick="return act(this, 'insertGatherVenditionOrderInit', true)">
		</p>
		<table border="1">
			<tr><th></th><th>订单编号</th><th>客户名称</th><th>订单日期</th><th>交货日期</th><th>业务员</th><th>订单总额</th><th>预收款</th><th>订单状态</th>
				<s:if test="#request.isEnableOnlineDefray">
					<th>在线支付</th>
				</s:if><th>查看</th></tr>
			<s:iterator value="#request.venditionList" var="v">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#v.venditionRecordId"/>" data-status="<s:property value="#v.orderStatus"/>"></td>
					<td><s:property value="#v.orderCode"/></td>
					<td><s:property value="#v.customerFullName"/></td>
					<td><s:date name="#v.orderDate" format="yyyy-MM-dd"/></td>
					<td><s:date name="#v.achieveDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#v.venditionUsername"/></td>
					<td><s:property value="#v.totalMoney == null ? '' : #v.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#v.gatheringMoney == null ? '' : #v.gatheringMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#statusText[#v.orderStatus]"/></td>
					<s:if test="#request.isEnableOnlineDefray">
						<td><s:if test="#v.paymentCode == 'online_defray'"><s:property value="#v.onlineDefrayStatus == 'done' ? '已支付' : '未支付'"/></s:if></td>
					</s:if>
					<td>
						<a href="<d:webRoot/>/vendition/venditionAction!showVenditionDetails.action?vid=<s:property value="#v.venditionRecordId"/>">详情</a>
						<a href="<d:webRoot/>/vendition/venditionAction!showOrderGatheringDetails.action?vid=<s:property value="#v.venditionRecordId"/>">收款</a>
						<a href="<d:webRoot/>/vendition/venditionAction!showOrderOutstockDetails.action?vid=<s:property value="#v.venditionRecordId"/>">出库</a>
						<a href="<d:webRoot/>/vendition/venditionGatheringAction!showDRMdetails.action?vrid=<s:property value="#v.venditionRecordId"/>">应收</a>
						<a href="<d:webRoot/>/vendition/venditionAction!printOrderOutstockDetails.action?vid=<s:property value="#v.venditionRecordId"/>" target="_blank">打印</a>
						<a href="<d:webRoot/>/stock/stockOrderAction!stockByOrderInit.action?idList=<s:property value="#v.venditionRecordId"/>">采购</a>
					</td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
