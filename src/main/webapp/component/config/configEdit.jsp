<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>系统配置</title></head>
<body>
	<s:if test="configVO.configId == null">
		<h3>新增<s:if test="configVO.configType == 0">目录</s:if><s:else>配置项</s:else></h3>
		<form action="${pageContext.request.contextPath}/component/configAction!addConfig.action" method="post">
			<input type="hidden" name="configVO.configParentId" value="<s:property value="configVO.configParentId"/>">
			<input type="hidden" name="configVO.configType" value="<s:property value="configVO.configType"/>">
			<input type="hidden" name="parentId" value="<s:property value="configVO.configParentId"/>">
			<p>代码：<input type="text" name="configVO.configCode" size="30"></p>
	</s:if>
	<s:else>
		<h3>修改<s:if test="configVO.configType == 0">目录</s:if><s:else>配置项</s:else></h3>
		<form action="${pageContext.request.contextPath}/component/configAction!modifyConfig.action" method="post">
			<input type="hidden" name="configId" value="<s:property value="configVO.configId"/>">
			<input type="hidden" name="parentId" value="<s:property value="configVO.configParentId"/>">
			<p>键：<s:property value="configVO.configKey"/></p>
	</s:else>
			<p>名称：<input type="text" name="configVO.configName" size="30" value="<s:property value="configVO.configName"/>"></p>
			<s:if test="configVO.configType != 0">
				<p>值：<input type="text" name="configVO.configValue" size="60" value="<s:property value="configVO.configValue"/>"></p>
			</s:if>
			<p>备注：<input type="text" name="configRemark" size="60" value="<s:property value="configVO.configRemark"/>"></p>
			<p><input type="submit" value="保存">
				<a href="${pageContext.request.contextPath}/component/configAction!showConfig.action?parentId=<s:property value="configVO.configParentId"/>">返回</a></p>
		</form>
</body>
</html>
