<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results SentenceEdit (new, posts insertSentence) and SentenceUpdate (sentenceVO, posts updateSentence) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>常用语</title></head>
<body>
	<s:if test="sentenceVO == null">
		<h3>新增常用语</h3>
		<form method="post" action="${pageContext.request.contextPath}/component/commonSentenceManageAction!insertSentence.action">
	</s:if>
	<s:else>
		<h3>修改常用语</h3>
		<form method="post" action="${pageContext.request.contextPath}/component/commonSentenceManageAction!updateSentence.action">
		<input type="hidden" name="sentenceVO.sentenceId" value="<s:property value="sentenceVO.sentenceId"/>">
	</s:else>
		<table>
			<tr><td>常用语内容</td><td><textarea name="sentenceVO.sentenceComment" rows="3" cols="50"><s:property value="sentenceVO.sentenceComment"/></textarea></td></tr>
			<tr><td>常用语类型</td><td><input type="number" name="sentenceVO.sentenceType" value="<s:property value="sentenceVO.sentenceType"/>"></td></tr>
		</table>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/commonSentenceManageAction!list.action'">
	</form>
</body>
</html>
