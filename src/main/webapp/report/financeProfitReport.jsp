<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- profit statement of a month and of its year so far (financeProfitMap.monthMap / yearMap by operation type) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>利润分析报表</title></head>
<body>
	<h3>利润分析报表</h3>
	<form action="<d:webRoot/>/report/analyseReportAction!generateFinanceProfitReport.action" method="post">
		<p>
			<select name="profitAnalyseYear">
				<s:iterator value="#request.yearList" var="y"><option value="<s:property value="#y.value"/>" <s:if test="#y.value == profitAnalyseYear.toString()">selected</s:if>><s:property value="#y.label"/></option></s:iterator>
				<s:if test="profitAnalyseYear > 2020"><option selected><s:property value="profitAnalyseYear"/></option></s:if>
			</select> 年
			<select name="profitAnalyseMonth">
				<s:iterator value="#request.monthList" var="m"><option value="<s:property value="#m.value"/>" <s:if test="#m.value == profitAnalyseMonth.toString()">selected</s:if>><s:property value="#m.label"/></option></s:iterator>
			</select> 月
			<input type="submit" value="查询">
			<input type="submit" value="导出Excel" formaction="<d:webRoot/>/report/analyseReportAction!exportFinanceProfitReport.action">
			<a href="<d:webRoot/>/report/analyseReportAction!switchToFinanceLeft.action">返回</a>
		</p>
	</form>
	<table border="1">
		<tr><th rowspan="2">项目</th><th colspan="2"><s:property value="profitAnalyseYear"/>年<s:property value="profitAnalyseMonth"/>期</th><th colspan="2">本年累计数</th></tr>
		<tr><th>金额</th><th>结构（%）</th><th>金额</th><th>结构（%）</th></tr>
		<s:set var="mm" value="#request.financeProfitMap.monthMap"/>
		<s:set var="ym" value="#request.financeProfitMap.yearMap"/>
		<s:set var="monthMapValues" value="{#mm.vendition_gathering == null ? 0 : #mm.vendition_gathering, #mm.stock_payout == null ? 0 : #mm.stock_payout, #mm.other_gathering == null ? 0 : #mm.other_gathering, #mm.other_payout == null ? 0 : #mm.other_payout}"/>
		<s:set var="yearMapValues" value="{#ym.vendition_gathering == null ? 0 : #ym.vendition_gathering, #ym.stock_payout == null ? 0 : #ym.stock_payout, #ym.other_gathering == null ? 0 : #ym.other_gathering, #ym.other_payout == null ? 0 : #ym.other_payout}"/>
		<s:iterator value="{'一、主营业务收入', '减：主营业务成本', '二、主营业务利润', '加：其他业务收入', '减：其他业务费用', '三、营业利润'}" var="label" status="st">
			<tr><td><s:property value="#label"/></td>
				<s:iterator value="{#monthMapValues, #yearMapValues}" var="v">
					<s:set var="amount" value="#st.index == 0 ? #v[0] : #st.index == 1 ? #v[1] : #st.index == 2 ? #v[0] - #v[1] : #st.index == 3 ? #v[2] : #st.index == 4 ? #v[3] : #v[0] - #v[1] + #v[2] - #v[3]"/>
					<td><s:property value="#amount"/></td>
					<td><s:if test="#v[0] != 0"><s:property value="#amount * 100 / #v[0]"/></s:if></td>
				</s:iterator>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
