<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>批量盘点</title></head>
<body>
	<h3>批量盘点</h3>
	<p>1. 查询要盘点的货品，导出盘点单；2. 在盘点单中填写实存数量后导入；3. 生成盘盈入库单和盘亏出库单。</p>
	<form action="<d:webRoot/>/depot/productDepotManagerAction!checkBatchProductDepotHome.action" method="post">
		<p>
			货品名称：<input type="text" name="productName" value="<s:property value="#request.productName"/>">
			关键字：<input type="text" name="queryKeyword" value="<s:property value="#request.queryKeyword"/>">
			货品目录编号：<input type="text" name="queryCatalogCode" value="<s:property value="queryCatalogCode"/>" size="8">
			存货地点：<select name="depotIdMark">
				<option value="0">全部存货地点</option>
				<s:set var="chosenDepot" value="#request.depotId"/>
				<s:iterator value="#request.depotList" var="dp">
					<s:if test="#dp.level != 'all'"><option value="<s:property value="#dp.depotId"/>" <s:if test="#dp.depotId == #chosenDepot">selected</s:if>><s:property value="#dp.depotAddress"/></option></s:if>
				</s:iterator>
			</select>
			<input type="submit" value="查询">
			<input type="submit" value="导出盘点单" onclick="this.formAction = '<d:webRoot/>/depot/productDepotManagerAction!expcheckBatchProductDepot.action'">
		</p>
		<table border="1">
			<tr><th>货品编号</th><th>货品名称</th><th>单位</th><th>货品目录</th><th>存货地点</th><th>帐存数量</th></tr>
			<s:iterator value="#request.batchCheckProductList" var="p">
				<tr>
					<td><s:property value="#p.productCode"/></td>
					<td><s:property value="#p.productName"/></td>
					<td><s:property value="#p.productUnit"/></td>
					<td><s:property value="#p.catalogName"/></td>
					<td><s:property value="#p.depotAddress"/></td>
					<td><s:property value="#p.stockNumber"/></td>
				</tr>
			</s:iterator>
		</table>
	</form>
	<p>
		<a href="<d:webRoot/>/depot/productDepotManagerAction!includeProductCheckData.action">导入盘点单</a>
		<a href="<d:webRoot/>/depot/productDepotManagerAction!createProductDepotChanggeRecordInit.action">生成盘盈盘亏单</a>
		<a href="<d:webRoot/>/depot/productDepotManagerAction!checkBatchProductDepotHome.action?clearFlag=success">清除已导入的盘点数据</a>
	</p>
</body>
</html>
