<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'财务报表'"/>
<s:set var="links" value="{'generateFinanceVenditionReport:销售结算报表', 'generateFinanceStockReport:采购结算报表', 'generateFinanceDailyReport:日常收支报表', 'generateFinanceProfitReport:利润分析报表'}"/>
<%@ include file="reportLinks.jspf"%>
