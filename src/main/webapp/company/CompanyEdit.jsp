<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>修改公司信息</title></head>
<body>
	<h3>修改公司信息</h3>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<s:set var="c" value="#request.CompanyInfo"/>
	<form action="<d:webRoot/>/company/companyAction!editCompany.action" method="post" enctype="multipart/form-data">
		<input type="hidden" name="companyId" value="<s:property value="#c.companyInfoId"/>">
		<input type="hidden" name="company.companyInfoId" value="<s:property value="#c.companyInfoId"/>">
		<table border="1">
			<tr><th>公司名称</th><td><input type="text" name="company.companyName" value="<s:property value="#c.companyName"/>"></td>
				<th>公司编号</th><td><input type="text" name="company.companyCode" value="<s:property value="#c.companyCode"/>"></td></tr>
			<tr><th>公司地址</th><td colspan="3"><input type="text" name="company.companyAddress" size="60" value="<s:property value="#c.companyAddress"/>"></td></tr>
			<tr><th>电话</th><td><input type="text" name="company.companyCall" value="<s:property value="#c.companyCall"/>"></td>
				<th>传真</th><td><input type="text" name="company.companyFax" value="<s:property value="#c.companyFax"/>"></td></tr>
			<tr><th>联系人</th><td><input type="text" name="company.linkman" value="<s:property value="#c.linkman"/>"></td>
				<th>联系邮箱</th><td><input type="text" name="company.linkemail" value="<s:property value="#c.linkemail"/>"></td></tr>
			<tr><th>地税登记号</th><td><input type="text" name="company.dsCode" value="<s:property value="#c.dsCode"/>"></td>
				<th>国税登记号</th><td><input type="text" name="company.gsCode" value="<s:property value="#c.gsCode"/>"></td></tr>
			<tr><th>组织机构代码</th><td><input type="text" name="company.orgCode" value="<s:property value="#c.orgCode"/>"></td>
				<th>备注</th><td><input type="text" name="company.remark" value="<s:property value="#c.remark"/>"></td></tr>
			<tr><th>营业执照</th><td colspan="3"><input type="file" name="myFile"> .jpg .bmp .gif .png，300KB以内</td></tr>
			<tr><th>公司Logo</th><td colspan="3"><input type="file" name="companyLogo"> .jpg .bmp .gif .png，300KB以内</td></tr>
		</table>
		<p><input type="submit" value="保存"> <a href="<d:webRoot/>/company/companyAction!getCompanyInfo.action">返回</a></p>
	</form>
</body>
</html>
