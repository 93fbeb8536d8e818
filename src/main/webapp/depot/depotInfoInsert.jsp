<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>存货地点</title></head>
<body>
	<h3><s:if test="depotInfo.depotId != null">修改</s:if><s:else>新增</s:else>存货地点</h3>
	<form action="<d:webRoot/>/depot/depotInfoAction!<s:if test="depotInfo.depotId != null">updateDepotInfo</s:if><s:else>insertDepotInfo</s:else>.action" method="post"
		onsubmit="var u = this['depotInfo.depotMangerUserid']; this['depotInfo.depotMangerUsername'].value = u.value == '' ? '' : u.options[u.selectedIndex].text; return this['depotInfo.depotAddress'].value != '' || (alert('请填写存货地点'), false)">
		<input type="hidden" name="depotInfo.depotId" value="<s:property value="depotInfo.depotId"/>">
		<input type="hidden" name="depotInfo.depotMangerUsername" value="<s:property value="depotInfo.depotMangerUsername"/>">
		<p>存货地点：<input type="text" name="depotInfo.depotAddress" value="<s:property value="depotInfo.depotAddress"/>" maxlength="100"></p>
		<p>排序：<input type="number" name="depotInfo.depotSort" value="<s:property value="depotInfo.depotSort"/>"></p>
		<p>负责人：<select name="depotInfo.depotMangerUserid">
			<option value=""></option>
			<s:iterator value="#request.userList" var="u">
				<option value="<s:property value="#u.id"/>" <s:if test="#u.id == depotInfo.depotMangerUserid">selected</s:if>><s:property value="#u.sysUsersName"/></option>
			</s:iterator>
		</select></p>
		<input type="submit" value="保存">
		<a href="<d:webRoot/>/depot/depotInfoAction!selectDepotList.action">返回</a>
	</form>
</body>
</html>
