<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%-- shared pager: reads the request attribute "page" (common.util.Pages) and re-submits the
     enclosing list form with currePage=n --%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<s:if test="#request.page != null">
<script>
	function gotoPage(element, n) {
		var form = element.form || document.forms[0];
		form.currePage.value = n;
		if (form.onsubmit) form.onsubmit();
		form.submit();
	}
</script>
<div class="pager">
	<input type="hidden" name="currePage" value="<s:property value="#request.page.currePage"/>">
	共 <s:property value="#request.page.countRow"/> 条，第 <s:property value="#request.page.currePage"/>/<s:property value="#request.page.countPage"/> 页
	<s:if test="#request.page.currePage > 1">
		<input type="button" value="首页" onclick="gotoPage(this, 1)">
		<input type="button" value="上一页" onclick="gotoPage(this, <s:property value="#request.page.currePage - 1"/>)">
	</s:if>
	<s:if test="#request.page.currePage < #request.page.countPage">
		<input type="button" value="下一页" onclick="gotoPage(this, <s:property value="#request.page.currePage + 1"/>)">
		<input type="button" value="末页" onclick="gotoPage(this, <s:property value="#request.page.countPage"/>)">
	</s:if>
</div>
</s:if>
