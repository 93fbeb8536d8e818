<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>供应商详细资料</title></head>
<body>
	<table border="1">
		<tr><td>编号</td><td><s:property value="provideDealer.providedealerCode"/></td><td>供应商名称</td><td><s:property value="provideDealer.providedealerName"/></td></tr>
		<tr><td>联系人</td><td><s:property value="provideDealer.providedealerLinkman"/></td><td>联系电话</td><td><s:property value="provideDealer.provideCall"/></td></tr>
		<tr><td>手机号码</td><td><s:property value="provideDealer.providePhone"/></td><td>传真</td><td><s:property value="provideDealer.provideFax"/></td></tr>
		<tr><td>邮箱</td><td><s:property value="provideDealer.provideEmail"/></td><td>旺旺</td><td><s:property value="provideDealer.alipayLinkAccount"/></td></tr>
		<tr><td>地址</td><td colspan="3"><s:property value="provideDealer.province"/> <s:property value="provideDealer.city"/> <s:property value="provideDealer.address"/></td></tr>
		<tr><td>开户银行</td><td><s:property value="provideDealer.openanaccountBank"/> <s:property value="provideDealer.openanaccountSubbranchBank"/></td>
			<td>开户名 / 账号</td><td><s:property value="provideDealer.provideBankUsername"/> <s:property value="provideDealer.provideBankAccount"/></td></tr>
		<tr><td>支付宝账号</td><td><s:property value="provideDealer.alipayAccount"/></td><td>信用指数</td><td><s:property value="provideDealer.creditExponential"/></td></tr>
		<tr><td>备注</td><td colspan="3"><s:property value="provideDealer.remark"/></td></tr>
	</table>
</body>
</html>
