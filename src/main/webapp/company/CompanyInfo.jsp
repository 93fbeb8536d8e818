<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ taglib prefix="d" uri="/WEB-INF/tlds/dorlalix.tld"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>公司信息</title></head>
<body>
	<h3>公司信息</h3>
	<d:actionMessage name="operateName" type="operateNametype" mwidth="mwidth" mheight="mheight"/>
	<s:set var="c" value="#request.CompanyInfo"/>
	<table border="1">
		<tr><th>公司名称</th><td><s:property value="#c.companyName"/></td><th>公司编号</th><td><s:property value="#c.companyCode"/></td></tr>
		<tr><th>公司地址</th><td colspan="3"><s:property value="#c.companyAddress"/></td></tr>
		<tr><th>电话</th><td><s:property value="#c.companyCall"/></td><th>传真</th><td><s:property value="#c.companyFax"/></td></tr>
		<tr><th>联系人</th><td><s:property value="#c.linkman"/></td><th>联系邮箱</th><td><s:property value="#c.linkemail"/></td></tr>
		<tr><th>地税登记号</th><td><s:property value="#c.dsCode"/></td><th>国税登记号</th><td><s:property value="#c.gsCode"/></td></tr>
		<tr><th>组织机构代码</th><td><s:property value="#c.orgCode"/></td><th>备注</th><td><s:property value="#c.remark"/></td></tr>
		<tr><th>公司Logo</th><td colspan="3"><s:if test="#c.companylogo != null && #c.companylogo != ''"><img src="<d:webRoot/><s:property value="#c.companylogo"/>" alt="公司Logo"></s:if></td></tr>
		<tr><th>营业执照</th><td colspan="3"><img src="<d:webRoot/><s:property value="#request.companybusinessLicence"/>" alt="营业执照">
			<s:if test="#request.displayDelete != 'yes'"><a href="<d:webRoot/>/company/companyAction!deletebusinessLicence.action?companyId=<s:property value="#c.companyInfoId"/>">删除营业执照</a></s:if></td></tr>
	</table>
	<p><a href="<d:webRoot/>/company/companyAction!editCompanyInit.action?companyId=<s:property value="#c.companyInfoId"/>">修改公司信息</a></p>
</body>
</html>
