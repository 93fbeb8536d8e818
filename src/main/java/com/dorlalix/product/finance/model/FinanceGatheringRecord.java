/*
 * Holds one receipt entry as plain fields with getters and setters: the money and date received,
 * the document and payout it refers to by id and code, the receiving account, and who performed
 * which operation when; nothing here derives, checks or links values, and further members come
 * from BaseVO.
 */
package com.dorlalix.product.finance.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 *<b>描述：</b>收款记录<br/>
 */
public class FinanceGatheringRecord extends BaseVO{
	/**
	 *收款记录主键
	 */
	private Integer financeGatheringRecordId;
	
	/**
	 *收款编号
	 */
	private String financeGatheringCode;
	
	/**
	 *单号ID
	 */
	private Integer referenceId;

	/**
	 *单号
	 */
	private String referenceCode;
	
	/**
	 *收款类型
	 */
	private String paymentType;
	
	/**
	 *收款方式代码
	 */
	private String paymentTypeCode;

	/**
	 *收款业务类型
	 */
	private String paymentOperationType;
	
	/**
	 *收款业务类型代码
	 */
	private String paymentOperationTypeCode;
	
	/**
	 * 收款金额
	 */
	private BigDecimal gatheringMoney;
	
	/**
	 * 付款ID
	 */
	private Integer payoutId;
	
	/**
	 * 付款编号
	 */
	private String payoutCode;
	
	/**
	 * 出票方
	 */
	private String payoutSide;
	
	/**
	 * 收款时间
	 */
	private Date gatheringDate;
	
	/**
	 * 备注
	 */
	private String remark;
	
    /**
     * 上级机构
     */
    private String superiorUsername;
    
    /**
     * 进账账号ID
     */
    private Integer gatheringAccountId;
    
    /**
     * 进账账号
     */
    private String gatheringAccount;
    
	/**
	 * 操作时间
	 */
	private Date operationTime;
	
	/**
	 * 操作类型
	 */
	private String operationType;
	
	/**
	 * 操作人
	 */
	private String operationPerson;
	
	/**
	 * 操作人ID
	 */
	private Integer operationPersonId;

	/**
	 * The four operation fields (time, type, person, person id) are set one by one; a caller
	 * recording an operation should set all four, since none is filled from the others or from the
	 * clock.
	 */
	public Integer getOperationPersonId() {
		return operationPersonId;
	}

	public void setOperationPersonId(Integer operationPersonId) {
		this.operationPersonId = operationPersonId;
	}

	/**
	 * operationTime is returned as the same mutable Date that was stored, so editing the returned
	 * object alters this record.
	 */
	public Date getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(Date operationTime) {
		this.operationTime = operationTime;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationPerson() {
		return operationPerson;
	}

	public void setOperationPerson(String operationPerson) {
		this.operationPerson = operationPerson;
	}

	/**
	 * gatheringAccountId and gatheringAccount both name the receiving account and are stored
	 * apart; neither setter updates the other.
	 */
	public Integer getGatheringAccountId() {
		return gatheringAccountId;
	}

	public void setGatheringAccountId(Integer gatheringAccountId) {
		this.gatheringAccountId = gatheringAccountId;
	}

	public String getGatheringAccount() {
		return gatheringAccount;
	}

	public void setGatheringAccount(String gatheringAccount) {
		this.gatheringAccount = gatheringAccount;
	}

	public Integer getFinanceGatheringRecordId() {
		return financeGatheringRecordId;
	}

	public void setFinanceGatheringRecordId(Integer financeGatheringRecordId) {
		this.financeGatheringRecordId = financeGatheringRecordId;
	}

	public String getFinanceGatheringCode() {
		return financeGatheringCode;
	}

	public void setFinanceGatheringCode(String financeGatheringCode) {
		this.financeGatheringCode = financeGatheringCode;
	}

	/**
	 * paymentType and paymentTypeCode, like paymentOperationType and paymentOperationTypeCode, are
	 * separate strings with no mapping between a label and its code.
	 */
	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentTypeCode() {
		return paymentTypeCode;
	}

	public void setPaymentTypeCode(String paymentTypeCode) {
		this.paymentTypeCode = paymentTypeCode;
	}

	public String getPaymentOperationType() {
		return paymentOperationType;
	}

	public void setPaymentOperationType(String paymentOperationType) {
		this.paymentOperationType = paymentOperationType;
	}

	/**
	 * gatheringMoney is stored without checks, so null, zero or negative amounts are all kept as
	 * given; being a BigDecimal, the returned value cannot be altered in place.
	 */
	public BigDecimal getGatheringMoney() {
		return gatheringMoney;
	}

	public void setGatheringMoney(BigDecimal gatheringMoney) {
		this.gatheringMoney = gatheringMoney;
	}

	public Date getGatheringDate() {
		return gatheringDate;
	}

	public void setGatheringDate(Date gatheringDate) {
		this.gatheringDate = gatheringDate;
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
	 * referenceId and referenceCode identify the document by id and by code, but each must be set
	 * on its own.
	 */
	public Integer getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(Integer referenceId) {
		this.referenceId = referenceId;
	}

	/**
	 * payoutId, payoutCode and payoutSide are plain values; nothing here loads or checks the
	 * payout they name.
	 */
	public Integer getPayoutId() {
		return payoutId;
	}

	public void setPayoutId(Integer payoutId) {
		this.payoutId = payoutId;
	}

	public String getPayoutCode() {
		return payoutCode;
	}

	public void setPayoutCode(String payoutCode) {
		this.payoutCode = payoutCode;
	}

	public String getPayoutSide() {
		return payoutSide;
	}

	public void setPayoutSide(String payoutSide) {
		this.payoutSide = payoutSide;
	}

	public String getReferenceCode() {
		return referenceCode;
	}

	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}

	/**
	 * The property name derived from this pair is paymentOperationTypeCode, which code reading
	 * this bean by JavaBeans names relies on.
	 */
	public String getPaymentOperationTypeCode() {
		return paymentOperationTypeCode;
	}

	public void setPaymentOperationTypeCode(String paymentOperationTypeCode) {
		this.paymentOperationTypeCode = paymentOperationTypeCode;
	}

}
