/*
 * Holds one company record: its identity, contact details, codes, logo, source and the online shop
 * trial, login and payment settings. It is the record type that CompanyInfoDAO passes to and gets
 * back from the company_info statements. Each field is reached only through its own getter and
 * setter, which neither check nor convert values, so any value, null included, is stored and
 * returned unchanged. All fields use wrapper types (Integer, Boolean, Date), so an unset column
 * stays null rather than becoming 0 or false.
 */
package com.dorlalix.product.company.model;

import com.dorlalix.common.model.BaseVO;

import java.util.Date;

public class CompanyInfo extends BaseVO{
	/**
	 * Primary key; CompanyInfoDAOImpl.selectByPrimaryKey and deleteByPrimaryKey build a fresh
	 * CompanyInfo with only this field set and pass it as the statement parameter.
	 */
	private Integer companyInfoId;
	private String companyName;
	private String companyAddress;
	private String companyCall;
	private String companyFax;
	private String businessLicence;
	private String companyCode;
	private String superiorUsername;//公司最高管理员登陆名
	private String dsCode;
	private String gsCode;
	private String orgCode;
	private String remark;
	private String linkman;
	private String linkemail;
	private Integer oaStaffId;
	private String oaStaffName;
	private String companylogo;//公司LOGO
	private String source;//来源，自己手动登记， 自动半自动 
	/**
	 * Kept as a java.util.Date; the getter returns this same object, so a caller that changes it
	 * changes this record too.
	 */
	private Date   createTime;//登记时间
	private String openonlineshop;//网店开通 1，开通，其它为 未开通
	private String linkmark;
	/**
	 * Stored as text; nothing here parses it or checks that it holds a number.
	 */
	private String validatelogin;

	/**微网平台 网店  试用时间*/
	private Date   openonlinetime;
	/**微网平台 网店  是否支持 支付宝支付 */
	private Boolean enableOnlineDefray;
	/**
	 * Integer with no bound enforced here; stays null until set.
	 */
	private Integer maxActivationCustomer;
	/**微网平台 网店 试用了多少秒 */
	private Integer openOnlinecount;
	/**公司版本等级 */
	private String  systemVersion;
	/**授权用户名*/
	private String  accreditUserName;
	/**是否 支持 申请 试用的 模板 */
	private Boolean enableOnlineRegister;
	
	/**微网平台 网店 试用了多少秒 */
	public Integer getOpenOnlinecount() {
		// Returns the stored Integer as is, which is null when the value was never set.
		return openOnlinecount;
	}
	public void setOpenOnlinecount(Integer openOnlinecount) {
		this.openOnlinecount = openOnlinecount;
	}
	public Integer getMaxActivationCustomer() {
		return maxActivationCustomer;
	}
	public void setMaxActivationCustomer(Integer maxActivationCustomer) {
		this.maxActivationCustomer = maxActivationCustomer;
	}
	public Integer getCompanyInfoId() {
		return companyInfoId;
	}
	/**
	 * Setting this is all that is needed to use the object as a key for the DAO's primary-key
	 * statements.
	 */
	public void setCompanyInfoId(Integer companyInfoId) {
		this.companyInfoId = companyInfoId;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getCompanyAddress() {
		return companyAddress;
	}
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}
	public String getCompanyCall() {
		return companyCall;
	}
	public void setCompanyCall(String companyCall) {
		this.companyCall = companyCall;
	}
	public String getCompanyFax() {
		return companyFax;
	}
	public void setCompanyFax(String companyFax) {
		this.companyFax = companyFax;
	}
	public String getBusinessLicence() {
		return businessLicence;
	}
	public void setBusinessLicence(String businessLicence) {
		this.businessLicence = businessLicence;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	public String getDsCode() {
		return dsCode;
	}
	public void setDsCode(String dsCode) {
		this.dsCode = dsCode;
	}
	public String getGsCode() {
		return gsCode;
	}
	public void setGsCode(String gsCode) {
		this.gsCode = gsCode;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getLinkman() {
		return linkman;
	}
	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}
	public String getLinkemail() {
		return linkemail;
	}
	public void setLinkemail(String linkemail) {
		this.linkemail = linkemail;
	}
	public Integer getOaStaffId() {
		return oaStaffId;
	}
	public void setOaStaffId(Integer oaStaffId) {
		this.oaStaffId = oaStaffId;
	}
	public String getOaStaffName() {
		return oaStaffName;
	}
	public void setOaStaffName(String oaStaffName) {
		this.oaStaffName = oaStaffName;
	}
	public String getCompanylogo() {
		return companylogo;
	}
	public void setCompanylogo(String companylogo) {
		this.companylogo = companylogo;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public String getOpenonlineshop() {
		return openonlineshop;
	}
	public void setOpenonlineshop(String openonlineshop) {
		this.openonlineshop = openonlineshop;
	}
	public String getLinkmark() {
		return linkmark;
	}
	public void setLinkmark(String linkmark) {
		this.linkmark = linkmark;
	}
	public String getValidatelogin() {
		return validatelogin;
	}
	public void setValidatelogin(String validatelogin) {
		this.validatelogin = validatelogin;
	}
	/**
	 * Returns the stored Date object itself, not a copy.
	 */
	public Date getOpenonlinetime() {
		return openonlinetime;
	}
	public void setOpenonlinetime(Date openonlinetime) {
		this.openonlinetime = openonlinetime;
	}
	public String getSystemVersion() {
		return systemVersion;
	}
	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}
	public String getAccreditUserName() {
		return accreditUserName;
	}
	public void setAccreditUserName(String accreditUserName) {
		this.accreditUserName = accreditUserName;
	}
	/**
	 * May return null as well as true or false; unboxing the result straight into a boolean throws
	 * NullPointerException when it is null.
	 */
	public Boolean getEnableOnlineDefray() {
		return enableOnlineDefray;
	}
	public void setEnableOnlineDefray(Boolean enableOnlineDefray) {
		this.enableOnlineDefray = enableOnlineDefray;
	}
	/**
	 * Same three-way result as getEnableOnlineDefray: true, false or null.
	 */
	public Boolean getEnableOnlineRegister() {
		return enableOnlineRegister;
	}
	public void setEnableOnlineRegister(Boolean enableOnlineRegister) {
		this.enableOnlineRegister = enableOnlineRegister;
	}
	
	
}
