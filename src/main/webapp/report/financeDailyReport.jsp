<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'日常收支报表'"/>
<s:set var="query" value="'generateFinanceDailyReport'"/>
<s:set var="export" value="'exportFinanceDailyReport'"/>
<s:set var="back" value="'switchToFinanceLeft'"/>
<s:set var="filters" value="{'date:financeDailyDateStart:日期从', 'date:financeDailyDateEnd:至', 'text:financeDailyAccountName:账户', 'select:operationType:类型:operationTypes:value:label'}"/>
<s:set var="rows" value="#request.financeDailyList"/>
<s:set var="columns" value="{'accountName:账户', 'paymentOperationType:收支类型', 'otherSide:对方', '@operationDate:日期', 'remark:摘要', 'operationPerson:经办人', 'signName:单据', 'gatheringMoney:收入', 'payoutMoney:支出'}"/>
<%@ include file="report.jspf"%>
