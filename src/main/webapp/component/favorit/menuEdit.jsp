<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- MenuEdit: one menu (edit, createSubMenu, createMenu, or what was just saved or deleted); posts to
     menuOperateDispatchAction, which inserts when menuId is 0 and updates otherwise --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>菜单</title>
<s:if test="#request.treeupdated == 'yes' || #request.treeDelete == 'yes'">
<script>
	// the tree frame reads the changed level again: the new menu's parent, or the deleted menu's parent shown here
	if (parent.menuTree) {
		parent.menuTree.location = '${pageContext.request.contextPath}/component/systemMenuTreeAction.action?updateTreeFlag=yes&expand='
			+ '<s:if test="#request.treeDelete == \'yes\'"><s:property value="menuId"/></s:if><s:else><s:property value="parentMenuId"/></s:else>';
	}
</script>
</s:if>
</head>
<body>
	<h4>
		<s:if test="method == 'createSubMenu'">新建子菜单</s:if>
		<s:elseif test="method == 'createMenu'">新建顶级菜单</s:elseif>
		<s:else>编辑菜单</s:else>
	</h4>
	<s:if test="method == null">
		<p><s:if test="#request.treeDelete == 'yes'">已删除。</s:if><s:else>已保存。</s:else></p>
	</s:if>
	<form action="${pageContext.request.contextPath}/component/menuOperateDispatchAction.action" method="post">
		<input type="hidden" name="menuId" value="<s:property value="menuId"/>">
		<input type="hidden" name="parentMenuId" value="<s:property value="parentMenuId"/>">
		<table>
			<tr><th>上级菜单</th><td><input name="parentMenuName" value="<s:property value="parentMenuName"/>" readonly></td></tr>
			<tr><th>菜单名称</th><td><input name="menuName" value="<s:property value="menuName"/>"></td></tr>
			<tr><th>类型</th><td><select name="menuState"><option value="0">目录</option><option value="1"<s:if test="menuState == 1"> selected</s:if>>菜单</option></select></td></tr>
			<tr><th>页面</th><td><s:select name="pageId" list="pageList" listKey="value" listValue="label" headerKey="" headerValue="" value="pageId"/></td></tr>
			<tr><th>菜单地址</th><td><input name="menuUrl" size="60" value="<s:property value="menuUrl"/>"></td></tr>
			<tr><th>图标</th><td><input name="iconUrl" value="<s:property value="iconUrl"/>"></td></tr>
			<tr><th>使用默认图标</th><td><select name="isUseDefaultIcon"><option value="1">是</option><option value="0"<s:if test="isUseDefaultIcon == 0"> selected</s:if>>否</option></select></td></tr>
			<tr><th>排序</th><td><input name="sortId" value="<s:property value="sortId"/>"></td></tr>
			<tr><th>描述</th><td><textarea name="description" rows="3" cols="50"><s:property value="description"/></textarea></td></tr>
		</table>
		<input type="submit" value="保存">
		<s:if test="menuId > 0">
			<s:url var="subMenuUrl" action="menuDetailDispatchAction!createSubMenu" namespace="/component" escapeAmp="false">
				<s:param name="menuId" value="menuId"/>
				<s:param name="menuName" value="menuName"/>
			</s:url>
			<a href="<s:property value="#subMenuUrl"/>">新建子菜单</a>
		</s:if>
		<a href="${pageContext.request.contextPath}/component/menuDetailDispatchAction!createMenu.action?parentMenuId=1">新建顶级菜单</a>
		<s:if test="menuId > 0 && parentMenuId > 0">
			<a href="${pageContext.request.contextPath}/component/menuOperateDispatchAction!deleteMenu.action?menuId=<s:property value="menuId"/>&amp;parentMenuId=<s:property value="parentMenuId"/>" onclick="return confirm('删除该菜单及其子菜单？')">删除</a>
		</s:if>
	</form>
</body>
</html>
