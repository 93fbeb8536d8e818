/*
 * Holds one line of an account's income or expense as plain fields with getters and setters and no
 * logic of its own. gatheringMoney and payoutMoney carry the two directions of money, while sign
 * and signName tell which direction applies and id and referenceId point back to the source record
 * and its order. Nothing here checks that these fields agree with each other.
 */
package com.dorlalix.product.finance.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 账户收支的一行：付款记录或收款记录，无对应表。
 * 报表导出用 getDeclaredField 读取字段，字段须在本类中声明。
 */
public class FinanceAccountOperation extends BaseVO {

	/**
	 * Id of the money account this line belongs to, shown alongside accountName.
	 */
	private Integer accountId;

	private String accountName;

	//业务类型
	private String paymentOperationType;

	//业务对方
	private String otherSide;

	//业务时间
	private Date operationDate;

	private String remark;

	//操作人
	private String operationPerson;

	//收入 / 支出
	private String signName;

	//收入金额
	private BigDecimal gatheringMoney;

	//支出金额
	private BigDecimal payoutMoney;

	//付款或收款记录主键
	private Integer id;

	//payout / gathering
	private String sign;

	/**
	 * Kept apart from paymentOperationType; the class stores both and links neither to the other.
	 */
	private String operationType;

	//单号ID
	private Integer referenceId;

	public Integer getAccountId() {
		return accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getPaymentOperationType() {
		return paymentOperationType;
	}

	public void setPaymentOperationType(String paymentOperationType) {
		this.paymentOperationType = paymentOperationType;
	}

	public String getOtherSide() {
		return otherSide;
	}

	public void setOtherSide(String otherSide) {
		this.otherSide = otherSide;
	}

	/**
	 * Returns the stored Date object itself, so changing it through the caller also changes this
	 * line.
	 */
	public Date getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(Date operationDate) {
		this.operationDate = operationDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getOperationPerson() {
		return operationPerson;
	}

	public void setOperationPerson(String operationPerson) {
		this.operationPerson = operationPerson;
	}

	public String getSignName() {
		return signName;
	}

	public void setSignName(String signName) {
		this.signName = signName;
	}

	/**
	 * A line with no income gives back null here, not zero.
	 */
	public BigDecimal getGatheringMoney() {
		return gatheringMoney;
	}

	public void setGatheringMoney(BigDecimal gatheringMoney) {
		this.gatheringMoney = gatheringMoney;
	}

	/**
	 * A line with no expense gives back null here, not zero.
	 */
	public BigDecimal getPayoutMoney() {
		return payoutMoney;
	}

	public void setPayoutMoney(BigDecimal payoutMoney) {
		this.payoutMoney = payoutMoney;
	}

	/**
	 * Key of the payment or receipt record, not of this line; read it together with sign to know
	 * which kind of record it is.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public Integer getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(Integer referenceId) {
		this.referenceId = referenceId;
	}

}
