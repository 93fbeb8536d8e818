<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result Context of informationManageAction: the latest news item (infoLode), if any --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>最新新闻</title></head>
<body>
	<s:if test="#request.infoLode != null">
		<h3><s:property value="#request.infoLode.title"/></h3>
		<p>发布时间：<s:date name="#request.infoLode.timer" format="yyyy-MM-dd HH:mm"/></p>
		<div style="white-space: pre-wrap"><s:property value="#request.infoLode.content"/></div>
	</s:if>
	<s:else><p>暂无新闻</p></s:else>
	<p><input type="button" value="返回" onclick="history.back()"></p>
</body>
</html>
