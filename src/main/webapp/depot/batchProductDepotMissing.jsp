<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>盘亏出库单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>盘亏出库单</h3>
	<s:set var="formAction" value="'insertproductOutstockRecordCheckMissing'"/>
	<s:set var="rec" value="outSockRecord"/>
	<s:set var="typeCode" value="'other_out_depot'"/>
	<s:set var="partyName" value="'客户'"/>
	<s:set var="orderPicker" value="null"/>
	<%@ include file="stockOutForm.jspf"%>
	<a href="<d:webRoot/>/depot/productDepotManagerAction!createProductDepotChanggeRecordInit.action">返回</a>
</body>
</html>
