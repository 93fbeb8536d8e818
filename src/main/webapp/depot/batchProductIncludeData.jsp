<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>导入盘点单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>导入盘点单</h3>
	<p><s:property value="#request.operateName" escapeHtml="false"/></p>
	<form action="<d:webRoot/>/depot/productDepotManagerAction!includeProductCheckData.action" method="post" enctype="multipart/form-data">
		<p>盘点单（.xls，列：货品编号、货品名称、单位、货品目录、存货地点、帐存数量、实存数量）：<input type="file" name="myFile">
		<input type="submit" value="导入"></p>
	</form>
	<s:if test="#session.include_batch_data != null">
		<h4>已导入的盘点数据</h4>
		<table border="1">
			<tr><th>货品编号</th><th>货品名称</th><th>存货地点</th><th>帐存数量</th><th>实存数量</th><th>盈亏数量</th><th>盈亏</th></tr>
			<s:iterator value="#session.include_batch_data" var="p">
				<tr>
					<td><s:property value="#p.productCode"/></td>
					<td><s:property value="#p.productName"/></td>
					<td><s:property value="#p.depotAddress"/></td>
					<td><s:property value="#p.stockNumber"/></td>
					<td><s:property value="#p.realityNumber"/></td>
					<td><s:property value="#p.checkNumber"/></td>
					<td><s:if test="#p.checkStatus == 'overmuch'">盘盈</s:if><s:elseif test="#p.checkStatus == 'missing'">盘亏</s:elseif></td>
				</tr>
			</s:iterator>
		</table>
		<a href="<d:webRoot/>/depot/productDepotManagerAction!createProductDepotChanggeRecordInit.action">生成盘盈盘亏单</a>
	</s:if>
	<a href="<d:webRoot/>/depot/productDepotManagerAction!checkBatchProductDepotHome.action">返回</a>
</body>
</html>
