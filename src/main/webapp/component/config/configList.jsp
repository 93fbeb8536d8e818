<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>系统配置</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<s:if test="#request.treeAdd == 'yes' || #request.treeDelete == 'yes'">
		<script>if (parent.configTree) { parent.configTree.location.reload(); }</script>
	</s:if>
	<h3><s:property value="#request.ConfigName"/></h3>
	<p>
		<a href="${pageContext.request.contextPath}/component/configAction!initAddConfig.action?configId=<s:property value="#request.ConfigId"/>&configType=0">新增目录</a>
		<a href="${pageContext.request.contextPath}/component/configAction!initAddConfig.action?configId=<s:property value="#request.ConfigId"/>&configType=1">新增配置项</a>
	</p>
	<form action="${pageContext.request.contextPath}/component/configAction!deleteConfig.action" method="post"
		onsubmit="if (!this.querySelector('input[name=itembox]:checked')) { alert('请选择目录或配置项'); return false; } return confirm('确定删除选中的目录或配置项（含下级子项）吗？')">
		<input type="hidden" name="parentId" value="<s:property value="#request.ConfigId"/>">
		<table border="1">
			<tr><th>选择</th><th>名称</th><th>代码</th><th>键</th><th>值</th><th>类型</th><th>备注</th><th>操作</th></tr>
			<s:iterator value="#request.LeftList" var="c">
				<tr>
					<td><input type="checkbox" name="itembox" value="<s:property value="#c.configId"/>"></td>
					<td><s:property value="#c.configName"/></td>
					<td><s:property value="#c.configCode"/></td>
					<td><s:property value="#c.configKey"/></td>
					<td><s:property value="#c.configValue"/></td>
					<td><s:if test="#c.configType == 0">目录</s:if><s:elseif test="#c.configType == 1">配置项</s:elseif><s:else><s:property value="#c.configType"/></s:else></td>
					<td><s:property value="#c.configRemark"/></td>
					<td><a href="${pageContext.request.contextPath}/component/configAction!initModifyConfig.action?configId=<s:property value="#c.configId"/>">修改</a></td>
				</tr>
			</s:iterator>
		</table>
		<p><input type="submit" value="删除"></p>
	</form>
</body>
</html>
