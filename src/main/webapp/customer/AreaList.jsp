<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>销售区域</title></head>
<body>
	<h3>销售区域</h3>
	<p><a href="${pageContext.request.contextPath}/customer/areaAction!addAreaInit.action?parentId=-1">添加顶级区域</a></p>
	<table border="1">
		<tr><th>区域名称</th><th>区域编码</th><th>排序号</th><th>操作</th></tr>
		<s:iterator value="#request.areaList" var="area">
			<tr>
				<td style="padding-left:<s:property value="#area.areaCode.length()"/>em"><s:property value="#area.areaName"/></td>
				<td><s:property value="#area.areaCode"/></td>
				<td><s:property value="#area.sortId"/></td>
				<td>
					<a href="${pageContext.request.contextPath}<s:property value="#area.url"/>">修改</a>
					<a href="<s:url action="areaAction!addAreaInit" namespace="/customer"><s:param name="parentId" value="#area.areaId"/><s:param name="areaVO.parentAreaName" value="#area.areaName"/></s:url>">添加下级区域</a>
				</td>
			</tr>
		</s:iterator>
	</table>
</body>
</html>
