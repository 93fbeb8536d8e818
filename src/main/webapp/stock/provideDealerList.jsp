<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>供应商资料</title>
<script>
	// the list's filters go with the export
	function exportList(form) {
		window.location = '${pageContext.request.contextPath}/stock/provideDealerAction!exportProviderrecord.action?providedealerCode='
			+ encodeURIComponent(form.providedealerCode.value) + '&providedealerLinkman=' + encodeURIComponent(form.providedealerLinkman.value);
	}
</script>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>供应商资料</h3>
	<p>
		<a href="${pageContext.request.contextPath}/stock/provideDealerAction!addProvideDealerinit.action">新增供应商</a>
		<a href="${pageContext.request.contextPath}/stock/provideDealerAction!addProvideDealerCelerityinit.action" target="_blank">快速新增</a>
		<a href="${pageContext.request.contextPath}/stock/provideDealerAction!importProvideDealerInit.action">导入</a>
	</p>
	<form action="${pageContext.request.contextPath}/stock/provideDealerAction!getProvideDealerAll.action" method="post">
		<p>
			供应商名称：<input type="text" name="providedealerCode" value="<s:property value="#request.providedealerCode"/>">
			联系人：<input type="text" name="providedealerLinkman" value="<s:property value="#request.providedealerLinkman"/>">
			关键字：<input type="text" name="queryWord" value="<s:property value="queryWord"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
			<input type="button" value="导出" onclick="exportList(this.form)">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/stock/provideDealerAction!deleteprovideDealer.action" onclick="return confirm('确定删除选中的供应商及其联系人？')">
		</p>
		<table border="1">
			<tr><th></th><th>编号</th><th>供应商名称</th><th>联系人</th><th>联系电话</th><th>手机号码</th><th>邮箱</th><th>地址</th><th></th></tr>
			<%-- the filters, for the edit page to come back to (taken before the rows: inside them the row's fields would answer) --%>
			<s:set var="qCode" value="providedealerCode == null ? '' : providedealerCode"/>
			<s:set var="qLinkman" value="providedealerLinkman == null ? '' : providedealerLinkman"/>
			<s:iterator value="#request.provideList" var="p">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#p.providedealerId"/>"></td>
					<td><s:property value="#p.providedealerCode"/></td>
					<td><a href="${pageContext.request.contextPath}/stock/provideDealerAction!showProvideDealerDetailsIndex.action?providedealerId=<s:property value="#p.providedealerId"/>"><s:property value="#p.providedealerName"/></a></td>
					<td><s:property value="#p.providedealerLinkman"/></td>
					<td><s:property value="#p.provideCall"/></td>
					<td><s:property value="#p.providePhone"/></td>
					<td><s:property value="#p.provideEmail"/></td>
					<td><s:property value="#p.address"/></td>
					<td><s:url var="editUrl" value="/stock/provideDealerAction!editProvideDealerInit.action">
							<s:param name="providedealerId" value="#p.providedealerId"/>
							<s:param name="providedealerCode" value="#qCode"/>
							<s:param name="providedealerLinkman" value="#qLinkman"/>
						</s:url><a href="<s:property value="#editUrl" escapeHtml="false"/>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
