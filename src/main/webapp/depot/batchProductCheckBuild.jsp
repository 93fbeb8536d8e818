<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>生成盘盈盘亏单</title></head>
<body>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<h3>生成盘盈盘亏单</h3>
	<p><s:property value="#request.operateName" escapeHtml="false"/></p>
	<p>
		<a href="<d:webRoot/>/depot/productDepotManagerAction!createCheckovermuch.action">生成盘盈入库单</a>
		<a href="<d:webRoot/>/depot/productDepotManagerAction!createCheckMissing.action">生成盘亏出库单</a>
	</p>
	<a href="<d:webRoot/>/depot/productDepotManagerAction!checkBatchProductDepotHome.action?clearFlag=success">完成盘点（清除已导入的盘点数据）</a>
</body>
</html>
