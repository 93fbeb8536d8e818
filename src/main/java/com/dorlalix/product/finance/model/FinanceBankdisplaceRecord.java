/*
 * Holds one transfer between two accounts as plain fields with getters and setters, each side
 * described by an account string, bank, account username and Integer id; unlike the other records
 * here it does not extend BaseVO, and no method checks or links the values.
 */
package com.dorlalix.product.finance.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 *<b>描述：</b>银行账户流转记录<br/>
 */
public class FinanceBankdisplaceRecord {
	/**
	 *流转记录主键
	 */
	private Integer financeBankdisplaceRecordId;
	
	/**
	 *流转编号
	 */
	private String financeBankdisplaceCode;
	
	/**
	 *流转单号
	 */
	private String bankBillRecord;

	/**
	 *金额
	 */
	private BigDecimal displaceMoney;
	
	/**
	 * 流转时间
	 */
	private Date displaceDate;
	
	/**
	 * 流转前账户
	 */
	private String dispalceOutAccount;
	
	/**
	 * 开户行
	 */
	private String openAccountBank;
	
	/**
	 * 账户用户名
	 */
	private String accountUsername;
	
	/**
	 * 流转后账户
	 */
	private String dispalceJoinAccount;
	
	/**
	 * 开户行
	 */
	private String displaceJoinBank;
	
	/**
	 * 账户用户名
	 */
	private String displaceJoinAccountUsername;
	
	/**
	 * 备注
	 */
	private String remark;
	
    /**
     * 上级机构
     */
    private String superiorUsername;
    
    /**
     * 流转前银行账号ID
     */
    private Integer dispalceOutAccountId;
    
    /**
     * 流转后银行账号ID
     */
    private Integer dispalceJoinAccountId;

	/**
	 * The Integer key is null on a new instance; unboxing it before a value is set throws a
	 * NullPointerException.
	 */
	public Integer getFinanceBankdisplaceRecordId() {
		return financeBankdisplaceRecordId;
	}

	public void setFinanceBankdisplaceRecordId(Integer financeBankdisplaceRecordId) {
		this.financeBankdisplaceRecordId = financeBankdisplaceRecordId;
	}

	public String getFinanceBankdisplaceCode() {
		return financeBankdisplaceCode;
	}

	public void setFinanceBankdisplaceCode(String financeBankdisplaceCode) {
		this.financeBankdisplaceCode = financeBankdisplaceCode;
	}

	public String getBankBillRecord() {
		return bankBillRecord;
	}

	public void setBankBillRecord(String bankBillRecord) {
		this.bankBillRecord = bankBillRecord;
	}

	/**
	 * displaceMoney is taken as given, so no sign, scale or zero check applies; a BigDecimal such
	 * as 100.00 keeps its scale of two when read back.
	 */
	public BigDecimal getDisplaceMoney() {
		return displaceMoney;
	}

	public void setDisplaceMoney(BigDecimal displaceMoney) {
		this.displaceMoney = displaceMoney;
	}

	/**
	 * The getter hands back the stored Date object itself, and Date is mutable, so changing it
	 * through the returned reference changes this record's transfer time too.
	 */
	public Date getDisplaceDate() {
		return displaceDate;
	}

	public void setDisplaceDate(Date displaceDate) {
		this.displaceDate = displaceDate;
	}

	/**
	 * dispalceOutAccount and dispalceOutAccountId describe the outgoing side but are set
	 * separately, so changing one leaves the other as it was until it is set too.
	 */
	public String getDispalceOutAccount() {
		return dispalceOutAccount;
	}

	public void setDispalceOutAccount(String dispalceOutAccount) {
		this.dispalceOutAccount = dispalceOutAccount;
	}

	public String getOpenAccountBank() {
		return openAccountBank;
	}

	public void setOpenAccountBank(String openAccountBank) {
		this.openAccountBank = openAccountBank;
	}

	public String getAccountUsername() {
		return accountUsername;
	}

	public void setAccountUsername(String accountUsername) {
		this.accountUsername = accountUsername;
	}

	/**
	 * The incoming side mirrors the outgoing one: dispalceJoinAccount, displaceJoinBank,
	 * displaceJoinAccountUsername and dispalceJoinAccountId each need their own setter call.
	 */
	public String getDispalceJoinAccount() {
		return dispalceJoinAccount;
	}

	public void setDispalceJoinAccount(String dispalceJoinAccount) {
		this.dispalceJoinAccount = dispalceJoinAccount;
	}

	public String getDisplaceJoinBank() {
		return displaceJoinBank;
	}

	public void setDisplaceJoinBank(String displaceJoinBank) {
		this.displaceJoinBank = displaceJoinBank;
	}

	public String getDisplaceJoinAccountUsername() {
		return displaceJoinAccountUsername;
	}

	public void setDisplaceJoinAccountUsername(String displaceJoinAccountUsername) {
		this.displaceJoinAccountUsername = displaceJoinAccountUsername;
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

	public Integer getDispalceOutAccountId() {
		return dispalceOutAccountId;
	}

	public void setDispalceOutAccountId(Integer dispalceOutAccountId) {
		this.dispalceOutAccountId = dispalceOutAccountId;
	}

	/**
	 * Nothing compares the outgoing and incoming ids, so a record whose two ids are equal is
	 * accepted like any other.
	 */
	public Integer getDispalceJoinAccountId() {
		return dispalceJoinAccountId;
	}

	public void setDispalceJoinAccountId(Integer dispalceJoinAccountId) {
		this.dispalceJoinAccountId = dispalceJoinAccountId;
	}

}
