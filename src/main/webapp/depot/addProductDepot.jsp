<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新建入库单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>新建入库单</h3>
	<s:set var="formAction" value="'insertProductDepotJoinRecord'"/>
	<s:set var="rec" value="null"/>
	<s:set var="lines" value="null"/>
	<s:set var="fromOrder" value="false"/>
	<s:set var="typeCode" value="null"/>
	<s:set var="pickType" value="'join'"/>
	<%@ include file="stockInForm.jspf"%>
	<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action">返回</a>
</body>
</html>
