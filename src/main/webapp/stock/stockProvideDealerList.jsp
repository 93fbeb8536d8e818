<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results stockProvideDealerList / reportProvideDealerList: the supplier picker; a pick goes to the
     opener's pickProvideDealer(supplier, securityType) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择供应商</title>
<script>
	function pick(button) {
		var d = button.dataset;
		if (window.opener && window.opener.pickProvideDealer) {
			window.opener.pickProvideDealer({ id: d.id, name: d.name, bank: d.bank, branch: d.branch, bankUsername: d.bankUsername, bankAccount: d.bankAccount },
				'<s:property value="#request.securityType" escapeJavaScript="true"/>');
		}
		window.close();
	}
	// the quick-add popup opened from here hands its new supplier here: it goes on to the opener as a pick
	function pickProvideDealer(p) {
		if (window.opener && window.opener.pickProvideDealer) {
			window.opener.pickProvideDealer(p, '<s:property value="#request.securityType" escapeJavaScript="true"/>');
		}
		window.close();
	}
</script>
</head>
<body>
	<%-- searches go back to the action that drew the picker --%>
	<form action="${requestScope['javax.servlet.forward.request_uri']}" method="post">
		<input type="hidden" name="depotChoseCustomer" value="<s:property value="depotChoseCustomer"/>">
		<p>
			供应商名称：<input type="text" name="providedealerName" value="<s:property value="#request.providedealerName"/>">
			关键字：<input type="text" name="queryWord" value="<s:property value="queryWord"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
			<a href="${pageContext.request.contextPath}/stock/provideDealerAction!addProvideDealerCelerityinit.action" target="_blank" rel="opener">快速新增</a>
		</p>
		<table border="1">
			<tr><th></th><th>编号</th><th>供应商名称</th><th>联系人</th><th>联系电话</th><th>开户银行</th></tr>
			<s:iterator value="#request.provideList" var="p">
				<tr>
					<td><input type="button" value="选择" onclick="pick(this)" data-id="<s:property value="#p.providedealerId"/>" data-name="<s:property value="#p.providedealerName"/>"
						data-bank="<s:property value="#p.openanaccountBank"/>" data-branch="<s:property value="#p.openanaccountSubbranchBank"/>"
						data-bank-username="<s:property value="#p.provideBankUsername"/>" data-bank-account="<s:property value="#p.provideBankAccount"/>"></td>
					<td><s:property value="#p.providedealerCode"/></td>
					<td><s:property value="#p.providedealerName"/></td>
					<td><s:property value="#p.providedealerLinkman"/></td>
					<td><s:property value="#p.provideCall"/></td>
					<td><s:property value="#p.openanaccountBank"/></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
