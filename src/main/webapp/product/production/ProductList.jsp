<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品档案</title></head>
<body>
	<h3>货品档案<s:if test="queryCatalogName != null and queryCatalogName != ''">：<s:property value="queryCatalogName"/></s:if></h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName"/></p></s:if>
	<form action="productionAction!getProductRecordAll.action" method="post"
		onsubmit="this.queryCatalogName.value = encodeURIComponent(this.queryCatalogName.value)">
		<input type="hidden" name="queryCatalogId" value="<s:property value="queryCatalogId"/>">
		<input type="hidden" name="queryCatalogCode" value="<s:property value="queryCatalogCode"/>">
		<input type="hidden" name="queryCatalogName" value="<s:property value="queryCatalogName"/>">
		货品名称 <input type="text" name="productName" value="<s:property value="#request.productName"/>">
		关键字 <input type="text" name="queryKeyword" value="<s:property value="#request.queryKeyword"/>">
		<s:set var="chosenType" value="productType"/><s:set var="chosenDepot" value="depotId"/>
		货品类别 <select name="productType"><option value="all">全部</option>
			<s:iterator value="#request.productTypelist" var="t"><s:if test="#t.itemValue != 'all'">
				<option value="<s:property value="#t.itemValue"/>" <s:if test="#t.itemValue == #chosenType">selected</s:if>><s:property value="#t.itemName"/></option>
			</s:if></s:iterator></select>
		存货地点 <select name="depotId"><option value="0">全部存货地点</option>
			<s:iterator value="#request.depotList" var="d"><s:if test="#d.level != 'all'">
				<option value="<s:property value="#d.depotId"/>" <s:if test="#d.depotId == #chosenDepot">selected</s:if>><s:property value="#d.depotAddress"/></option>
			</s:if></s:iterator></select>
		<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		<input type="submit" value="导出" formaction="productionAction!exportProductRecord.action">
		<p>
			<a href="<s:url action="productionAction!insertProductRecordInit"><s:param name="queryCatalogId" value="queryCatalogId"/><s:param name="queryCatalogCode" value="queryCatalogCode"/><s:param name="queryCatalogName" value="queryCatalogName"/></s:url>">新增货品</a>
			<a href="#" onclick="window.open('productionAction!insertProductRecordCellularInit.action', 'cellular', 'width=500,height=500'); return false">快速新增</a>
			<a href="productionAction!importProductInfoInit.action">导入货品</a>
		</p>
		<table border="1">
			<tr><th></th><th>货品编号</th><th>货品名称</th><th>货品目录</th><th>单位</th><th>规格</th><th>型号</th>
				<th>进货参考价</th><th>销售参考价</th><th>存货地点</th><th>上架</th><th>操作</th></tr>
			<s:iterator value="#request.productList" var="r">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#r.productId"/>"></td>
					<td><s:property value="#r.productCode"/></td>
					<td><s:property value="#r.productName"/></td>
					<td><s:property value="#r.catalogName"/></td>
					<td><s:property value="#r.productUnit"/></td>
					<td><s:property value="#r.productSpec"/></td>
					<td><s:property value="#r.productModel"/></td>
					<td><s:property value="#r.stockMoney"/></td>
					<td><s:property value="#r.sellMoney"/></td>
					<td><s:property value="#r.depotAddress"/></td>
					<td><s:if test="#r.productOnline">是</s:if><s:else>否</s:else></td>
					<td><a href="productionAction!getlProductById.action?productId=<s:property value="#r.productId"/>">查看</a>
						<a href="productionAction!editProductRecordInit.action?productId=<s:property value="#r.productId"/>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除选中的货品" formaction="productionAction!deleteProduct.action" onclick="return confirm('确定删除选中的货品吗？')">
		<input type="submit" value="上架" formaction="productionAction!updateProductOnline.action" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择货品'); return false; }">
		<input type="submit" value="下架" formaction="productionAction!updateProductOffline.action" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择货品'); return false; }">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
