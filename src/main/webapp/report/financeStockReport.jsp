<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'采购结算报表'"/>
<s:set var="query" value="'generateFinanceStockReport'"/>
<s:set var="export" value="'exportFinanceStockReport'"/>
<s:set var="back" value="'switchToFinanceLeft'"/>
<s:set var="filters" value="{'date:financeStockDateStart:日期从', 'date:financeStockDateEnd:至', 'text:financeStockOrderCode:供应商或单据编号'}"/>
<s:set var="rows" value="#request.financeStockList"/>
<s:set var="columns" value="{'providedealerName:供应商名称', 'addstockType:入库类别', 'stockOrderCode:采购单号', '@stockDate:订单时间', '@stockAchieveDate:交货日期', 'totalMoney:订单总额', 'payoutMoney:预付总额', 'addstockTotalMoney:入库总额', 'payoutTotalMoney:入库实付'}"/>
<%@ include file="report.jspf"%>
