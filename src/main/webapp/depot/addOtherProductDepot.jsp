<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>其他入库</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>其他入库</h3>
	<s:set var="formAction" value="'insertProductDepotJoinRecord'"/>
	<s:set var="rec" value="null"/>
	<s:set var="lines" value="null"/>
	<s:set var="fromOrder" value="false"/>
	<s:set var="typeCode" value="'ohter_add_depot'"/>
	<s:set var="pickType" value="'otherjoin'"/>
	<%@ include file="stockInForm.jspf"%>
	<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action">返回</a>
</body>
</html>
