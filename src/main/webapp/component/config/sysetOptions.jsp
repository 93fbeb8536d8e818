<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- 前四项为开关（yes/no），后三项为数字：寄售提醒天数、价格精度、数量精度 --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>配置选项</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>配置选项</h3>
	<form action="${pageContext.request.contextPath}/component/configAction!saveSysetOptions.action" method="post">
		<table border="1">
			<s:iterator value="sysetOptionsList" var="o" status="st">
				<tr>
					<th><s:property value="#o.itemName"/></th>
					<td>
						<input type="hidden" name="sysetOptionsList[<s:property value="#st.index"/>].itemId" value="<s:property value="#o.itemId"/>">
						<s:if test="#st.index < 4">
							<label><input type="radio" name="sysetOptionsList[<s:property value="#st.index"/>].itemValue" value="yes" <s:if test="#o.itemValue == 'yes'">checked</s:if>>是</label>
							<label><input type="radio" name="sysetOptionsList[<s:property value="#st.index"/>].itemValue" value="no" <s:if test="#o.itemValue != 'yes'">checked</s:if>>否</label>
						</s:if>
						<s:else>
							<input type="text" name="sysetOptionsList[<s:property value="#st.index"/>].itemValue" size="4" value="<s:property value="#o.itemValue"/>">
						</s:else>
					</td>
				</tr>
			</s:iterator>
		</table>
		<p><input type="submit" value="保存"></p>
	</form>
</body>
</html>
