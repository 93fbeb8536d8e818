<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>导入客户资料</title></head>
<body>
	<h3>导入客户资料</h3>
	<s:if test="#request.operateName != null"><p class="<s:property value="#request.operateNametype"/>"><s:property value="#request.operateName" escapeHtml="false"/></p></s:if>
	<p>请先<a href="${pageContext.request.contextPath}/customer/customerRecordAction!uploadTetemple.action">下载导入模板</a>，
		按模板的列填写客户资料（客户公司名称、客户联系人、联系人手机、省份、城市必填；省份须与系统的省份名称一致），每次不超过500条。</p>
	<form action="${pageContext.request.contextPath}/customer/customerRecordAction!importCustomer.action" method="post" enctype="multipart/form-data">
		Excel文件（.xls）：<input type="file" name="myFile" accept=".xls" required>
		<input type="submit" value="导入">
	</form>
	<p><a href="${pageContext.request.contextPath}/customer/customerRecordAction!selectCustomerRecordInfo.action">返回客户档案</a></p>
</body>
</html>
