<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result SentenceList of commonSentenceManageAction --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>常用语</title></head>
<body>
	<h3>常用语</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/commonSentenceManageAction!list.action">
		<p>
			<input type="button" value="新增" onclick="location.href='${pageContext.request.contextPath}/component/commonSentenceManageAction!insertSentenceInit.action'">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/component/commonSentenceManageAction!deleteSentence.action" onclick="return confirm('确定删除选中的常用语吗？')">
		</p>
		<table border="1">
			<tr><th>选择</th><th>常用语内容</th><th>常用语类型</th><th>操作</th></tr>
			<s:iterator value="#request.SentenceList">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="sentenceId"/>"></td>
					<td><s:property value="sentenceComment"/></td>
					<td><s:property value="sentenceType"/></td>
					<td><a href="<s:url value="/component/commonSentenceManageAction!updateSentenceInit.action"><s:param name="sentenceId" value="sentenceId"/></s:url>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
