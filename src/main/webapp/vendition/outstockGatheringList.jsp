<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- receivables: orders (and outstocks without an order) with completed outstocks still to collect --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>应收款</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>应收款</h3>
	<p><s:property value="#request.operateName"/></p>
	<form action="<d:webRoot/>/vendition/venditionGatheringAction!selectOutstockGatheringList.action" method="post">
		<input type="hidden" name="fromPage" value="OutstockGatheringList">
		<p>
			订单编号：<input type="text" name="orderCode" value="<s:property value="orderCode"/>">
			客户名称：<input type="text" name="customerFullName" value="<s:property value="customerFullName"/>">
			出库日期：<input type="date" name="gatheringDateStart" value="<s:property value="gatheringDateStart"/>">
			至 <input type="date" name="gatheringDateEnd" value="<s:property value="gatheringDateEnd"/>">
			收款状态：<select name="gatheringStatus">
				<s:iterator value="#request.gatheringStatusList" var="o">
					<option value="<s:property value="#o.value"/>" <s:if test="#o.value == gatheringStatus">selected</s:if>><s:property value="#o.label"/></option>
				</s:iterator></select>
			<label><input type="checkbox" name="chkAll" value="on" <s:if test="chkAll == 'on'">checked</s:if>>含已收完</label>
			<input type="submit" value="查询" onclick="this.form.action='<d:webRoot/>/vendition/venditionGatheringAction!selectOutstockGatheringList.action'; this.form.currePage.value = 1">
		</p>
		<p>
			<input type="submit" value="为所选订单收款" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择订单'); return false; } this.form.action='<d:webRoot/>/vendition/venditionGatheringAction!insertVenditionGatheringModelInit.action'">
		</p>
		<table border="1">
			<tr><th></th><th>订单编号</th><th>客户名称</th><th>订单总额</th><th>出库总额</th><th>已收款</th><th>应收余额</th><th></th></tr>
			<s:iterator value="#request.ngvList" var="r">
				<s:set var="rid" value="#r.venditionRecordId != null ? #r.venditionRecordId : #r.outstockVenditionRecordId"/>
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#rid"/>"></td>
					<td><s:property value="#r.venditionRecordId != null ? #r.orderCode : '- -'"/></td>
					<td><s:property value="#r.venditionRecordId != null ? #r.customerFullName : #r.productOutstockRecord.customerFullName"/></td>
					<td><s:property value="#r.totalMoney == null ? '' : #r.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#r.outstockTotalMoney == null ? '' : #r.outstockTotalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#r.gatheredTotalMoney == null ? '' : #r.gatheredTotalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#r.outstockTotalMoney.subtract(#r.gatheredTotalMoney).stripTrailingZeros().toPlainString()"/></td>
					<td><a href="<d:webRoot/>/vendition/venditionGatheringAction!showDRMdetails.action?vrid=<s:property value="#rid"/>">明细</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
