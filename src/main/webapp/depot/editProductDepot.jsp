<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改入库单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>修改入库单</h3>
	<s:set var="formAction" value="'updateProductDepotJoinRecord'"/>
	<s:set var="rec" value="productstockRecord"/>
	<s:set var="lines" value="productstockRecord.productAddStockDetails"/>
	<s:set var="fromOrder" value="false"/>
	<s:set var="typeCode" value="null"/>
	<s:set var="pickType" value="'join'"/>
	<%@ include file="stockInForm.jspf"%>
	<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action">返回</a>
</body>
</html>
