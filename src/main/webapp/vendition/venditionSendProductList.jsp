<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售发货单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>销售发货单</h3>
	<p><s:property value="#request.operateName"/></p>
	<form action="<d:webRoot/>/vendition/venditionAction!getVenditionSendProduct.action" method="post">
		<p>
			客户名称：<input type="text" name="customerFullName" value="<s:property value="#request.customerFullName"/>">
			出库日期：<input type="date" name="orderDateStart" value="<s:property value="#request.orderDateStart"/>">
			至 <input type="date" name="orderDateEnd" value="<s:property value="#request.orderDateEnd"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>出库单号</th><th>出库日期</th><th>订单编号</th><th>客户名称</th><th>出库员</th><th>出库金额</th><th>订单预收</th><th></th></tr>
			<s:iterator value="#request.VenditionSendProductList" var="r">
				<tr>
					<td><s:property value="#r.productOutstockCode"/></td>
					<td><s:date name="#r.productOutstockDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#r.orderCode"/></td>
					<td><s:property value="#r.customerFullName"/></td>
					<td><s:property value="#r.outstockUsername"/></td>
					<td><s:property value="#r.depottotalMoney == null ? '' : #r.depottotalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:property value="#r.advanceTotalMoney == null ? '' : #r.advanceTotalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><a href="<d:webRoot/>/vendition/venditionAction!deleteProductOutRecord.action?idList=<s:property value="#r.productOutstockRecordId"/>" onclick="return confirm('确定删除该发货单？')">删除</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
