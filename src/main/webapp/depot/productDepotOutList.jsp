<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>出库单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>出库单</h3>
	<p><s:property value="#request.operateName" escapeHtml="false"/></p>
	<p>
		<a href="<d:webRoot/>/depot/productDepotRecordOutAction!addproductOutstockRecord.action">销售出库</a>
		<a href="<d:webRoot/>/depot/productDepotRecordOutAction!addproductOutstockOhterRecord.action">其他出库</a>
		<a href="<d:webRoot/>/depot/productDepotRecordOutAction!addproductOutstockRecedeRecord.action">采购退货</a>
	</p>
	<form action="<d:webRoot/>/depot/productDepotRecordOutAction!getproductOutstockRecord.action" method="post">
		<p>
			客户：<input type="text" name="customerFullName" value="<s:property value="#request.customerFullName"/>">
			出库单编号：<input type="text" name="productOutstockCode" value="<s:property value="#request.productOutstockCode"/>">
			出库日期：<input type="date" name="beginTime" value="<s:property value="#request.beginTime"/>"> 至 <input type="date" name="endTime" value="<s:property value="#request.endTime"/>">
			货品名称：<input type="text" name="productName" value="<s:property value="productName"/>">
			存货地点：<select name="queryDepotId">
				<option value="-1">全部存货地点</option>
				<s:iterator value="#request.depotList" var="dp">
					<s:if test="#dp.depotId > 0"><option value="<s:property value="#dp.depotId"/>" <s:if test="#dp.depotId == queryDepotId">selected</s:if>><s:property value="#dp.depotAddress"/></option></s:if>
				</s:iterator>
			</select>
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th></th><th>出库单编号</th><th>出库日期</th><th>出库方式</th><th>客户</th><th>经手人</th>
				<s:if test="#request.expandByDetails"><th>货品名称</th><th>规格</th><th>数量</th><th>单价</th><th>金额</th><th>存货地点</th></s:if>
				<th>总金额</th><th>状态</th><th>收款</th><th>操作</th></tr>
			<s:iterator value="#request.productOutstockRecordList" var="r">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#r.productOutstockRecordId"/>"></td>
					<td><s:property value="#r.productOutstockCode"/></td>
					<td><s:date name="#r.productOutstockDate" format="yyyy-MM-dd"/></td>
					<td><s:property value="#r.operationType"/></td>
					<td><s:property value="#r.customerFullName"/></td>
					<td><s:property value="#r.outstockUsername"/></td>
					<s:if test="#request.expandByDetails">
						<td><s:property value="#r.productName"/></td>
						<td><s:property value="#r.productSpec"/></td>
						<td><s:property value="#r.productNumber.stripTrailingZeros().toPlainString()"/></td>
						<td><s:property value="#r.productPrice.stripTrailingZeros().toPlainString()"/></td>
						<td><s:property value="#r.detailsTotalMoney.stripTrailingZeros().toPlainString()"/></td>
						<td><s:property value="#r.depotAddress"/></td>
					</s:if>
					<td><s:property value="#r.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:if test="#r.productdepotoutstatus == 'cancel'">已取消</s:if><s:else>已完成</s:else></td>
					<td><s:if test="#r.paymentStatus == 'notpay'">无需收款</s:if><s:elseif test="#r.paymentStatus == 'wait'">未收款</s:elseif><s:elseif test="#r.paymentStatus == 'part'">部分收款</s:elseif><s:else>已收款</s:else></td>
					<td>
						<a href="<d:webRoot/>/depot/productDepotRecordOutAction!getProductOutRecord.action?productOutstockRecordId=<s:property value="#r.productOutstockRecordId"/>">查看</a>
						<a href="<d:webRoot/>/depot/productDepotRecordOutAction!PrintProductOutRecord.action?productOutstockRecordId=<s:property value="#r.productOutstockRecordId"/>" target="_blank">打印</a>
						<a href="<d:webRoot/>/depot/productDepotRecordOutAction!deleteProductOutRecord.action?idList=<s:property value="#r.productOutstockRecordId"/>" onclick="return confirm('确定删除该出库单吗？')">删除</a>
					</td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="取消选中的出库单" onclick="this.form.action = '<d:webRoot/>/depot/productDepotRecordOutAction!cancelProductDepotOutRecord.action'">
		<input type="submit" value="完成选中的出库单" onclick="this.form.action = '<d:webRoot/>/depot/productDepotRecordOutAction!completeProductDepotOutRecord.action'">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
