<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购退货</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>采购退货</h3>
	<s:set var="formAction" value="'insertproductOutstockQuitRecord'"/>
	<s:set var="rec" value="outSockRecord"/>
	<s:set var="typeCode" value="'stock_out_depot'"/>
	<s:set var="partyName" value="'供应商'"/>
	<s:set var="orderPicker" value="'/depot/depotHelper!getStockOrderList.action?savetype=stockrecede'"/>
	<%@ include file="stockOutForm.jspf"%>
	<a href="<d:webRoot/>/depot/productDepotRecordOutAction!getproductOutstockRecord.action">返回</a>
</body>
</html>
