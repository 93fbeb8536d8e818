<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'销售明细报表-依货品'"/>
<s:set var="query" value="'generateVenditionByProductReport'"/>
<s:set var="export" value="'exportVenditionByProductReport'"/>
<s:set var="back" value="'switchToVeditionLeft'"/>
<s:set var="filters" value="{'date:venditionByProductDateStart:日期从', 'date:venditionByProductDateEnd:至', 'text:venditionByProductName:货品名称(逗号分隔)'}"/>
<s:set var="rows" value="#request.venditionByCustomerList"/>
<s:set var="columns" value="{'@productOutstockDate:日期', 'productOutstockCode:出库单号', 'operationType:业务类型', 'orderCode:销售单号', 'customerFullName:客户名称', 'outstockUsername:出库员', 'productCode:货品编号', 'productName:货品名称', 'productSpec:规格', 'productModel:型号', 'productAllType:货品目录', 'depotAddress:存货地点', 'productNumber:数量', 'productPrice:单价', 'detailsTotalMoney:销售额'}"/>
<s:set var="picker" value="'getReportProductList:venditionByProductName'"/>
<%@ include file="report.jspf"%>
