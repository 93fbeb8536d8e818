<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'销售结算报表'"/>
<s:set var="query" value="'generateFinanceVenditionReport'"/>
<s:set var="export" value="'exportFinanceVenditionReport'"/>
<s:set var="back" value="'switchToFinanceLeft'"/>
<s:set var="filters" value="{'date:financeVenditionDateStart:日期从', 'date:financeVenditionDateEnd:至', 'text:financeVenditionOrderCode:客户或订单编号'}"/>
<s:set var="rows" value="#request.financeVenditionList"/>
<s:set var="columns" value="{'customerFullName:客户名称', 'outstockType:业务类型', 'orderCode:订单编号', '@orderDate:订单时间', 'venditionUsername:业务员', 'totalMoney:订单总额', 'gatheringMoney:预收总额', 'outstockTotalMoney:出库总额', 'gatheredTotalMoney:出库实收'}"/>
<%@ include file="report.jspf"%>
