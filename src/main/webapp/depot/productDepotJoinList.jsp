<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>入库单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>入库单</h3>
	<p><s:property value="#request.operateName" escapeHtml="false"/></p>
	<p>
		<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!insertProductDepotJoinRecordInit.action">新建入库单</a>
		<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!insertOhterProductDepotJoinRecordInit.action">其他入库</a>
		<a href="#" onclick="window.open('<d:webRoot/>/depot/depotHelper!getStockOrderList.action', 'depotPicker', 'width=900,height=600,scrollbars=yes'); return false">按采购订单入库</a>
	</p>
	<form action="<d:webRoot/>/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action" method="post">
		<p>
			供应商：<input type="text" name="providedealerName" value="<s:property value="#request.providedealerName"/>">
			入库单编号：<input type="text" name="productAddstockCode" value="<s:property value="#request.productAddstockCode"/>">
			入库日期：<input type="date" name="beginTime" value="<s:property value="#request.beginTime"/>"> 至 <input type="date" name="endTime" value="<s:property value="#request.endTime"/>">
			货品名称：<input type="text" name="productName" value="<s:property value="#request.productName"/>">
			存货地点：<select name="queryDepotId">
				<option value="-1">全部存货地点</option>
				<s:iterator value="#request.depotList" var="dp">
					<s:if test="#dp.depotId > 0"><option value="<s:property value="#dp.depotId"/>" <s:if test="#dp.depotId == queryDepotId">selected</s:if>><s:property value="#dp.depotAddress"/></option></s:if>
				</s:iterator>
			</select>
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</p>
		<table border="1">
			<tr><th></th><th>入库单编号</th><th>入库日期</th><th>入库方式</th><th>供应商</th><th>经手人</th>
				<s:if test="#request.expandByDetails"><th>货品名称</th><th>规格</th><th>数量</th><th>单价</th><th>金额</th><th>存货地点</th></s:if>
				<th>总金额</th><th>状态</th><th>付款</th><th>操作</th></tr>
			<s:iterator value="#request.productAddstockRecordList" var="r">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#r.productAddstockRecordId"/>"></td>
					<td><s:property value="#r.productAddstockCode"/></td>
					<td><s:date name="#r.productAddstockTime" format="yyyy-MM-dd"/></td>
					<td><s:property value="#r.operationType"/></td>
					<td><s:property value="#r.providedealerName"/></td>
					<td><s:property value="#r.productAddstockUsername"/></td>
					<s:if test="#request.expandByDetails">
						<td><s:property value="#r.productName"/></td>
						<td><s:property value="#r.productSpec"/></td>
						<td><s:property value="#r.productNumber.stripTrailingZeros().toPlainString()"/></td>
						<td><s:property value="#r.productPrice.stripTrailingZeros().toPlainString()"/></td>
						<td><s:property value="#r.detailsTotalMoney.stripTrailingZeros().toPlainString()"/></td>
						<td><s:property value="#r.depotAddress"/></td>
					</s:if>
					<td><s:property value="#r.totalMoney.stripTrailingZeros().toPlainString()"/></td>
					<td><s:if test="#r.productDepotjoinStatus == 'cancel'">已取消</s:if><s:else>已完成</s:else></td>
					<td><s:if test="#r.paymentStatus == 'notpay'">无需付款</s:if><s:elseif test="#r.paymentStatus == 'wait'">未付款</s:elseif><s:elseif test="#r.paymentStatus == 'part'">部分付款</s:elseif><s:else>已付款</s:else></td>
					<td>
						<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!getProductAddRecord.action?productAddstockRecordId=<s:property value="#r.productAddstockRecordId"/>">查看</a>
						<a href="<d:webRoot/>/depot/productDepotRecordJoinAction!PrintProductAddRecord.action?productAddstockRecordId=<s:property value="#r.productAddstockRecordId"/>" target="_blank">打印</a>
						<s:if test="#r.productDepotjoinStatus != 'cancel'"><a href="<d:webRoot/>/depot/productDepotRecordJoinAction!editProductjoinDepotInit.action?productAddstockRecordId=<s:property value="#r.productAddstockRecordId"/>">修改</a></s:if>
					</td>
				</tr>
			</s:iterator>
		</table>
		<input type="hidden" name="editType" value="depotJoin">
		<input type="submit" value="取消选中的入库单" onclick="this.form.action = '<d:webRoot/>/depot/productDepotRecordJoinAction!cancelProductDepotAddRecord.action'">
		<input type="submit" value="完成选中的入库单" onclick="this.form.action = '<d:webRoot/>/depot/productDepotRecordJoinAction!completeProductDepotAddRecord.action'">
		<input type="submit" value="删除选中的入库单" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择入库单'); return false; } this.formAction = '<d:webRoot/>/depot/productDepotRecordJoinAction!deleteDepotRecordOrStockJoin.action'; return confirm('确定删除选中的入库单吗？')">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
