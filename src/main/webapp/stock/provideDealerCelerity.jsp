<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result AddProvideDealerCelerity: the quick-add popup; once saved it hands the new supplier to its opener --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>快速新增供应商</title></head>
<body>
	<s:if test="#request.operateNametype == 'success'">
		<p>供应商 <s:property value="provideDealer.providedealerName"/>（<s:property value="provideDealer.providedealerCode"/>）保存成功。</p>
		<script>
			if (window.opener && window.opener.pickProvideDealer) {
				window.opener.pickProvideDealer({ id: '<s:property value="providedealerId"/>', name: '<s:property value="provideDealer.providedealerName" escapeHtml="false" escapeJavaScript="true"/>' });
				window.close();
			}
		</script>
	</s:if>
	<h3>快速新增供应商</h3>
	<form action="${pageContext.request.contextPath}/stock/provideDealerAction!addProvideDealerCelerity.action" method="post">
		<input type="hidden" name="editType" value="<s:property value="editType"/>">
		<table>
			<tr><td>供应商名称：</td><td><input type="text" name="provideDealer.providedealerName" required></td></tr>
			<tr><td>联系人：</td><td><input type="text" name="provideDealer.providedealerLinkman"></td></tr>
			<tr><td>联系电话：</td><td><input type="text" name="provideDealer.provideCall"></td></tr>
			<tr><td>手机号码：</td><td><input type="text" name="provideDealer.providePhone"></td></tr>
			<tr><td>地址：</td><td><input type="text" name="provideDealer.address"></td></tr>
		</table>
		<input type="submit" value="保存">
	</form>
</body>
</html>
