<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'采购明细报表'"/>
<s:set var="query" value="'generateStockDtailsReport'"/>
<s:set var="export" value="'exportStockDtailsReport'"/>
<s:set var="back" value="'switchToStockLeft'"/>
<s:set var="filters" value="{'date:stockDtailsDateStart:日期从', 'date:stockDtailsDateEnd:至'}"/>
<s:set var="rows" value="#request.stockDetailsList"/>
<s:set var="columns" value="{'@productAddstockTime:日期', 'productAddstockCode:入库单号', 'operationType:业务类型', 'orderCode:采购单号', 'providedealerName:供应商', 'productAddstockUsername:入库员', 'productCode:货品编号', 'productName:货品名称', 'productSpec:规格', 'productModel:型号', 'productAllType:货品目录', 'depotAddress:存货地点', 'productNumber:数量', 'productPrice:单价', 'detailsTotalMoney:金额'}"/>
<%@ include file="report.jspf"%>
