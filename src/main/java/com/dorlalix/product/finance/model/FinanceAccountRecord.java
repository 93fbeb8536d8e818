/*
 * Holds one financial account's data as plain private fields exposed through getter and setter
 * pairs, with no logic, validation or derived values, so each field starts as null and keeps
 * whatever a caller last set, while further members come from BaseVO.
 */
package com.dorlalix.product.finance.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;

/**
 *<b>描述：</b>财务账户记录<br/>
 */
public class FinanceAccountRecord extends BaseVO{
	/**
	 *财务账户表主键
	 */
	private Integer financeAccountRecordId;
	
	/**
	 *账户类型
	 */
	private String financeAccountType;
	
	/**
	 * 账户类型代码
	 */
	private String financeAccountTyoeCode;
	
	/**
	 * 财务账户名称
	 */
	private String financeAccountName;

	/**
	 *开户行
	 */
	private String openAccountBank;
	
	/**
	 * 用户名
	 */
	private String username;
	
	/**
	 * 账户用户名
	 */
	private String accountUsername;
	
	/**
	 * 账户余额
	 */
	private BigDecimal accountTotlaMoney;
	
	/**
	 * 开户行
	 */
	private String openanaccountBank;
	
	/**
	 * 开户行代码
	 */
	private String openanaccountBankCode;
	
	/**
	 * 开户省
	 */
	private String openanaccountProvince;
	
	/**
	 * 开户省代码
	 */
	private String openanaccountProvinceCode;

	/**
	 * 开户城市
	 */
	private String openanaccountCity;
	
	/**
	 * 开户城市代码
	 */
	private String openanaccountCityCode;
	
	/**
	 * 开户支行
	 */
	private String openanaccountSubbranchBank;
	
    /**
     * 上级机构
     */
    private String superiorUsername;
    
    /**
     * 归属
     */
    private String organizationName;
    
    /**
     * 归属标志
     */
    private String organizationAccount;

	/**
	 * organizationAccount and organizationName are separate strings; setting one never updates the
	 * other, so a caller changing the owner must set both to keep them matching.
	 */
	public String getOrganizationAccount() {
		return organizationAccount;
	}

	public void setOrganizationAccount(String organizationAccount) {
		this.organizationAccount = organizationAccount;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	/**
	 * The key is a boxed Integer, so it stays null on a new record until set, and unboxing it to
	 * int before then throws a NullPointerException.
	 */
	public Integer getFinanceAccountRecordId() {
		return financeAccountRecordId;
	}

	public void setFinanceAccountRecordId(Integer financeAccountRecordId) {
		this.financeAccountRecordId = financeAccountRecordId;
	}

	public String getFinanceAccountType() {
		return financeAccountType;
	}

	public void setFinanceAccountType(String financeAccountType) {
		this.financeAccountType = financeAccountType;
	}

	/**
	 * The property name derived from this pair is financeAccountTyoeCode, so renaming either
	 * method changes the name under which JavaBeans-based tools read or write it.
	 */
	public String getFinanceAccountTyoeCode() {
		return financeAccountTyoeCode;
	}

	public void setFinanceAccountTyoeCode(String financeAccountTyoeCode) {
		this.financeAccountTyoeCode = financeAccountTyoeCode;
	}

	public String getFinanceAccountName() {
		return financeAccountName;
	}

	public void setFinanceAccountName(String financeAccountName) {
		this.financeAccountName = financeAccountName;
	}

	/**
	 * openAccountBank and openanaccountBank are two independent fields with their own accessor
	 * pairs; a value set through one is not visible through the other.
	 */
	public String getOpenAccountBank() {
		return openAccountBank;
	}

	public void setOpenAccountBank(String openAccountBank) {
		this.openAccountBank = openAccountBank;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAccountUsername() {
		return accountUsername;
	}

	public void setAccountUsername(String accountUsername) {
		this.accountUsername = accountUsername;
	}

	/**
	 * The balance is a BigDecimal, which is immutable, so returning the stored reference lets
	 * callers read it but not change it in place; the result of any arithmetic must be passed back
	 * through the setter.
	 */
	public BigDecimal getAccountTotlaMoney() {
		return accountTotlaMoney;
	}

	public void setAccountTotlaMoney(BigDecimal accountTotlaMoney) {
		this.accountTotlaMoney = accountTotlaMoney;
	}

	public String getOpenanaccountBank() {
		return openanaccountBank;
	}

	public void setOpenanaccountBank(String openanaccountBank) {
		this.openanaccountBank = openanaccountBank;
	}

	/**
	 * Each code field (bank, province, city) is stored apart from its name field, and no method
	 * here keeps a name and its code in step.
	 */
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

	/**
	 * superiorUsername is stored as given, with null or empty accepted, since the setter does no
	 * checks.
	 */
	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

}
