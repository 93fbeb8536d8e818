<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result provideDealerDetailsIndex: the supplier's tabs (details, contacts, purchase orders) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>供应商详情</title></head>
<body>
	<s:set var="id" value="#request.providedealerId"/>
	<p>
		<a href="${pageContext.request.contextPath}/stock/provideDealerAction!showProvideDealerDetails.action?providedealerId=<s:property value="#id"/>" target="tab">详细资料</a>
		<a href="${pageContext.request.contextPath}/stock/provideDealerAction!selectProvideDealerContacts.action?providedealerId=<s:property value="#id"/>" target="tab">联系人</a>
		<a href="${pageContext.request.contextPath}/stock/stockOrderAction!selectProvidedealerStockList.action?providedealerId=<s:property value="#id"/>" target="tab">采购订单</a>
	</p>
	<iframe name="tab" width="100%" height="500" src="${pageContext.request.contextPath}/stock/provideDealerAction!showProvideDealerDetails.action?providedealerId=<s:property value="#id"/>"></iframe>
</body>
</html>
