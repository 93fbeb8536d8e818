<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售出库</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>销售出库</h3>
	<s:set var="formAction" value="'insertproductOutstockRecord'"/>
	<s:set var="rec" value="outSockRecord"/>
	<s:set var="typeCode" value="'vendition_out_depot'"/>
	<s:set var="partyName" value="'客户'"/>
	<s:set var="orderPicker" value="'/depot/depotHelper!getOrderList.action?savetype=out'"/>
	<%@ include file="stockOutForm.jspf"%>
	<a href="<d:webRoot/>/depot/productDepotRecordOutAction!getproductOutstockRecord.action">返回</a>
</body>
</html>
