<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result financeDetails: financePayoutRecord (sign payout) or financeGatheringRecord (sign gathering) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收支详情</title></head>
<body>
	<s:if test="financePayoutRecord != null">
		<h3>支出详情</h3>
		<table border="1">
			<tr><td>单号</td><td><s:property value="financePayoutRecord.financePayoutCode"/></td></tr>
			<tr><td>关联单号</td><td><s:property value="financePayoutRecord.referenceCode"/></td></tr>
			<tr><td>支出账户</td><td><s:property value="financePayoutRecord.paymentAccount"/></td></tr>
			<tr><td>业务类型</td><td><s:property value="financePayoutRecord.paymentOperationType"/></td></tr>
			<tr><td>付款方式</td><td><s:property value="financePayoutRecord.paymentType"/></td></tr>
			<tr><td>支出金额</td><td><s:property value="financePayoutRecord.payoutMoney"/></td></tr>
			<tr><td>支出日期</td><td><s:date name="financePayoutRecord.payoutDate" format="yyyy-MM-dd"/></td></tr>
			<tr><td>收款方</td><td><s:property value="financePayoutRecord.gatheringSide"/></td></tr>
			<tr><td>操作人</td><td><s:property value="financePayoutRecord.operationPerson"/> <s:date name="financePayoutRecord.operationTime" format="yyyy-MM-dd HH:mm"/></td></tr>
			<tr><td>备注</td><td><s:property value="financePayoutRecord.remark"/></td></tr>
		</table>
	</s:if>
	<s:if test="financeGatheringRecord != null">
		<h3>收入详情</h3>
		<table border="1">
			<tr><td>单号</td><td><s:property value="financeGatheringRecord.financeGatheringCode"/></td></tr>
			<tr><td>关联单号</td><td><s:property value="financeGatheringRecord.referenceCode"/></td></tr>
			<tr><td>收入账户</td><td><s:property value="financeGatheringRecord.gatheringAccount"/></td></tr>
			<tr><td>业务类型</td><td><s:property value="financeGatheringRecord.paymentOperationType"/></td></tr>
			<tr><td>付款方式</td><td><s:property value="financeGatheringRecord.paymentType"/></td></tr>
			<tr><td>收入金额</td><td><s:property value="financeGatheringRecord.gatheringMoney"/></td></tr>
			<tr><td>收入日期</td><td><s:date name="financeGatheringRecord.gatheringDate" format="yyyy-MM-dd"/></td></tr>
			<tr><td>付款方</td><td><s:property value="financeGatheringRecord.payoutSide"/></td></tr>
			<tr><td>操作人</td><td><s:property value="financeGatheringRecord.operationPerson"/> <s:date name="financeGatheringRecord.operationTime" format="yyyy-MM-dd HH:mm"/></td></tr>
			<tr><td>备注</td><td><s:property value="financeGatheringRecord.remark"/></td></tr>
		</table>
	</s:if>
</body>
</html>
