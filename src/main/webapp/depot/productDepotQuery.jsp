<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>按存货地点查询</title></head>
<body>
	<h3>按存货地点查询</h3>
	<form action="<d:webRoot/>/depot/productDepotManagerAction!getProductAllDepot.action" method="post">
		<%@ include file="stockFilter.jspf"%>
		<p><input type="submit" value="查询" onclick="this.form.currePage.value = 1"></p>
		<table border="1">
			<tr><th>存货地点</th><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>库存数量</th><th>库存警戒值</th><th>状态</th></tr>
			<s:iterator value="#request.productList" var="p">
				<tr>
					<td><s:property value="#p.depotAddress"/></td>
					<td><s:property value="#p.productCode"/></td>
					<td><s:property value="#p.productName"/></td>
					<td><s:property value="#p.productSpec"/></td>
					<td><s:property value="#p.productUnit"/></td>
					<td><s:property value="#p.stockNumber"/></td>
					<td><s:property value="#p.stockAlertnessNumber"/></td>
					<td><s:if test="#p.stockStatus == 'missing'">缺货</s:if><s:else>充足</s:else></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
