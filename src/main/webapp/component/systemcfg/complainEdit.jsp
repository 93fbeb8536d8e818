<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- results CustomerComplainCreate (posts insertCustomerComplain) and CustomerComplainEdit (objVO, posts editCustomerComplain) --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>客户投诉</title></head>
<body>
	<s:if test="objVO == null">
		<h3>新增客户投诉</h3>
		<form method="post" action="${pageContext.request.contextPath}/component/customerComplainManageAction!insertCustomerComplain.action">
	</s:if>
	<s:else>
		<h3>修改客户投诉</h3>
		<form method="post" action="${pageContext.request.contextPath}/component/customerComplainManageAction!editCustomerComplain.action">
		<input type="hidden" name="objVO.complainId" value="<s:property value="objVO.complainId"/>">
	</s:else>
		<table>
			<tr><td>投诉客户</td><td><input type="text" name="objVO.customerName" value="<s:property value="objVO.customerName"/>"></td></tr>
			<tr><td>投诉内容</td><td><textarea name="objVO.complainContent" rows="5" cols="50"><s:property value="objVO.complainContent"/></textarea></td></tr>
			<s:if test="objVO != null"><tr><td>投诉时间</td><td><s:date name="objVO.complainTime" format="yyyy-MM-dd"/></td></tr></s:if>
		</table>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/customerComplainManageAction!list.action'">
	</form>
</body>
</html>
