<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'销售统计报表'"/>
<s:set var="query" value="'generateVenditionAnalyseReport'"/>
<s:set var="export" value="'exportVenditionAnalyseReport'"/>
<s:set var="back" value="'switchToVeditionLeft'"/>
<s:set var="filters" value="{'date:venditionAnalyseDateStart:订单日期从', 'date:venditionAnalyseDateEnd:至', 'text:venditionAnalyseOrderCode:订单编号'}"/>
<s:set var="rows" value="#request.venditionAnalyseList"/>
<s:set var="columns" value="{'@orderDate:订单时间', 'orderCode:订单编号', 'customerCode:客户编号', 'customerFullName:客户名称', 'venditionUsername:销售员', 'payment:收款方式', 'orderStatusText:发货状态', 'paymentStatusText:收款状态', 'totalMoney:订单总额'}"/>
<%@ include file="report.jspf"%>
