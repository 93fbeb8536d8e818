<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- shipping an order (VenditionAction.productDepotOutInit): the depot's stock-out form filled from the order and
     its lines still to ship, saved by the depot's stock-out (saveType vendition); the freight of the shipment is
     asked for by DWR and put into the extra charge --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售出库</title>
<script src="<d:webRoot/>/dwr/engine.js"></script>
<script src="<d:webRoot/>/dwr/interface/VenditionRecordMan.js"></script>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>销售出库</h3>
	<s:set var="v" value="#request.venditionRecordInfo"/>
	<s:set var="formAction" value="'insertproductOutstockRecord'"/>
	<s:set var="rec" value="#{'customerId': #v.customerId, 'venditionRecordId': #v.venditionRecordId, 'orderCode': #v.orderCode,
		'customerFullName': #v.customerFullName, 'outstockDetails': #v.venditionDetailsList.{#{'productId': productId,
		'orderCode': orderCode, 'venditionDetailsRecordId': venditionDetailsRecordId, 'venditionId': venditionRecordId,
		'productCode': productCode.startsWith('Q_A_Z_M_L_P') ? '' : productCode, 'productName': productName, 'productSpec': productSpec,
		'productUnit': productUnit, 'productNumber': indentNumber, 'productPrice': unitPrice, 'agionPercentage': agionPercentage,
		'totalMoney': venditionMoney, 'depotId': depotId}}}"/>
	<s:set var="typeCode" value="'vendition_out_depot'"/>
	<s:set var="partyName" value="'客户'"/>
	<s:set var="orderPicker" value="'/depot/depotHelper!getOrderList.action?savetype=out'"/>
	<%@ include file="/depot/stockOutForm.jspf"%>
	<p>
		运费：货运公司 <select id="expressCompanyId">
			<s:iterator value="#request.expresscompanyList" var="t">
				<option value="<s:property value="#t.itemId"/>" <s:if test="#t.itemId == #v.venditionAnnexRecord.expressCompanyId">selected</s:if>><s:property value="#t.itemName"/></option>
			</s:iterator></select>
		收货省份 <select id="receiveProvinceCode">
			<s:set var="provinceCode" value="#v.venditionAnnexRecord.receiveProvinceCode"/>
			<%@ include file="provinceOptions.jspf"%></select>
		总毛重 <input type="text" id="grossWeight" size="6" value="<s:property value="#v.grossTotalWeight == null ? '' : #v.grossTotalWeight.stripTrailingZeros().toPlainString()"/>">
		<input type="button" value="计算运费" onclick="outstockFreight()"> 交货日期：<s:date name="#request.the_target_date" format="yyyy-MM-dd"/>
	</p>
	<a href="<d:webRoot/>/vendition/venditionAction!selectVenditionList.action">返回</a>
	<script>
		// the freight of the shipment's weight goes into the form's extra charge
		function outstockFreight() {
			var express = document.getElementById("expressCompanyId").value;
			var province = document.getElementById("receiveProvinceCode").value;
			var weight = parseFloat(document.getElementById("grossWeight").value);
			if (express == "" || province == "" || isNaN(weight)) {
				return;
			}
			VenditionRecordMan.selectDWRTargetOutstockCarriage(parseInt(express), province, weight, function(map) {
				document.forms[0]["outSockRecord.affixationFare"].value = map.money;
			});
		}
	</script>
</body>
</html>
