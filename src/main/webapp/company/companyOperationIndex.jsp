<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- operations home: the reminders of customers, sales, purchases, depots and funds, loaded through the bean
     companyInfoMan with this request (also the page shown after a follow-up saved from the home page) --%>
${man = applicationScope['org.springframework.web.context.WebApplicationContext.ROOT'].getBean('companyInfoMan');
  customer = man.loadCustomerManageNote(pageContext.request); vendition = man.loadVenditionManageNote(pageContext.request); stock = man.loadStockManageNote(pageContext.request); depot = man.loadDepotManageNote(pageContext.request); finance = man.loadFinanceManageNote(pageContext.request); ''}
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>经营首页</title></head>
<body>
	<table border="1">
		<tr><th colspan="2">管客户</th></tr>
		<tr><td>今日新增客户</td><td>${customer.todayCustomerIncrement}</td></tr>
		<tr><td>今日下单客户</td><td>${customer.todayOrderCustomerIncrement}</td></tr>
		<tr><th colspan="2">管销售</th></tr>
		<tr><td>今日新增销售订单</td><td>${vendition.todayVenditionOrderIncrement}</td></tr>
		<tr><td><a href="<d:webRoot/>/vendition/venditionAction!selectVenditionList.action?venditionRecordStatus=waitsend">临近交货的未完成订单</a></td><td>${vendition.todayVenditionConsignmentIncrement}</td></tr>
		<tr><th colspan="2">管采购</th></tr>
		<tr><td>今日新增采购订单</td><td>${stock.todayStockOrderIncrement}</td></tr>
		<tr><td>临近到货的采购订单</td><td>${stock.todayStockConsignmentIncrement}</td></tr>
		<tr><th colspan="2">管库存</th></tr>
		<tr><td>欠货的库存</td><td>${depot.todayDepotMissingCount}</td></tr>
		<tr><th colspan="2">管资金</th></tr>
		<tr><td><a href="<d:webRoot/>/vendition/venditionGatheringAction!selectOutstockGatheringList.action">今日出库应收款</a></td><td>${finance.needGatheringMoney}</td></tr>
		<tr><td>今日采购应付款</td><td>${finance.needPayoutMoney}</td></tr>
		<tr><td>今日预付金额</td><td>${finance.todayTotalAdvanceMoney}</td></tr>
	</table>
</body>
</html>
