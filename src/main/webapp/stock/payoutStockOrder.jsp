<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result payoutStockOrder: prepay a purchase order (saved as not complete; the money moves when the
     prepayment is completed from the payment list) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购预付</title></head>
<body>
	<h3>采购预付</h3>
	<form action="${pageContext.request.contextPath}/stock/stockOrderAction!insertPayoutStockOrder.action" method="post">
		<input type="hidden" name="payoutDetailsStockOrder.stockOrderId" value="<s:property value="payoutDetailsStockOrder.stockOrderId"/>">
		<input type="hidden" name="payoutDetailsStockOrder.stockOrderCode" value="<s:property value="payoutDetailsStockOrder.stockOrderCode"/>">
		<table>
			<tr><td>采购订单：</td><td><s:property value="payoutDetailsStockOrder.stockOrderCode"/>（总额 <s:property value="payoutDetailsStockOrder.dealTotalMoney"/>）</td></tr>
			<tr><td>供应商：</td><td><s:property value="payoutStockOrder.providedealerName"/></td></tr>
			<tr><td>付款单号：</td><td><input type="text" name="payoutStockOrder.stockOrderPaymentCode" placeholder="不填则自动生成"></td></tr>
			<tr><td>付款日期：</td><td><input type="date" name="payoutStockOrder.stockOrderPaymentDate" value="<s:date name="#request.defaultDate" format="yyyy-MM-dd"/>" required></td></tr>
			<tr><td>开户银行：</td><td><input type="text" name="payoutStockOrder.bank" value="<s:property value="payoutStockOrder.bank"/>">
				支行：<input type="text" name="payoutStockOrder.branch" value="<s:property value="payoutStockOrder.branch"/>"></td></tr>
			<tr><td>开户名：</td><td><input type="text" name="payoutStockOrder.bankUsername" value="<s:property value="payoutStockOrder.bankUsername"/>">
				账号：<input type="text" name="payoutStockOrder.bankAccount" value="<s:property value="payoutStockOrder.bankAccount"/>"></td></tr>
			<tr><td>预付金额：</td><td><input type="number" step="0.01" min="0.01" name="payoutDetailsStockOrder.factMoney" required></td></tr>
			<tr><td>备注：</td><td><input type="text" name="payoutStockOrder.remark"></td></tr>
		</table>
		<input type="submit" value="保存">
	</form>
</body>
</html>
