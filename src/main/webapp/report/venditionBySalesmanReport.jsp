<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'销售明细报表-依业务员'"/>
<s:set var="query" value="'generateVenditionBySalesmanReport'"/>
<s:set var="export" value="'exportVenditionBySalesmanReport'"/>
<s:set var="back" value="'switchToVeditionLeft'"/>
<s:set var="filters" value="{'date:venditionBySalesmanDateStart:订单日期从', 'date:venditionBySalesmanDateEnd:至', 'text:venditionBySalesmanName:业务员'}"/>
<s:set var="rows" value="#request.venditionBySalesmanList"/>
<s:set var="columns" value="{'venditionUsername:业务员', '@orderDate:订单时间', 'orderCode:订单编号', 'customerFullName:客户名称', 'productName:货品名称', 'productSpec:规格', 'productModel:型号', 'productAllType:货品目录', 'depotAddress:存货地点', 'indentNumber:订货数量', 'venditionMoney:订货金额', 'outstockDetailsTotalMoney:出库金额'}"/>
<%@ include file="report.jspf"%>
