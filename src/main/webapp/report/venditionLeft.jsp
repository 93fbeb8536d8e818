<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<s:set var="title" value="'销售报表'"/>
<s:set var="links" value="{'generateVenditionDtailsReport:销售明细报表', 'generateVenditionAnalyseReport:销售统计报表', 'generateVenditionByCustomerReport:销售明细报表-依客户', 'generateVenditionByProductReport:销售明细报表-依货品', 'generateVenditionBySalesmanReport:销售明细报表-依业务员'}"/>
<%@ include file="reportLinks.jspf"%>
