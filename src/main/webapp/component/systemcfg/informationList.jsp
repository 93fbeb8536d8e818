<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result InformationList of informationManageAction: the company's news and bulletins, searched by title and date --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>信息管理</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>信息管理</h3>
	<form method="post" action="${pageContext.request.contextPath}/component/informationManageAction!list.action">
		<p>
			标题：<input type="text" name="condition" value="<s:property value="condition"/>">
			发布日期：<input type="date" name="beginTime" value="<s:property value="#request.beginTime"/>">
			至 <input type="date" name="endTime" value="<s:property value="#request.endTime"/>">
			<input type="submit" value="查询" onclick="this.form.currePage.value = 1">
			<input type="button" value="新增" onclick="location.href='${pageContext.request.contextPath}/component/informationManageAction!insertInformationInit.action'">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/component/informationManageAction!deleteInformation.action" onclick="return confirm('确定删除选中的信息吗？')">
		</p>
		<table border="1">
			<tr><th>选择</th><th>标题</th><th>类型</th><th>发布时间</th><th>附件</th><th>操作</th></tr>
			<s:iterator value="#request.informationList">
				<tr>
					<td><input type="checkbox" name="idList" value="<s:property value="id"/>"></td>
					<td><a href="<s:url value="/component/informationManageAction!selectInformationInit.action"><s:param name="id" value="id"/></s:url>"><s:property value="title"/></a></td>
					<td><s:if test="type == 4">新闻</s:if><s:elseif test="type == 5">公告</s:elseif><s:else><s:property value="type"/></s:else></td>
					<td><s:date name="timer" format="yyyy-MM-dd HH:mm"/></td>
					<td><s:property value="annexCount"/></td>
					<td><a href="<s:url value="/component/informationManageAction!updateInformationInit.action"><s:param name="id" value="id"/></s:url>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<%@ include file="/common/pager.jsp"%>
	</form>
</body>
</html>
