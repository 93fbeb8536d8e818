<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%-- result TopNumBulletins of manageAction: the newest bulletins (information of type 5), titles only --%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>首页公告</title></head>
<body>
	<h3>首页公告</h3>
	<ul>
		<s:iterator value="#request.bulletins">
			<li><a href="${pageContext.request.contextPath}/loginAction!showBulletinDetails.action?id=<s:property value="id"/>"><s:property value="title"/></a>
				<s:date name="timer" format="yyyy-MM-dd"/></li>
		</s:iterator>
	</ul>
</body>
</html>
