/*
 * Holds one payment entry as plain fields with getters and setters, shaped like the receipt record
 * but from the paying side: the amount and date paid, the document and receipt it refers to, the
 * paying account, and the operation fields; no method derives, checks or links values, and further
 * members come from BaseVO.
 */
package com.dorlalix.product.finance.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 *<b>描述：</b>付款记录<br/>
 */
public class FinancePayoutRecord extends BaseVO{
	/**
	 *付款记录主键
	 */
	private Integer financePayoutRecordId;
	
	/**
	 *付款编号
	 */
	private String financePayoutCode;
	
	/**
	 *单号ID
	 */
	private Integer referenceId;

	/**
	 *单号
	 */
	private String referenceCode;
	
	/**
	 *付款类型
	 */
	private String paymentType;
	
	/**
	 *付款方式代码
	 */
	private String paymentTypeCode;

	/**
	 *付款业务类型
	 */
	private String paymentOperationType;
	
	/**
	 *付款业务类型代码
	 */
	private String paymentOperationTypeCode;
	
	/**
	 * 付款金额
	 */
	private BigDecimal payoutMoney;
	
	/**
	 * 收款ID
	 */
	private Integer gatheringId;
	
	/**
	 * 收款编号
	 */
	private String gatheringCode;
	
	/**
	 * 收票方
	 */
	private String gatheringSide;
	
	/**
	 * 付款时间
	 */
	private Date payoutDate;
	
	/**
	 * 备注
	 */
	private String remark;
	
    /**
     * 上级机构
     */
    private String superiorUsername;
    
    /**
     * 付款账号ID
     */
    private Integer paymentAccountId;
    
    /**
     * 付款账号
     */
    private String paymentAccount;
    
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
	 * operationPersonId and operationPerson are independent; setting the id does not look up or
	 * fill in the person's name.
	 */
	public Integer getOperationPersonId() {
		return operationPersonId;
	}

	public void setOperationPersonId(Integer operationPersonId) {
		this.operationPersonId = operationPersonId;
	}

	/**
	 * The Date returned is the stored object itself, so changes made through it carry into this
	 * record.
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
	 * paymentAccountId and paymentAccount are kept apart, so a caller switching the paying account
	 * must set both.
	 */
	public Integer getPaymentAccountId() {
		return paymentAccountId;
	}

	public void setPaymentAccountId(Integer paymentAccountId) {
		this.paymentAccountId = paymentAccountId;
	}

	public String getPaymentAccount() {
		return paymentAccount;
	}

	public void setPaymentAccount(String paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	/**
	 * The key is a boxed Integer that is null on a new instance, and unboxing it before it is set
	 * throws a NullPointerException.
	 */
	public Integer getFinancePayoutRecordId() {
		return financePayoutRecordId;
	}

	public void setFinancePayoutRecordId(Integer financePayoutRecordId) {
		this.financePayoutRecordId = financePayoutRecordId;
	}

	public String getFinancePayoutCode() {
		return financePayoutCode;
	}

	public void setFinancePayoutCode(String financePayoutCode) {
		this.financePayoutCode = financePayoutCode;
	}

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
	 * payoutMoney keeps exactly the BigDecimal passed in, including its scale and sign, because
	 * the setter neither rounds nor checks it.
	 */
	public BigDecimal getPayoutMoney() {
		return payoutMoney;
	}

	public void setPayoutMoney(BigDecimal payoutMoney) {
		this.payoutMoney = payoutMoney;
	}

	public String getGatheringSide() {
		return gatheringSide;
	}

	public void setGatheringSide(String gatheringSide) {
		this.gatheringSide = gatheringSide;
	}

	/**
	 * payoutDate is stored and returned as the same mutable Date object, separate from
	 * operationTime, so a payment date and an operation time can differ.
	 */
	public Date getPayoutDate() {
		return payoutDate;
	}

	public void setPayoutDate(Date payoutDate) {
		this.payoutDate = payoutDate;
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

	public Integer getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(Integer referenceId) {
		this.referenceId = referenceId;
	}

	/**
	 * gatheringId, gatheringCode and gatheringSide describe the counterpart receipt side as plain
	 * values that no method here checks against each other.
	 */
	public Integer getGatheringId() {
		return gatheringId;
	}

	public void setGatheringId(Integer gatheringId) {
		this.gatheringId = gatheringId;
	}

	public String getGatheringCode() {
		return gatheringCode;
	}

	public void setGatheringCode(String gatheringCode) {
		this.gatheringCode = gatheringCode;
	}

	public String getReferenceCode() {
		return referenceCode;
	}

	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}

	/**
	 * As with paymentTypeCode, this code string is stored apart from its label
	 * paymentOperationType, and no method keeps the two in step.
	 */
	public String getPaymentOperationTypeCode() {
		return paymentOperationTypeCode;
	}

	public void setPaymentOperationTypeCode(String paymentOperationTypeCode) {
		this.paymentOperationTypeCode = paymentOperationTypeCode;
	}

}
