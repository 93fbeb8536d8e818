<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>转账详情</title></head>
<body>
	<h3>转账详情</h3>
	<table border="1">
		<tr><td>转账单号</td><td><s:property value="financeBankdisplaceRecord.financeBankdisplaceCode"/></td></tr>
		<tr><td>转出账户</td><td><s:property value="financeBankdisplaceRecord.dispalceOutAccount"/> <s:property value="financeBankdisplaceRecord.openAccountBank"/> <s:property value="financeBankdisplaceRecord.accountUsername"/></td></tr>
		<tr><td>转入账户</td><td><s:property value="financeBankdisplaceRecord.dispalceJoinAccount"/> <s:property value="financeBankdisplaceRecord.displaceJoinBank"/> <s:property value="financeBankdisplaceRecord.displaceJoinAccountUsername"/></td></tr>
		<tr><td>转账金额</td><td><s:property value="financeBankdisplaceRecord.displaceMoney"/></td></tr>
		<tr><td>转账日期</td><td><s:date name="financeBankdisplaceRecord.displaceDate" format="yyyy-MM-dd"/></td></tr>
		<tr><td>银行单据号</td><td><s:property value="financeBankdisplaceRecord.bankBillRecord"/></td></tr>
		<tr><td>备注</td><td><s:property value="financeBankdisplaceRecord.remark"/></td></tr>
	</table>
</body>
</html>
