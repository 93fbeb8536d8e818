<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>采购入库</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>采购入库</h3>
	<s:set var="formAction" value="'insertStockJoinDepotRecord'"/>
	<s:set var="rec" value="#request.stockOrderRecord"/>
	<s:set var="lines" value="#request.stockOrderRecord.stockOrderDetailsList"/>
	<s:set var="fromOrder" value="true"/>
	<s:set var="typeCode" value="'stock_add_depot'"/>
	<s:set var="pickType" value="'join'"/>
	<%@ include file="stockInForm.jspf"%>
	<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action">返回</a>
</body>
</html>
