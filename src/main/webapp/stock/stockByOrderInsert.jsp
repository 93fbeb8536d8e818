<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results stockOrderInsert (new order), stockOrderUpdate (stockOrderRecord with its lines) and
     stockByOrderInsert (a new order prefilled from a sales order, the purchase board or the depot's
     list: #request.fromPage); the lines go to the action as
     productStr = {"products":[{productId, productCode, ..., indentNumber, unitPrice, stockMoney, depotId, depotAddress}]} --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购订单</title>
<script>
	var depots = [<s:iterator value="#request.depotList" var="dp" status="st"><s:if test="#dp.level != 'all'">{ id: <s:property value="#dp.depotId"/>, address: '<s:property value="#dp.depotAddress" escapeHtml="false" escapeJavaScript="true"/>' },</s:if></s:iterator>];
	var lineFields = ['productCode', 'productName', 'productSpec', 'productUnit', 'indentNumber', 'unitPrice', 'stockMoney', 'remark'];
	function addLine(p) {
		p = p || {};
		var row = document.getElementById('lines').insertRow(-1);
		row.dataset.productId = p.productId || '';
		row.dataset.detailsId = p.stockOrderDetailsRecordId || '';
		row.dataset.venditionDetailsId = p.venditionDetailsRecordId || '';
		for (var i = 0; i < lineFields.length; i++) {
			var input = document.createElement('input');
			input.className = lineFields[i];
			input.value = p[lineFields[i]] == null ? '' : p[lineFields[i]];
			input.size = i < 2 ? 14 : 7;
			if (p.productId && i < 4) input.readOnly = true;
			if (lineFields[i] == 'stockMoney') input.readOnly = true;
			input.required = lineFields[i] == 'productName' || lineFields[i] == 'indentNumber';
			input.oninput = total;
			row.insertCell(-1).appendChild(input);
		}
		var sel = document.createElement('select');
		sel.className = 'depot';
		for (var j = 0; j < depots.length; j++) {
			sel.add(new Option(depots[j].address, depots[j].id, false, depots[j].id == p.depotId));
		}
		row.insertCell(-1).appendChild(sel);
		var del = document.createElement('input');
		del.type = 'button';
		del.value = '删除';
		del.onclick = function() { row.parentNode.removeChild(row); total(); };
		row.insertCell(-1).appendChild(del);
		total();
	}
	// the product picker hands its rows here
	function addProductLine(p) {
		addLine({ productId: p.id, productCode: p.code, productName: p.name, productSpec: p.spec, productUnit: p.unit,
			unitPrice: p.price, indentNumber: 1, depotId: p.depotId });
	}
	// the supplier picker and the quick-add popup hand the supplier here
	function pickProvideDealer(p) {
		var form = document.forms.orderForm;
		form['stockOrderRecord.providedealerId'].value = p.id;
		form['stockOrderRecord.providedealerName'].value = p.name;
	}
	function num(v) { v = parseFloat(v); return isNaN(v) ? 0 : v; }
	function total() {
		var form = document.forms.orderForm, rows = document.getElementById('lines').rows, sum = 0;
		for (var r = 1; r < rows.length; r++) {
			var money = num(rows[r].querySelector('.indentNumber').value) * num(rows[r].querySelector('.unitPrice').value);
			rows[r].querySelector('.stockMoney').value = money.toFixed(2);
			sum += money;
		}
		form['stockOrderRecord.totalMoney'].value = (sum - num(form['stockOrderRecord.favourableMoney'].value)
			+ num(form['stockOrderRecord.otherCost'].value)).toFixed(2);
	}
	function joinLines(form) {
		var rows = document.getElementById('lines').rows, products = [];
		if (!form['stockOrderRecord.providedealerId'].value) { alert('请选择供应商'); return false; }
		if (rows.length < 2) { alert('请添加采购货品'); return false; }
		total();
		for (var r = 1; r < rows.length; r++) {
			var row = rows[r], p = { isdepotproduct: !!row.dataset.productId };
			if (row.dataset.productId) p.productId = parseInt(row.dataset.productId);
			if (row.dataset.detailsId) p.stockOrderDetailsRecordId = parseInt(row.dataset.detailsId);
			if (row.dataset.venditionDetailsId) p.venditionDetailsRecordId = parseInt(row.dataset.venditionDetailsId);
			for (var i = 0; i < lineFields.length; i++) {
				var v = row.querySelector('.' + lineFields[i]).value;
				if (v !== '') p[lineFields[i]] = i >= 4 && i <= 6 ? num(v) : v;
			}
			if (!row.dataset.productId) delete p.productCode;
			var sel = row.querySelector('.depot');
			if (sel.selectedIndex >= 0) { p.depotId = parseInt(sel.value); p.depotAddress = sel.options[sel.selectedIndex].text; }
			products.push(p);
		}
		form.productStr.value = JSON.stringify({ products: products });
		var user = form['stockOrderRecord.stockUserid'];
		form['stockOrderRecord.stockUsername'].value = user.options[user.selectedIndex].text;
		return true;
	}
</script>
</head>
<body>
	<s:set var="o" value="stockOrderRecord"/>
	<s:if test="#o.stockOrderRecordId != null">
		<h3>修改采购订单</h3><s:set var="saveAction" value="'updateStockOrder'"/>
	</s:if>
	<s:else>
		<h3>新增采购订单</h3><s:set var="saveAction" value="'saveStockOrder'"/>
	</s:else>
	<form name="orderForm" action="${pageContext.request.contextPath}/stock/stockOrderAction!<s:property value="#saveAction"/>.action" method="post" onsubmit="return joinLines(this)">
		<input type="hidden" name="productStr">
		<input type="hidden" name="stockOrderRecord.stockOrderRecordId" value="<s:property value="#o.stockOrderRecordId"/>">
		<input type="hidden" name="stockOrderRecord.superiorUsername" value="<s:property value="#session.UsersInfo.superiorUsername"/>">
		<input type="hidden" name="stockOrderRecord.stockUsername">
		<s:if test="#request.fromPage != null"><input type="hidden" name="fromPage" value="<s:property value="#request.fromPage"/>"></s:if>
		<table>
			<tr><td>采购单号：</td><td><s:if test="#o.stockOrderRecordId != null"><s:property value="#o.stockOrderCode"/></s:if>
					<s:else><input type="text" name="stockOrderRecord.stockOrderCode" placeholder="不填则自动生成"></s:else></td>
				<td>供应商：</td><td><input type="hidden" name="stockOrderRecord.providedealerId" value="<s:property value="#o.providedealerId"/>">
					<input type="text" name="stockOrderRecord.providedealerName" value="<s:property value="#o.providedealerName"/>" readonly>
					<input type="button" value="选择" onclick="window.open('${pageContext.request.contextPath}/stock/stockOrderAction!getProvideDealerList.action', 'pickProvideDealer', 'width=700,height=500')"></td></tr>
			<tr><td>采购人：</td><td><select name="stockOrderRecord.stockUserid">
					<s:iterator value="#request.userList" var="u">
						<option value="<s:property value="#u.id"/>" <s:if test="#o == null || #o.stockUserid == null ? #u.id == #session.UsersInfo.id : #u.id == #o.stockUserid">selected</s:if>><s:property value="#u.sysUsersName"/></option>
					</s:iterator></select></td>
				<td>采购日期：</td><td><input type="date" name="stockOrderRecord.stockDate" value="<s:if test="#o.stockDate != null"><s:date name="#o.stockDate" format="yyyy-MM-dd"/></s:if><s:else><s:date name="#request.defaultDate" format="yyyy-MM-dd"/></s:else>" required></td></tr>
			<tr><td>交货日期：</td><td><input type="date" name="stockOrderRecord.stockAchieveDate" value="<s:if test="#o.stockAchieveDate != null"><s:date name="#o.stockAchieveDate" format="yyyy-MM-dd"/></s:if><s:elseif test="#request.the_target_date != null"><s:date name="#request.the_target_date" format="yyyy-MM-dd"/></s:elseif>"></td>
				<td>备注：</td><td><input type="text" name="stockOrderRecord.remark" value="<s:property value="#o.remark"/>"></td></tr>
		</table>
		<h4>采购货品
			<input type="button" value="选择货品" onclick="window.open('${pageContext.request.contextPath}/stock/stockOrderAction!getProductList.action', 'pickProduct', 'width=800,height=500')">
			<input type="button" value="添加非库存货品" onclick="addLine()"></h4>
		<table id="lines" border="1">
			<tr><th>编号</th><th>名称</th><th>规格</th><th>单位</th><th>数量</th><th>单价</th><th>金额</th><th>备注</th><th>入库仓库</th><th></th></tr>
		</table>
		<script>
			window.onload = function() {
			<s:iterator value="#o.stockOrderDetailsList" var="l">
			addLine({ stockOrderDetailsRecordId: '<s:property value="#l.stockOrderDetailsRecordId"/>', productId: '<s:property value="#l.productId"/>',
				venditionDetailsRecordId: '<s:property value="#l.venditionDetailsRecordId"/>',
				productCode: '<s:property value="#l.productCode" escapeHtml="false" escapeJavaScript="true"/>', productName: '<s:property value="#l.productName" escapeHtml="false" escapeJavaScript="true"/>',
				productSpec: '<s:property value="#l.productSpec" escapeHtml="false" escapeJavaScript="true"/>', productUnit: '<s:property value="#l.productUnit" escapeHtml="false" escapeJavaScript="true"/>',
				indentNumber: '<s:property value="#l.indentNumber"/>', unitPrice: '<s:property value="#l.unitPrice"/>',
				remark: '<s:property value="#l.remark" escapeHtml="false" escapeJavaScript="true"/>', depotId: '<s:property value="#l.depotId"/>' });
			</s:iterator>
			};
		</script>
		<p>
			优惠金额：<input type="number" step="0.01" name="stockOrderRecord.favourableMoney" value="<s:property value="#o.favourableMoney"/>" oninput="total()">
			其他费用：<input type="number" step="0.01" name="stockOrderRecord.otherCost" value="<s:property value="#o.otherCost"/>" oninput="total()">
			订单总额：<input type="text" name="stockOrderRecord.totalMoney" value="<s:property value="#o.totalMoney"/>" readonly>
		</p>
		<s:if test="#o == null || #o.stockOrderRecordId == null">
			<p><label><input type="checkbox" name="hasPayout" value="on" onchange="this.form['payoutDetailsStockOrder.factMoney'].required = this.checked"> 同时预付</label>
				付款单号：<input type="text" name="payoutStockOrder.stockOrderPaymentCode" placeholder="不填则自动生成">
				付款方式：<select name="payoutStockOrder.paymentTypeCode" onchange="this.form['payoutStockOrder.paymentType'].value = this.options[this.selectedIndex].text">
					<s:iterator value="#request.paymentTypes" var="t"><option value="<s:property value="#t.itemValue"/>"><s:property value="#t.itemName"/></option></s:iterator>
				</select>
				<input type="hidden" name="payoutStockOrder.paymentType" value="<s:property value="#request.paymentTypes[0].itemName"/>">
				预付金额：<input type="number" step="0.01" name="payoutDetailsStockOrder.factMoney"></p>
		</s:if>
		<input type="submit" value="保存">
	</form>
</body>
</html>
