<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>存货地点</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>存货地点</h3>
	<p><s:property value="#request.operateName" escapeHtml="false"/></p>
	<a href="<d:webRoot/>/depot/depotInfoAction!insertDepotInfoInit.action">新增存货地点</a>
	<form action="<d:webRoot/>/depot/depotInfoAction!selectDepotList.action" method="post">
		<table border="1">
			<tr><th></th><th>存货地点</th><th>排序</th><th>负责人</th><th>级别</th><th>操作</th></tr>
			<s:iterator value="#request.diList" var="depot">
				<tr>
					<td><s:if test="#depot.level != 'all'"><input type="checkbox" name="idList" value="<s:property value="#depot.depotId"/>"></s:if></td>
					<td><s:property value="#depot.depotAddress"/></td>
					<td><s:property value="#depot.depotSort"/></td>
					<td><s:property value="#depot.depotMangerUsername"/></td>
					<td><s:if test="#depot.level == 'system'">系统</s:if><s:elseif test="#depot.level == 'all'">全部</s:elseif><s:else>用户</s:else></td>
					<td><s:if test="#depot.level != 'all'"><a href="<d:webRoot/>/depot/depotInfoAction!updateDepotInfoInit.action?depotId=<s:property value="#depot.depotId"/>">修改</a></s:if></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除选中的存货地点" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择存货地点'); return false; } this.formAction = '<d:webRoot/>/depot/depotInfoAction!deleteDepotInfos.action'; return confirm('确定删除选中的存货地点吗？')">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
