<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'存货出入库明细表'"/>
<s:set var="query" value="'generateDepotDtailsReport'"/>
<s:set var="export" value="'exportDepotDtailsReport'"/>
<s:set var="back" value="'switchToDepotLeft'"/>
<s:set var="filters" value="{'date:depotDtailsDateStart:日期从', 'date:depotDtailsDateEnd:至', 'text:depotProductName:货品名称(逗号分隔)'}"/>
<s:set var="rows" value="#request.depotDetailsList"/>
<s:set var="columns" value="{'productCode:货品编号', 'productName:货品名称', 'productSpec:规格', 'productModel:型号', 'productAllType:货品目录', 'depotAddress:存货地点', 'depotStockNumber:库存', 'sysTypeName:业务类型', 'productOutstockCode:出库单号', '@productOutstockDate:出库日期', 'productOutstockNumber:出库数量', 'productAddstockCode:入库单号', '@productAddstockDate:入库日期', 'productAddstockNumber:入库数量'}"/>
<%@ include file="report.jspf"%>
