<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>清空业务数据</title></head>
<body>
	<h3>清空业务数据</h3>
	<s:if test="#request.validteTip != null"><p><strong><s:property value="#request.validteTip"/></strong></p></s:if>
	<p>将删除本公司所有的客户、供应商、货品、库存、采购、销售、收付款及资金帐户数据，删除后不能恢复。</p>
	<p>公司邮箱：<s:property value="#request.companyEmail"/></p>
	<form action="${pageContext.request.contextPath}/component/configAction!confirmClearOperationData.action" method="post"
		onsubmit="return confirm('确定清空所有业务数据吗？')">
		<p>安全码：<input type="text" name="securitycode" size="20" autocomplete="off"></p>
		<p>验证码：<input type="text" name="checkcode" size="6" maxlength="4" autocomplete="off">
			<img src="${pageContext.request.contextPath}/validateCode.jpg" alt="验证码" title="看不清？点击换一张"
				onclick="this.src='${pageContext.request.contextPath}/validateCode.jpg?t=' + new Date().getTime()"></p>
		<p><input type="submit" value="确认清空"></p>
	</form>
</body>
</html>
