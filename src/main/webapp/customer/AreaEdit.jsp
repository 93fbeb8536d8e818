<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>区域信息</title></head>
<body>
	<h3>区域信息</h3>
	<s:if test="#request.operateName != null"><p><s:property value="#request.operateName"/></p></s:if>
	<s:set var="editing" value="areaVO != null && areaVO.areaId != null"/>
	<form action="${pageContext.request.contextPath}/customer/areaAction!<s:property value="#editing ? 'updateArea' : 'addArea'"/>.action" method="post">
		<input type="hidden" name="areaVO.areaId" value="<s:property value="areaVO.areaId"/>">
		<input type="hidden" name="areaVO.parentId" value="<s:property value="areaVO.parentId"/>">
		<input type="hidden" name="parentId" value="<s:property value="areaVO.parentId"/>">
		<s:if test="areaVO.parentAreaName != null"><p>上级区域：<s:property value="areaVO.parentAreaName"/></p></s:if>
		<s:if test="#editing"><p>区域编码：<s:property value="areaVO.areaCode"/></p></s:if>
		<p>区域名称：<input type="text" name="areaVO.areaName" value="<s:property value="areaVO.areaName"/>" required></p>
		<p>排序号：<input type="number" name="areaVO.sortId" value="<s:property value="areaVO.sortId"/>"></p>
		<input type="submit" value="保存">
		<s:if test="#editing">
			<input type="submit" value="删除" formaction="${pageContext.request.contextPath}/customer/areaAction!deleteArea.action"
				onclick="return confirm('确定删除该区域吗？')">
		</s:if>
	</form>
	<p><a href="${pageContext.request.contextPath}/customer/areaAction!getAreaListToEdit.action">返回区域列表</a></p>
</body>
</html>
