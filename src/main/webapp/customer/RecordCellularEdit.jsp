<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width">
<title>快速新建客户</title>
</head>
<body>
	<h3>快速新建客户</h3>
	<s:if test="#request.operateNametype == 'success'"><p>客户信息保存成功</p></s:if>
	<s:elseif test="#request.operateNametype == 'fail'"><p>保存失败，系统自动生成客户编号时发生错误</p></s:elseif>
	<form action="${pageContext.request.contextPath}/customer/customerRecordAction!addRecordCellular.action" method="post">
		<input type="hidden" name="editType" value="<s:property value="#request.editType"/>">
		<p>客户公司名称：<input name="customerRecordVO.customerFullName" required></p>
		<p>客户联系人：<input name="customerRecordVO.customerShort" required></p>
		<p>联系手机：<input name="customerRecordVO.linkManPhone"></p>
		<p>联系电话：<input name="customerRecordVO.companyPhone"></p>
		<p>公司地址：<input name="customerRecordVO.companyAddress"></p>
		<p>业务员：<s:select name="customerRecordVO.creatorId" list="#request.userList" listKey="id" listValue="sysUsersName"
			onchange="this.form['customerRecordVO.creator'].value = this.options[this.selectedIndex].text"/>
			<input type="hidden" name="customerRecordVO.creator" value="<s:property value="#session.UsersInfo.sysUsersName"/>"></p>
		<p>备注：<input name="customerRecordVO.remark"></p>
		<input type="submit" value="保存">
	</form>
</body>
</html>
