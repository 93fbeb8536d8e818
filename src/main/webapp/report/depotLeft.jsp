<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'库存报表'"/>
<s:set var="links" value="{'generateDepotDtailsReport:存货出入库明细表', 'getProductDepotDtailsReport:存货库存报表'}"/>
<%@ include file="reportLinks.jspf"%>
