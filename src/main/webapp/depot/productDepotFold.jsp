<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>库存调拨</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>库存调拨</h3>
	<p><s:property value="#request.operateName" escapeHtml="false"/></p>
	<%-- a refused transfer comes back with what was posted --%>
	<s:set var="f" value="#request.operateNametype == 'fail' ? top : null"/>
	<form action="<d:webRoot/>/depot/productDepotManagerAction!ProductDepotfold.action" method="post"
		onsubmit="return (this.productId.value != '' || (alert('请先选择货品'), false)) &amp;&amp; (this.stockNumber.value > 0 || (alert('请填写调拨数量'), false))">
		<input type="hidden" name="productId" value="<s:property value="#f.productId"/>">
		<input type="hidden" name="depotId" value="<s:property value="#f.depotId"/>">
		<input type="hidden" name="newdepotId" value="<s:property value="#f.newdepotId"/>">
		<p><input type="button" value="选择货品" onclick="window.open('<d:webRoot/>/depot/depotHelper!getProductList.action?savetype=fold', 'depotPicker', 'width=900,height=600,scrollbars=yes')"></p>
		<p>货品：<input type="text" name="moveProductName" value="<s:property value="#f.moveProductName"/>" readonly></p>
		<p>调出存货地点：<input type="text" name="moveDepotAddress" value="<s:property value="#f.moveDepotAddress"/>" readonly> 库存数量：<span id="stockNumber"></span></p>
		<p>调入存货地点：<input type="text" name="joinDepotAddress" value="<s:property value="#f.joinDepotAddress"/>" readonly></p>
		<p>调拨数量：<input type="text" name="stockNumber" value="<s:property value="#f.stockNumber"/>"></p>
		<input type="submit" value="调拨">
	</form>
	<script>
		// called by the product picker
		function depotPick(p) {
			var f = document.forms[0];
			f.productId.value = p.productId;
			f.depotId.value = p.depotId;
			f.newdepotId.value = p.newdepotId;
			f.moveProductName.value = p.productName;
			f.moveDepotAddress.value = p.depotAddress;
			f.joinDepotAddress.value = p.joinDepotAddress;
			document.getElementById('stockNumber').innerHTML = p.stockNumber;
		}
	</script>
</body>
</html>
