<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>字典项</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<%-- the dictionary's name: as posted, else as the items carry it --%>
	<s:set var="dname" value="dictionaryName != null && dictionaryName != '' ? dictionaryName : (#request.dictionaryItem.size() > 0 ? #request.dictionaryItem[0].dictionaryName : '')"/>
	<h3><s:property value="#dname"/>（<s:property value="dictionaryId"/>）的字典项</h3>
	<p><s:property value="#request.operateName"/></p>
	<a href="<s:url action="dictionaryAction!insertItemInit" namespace="/component"><s:param name="dictionaryId" value="dictionaryId"/><s:param name="dictionaryName" value="#dname"/></s:url>">新增字典项</a>
	<form action="${pageContext.request.contextPath}/component/dictionaryAction!deleteDictionaryItem.action" method="post">
		<input type="hidden" name="dictionaryId" value="<s:property value="dictionaryId"/>">
		<input type="hidden" name="dictionaryName" value="<s:property value="#dname"/>">
		<table border="1">
			<tr><th></th><th>名称</th><th>值</th><th>排序</th><th>级别</th><s:if test="#request.isSysAdmin"><th>所属公司</th></s:if><th>操作</th></tr>
			<s:iterator value="#request.dictionaryItem" var="item">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="#item.itemId"/>"></td>
					<td><s:property value="#item.itemName"/></td>
					<td><s:property value="#item.itemValue"/></td>
					<td><s:property value="#item.sortId"/></td>
					<td><s:if test="#item.level == 'system'">系统</s:if><s:else>用户</s:else></td>
					<s:if test="#request.isSysAdmin"><td><s:property value="#item.superiorUsername"/></td></s:if>
					<td>
						<a href="<s:url action="dictionaryAction!updateDictionaryItemInit" namespace="/component"><s:param name="itemId" value="#item.itemId"/><s:param name="dictionaryId" value="dictionaryId"/><s:param name="dictionaryName" value="#dname"/></s:url>">修改</a>
						<s:if test="#item.dictionaryId == 'expressCompany'">
							<a href="<s:url action="dictionaryAction!updateExpressCarriageInit" namespace="/component"><s:param name="itemId" value="#item.itemId"/><s:param name="dictionaryId" value="dictionaryId"/></s:url>">货运价目</a>
						</s:if>
					</td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除选中的字典项" onclick="if (!this.form.querySelector('input[name=idList]:checked')) { alert('请选择字典项'); return false; } return confirm('确定删除选中的字典项吗？')">
	</form>
	<a href="${pageContext.request.contextPath}/component/dictionaryAction!listDictionary.action">返回字典列表</a>
</body>
</html>
