// The sales order form: lines, money and the productStr the order is saved with.
var NUMBER_KEYS = ["venditionDetailsRecordId", "productId", "depotId", "indentNumber", "unitPrice", "agionPercentage",
	"venditionMoney", "grossWeight"];
var LINE_KEYS = ["productCode", "productName", "productSpec", "productUnit", "indentNumber", "unitPrice", "agionPercentage",
	"venditionMoney", "depotAddress", "remark"];
var HIDDEN_KEYS = ["venditionDetailsRecordId", "productId", "isdepotproduct", "depotId", "containsCarriage", "grossWeight"];

function orderForm() {
	return document.getElementById("orderForm");
}

// copies the chosen option's text into the hidden field that keeps the name beside the code
function nameOf(select, hiddenName) {
	var option = select.options[select.selectedIndex];
	select.form[hiddenName].value = option ? option.text : "";
}

function value(input) {
	var v = parseFloat(input.value);
	return isNaN(v) ? 0 : v;
}

function addLine(p) {
	var row = document.getElementById("lines").insertRow(-1);
	row.className = "line";
	var cell = row.insertCell(-1);
	for (var i = 0; i < HIDDEN_KEYS.length; i++) {
		cell.innerHTML += '<input type="hidden" data-key="' + HIDDEN_KEYS[i] + '">';
	}
	for (var i = 0; i < LINE_KEYS.length; i++) {
		if (i > 0) {
			cell = row.insertCell(-1);
		}
		var input = document.createElement("input");
		input.type = "text";
		input.size = 8;
		input.setAttribute("data-key", LINE_KEYS[i]);
		if (LINE_KEYS[i] == "indentNumber" || LINE_KEYS[i] == "unitPrice" || LINE_KEYS[i] == "agionPercentage") {
			input.onchange = function() { lineMoney(this); };
		}
		input.readOnly = LINE_KEYS[i] == "venditionMoney" || LINE_KEYS[i] == "depotAddress";
		cell.appendChild(input);
	}
	row.insertCell(-1).innerHTML = '<input type="button" value="删除" onclick="removeLine(this)">';
	var inputs = row.querySelectorAll("input[data-key]");
	for (var i = 0; i < inputs.length; i++) {
		var v = p[inputs[i].getAttribute("data-key")];
		inputs[i].value = v == null ? "" : v;
	}
	row.querySelector("[data-key=indentNumber]").value = 1;
	row.querySelector("[data-key=agionPercentage]").value = 1;
	if (!p.productId) {
		row.querySelector("[data-key=isdepotproduct]").value = "false";
	}
	lineMoney(row.querySelector("[data-key=indentNumber]"));
}

function removeLine(button) {
	var row = button.parentNode.parentNode;
	row.parentNode.removeChild(row);
	tax();
	freight();
}

// the line's money: quantity x price x discount (1 = full price, as on the stock-out form)
function lineMoney(input) {
	var row = input.parentNode.parentNode;
	var money = value(row.querySelector("[data-key=indentNumber]")) * value(row.querySelector("[data-key=unitPrice]"))
		* value(row.querySelector("[data-key=agionPercentage]"));
	row.querySelector("[data-key=venditionMoney]").value = money.toFixed(2);
	tax();
	freight();
}

function linesTotal() {
	var sum = 0;
	var inputs = document.querySelectorAll("#lines [data-key=venditionMoney]");
	for (var i = 0; i < inputs.length; i++) {
		sum += value(inputs[i]);
	}
	return sum;
}

function tax() {
	var f = orderForm();
	f["venditionRecord.taxMoney"].value = (linesTotal() * value(f["venditionRecord.taxPointCode"]) / 100).toFixed(2);
	total();
}

// the order's total: the lines less the discount, plus freight and tax
function total() {
	var f = orderForm();
	f["venditionRecord.totalMoney"].value = (linesTotal() - value(f["venditionRecord.favourableMoney"])
		+ value(f["venditionRecord.expressCarriageMoney"]) + value(f["venditionRecord.taxMoney"])).toFixed(2);
}

// {"products":[{...}, ...]} from the line rows
function productStr() {
	var products = [];
	var rows = document.querySelectorAll("#lines tr.line");
	for (var r = 0; r < rows.length; r++) {
		var p = {};
		var inputs = rows[r].querySelectorAll("input[data-key]");
		for (var i = 0; i < inputs.length; i++) {
			var key = inputs[i].getAttribute("data-key");
			var v = inputs[i].value;
			if (v === "") {
				continue;
			}
			if (NUMBER_KEYS.indexOf(key) >= 0) {
				p[key] = parseFloat(v);
			} else if (key == "isdepotproduct" || key == "containsCarriage") {
				p[key] = v == "true";
			} else {
				p[key] = v;
			}
		}
		products.push(p);
	}
	return JSON.stringify({products: products});
}

function beforeSave(f) {
	if (f["venditionRecord.customerId"].value == "") {
		alert("请选择客户");
		return false;
	}
	if (document.querySelectorAll("#lines tr.line").length == 0) {
		alert("请添加货品");
		return false;
	}
	if (f.hasGather && f.hasGather.checked && f["gatherDetailsVenditionOrder.factMoney"].value == "") {
		alert("请填写预收款金额");
		return false;
	}
	total();
	f.productStr.value = productStr();
	return true;
}

// fills the hidden names of the selects that the user has not changed
function initForm(f) {
	var pairs = [["venditionRecord.venditionUserid", "venditionRecord.venditionUsername"],
		["venditionRecord.paymentCode", "venditionRecord.payment"], ["venditionRecord.taxTypeCode", "venditionRecord.taxType"],
		["venditionRecord.taxPointCode", "venditionRecord.taxPoint"]];
	if (f["gatherVenditionOrder.gatheringAccountId"]) {
		pairs.push(["gatherVenditionOrder.gatheringAccountId", "gatherVenditionOrder.gatheringAccount"]);
	}
	for (var i = 0; i < pairs.length; i++) {
		if (f[pairs[i][1]].value == "") {
			nameOf(f[pairs[i][0]], pairs[i][1]);
		}
	}
	if (f["venditionRecord.factTaxPointCode"].value == "") {
		f["venditionRecord.factTaxPointCode"].value = f["venditionRecord.taxPointCode"].value;
	}
}
