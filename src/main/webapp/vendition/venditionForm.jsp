<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- the new-order form (venditionInsert) and the edit form (venditionUpdate, venditionRecord loaded) --%>
<s:set var="isUpdate" value="venditionRecord.venditionRecordId != null"/>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title><s:property value="#isUpdate ? '修改销售订单' : '新增销售订单'"/></title>
<script src="<d:webRoot/>/dwr/engine.js"></script>
<script src="<d:webRoot/>/dwr/interface/VenditionRecordMan.js"></script>
<script src="<d:webRoot/>/vendition/vendition.js"></script>
<script>
	// the product picker's choice: a new line
	function addProduct(p) {
		addLine({productId: p.productId, productCode: p.productCode, productName: p.productName, productSpec: p.productSpec,
			productUnit: p.productUnit, unitPrice: p.sellMoney, isdepotproduct: "true", depotId: p.depotId,
			depotAddress: p.depotAddress, containsCarriage: p.containsCarriage, grossWeight: p.grossWeight});
	}
	// the customer picker's choice
	function pickCustomer(c) {
		var f = document.getElementById("orderForm");
		f["venditionRecord.customerId"].value = c.customerId;
		f["venditionRecord.customerCode"].value = c.customerCode;
		f["venditionRecord.customerFullName"].value = c.customerFullName;
		f["venditionRecord.sendProductAddress"].value = c.companyAddress;
		f["venditionRecord.venditionAnnexRecord.receiverName"].value = c.customerShort;
		f["venditionRecord.venditionAnnexRecord.mobile"].value = c.linkManPhone;
	}
	// the freight of the lines to the chosen province by the chosen express company (DWR)
	function freight() {
		var f = document.getElementById("orderForm");
		var express = f["venditionRecord.venditionAnnexRecord.expressCompanyId"].value;
		var province = f["venditionRecord.venditionAnnexRecord.receiveProvinceCode"].value;
		if (express == "" || province == "") {
			return;
		}
		VenditionRecordMan.selectDWRTargetOrderCarriage(parseInt(express), province, productStr(), function(map) {
			f["venditionRecord.expressCarriageMoney"].value = map.money;
			document.getElementById("weight").innerHTML = map.weight;
			total();
		});
	}
</script>
</head>
<body>
	<h3><s:property value="#isUpdate ? '修改销售订单' : '新增销售订单'"/></h3>
	<form id="orderForm" action="<d:webRoot/>/vendition/venditionAction!<s:property value="#isUpdate ? 'updateVendition' : 'saveVendition'"/>.action" method="post" onsubmit="return beforeSave(this)">
		<input type="hidden" name="productStr">
		<input type="hidden" name="venditionRecord.superiorUsername" value="<s:property value="#session.UsersInfo.superiorUsername"/>">
		<input type="hidden" name="venditionRecord.customerId" value="<s:property value="venditionRecord.customerId"/>">
		<input type="hidden" name="venditionRecord.customerCode" value="<s:property value="venditionRecord.customerCode"/>">
		<s:if test="#isUpdate">
			<input type="hidden" name="venditionRecord.venditionRecordId" value="<s:property value="venditionRecord.venditionRecordId"/>">
			<input type="hidden" name="venditionRecord.venditionAnnexRecord.venditionAnnexRecordId" value="<s:property value="venditionRecord.venditionAnnexRecord.venditionAnnexRecordId"/>">
		</s:if>
		<table>
			<tr><td>订单编号</td><td><input type="text" name="venditionRecord.orderCode" value="<s:property value="venditionRecord.orderCode"/>" <s:if test="#isUpdate">readonly</s:if>> <s:if test="!#isUpdate">（不填则自动生成）</s:if></td>
				<td>客户</td><td><input type="text" name="venditionRecord.customerFullName" value="<s:property value="venditionRecord.customerFullName"/>" required>
					<input type="button" value="选择客户" onclick="window.open('<d:webRoot/>/vendition/venditionAction!getCustomerList.action', 'picker', 'width=800,height=500')"></td></tr>
			<tr><td>订单日期</td><td><input type="date" name="venditionRecord.orderDate" value="<s:date name="#isUpdate ? venditionRecord.orderDate : #request.defaultDate" format="yyyy-MM-dd"/>" required></td>
				<td>交货日期</td><td><input type="date" name="venditionRecord.achieveDate" value="<s:date name="venditionRecord.achieveDate" format="yyyy-MM-dd"/>"></td></tr>
			<tr><td>业务员</td><td><select name="venditionRecord.venditionUserid" onchange="nameOf(this, 'venditionRecord.venditionUsername')">
					<s:iterator value="#request.userList" var="u">
						<option value="<s:property value="#u.id"/>" <s:if test="#u.id == venditionRecord.venditionUserid">selected</s:if>><s:property value="#u.sysUsersName"/></option>
					</s:iterator></select>
					<input type="hidden" name="venditionRecord.venditionUsername" value="<s:property value="venditionRecord.venditionUsername"/>"></td>
				<td>收款方式</td><td><select name="venditionRecord.paymentCode" onchange="nameOf(this, 'venditionRecord.payment')">
					<s:iterator value="#request.paymentTypes" var="t">
						<option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == venditionRecord.paymentCode">selected</s:if>><s:property value="#t.itemName"/></option>
					</s:iterator></select>
					<input type="hidden" name="venditionRecord.payment" value="<s:property value="venditionRecord.payment"/>"></td></tr>
			<tr><td>发票类型</td><td><select name="venditionRecord.taxTypeCode" onchange="nameOf(this, 'venditionRecord.taxType')">
					<s:iterator value="#request.taxTypes" var="t">
						<option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == venditionRecord.taxTypeCode">selected</s:if>><s:property value="#t.itemName"/></option>
					</s:iterator></select>
					<input type="hidden" name="venditionRecord.taxType" value="<s:property value="venditionRecord.taxType"/>"></td>
				<td>税点</td><td><select name="venditionRecord.taxPointCode" onchange="nameOf(this, 'venditionRecord.taxPoint'); this.form['venditionRecord.factTaxPointCode'].value = this.value; tax()">
					<s:iterator value="#request.taxPoints" var="t">
						<option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == venditionRecord.taxPointCode">selected</s:if>><s:property value="#t.itemName"/></option>
					</s:iterator></select>
					<input type="hidden" name="venditionRecord.taxPoint" value="<s:property value="venditionRecord.taxPoint"/>">
					<input type="hidden" name="venditionRecord.factTaxPointCode" value="<s:property value="venditionRecord.factTaxPointCode == null ? '' : venditionRecord.factTaxPointCode.stripTrailingZeros().toPlainString()"/>"></td></tr>
			<tr><td>货运公司</td><td><select name="venditionRecord.venditionAnnexRecord.expressCompanyId" onchange="freight()">
					<option value="">不使用快递</option>
					<s:iterator value="#request.expressCompanies" var="t">
						<option value="<s:property value="#t.itemId"/>" <s:if test="#t.itemId == venditionRecord.venditionAnnexRecord.expressCompanyId">selected</s:if>><s:property value="#t.itemName"/></option>
					</s:iterator></select></td>
				<td>收货省份</td><td><select name="venditionRecord.venditionAnnexRecord.receiveProvinceCode" onchange="freight()">
					<option value=""></option>
					<s:set var="provinceCode" value="venditionRecord.venditionAnnexRecord.receiveProvinceCode"/>
					<%@ include file="provinceOptions.jspf"%></select> 总毛重：<span id="weight"><s:property value="venditionRecord.grossTotalWeight == null ? '' : venditionRecord.grossTotalWeight.stripTrailingZeros().toPlainString()"/></span></td></tr>
			<tr><td>收货人</td><td><input type="text" name="venditionRecord.venditionAnnexRecord.receiverName" value="<s:property value="venditionRecord.venditionAnnexRecord.receiverName"/>"></td>
				<td>手机</td><td><input type="text" name="venditionRecord.venditionAnnexRecord.mobile" value="<s:property value="venditionRecord.venditionAnnexRecord.mobile"/>"></td></tr>
			<tr><td>电话</td><td><input type="text" name="venditionRecord.venditionAnnexRecord.telephone" value="<s:property value="venditionRecord.venditionAnnexRecord.telephone"/>"></td>
				<td>电子邮箱</td><td><input type="text" name="venditionRecord.venditionAnnexRecord.email" value="<s:property value="venditionRecord.venditionAnnexRecord.email"/>"></td></tr>
			<tr><td>送货地址</td><td colspan="3"><input type="text" size="80" name="venditionRecord.sendProductAddress" value="<s:property value="venditionRecord.sendProductAddress"/>"></td></tr>
		</table>
		<p>
			<input type="button" value="选择货品" onclick="window.open('<d:webRoot/>/vendition/venditionAction!getProductList.action', 'picker', 'width=900,height=500')">
			<input type="button" value="添加非库存货品" onclick="addLine({})">
		</p>
		<table border="1" id="lines">
			<tr><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>数量</th><th>单价</th><th>折扣</th><th>金额</th><th>存货地点</th><th>备注</th><th></th></tr>
			<s:iterator value="venditionRecord.venditionDetailsList" var="l">
				<tr class="line">
					<td><input type="hidden" data-key="venditionDetailsRecordId" value="<s:property value="#l.venditionDetailsRecordId"/>">
						<input type="hidden" data-key="productId" value="<s:property value="#l.productId"/>">
						<input type="hidden" data-key="isdepotproduct" value="<s:property value="#l.isdepotproduct"/>">
						<input type="hidden" data-key="depotId" value="<s:property value="#l.depotId"/>">
						<input type="hidden" data-key="containsCarriage" value="<s:property value="#l.containsCarriage"/>">
						<input type="hidden" data-key="grossWeight" value="<s:property value="#l.grossWeight == null ? '' : #l.grossWeight.stripTrailingZeros().toPlainString()"/>">
						<input type="text" size="10" data-key="productCode" value="<s:property value="#l.productCode.startsWith('Q_A_Z_M_L_P') ? '' : #l.productCode"/>"></td>
					<td><input type="text" size="14" data-key="productName" value="<s:property value="#l.productName"/>"></td>
					<td><input type="text" size="8" data-key="productSpec" value="<s:property value="#l.productSpec"/>"></td>
					<td><input type="text" size="4" data-key="productUnit" value="<s:property value="#l.productUnit"/>"></td>
					<td><input type="text" size="6" data-key="indentNumber" value="<s:property value="#l.indentNumber == null ? '' : #l.indentNumber.stripTrailingZeros().toPlainString()"/>" onchange="lineMoney(this)"></td>
					<td><input type="text" size="8" data-key="unitPrice" value="<s:property value="#l.unitPrice == null ? '' : #l.unitPrice.stripTrailingZeros().toPlainString()"/>" onchange="lineMoney(this)"></td>
					<td><input type="text" size="4" data-key="agionPercentage" value="<s:property value="#l.agionPercentage == null ? '' : #l.agionPercentage.stripTrailingZeros().toPlainString()"/>" onchange="lineMoney(this)"></td>
					<td><input type="text" size="8" data-key="venditionMoney" value="<s:property value="#l.venditionMoney == null ? '' : #l.venditionMoney.stripTrailingZeros().toPlainString()"/>" readonly></td>
					<td><input type="text" size="10" data-key="depotAddress" value="<s:property value="#l.depotAddress"/>" readonly></td>
					<td><input type="text" size="10" data-key="remark" value="<s:property value="#l.remark"/>"></td>
					<td><input type="button" value="删除" onclick="removeLine(this)"></td>
				</tr>
			</s:iterator>
		</table>
		<p>
			优惠金额：<input type="text" size="8" name="venditionRecord.favourableMoney" value="<s:property value="venditionRecord.favourableMoney == null ? '' : venditionRecord.favourableMoney.stripTrailingZeros().toPlainString()"/>" onchange="total()">
			运费：<input type="text" size="8" name="venditionRecord.expressCarriageMoney" value="<s:property value="venditionRecord.expressCarriageMoney == null ? '' : venditionRecord.expressCarriageMoney.stripTrailingZeros().toPlainString()"/>" onchange="total()">
			税额：<input type="text" size="8" name="venditionRecord.taxMoney" value="<s:property value="venditionRecord.taxMoney == null ? '' : venditionRecord.taxMoney.stripTrailingZeros().toPlainString()"/>" onchange="total()">
			订单总额：<input type="text" size="10" name="venditionRecord.totalMoney" value="<s:property value="venditionRecord.totalMoney == null ? '' : venditionRecord.totalMoney.stripTrailingZeros().toPlainString()"/>" readonly>
		</p>
		<p>备注：<textarea name="venditionRecord.remark" rows="2" cols="80"><s:property value="venditionRecord.remark"/></textarea></p>
		<s:if test="!#isUpdate">
			<p>
				<label><input type="checkbox" name="hasGather" value="yes">同时登记预收款</label>
				单据编号：<input type="text" name="gatherVenditionOrder.venditionGatheringCode">（不填则自动生成）
				收款账户：<select name="gatherVenditionOrder.gatheringAccountId" onchange="nameOf(this, 'gatherVenditionOrder.gatheringAccount')">
					<s:iterator value="#request.farList" var="a">
						<option value="<s:property value="#a.financeAccountRecordId"/>"><s:property value="#a.financeAccountName"/></option>
					</s:iterator></select>
				<input type="hidden" name="gatherVenditionOrder.gatheringAccount">
				金额：<input type="text" size="8" name="gatherDetailsVenditionOrder.factMoney">
			</p>
		</s:if>
		<input type="submit" value="保存">
		<a href="<d:webRoot/>/vendition/venditionAction!selectVenditionList.action">返回</a>
	</form>
	<script>initForm(document.getElementById("orderForm"));</script>
</body>
</html>
