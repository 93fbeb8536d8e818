<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>数据字典</title></head>
<body>
	<h3>数据字典</h3>
	<form action="${pageContext.request.contextPath}/component/dictionaryAction!listDictionary.action" method="post">
		<s:if test="#request.sysmangerId > 0">
			所属公司：<input type="text" name="username" value="<s:property value="#request.username"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
		</s:if>
		<a href="${pageContext.request.contextPath}/component/dictionaryAction!addDictoryInit.action">新建字典</a>
		<table border="1">
			<tr><th></th><th>字典编号</th><th>字典名称</th><th>所属公司</th><th>操作</th></tr>
			<s:iterator value="#request.dictionary" var="dict">
				<tr>
					<td><input type="checkbox" name="dictionaryIdList" value="<s:property value="#dict.dictionaryId"/>"></td>
					<td><s:property value="#dict.dictionaryId"/></td>
					<td><s:property value="#dict.dictionaryName"/></td>
					<td><s:property value="#dict.superiorUsername"/></td>
					<td>
						<a href="<s:url action="dictionaryAction!updateDictionaryInit" namespace="/component"><s:param name="dictionaryId" value="#dict.dictionaryId"/></s:url>">修改</a>
						<a href="<s:url action="dictionaryAction!selectDictionary" namespace="/component"><s:param name="dictionaryId" value="#dict.dictionaryId"/><s:param name="dictionaryName" value="#dict.dictionaryName"/></s:url>">字典项</a>
					</td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除选中的字典" formaction="${pageContext.request.contextPath}/component/dictionaryAction!deleteDictionary.action"
			onclick="return confirm('删除字典将同时删除它的全部字典项，确定删除吗？')">
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
