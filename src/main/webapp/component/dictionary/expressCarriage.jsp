<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>货运价目设定</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3><s:property value="dictionaryItemVO.itemName"/> 货运价目设定</h3>
	<p><s:property value="#request.operateName"/></p>
	<p>勾选“启用”并填写起始重量和续重（大于 0）的省份才会保存。</p>
	<form action="${pageContext.request.contextPath}/component/dictionaryAction!updateExpressCarriage.action" method="post">
		<input type="hidden" name="itemId" value="<s:property value="itemId"/>">
		<table border="1">
			<tr><th>启用</th><th>目的省份</th><th>起始重量</th><th>起始重价格</th><th>续重</th><th>续重价格</th></tr>
			<s:iterator value="expressCarriageList" status="st">
				<tr>
					<td>
						<input type="hidden" name="expressCarriageList[<s:property value="#st.index"/>].expressItemId" value="<s:property value="itemId"/>">
						<input type="hidden" name="expressCarriageList[<s:property value="#st.index"/>].destineProvinceCode" value="<s:property value="destineProvinceCode"/>">
						<input type="checkbox" name="expressCarriageList[<s:property value="#st.index"/>].expressRemark" value="yes" <s:if test="expressRemark == 'yes'">checked</s:if>>
					</td>
					<td><s:property value="destineProvinceName"/></td>
					<td><input type="text" size="8" name="expressCarriageList[<s:property value="#st.index"/>].startWeight" value="<s:property value="startWeight == null ? '' : startWeight.stripTrailingZeros().toPlainString()"/>"></td>
					<td><input type="text" size="8" name="expressCarriageList[<s:property value="#st.index"/>].startMoney" value="<s:property value="startMoney == null ? '' : startMoney.stripTrailingZeros().toPlainString()"/>"></td>
					<td><input type="text" size="8" name="expressCarriageList[<s:property value="#st.index"/>].continueWeight" value="<s:property value="continueWeight == null ? '' : continueWeight.stripTrailingZeros().toPlainString()"/>"></td>
					<td><input type="text" size="8" name="expressCarriageList[<s:property value="#st.index"/>].continueMoney" value="<s:property value="continueMoney == null ? '' : continueMoney.stripTrailingZeros().toPlainString()"/>"></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="保存">
	</form>
	<a href="<s:url action="dictionaryAction!selectDictionary" namespace="/component"><s:param name="dictionaryId" value="dictionaryItemVO.dictionaryId"/></s:url>">返回货运公司列表</a>
</body>
</html>
