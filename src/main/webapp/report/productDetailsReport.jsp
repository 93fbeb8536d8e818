<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'存货库存报表'"/>
<s:set var="query" value="'getProductDepotDtailsReport'"/>
<s:set var="export" value="'expProductDepotDtailsReport'"/>
<s:set var="back" value="'switchToDepotLeft'"/>
<s:set var="filters" value="{'text:productName:货品名称(逗号分隔)', 'select:depotId:仓库:depotList:depotId:depotAddress', 'checkbox:depotListSign:按仓库汇总'}"/>
<s:set var="rows" value="#request.productList"/>
<s:set var="columns" value="{'productCode:货品编号', 'productName:货品名称', 'catalogName:类别', 'depotAddress:存货地点', 'productUnit:单位', 'stockNumber:库存', 'stockMoney:进货价', 'sellMoney:售价', 'totalStockMoney:库存成本', 'totalSellMoney:库存售价', 'totalProfit:预计毛利'}"/>
<%@ include file="report.jspf"%>
