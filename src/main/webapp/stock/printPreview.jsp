<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result printPreview: the order drawn by its print template (printStockOrderDetail) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>打印采购订单</title></head>
<body>
	<d:modelPrint modelPrintMap="${modelPrintMap}"/>
	<p><input type="button" value="打印" onclick="window.print()"></p>
</body>
</html>
