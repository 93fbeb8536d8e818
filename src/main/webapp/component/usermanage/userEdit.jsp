<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<%-- result UserEdit of userManageAction: a new user (pubUserVO.id 0, posts insertUser) or an existing one (posts updateUser) --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>用户信息</title>
<script>
	function selectDepartment(idField) {
		window.open('${pageContext.request.contextPath}/component/departmentInfoAction!showDepartmentForSelect.action?departIdField=' + idField + '&departNameField=curDepartmentName',
			'selectDepartment', 'width=300,height=400');
	}
	// the checked resources go to the action as one comma-separated rescId
	function joinResc(form) {
		if (!form.rescId) {
			return true;
		}
		var ids = [];
		var boxes = form.querySelectorAll('input.resc');
		for (var i = 0; i < boxes.length; i++) {
			if (boxes[i].checked) {
				ids.push(boxes[i].value);
			}
		}
		form.rescId.value = ids.join(',');
		return true;
	}
</script>
</head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<s:if test="pubUserVO.id == 0">
		<h3>新建用户</h3>
		<s:set var="saveAction" value="'insertUser'"/>
	</s:if>
	<s:else>
		<h3>修改用户信息</h3>
		<s:set var="saveAction" value="'updateUser'"/>
	</s:else>
	<form name="userForm" action="${pageContext.request.contextPath}/component/userManageAction!<s:property value="#saveAction"/>.action" method="post" onsubmit="return joinResc(this)">
		<input type="hidden" name="pubUserVO.id" value="<s:property value="pubUserVO.id"/>">
		<input type="hidden" name="pubUserVO.superiorUserid" value="<s:property value="pubUserVO.superiorUserid"/>">
		<input type="hidden" name="pubUserVO.superiorUsername" value="<s:property value="pubUserVO.superiorUsername"/>">
		<input type="hidden" name="pubUserVO.purviewLevel" value="<s:property value="pubUserVO.purviewLevel"/>">
		<input type="hidden" name="pubUserVO.clientIP" value="<s:property value="pubUserVO.clientIP"/>">
		<table>
			<tr>
				<td>登录帐号：</td>
				<td>
					<s:if test="pubUserVO.id == 0">
						<input type="text" name="pubUserVO.username" value="<s:if test="pubUserVO.username != null && pubUserVO.username != ''"><s:property value="pubUserVO.username"/></s:if><s:elseif test="subUser != 'fail'"><s:property value="subUser"/></s:elseif>" required>
					</s:if>
					<s:else>
						<input type="text" name="pubUserVO.username" value="<s:property value="pubUserVO.username"/>" readonly>
					</s:else>
				</td>
			</tr>
			<tr>
				<td>密码：</td>
				<td>
					<s:if test="pubUserVO.id == 0">
						<input type="password" name="pubUserVO.password" required>
					</s:if>
					<s:else>
						<input type="password" name="pubUserVO.password">
						<label><input type="checkbox" name="needChangePassword" value="yes">修改密码</label>
					</s:else>
				</td>
			</tr>
			<tr>
				<td>姓名：</td>
				<td><input type="text" name="pubUserVO.sysUsersName" value="<s:property value="pubUserVO.sysUsersName"/>" required></td>
			</tr>
			<tr>
				<td>部门：</td>
				<td>
					<s:if test="pubUserVO.id == 0">
						<input type="hidden" id="curDepartmentId" name="curDepartmentId" value="<s:property value="curDepartmentId"/>">
						<s:set var="departIdField" value="'curDepartmentId'"/>
					</s:if>
					<s:else>
						<input type="hidden" id="pubUserVO.departmentId" name="pubUserVO.departmentId" value="<s:property value="pubUserVO.departmentId"/>">
						<s:set var="departIdField" value="'pubUserVO.departmentId'"/>
					</s:else>
					<input type="text" id="curDepartmentName" name="curDepartmentName" value="<s:if test="curDepartmentName != null && curDepartmentName != ''"><s:property value="curDepartmentName"/></s:if><s:else><s:property value="pubUserVO.departmentName"/></s:else>" readonly>
					<input type="button" value="选择部门" onclick="selectDepartment('<s:property value="#departIdField"/>')">
				</td>
			</tr>
			<tr>
				<td>性别：</td>
				<td>
					<select name="pubUserVO.sysUsersSex">
						<option value="1" <s:if test="pubUserVO.sysUsersSex == 1">selected</s:if>>男</option>
						<option value="2" <s:if test="pubUserVO.sysUsersSex == 2">selected</s:if>>女</option>
					</select>
				</td>
			</tr>
			<tr>
				<td>职务：</td>
				<td>
					<d:dictionary dictionaryId="linkJob" itemValue="%{pubUserVO.teamJob}" selectName="pubUserVO.teamJob" emptyItemText="" emptyItemValue="0"/>
				</td>
			</tr>
			<tr>
				<td>电话：</td>
				<td><input type="text" name="pubUserVO.sysUsersPhone" value="<s:property value="pubUserVO.sysUsersPhone"/>"></td>
			</tr>
			<tr>
				<td>邮箱：</td>
				<td><input type="text" name="pubUserVO.sysUsersEmail" value="<s:property value="pubUserVO.sysUsersEmail"/>"></td>
			</tr>
			<tr>
				<td>QQ：</td>
				<td><input type="text" name="pubUserVO.sysUserQQ" value="<s:property value="pubUserVO.sysUserQQ"/>"></td>
			</tr>
			<tr>
				<td>网卡地址：</td>
				<td><input type="text" name="pubUserVO.macAddress" value="<s:property value="pubUserVO.macAddress"/>"></td>
			</tr>
			<tr>
				<td>状态：</td>
				<td>
					<select name="pubUserVO.status">
						<option value="1" <s:if test="pubUserVO.status != 2">selected</s:if>>正常</option>
						<option value="2" <s:if test="pubUserVO.status == 2">selected</s:if>>禁用</option>
					</select>
				</td>
			</tr>
			<tr>
				<td>备注：</td>
				<td><textarea name="pubUserVO.descn"><s:property value="pubUserVO.descn"/></textarea></td>
			</tr>
		</table>
		<d:resourceRight pageId="updateRightWhenUpdateUser">
			<h4>用户权限</h4>
			<input type="hidden" name="rescId" value="">
			<s:iterator value="#request.allRescGroups" var="group">
				<p>
					<b><s:property value="#group.groupName"/></b><br>
					<s:iterator value="#group.rescs" var="resc">
						<label><input type="checkbox" class="resc" value="<s:property value="#resc.id"/>" <s:if test="#request.alCurUserResourceList.{? #this.id == #resc.id}.size > 0">checked</s:if>><s:property value="#resc.name"/></label>
					</s:iterator>
				</p>
			</s:iterator>
		</d:resourceRight>
		<input type="submit" value="保存">
		<input type="button" value="返回" onclick="location.href='${pageContext.request.contextPath}/component/userManageAction!showUserList.action'">
	</form>
</body>
</html>
