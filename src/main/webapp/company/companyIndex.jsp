<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- company home: funds and today's business, loaded through the bean companyInfoMan with this request (the company of
     the session's user) --%>
${man = applicationScope['org.springframework.web.context.WebApplicationContext.ROOT'].getBean('companyInfoMan');
  fin = man.loadFinanceOperations(pageContext.request); today = man.loadTodayBusiness(pageContext.request); ''}
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>企业首页</title></head>
<body>
	<h3>资金状况</h3>
	<table border="1">
		<tr><td>账户余额</td><td>${fin.accountTotalMoney}</td></tr>
		<tr><td>销售应收款</td><td>${fin.needGatheringMoney}</td></tr>
		<tr><td>采购应付款</td><td>${fin.needPayoutMoney}</td></tr>
		<tr><td>本月收款</td><td>${fin.monthGatheredMoney}</td></tr>
		<tr><td>本月付款</td><td>${fin.monthPayoutedMoney}</td></tr>
	</table>
	<h3>今日营业</h3>
	<table border="1">
		<tr><td>新增客户</td><td>${today.todayCustomerIncrement}</td></tr>
		<tr><td>新增销售订单</td><td>${today.todayVenditionOrderIncrement}</td></tr>
		<tr><td>销售订单金额</td><td>${today.todayVenditionTotalMoneyIncrement}</td></tr>
		<tr><td>出库金额</td><td>${today.todayOutstockTotalMoneyIncrement}</td></tr>
		<tr><td>新增采购订单</td><td>${today.todayStockOrderIncrement}</td></tr>
		<tr><td>采购订单金额</td><td>${today.todayStockTotalMoneyIncrement}</td></tr>
		<tr><td>入库金额</td><td>${today.todayAddstockTotalMoneyIncrement}</td></tr>
	</table>
</body>
</html>
