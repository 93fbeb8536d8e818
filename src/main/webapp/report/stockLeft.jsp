<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'采购报表'"/>
<s:set var="links" value="{'generateStockDtailsReport:采购明细报表', 'generateStockByProviderReport:采购分析表-依供应商', 'generateStockByProductReport:采购分析表-依货品'}"/>
<%@ include file="reportLinks.jspf"%>
