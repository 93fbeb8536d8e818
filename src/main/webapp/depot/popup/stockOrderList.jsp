<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择采购订单</title></head>
<body>
	<%-- savetype=stockrecede: the purchase return takes the order's number and supplier; otherwise the
	     opener opens the stock-in of the order --%>
	<h3>选择采购订单</h3>
	<form action="<d:webRoot/>/depot/depotHelper!getStockOrderList.action" method="post" onsubmit="this.providedealerName.value = encodeURIComponent(this.providedealerName.value)">
		<input type="hidden" name="savetype" value="<s:property value="#parameters.savetype[0]"/>">
		<p>
			采购订单编号：<input type="text" name="stockOrderCode" value="<s:property value="#request.stockOrderCode"/>">
			供应商：<input type="text" name="providedealerName" value="<s:property value="#request.providedealerName"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>采购订单编号</th><th>供应商</th><th>采购日期</th><th>总金额</th><th></th></tr>
			<s:iterator value="#request.stockOrderList" var="o">
				<tr>
					<td><s:property value="#o.stockOrderCode"/></td>
					<td><s:property value="#o.providedealerName"/></td>
					<td><s:date name="#o.stockDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#o.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><input type="button" value="选择" onclick="pick(this)" data-id="<s:property value="#o.stockOrderRecordId"/>"
						data-order-code="<s:property value="#o.stockOrderCode"/>" data-name="<s:property value="#o.providedealerName"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
	<script>
		function pick(button) {
			var d = button.dataset;
			if (window.opener.depotPickOrder) {
				window.opener.depotPickOrder({orderCode: d.orderCode, name: d.name});
			} else {
				window.opener.location = '<d:webRoot/>/depot/productDepotRecordJoinAction!insertStockJoinDepotRecordInit.action?editType=stock&stockOrderId=' + d.id;
			}
			window.close();
		}
	</script>
</body>
</html>
