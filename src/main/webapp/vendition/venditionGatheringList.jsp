<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售收款</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>销售收款</h3>
	<p><s:property value="#request.operateName"/></p>
	<form action="<d:webRoot/>/vendition/venditionGatheringAction!selectVenditionGatheringList.action" method="post">
		<p>
			单据编号：<input type="text" name="venditionGatheringCode" value="<s:property value="venditionGatheringCode"/>">
			客户名称：<input type="text" name="customerFullName" value="<s:property value="customerFullName"/>">
			收款日期：<input type="date" name="gatheringDateStart" value="<s:property value="gatheringDateStart"/>">
			至 <input type="date" name="gatheringDateEnd" value="<s:property value="gatheringDateEnd"/>">
			状态：<select name="gatheringStatus">
				<s:iterator value="#request.gatheringStatusList" var="o">
					<option value="<s:property value="#o.value"/>" <s:if test="#o.value == gatheringStatus">selected</s:if>><s:property value="#o.label"/></option>
				</s:iterator></select>
			<input type="submit" value="查询" onclick="this.form.action='<d:webRoot/>/vendition/venditionGatheringAction!selectVenditionGatheringList.action'; this.form.currePage.value = 1">
		</p>
		<p>
			<a href="<d:webRoot/>/vendition/venditionGatheringAction!insertVenditionGatheringInit.action">新增收款单</a>
			<input type="submit" value="删除" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择收款单'); return false; } this.formAction='<d:webRoot/>/vendition/venditionGatheringAction!deleteVenditionGatheringRecord.action'; return confirm('删除收款单将冲回其收款金额，确定删除？')">
		</p>
		<table border="1">
			<tr><th></th><th>单据编号</th><th>客户名称</th><th>收款日期</th><th>收款账户</th><th>收款金额</th><th>收款类型</th><th>状态</th><th></th></tr>
			<s:iterator value="#request.vgList" var="g">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#g.venditionGatheringId"/>"></td>
					<td><a href="<d:webRoot/>/vendition/venditionGatheringAction!showVGRDetails.action?vgrid=<s:property value="#g.venditionGatheringId"/>"><s:property value="#g.venditionGatheringCode"/></a></td>
					<td><s:property value="#g.customerFullName"/></td>
					<td><s:date name="#g.stockOrderPaymentDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#g.gatheringAccount"/></td>
					<td><s:property value="#g.paymentMoney == null ? '' : #g.paymentMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#g.operationType == 'venditionorder' ? '订单预收' : '出库收款'"/></td>
					<td><s:property value="#g.gatheringStatus == 'not-complete' ? '未完成' : '已完成'"/></td>
					<td><s:if test="#g.gatheringStatus == 'not-complete'"><a href="<d:webRoot/>/vendition/venditionGatheringAction!completeGatheringVenditionOrderInit.action?venditionGatheringId=<s:property value="#g.venditionGatheringId"/>">完成预收款</a></s:if></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
