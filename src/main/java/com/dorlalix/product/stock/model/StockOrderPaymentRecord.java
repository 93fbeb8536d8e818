/*
 * Holds one payment record as a flat, mutable bean. Every field is private and starts as null, and
 * is read and written only through a plain getter and setter that pass the reference in or out
 * without checks or conversion. Besides the header values it carries a list of
 * StockOrderPaymentDetailsRecord items. It also has a separate set of single-detail fields: detail
 * id, order id and code, several money amounts, type, time and remark. So one instance can stand
 * for a header with its list, or for a header joined to one detail row. No method computes one
 * field from another.
 */
package com.dorlalix.product.stock.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 入库单付款记录主表 StockOrderPaymentRecord
 * 
 *
 */
public class StockOrderPaymentRecord extends BaseVO {

	/**
	 * Integer rather than int, so it is null until set; unboxing it into an int before it is
	 * assigned throws a NullPointerException.
	 */
	private Integer stockOrderPaymentRecordId;
	
	private String stockOrderPaymentCode;
	
	/**
	 * The id and the name below are stored independently; nothing here keeps them pointing at the
	 * same party, so a caller that changes one must change the other.
	 */
	private Integer providedealerId;
	
	private String providedealerName;
	
	private Integer stockUserid;
	
	private String stockUsername;
	
	/**
	 * paymentType and paymentTypeCode are two free strings with no link in this class; setting one
	 * leaves the other unchanged.
	 */
	private String paymentType;
	
	private String paymentTypeCode;
	
	/**
	 * Money fields use BigDecimal and default to null. Compare them with compareTo, not equals,
	 * because equals also compares scale: 1.0 and 1.00 are not equal, but compareTo returns 0.
	 */
	private BigDecimal paymentMoney;
	
	private BigDecimal agionMoney;
	
	/**
	 * Date is mutable and the getter returns this same instance, so calling setTime on the
	 * returned object also changes the date stored in the record.
	 */
	private Date stockOrderPaymentDate;
	
	private String remark;
	
	private String superiorUsername;
	
	private Integer paymentAccountId;
	
	private String paymentAccount;
	
	private String operationType;
	
	private String operationPerson;
	
	private Integer operationPersonId;
	
	private String bank;
	
	private String branch;
	
	private String bankUsername;
	
	private String bankAccount;
	
	//付款状态
	private String payoutStatus;
	
	/**
	 * May be null (never set) or empty (set to an empty list); callers iterating it need to handle
	 * both.
	 */
	private List<StockOrderPaymentDetailsRecord> sopdrList;
	
	/**
	 * From here to detailsRemark the fields hold one detail row's values on the header object
	 * itself; they are independent of the entries in sopdrList and are not filled from them.
	 */
	private Integer stockOrderPaymentDetailsRecordId;
	
	private Integer stockOrderId;
	
	private String stockOrderCode;
	
	//入库单金额
	private BigDecimal orderTotalMoney;
	
	//入库单已处理金额
	private BigDecimal dealTotalMoney;
	
	//付款单金额
	private BigDecimal payoutTotalMoney;
	
	//入库单剩余处理金额
	private BigDecimal dealRemnantMoney;
	
	//本次付款金额
	private BigDecimal factMoney;
	
	private String type;
	
	/**
	 * Same sharing rule as the payment date: the returned Date is the stored object, so changing
	 * it changes this record.
	 */
	private Date time;
	
	private String detailsRemark;
	
	public Integer getStockOrderPaymentRecordId() {
		return stockOrderPaymentRecordId;
	}

	public void setStockOrderPaymentRecordId(Integer stockOrderPaymentRecordId) {
		this.stockOrderPaymentRecordId = stockOrderPaymentRecordId;
	}

	public String getStockOrderPaymentCode() {
		return stockOrderPaymentCode;
	}

	public void setStockOrderPaymentCode(String stockOrderPaymentCode) {
		this.stockOrderPaymentCode = stockOrderPaymentCode;
	}

	public Integer getProvidedealerId() {
		return providedealerId;
	}

	public void setProvidedealerId(Integer providedealerId) {
		this.providedealerId = providedealerId;
	}

	public String getProvidedealerName() {
		return providedealerName;
	}

	public void setProvidedealerName(String providedealerName) {
		this.providedealerName = providedealerName;
	}

	public Integer getStockUserid() {
		return stockUserid;
	}

	public void setStockUserid(Integer stockUserid) {
		this.stockUserid = stockUserid;
	}

	public String getStockUsername() {
		return stockUsername;
	}

	public void setStockUsername(String stockUsername) {
		this.stockUsername = stockUsername;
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

	public BigDecimal getPaymentMoney() {
		return paymentMoney;
	}

	public void setPaymentMoney(BigDecimal paymentMoney) {
		this.paymentMoney = paymentMoney;
	}

	public BigDecimal getAgionMoney() {
		return agionMoney;
	}

	public void setAgionMoney(BigDecimal agionMoney) {
		this.agionMoney = agionMoney;
	}

	public Date getStockOrderPaymentDate() {
		return stockOrderPaymentDate;
	}

	public void setStockOrderPaymentDate(Date stockOrderPaymentDate) {
		this.stockOrderPaymentDate = stockOrderPaymentDate;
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

	public Integer getPaymentAccountId() {
		return paymentAccountId;
	}

	public void setPaymentAccountId(Integer paymentAccountId) {
		this.paymentAccountId = paymentAccountId;
	}


	public String getPaymentAccount() {
		return paymentAccount;
	}

	/**
	 * Returns the stored list itself, so adding or removing through the result changes this
	 * record's list.
	 */
	public List<StockOrderPaymentDetailsRecord> getSopdrList() {
		return sopdrList;
	}

	/**
	 * Keeps the caller's list reference without copying; later changes made through that list show
	 * up here.
	 */
	public void setSopdrList(List<StockOrderPaymentDetailsRecord> sopdrList) {
		this.sopdrList = sopdrList;
	}

	public void setPaymentAccount(String paymentAccount) {
		this.paymentAccount = paymentAccount;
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

	public Integer getOperationPersonId() {
		return operationPersonId;
	}

	public void setOperationPersonId(Integer operationPersonId) {
		this.operationPersonId = operationPersonId;
	}

	public Integer getStockOrderPaymentDetailsRecordId() {
		return stockOrderPaymentDetailsRecordId;
	}

	public void setStockOrderPaymentDetailsRecordId(
			Integer stockOrderPaymentDetailsRecordId) {
		this.stockOrderPaymentDetailsRecordId = stockOrderPaymentDetailsRecordId;
	}

	public Integer getStockOrderId() {
		return stockOrderId;
	}

	public void setStockOrderId(Integer stockOrderId) {
		this.stockOrderId = stockOrderId;
	}

	public String getStockOrderCode() {
		return stockOrderCode;
	}

	public void setStockOrderCode(String stockOrderCode) {
		this.stockOrderCode = stockOrderCode;
	}

	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}

	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}

	public BigDecimal getDealTotalMoney() {
		return dealTotalMoney;
	}

	public void setDealTotalMoney(BigDecimal dealTotalMoney) {
		this.dealTotalMoney = dealTotalMoney;
	}

	public BigDecimal getPayoutTotalMoney() {
		return payoutTotalMoney;
	}

	public void setPayoutTotalMoney(BigDecimal payoutTotalMoney) {
		this.payoutTotalMoney = payoutTotalMoney;
	}

	public BigDecimal getDealRemnantMoney() {
		return dealRemnantMoney;
	}

	public void setDealRemnantMoney(BigDecimal dealRemnantMoney) {
		this.dealRemnantMoney = dealRemnantMoney;
	}

	/**
	 * Returns whatever was last set; nothing in this class checks it against dealRemnantMoney or
	 * the other amounts, so any limit on it must be enforced by the caller.
	 */
	public BigDecimal getFactMoney() {
		return factMoney;
	}

	public void setFactMoney(BigDecimal factMoney) {
		this.factMoney = factMoney;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getDetailsRemark() {
		return detailsRemark;
	}

	public void setDetailsRemark(String detailsRemark) {
		this.detailsRemark = detailsRemark;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getBankUsername() {
		return bankUsername;
	}

	public void setBankUsername(String bankUsername) {
		this.bankUsername = bankUsername;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	/**
	 * Payout status is an unchecked string; any value, including null, is accepted.
	 */
	public String getPayoutStatus() {
		return payoutStatus;
	}

	public void setPayoutStatus(String payoutStatus) {
		this.payoutStatus = payoutStatus;
	}
	
	
}
