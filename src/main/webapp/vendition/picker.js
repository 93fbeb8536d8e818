// The pickers: a row's data-* attributes handed to the opener's function, then the popup closes.
function pick(button, openerFunction) {
	var data = {};
	var attributes = button.attributes;
	for (var i = 0; i < attributes.length; i++) {
		if (attributes[i].name.indexOf("data-") == 0) {
			data[attributes[i].name.substring(5).replace(/-([a-z])/g, function(m, c) { return c.toUpperCase(); })] = attributes[i].value;
		}
	}
	window.opener[openerFunction](data);
	if (!button.hasAttribute("data-stay")) {
		window.close();
	}
}
