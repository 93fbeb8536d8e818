/*
 * Carries one supplier's details as a plain bean: identity, credit terms, payment and bank
 * accounts, contact channels, location and a remark, each through a getter and setter pair with no
 * checks or conversion. Two extra fields, linkManstr and contacts, hold linked contact people, and
 * nothing in the class keeps them in step with each other or with providedealerLinkman. Each
 * ProvideDealerContactInfo in contacts carries its own provideDealerId field, which the setters
 * here do not fill.
 */
package com.dorlalix.product.stock.model;

import com.dorlalix.common.model.BaseVO;

import java.util.List;

/**
 * 供应商资料 (table providedealer)
 */
public class ProvideDealer extends BaseVO {

	//供应商主键
	private Integer providedealerId;

	//供应商编号
	private String providedealerCode;

	//供应商名称
	private String providedealerName;

	//联系人
	private String providedealerLinkman;

	//信用指数
	private String creditExponential;

	//信用期限
	private String creditTime;

	//支付宝账号
	private String alipayAccount;

	//支付宝户名
	private String alipayUsername;

	//开户银行
	private String openanaccountBank;

	/**
	 * Stored next to openanaccountBank as a separate string; setting one does not change the
	 * other, so the caller keeps name and code matched.
	 */
	private String openanaccountBankCode;

	//开户省份
	private String openanaccountProvince;

	/**
	 * Same pairing as the bank code, here with openanaccountProvince.
	 */
	private String openanaccountProvinceCode;

	//开户城市
	private String openanaccountCity;

	/**
	 * Paired with openanaccountCity in the same way.
	 */
	private String openanaccountCityCode;

	//开户支行
	private String openanaccountSubbranchBank;

	//银行账号
	private String provideBankAccount;

	//银行户名
	private String provideBankUsername;

	//联系电话
	private String provideCall;

	//手机号码
	private String providePhone;

	//传真
	private String provideFax;

	//旺旺
	private String alipayLinkAccount;

	//联系邮箱
	private String provideEmail;

	/**
	 * A location field independent of openanaccountProvince; nothing here copies one into the
	 * other.
	 */
	private String province;

	private String city;

	//公司地址
	private String address;

	//备注
	private String remark;

	/**
	 * ProvideDealerExample.Criteria offers andSuperiorUsernameEqualTo on the matching
	 * superior_username column, so this value is what such a filter compares against.
	 */
	private String superiorUsername;

	//联系人信息：保存时为联系人JSON串，导出时为联系人文本（非表字段）
	private String linkManstr;

	//联系人列表（非表字段）
	private List<ProvideDealerContactInfo> contacts;

	public Integer getProvidedealerId() {
		return providedealerId;
	}

	public void setProvidedealerId(Integer providedealerId) {
		this.providedealerId = providedealerId;
	}

	public String getProvidedealerCode() {
		return providedealerCode;
	}

	public void setProvidedealerCode(String providedealerCode) {
		this.providedealerCode = providedealerCode;
	}

	public String getProvidedealerName() {
		return providedealerName;
	}

	public void setProvidedealerName(String providedealerName) {
		this.providedealerName = providedealerName;
	}

	public String getProvidedealerLinkman() {
		return providedealerLinkman;
	}

	public void setProvidedealerLinkman(String providedealerLinkman) {
		this.providedealerLinkman = providedealerLinkman;
	}

	/**
	 * Kept as text like creditTime, so no numeric range or format is checked here.
	 */
	public String getCreditExponential() {
		return creditExponential;
	}

	public void setCreditExponential(String creditExponential) {
		this.creditExponential = creditExponential;
	}

	public String getCreditTime() {
		return creditTime;
	}

	public void setCreditTime(String creditTime) {
		this.creditTime = creditTime;
	}

	public String getAlipayAccount() {
		return alipayAccount;
	}

	public void setAlipayAccount(String alipayAccount) {
		this.alipayAccount = alipayAccount;
	}

	public String getAlipayUsername() {
		return alipayUsername;
	}

	public void setAlipayUsername(String alipayUsername) {
		this.alipayUsername = alipayUsername;
	}

	public String getOpenanaccountBank() {
		return openanaccountBank;
	}

	public void setOpenanaccountBank(String openanaccountBank) {
		this.openanaccountBank = openanaccountBank;
	}

	public String getOpenanaccountBankCode() {
		return openanaccountBankCode;
	}

	public void setOpenanaccountBankCode(String openanaccountBankCode) {
		this.openanaccountBankCode = openanaccountBankCode;
	}

	public String getOpenanaccountProvince() {
		return openanaccountProvince;
	}

	public void setOpenanaccountProvince(String openanaccountProvince) {
		this.openanaccountProvince = openanaccountProvince;
	}

	public String getOpenanaccountProvinceCode() {
		return openanaccountProvinceCode;
	}

	public void setOpenanaccountProvinceCode(String openanaccountProvinceCode) {
		this.openanaccountProvinceCode = openanaccountProvinceCode;
	}

	public String getOpenanaccountCity() {
		return openanaccountCity;
	}

	public void setOpenanaccountCity(String openanaccountCity) {
		this.openanaccountCity = openanaccountCity;
	}

	public String getOpenanaccountCityCode() {
		return openanaccountCityCode;
	}

	public void setOpenanaccountCityCode(String openanaccountCityCode) {
		this.openanaccountCityCode = openanaccountCityCode;
	}

	public String getOpenanaccountSubbranchBank() {
		return openanaccountSubbranchBank;
	}

	public void setOpenanaccountSubbranchBank(String openanaccountSubbranchBank) {
		this.openanaccountSubbranchBank = openanaccountSubbranchBank;
	}

	public String getProvideBankAccount() {
		return provideBankAccount;
	}

	public void setProvideBankAccount(String provideBankAccount) {
		this.provideBankAccount = provideBankAccount;
	}

	public String getProvideBankUsername() {
		return provideBankUsername;
	}

	public void setProvideBankUsername(String provideBankUsername) {
		this.provideBankUsername = provideBankUsername;
	}

	/**
	 * Landline and mobile (providePhone) are separate strings with no format check.
	 */
	public String getProvideCall() {
		return provideCall;
	}

	public void setProvideCall(String provideCall) {
		this.provideCall = provideCall;
	}

	public String getProvidePhone() {
		return providePhone;
	}

	public void setProvidePhone(String providePhone) {
		this.providePhone = providePhone;
	}

	public String getProvideFax() {
		return provideFax;
	}

	public void setProvideFax(String provideFax) {
		this.provideFax = provideFax;
	}

	public String getAlipayLinkAccount() {
		return alipayLinkAccount;
	}

	public void setAlipayLinkAccount(String alipayLinkAccount) {
		this.alipayLinkAccount = alipayLinkAccount;
	}

	public String getProvideEmail() {
		return provideEmail;
	}

	public void setProvideEmail(String provideEmail) {
		this.provideEmail = provideEmail;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	/**
	 * Returns whatever the caller last stored, in whichever form; the class never parses it or
	 * derives it from contacts.
	 */
	public String getLinkManstr() {
		return linkManstr;
	}

	public void setLinkManstr(String linkManstr) {
		this.linkManstr = linkManstr;
	}

	/**
	 * Null until setContacts is called; the list itself is returned, so changes by the caller
	 * alter this object's contacts.
	 */
	public List<ProvideDealerContactInfo> getContacts() {
		return contacts;
	}

	/**
	 * Stores the given reference without copying, so the caller's list and this field stay the
	 * same object.
	 */
	public void setContacts(List<ProvideDealerContactInfo> contacts) {
		this.contacts = contacts;
	}

}
