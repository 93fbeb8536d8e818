<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择货品</title></head>
<body>
	<%-- the product picker of the stock-in (savetype join/otherjoin/developjoin), stock-out (out) and transfer (fold) forms --%>
	<s:set var="savetype" value="#parameters.savetype[0]"/>
	<h3>选择货品</h3>
	<form action="<d:webRoot/>/depot/depotHelper!getProductList.action" method="post">
		<input type="hidden" name="savetype" value="<s:property value="#savetype"/>">
		<p>
			货品名称：<input type="text" name="productName" value="<s:property value="#request.productName"/>">
			关键字：<input type="text" name="queryKeyword" value="<s:property value="#request.queryKeyword"/>">
			货品目录：<select name="catalogCode">
				<option value="">全部</option>
				<s:iterator value="#request.productCatalogTree" var="c">
					<option value="<s:property value="#c.catalogCode"/>" <s:if test="#c.catalogCode == #parameters.catalogCode[0]">selected</s:if>><s:property value="#c.catalogName"/></option>
				</s:iterator>
			</select>
			存货地点：<input type="text" name="depotAddress" value="<s:property value="#request.choseDepot"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th>货品编号</th><th>货品名称</th><th>规格</th><th>单位</th><th>存货地点</th><th>库存数量</th><th>进货价</th><th>销售价</th>
				<s:if test="#savetype == 'fold'"><th>调入存货地点</th></s:if><th></th></tr>
			<s:iterator value="#request.productList" var="p" status="st">
				<tr>
					<td><s:property value="#p.productCode"/></td>
					<td><s:property value="#p.productName"/></td>
					<td><s:property value="#p.productSpec"/></td>
					<td><s:property value="#p.productUnit"/></td>
					<td><s:property value="#p.depotAddress"/></td>
					<td><s:property value="#p.stockNumber"/></td>
					<td><s:property value="#p.stockMoney"/></td>
					<td><s:property value="#p.sellMoney"/></td>
					<s:if test="#savetype == 'fold'">
						<td><select id="target<s:property value="#st.index"/>">
							<s:iterator value="#request.depotList" var="dp">
								<s:if test="#dp.level != 'all' && #dp.depotId != #p.depotId"><option value="<s:property value="#dp.depotId"/>"><s:property value="#dp.depotAddress"/></option></s:if>
							</s:iterator>
						</select></td>
					</s:if>
					<td><input type="button" value="选择" onclick="pick(this, <s:property value="#st.index"/>)"
						data-product-id="<s:property value="#p.productId"/>" data-product-code="<s:property value="#p.productCode"/>"
						data-product-name="<s:property value="#p.productName"/>" data-product-spec="<s:property value="#p.productSpec"/>"
						data-product-unit="<s:property value="#p.productUnit"/>" data-depot-id="<s:property value="#p.depotId"/>"
						data-depot-address="<s:property value="#p.depotAddress"/>" data-stock-number="<s:property value="#p.stockNumber"/>"
						data-product-price="<s:if test="#savetype == 'out'"><s:property value="#p.sellMoney"/></s:if><s:else><s:property value="#p.stockMoney"/></s:else>"></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
	<script>
		function pick(button, index) {
			var p = {}, d = button.dataset;
			for (var k in d) p[k] = d[k];
			var target = document.getElementById('target' + index);
			if (target) {
				if (target.value == '') { alert('没有可调入的存货地点'); return; }
				p.newdepotId = target.value;
				p.joinDepotAddress = target.options[target.selectedIndex].text;
			}
			window.opener.depotPick(p);
			window.close();
		}
	</script>
</body>
</html>
