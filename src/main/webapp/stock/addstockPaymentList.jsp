<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result addstockPaymentList: per purchase order, the goods received against what is paid on them --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>应付款项</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>应付款项</h3>
	<form action="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!selectAddstockPaymentList.action" method="post">
		<p>
			采购单号：<input type="text" name="stockOrderCode" value="<s:property value="stockOrderCode"/>">
			供应商：<input type="text" name="providedealerName" value="<s:property value="providedealerName"/>">
			入库日期：<input type="date" name="payoutDateStart" value="<s:property value="payoutDateStart"/>"> 至 <input type="date" name="payoutDateEnd" value="<s:property value="payoutDateEnd"/>">
			<s:select name="payoutStatus" list="#request.payoutStatusList" listKey="value" listValue="label" value="payoutStatus" theme="simple"/>
			<label><input type="checkbox" name="chkAll" value="on" <s:if test="chkAll != null">checked</s:if>> 含已付清</label>
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
			<input type="submit" value="付款" formaction="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!insertVenditionGatheringModelInit.action?stockOrderPaymentRecord.remark=" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择订单'); return false; }">
		</p>
		<table border="1">
			<tr><th></th><th>采购单号</th><th>供应商</th><th>订单总额</th><th>已入库金额</th><th>已付款</th><th>未付款</th><th>状态</th></tr>
			<s:iterator value="#request.npsList" var="n">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#n.stockOrderRecordId == null ? #n.addstockStockOrderRecordId : #n.stockOrderRecordId"/>"></td>
					<td><s:if test="#n.stockOrderRecordId != null"><a href="${pageContext.request.contextPath}/stock/stockOrderPaymentAction!showDRMdetails.action?sorid=<s:property value="#n.stockOrderRecordId"/>" target="_blank"><s:property value="#n.stockOrderCode"/></a></s:if><s:else>- -</s:else></td>
					<td><s:property value="#n.stockOrderRecordId == null ? #n.productAddstockRecord.providedealerName : #n.providedealerName"/></td>
					<td><s:property value="#n.totalMoney"/></td>
					<td><s:property value="#n.addstockTotalMoney"/></td>
					<td><s:property value="#n.payoutTotalMoney"/></td>
					<td><s:property value="#n.addstockTotalMoney.subtract(#n.payoutTotalMoney)"/></td>
					<td><s:if test="#n.payoutStatus == 'none'">尚未付款</s:if><s:elseif test="#n.addstockTotalMoney.compareTo(#n.payoutTotalMoney) > 0">部分付款</s:elseif><s:else>已付清</s:else></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
