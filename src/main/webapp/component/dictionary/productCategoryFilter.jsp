<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货品类别过滤</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>货品类别过滤</h3>
	<p><s:property value="#request.operateName"/></p>
	<form action="${pageContext.request.contextPath}/component/dictionaryAction!updateProductCategoryFilter.action" method="post">
		<table border="1">
			<tr><th>过滤</th><th>货品类别</th></tr>
			<s:iterator value="list" var="item">
				<s:set var="filtered" value="false"/>
				<s:iterator value="#request.cfrList" var="cfr">
					<s:if test="#cfr.fliterReferenceId == #item.itemId"><s:set var="filtered" value="true"/></s:if>
				</s:iterator>
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#item.itemId"/>" <s:if test="#filtered">checked</s:if>></td>
					<td><s:property value="#item.itemName"/></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="保存">
	</form>
</body>
</html>
