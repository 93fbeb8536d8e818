/*
 * Holds one sales collection (a payment received) from a customer. It records who paid, through
 * which channel and account, how much was paid or given as a discount, and who performed which
 * operation. vgdrList carries its detail lines, each a VenditionGatheringDetailsRecord sharing
 * this venditionGatheringId. A second, flat set of detail-level fields (detail id, outbound order,
 * totals, type, time, settle amount, remark and status) lets one object carry a single line's
 * figures next to the header data without using the list. Every field starts null, and every
 * accessor only stores or returns a value.
 */
package com.dorlalix.product.vendition.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 销售回款
 *
 */
public class VenditionGatheringRecord extends BaseVO{
	
	/** 主键 */
	private Integer venditionGatheringId;
	
	/** 销售回款编号 */
	private String venditionGatheringCode;
	
	/** 客户id */
	private Integer customerId;
	
	/** 签单员id */
	private Integer venditionUserid;
	
	/** 渠道名称 */
	private String payment;
	
	/** 渠道编号 */
	private String paymentCode;
	
	/** 回款金额 */
	private BigDecimal paymentMoney;
	
	/** 让利金额 */
	private BigDecimal agionMoney;
	
	/** 下游订单支付日期 */
	private Date stockOrderPaymentDate;
	
	/** 回款备注 */
	private String remark;
	
	/** 商务会计账号 */
	private String superiorUsername;
	
	/** 附加客户全称 */
	private String customerFullName;
	
	/** 签单员账号 */
	private String venditionUsername;
	
	/** 回款账户 */
	private String gatheringAccount;
	
	/** 回款账户id */
	private Integer gatheringAccountId;
	
	/** 回款记录详单 */
	private List<VenditionGatheringDetailsRecord> vgdrList;
	
	/** 操作的类型 */
	private String operationType;
	
	/** 操作人 */
	private String operationPerson;
	
	/** 操作人id */
	private Integer operationPersonId;

	/**
	 * Primary key; detail lines refer to this collection through the same value.
	 */
	public Integer getVenditionGatheringId() {
		return venditionGatheringId;
	}

	public void setVenditionGatheringId(Integer venditionGatheringId) {
		this.venditionGatheringId = venditionGatheringId;
	}

	public String getVenditionGatheringCode() {
		return venditionGatheringCode;
	}

	public void setVenditionGatheringCode(String venditionGatheringCode) {
		this.venditionGatheringCode = venditionGatheringCode;
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}

	/**
	 * customerId and customerFullName are independent, so setting the id does not fill in the
	 * name. venditionUserid and venditionUsername work the same way.
	 */
	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public Integer getVenditionUserid() {
		return venditionUserid;
	}

	public void setVenditionUserid(Integer venditionUserid) {
		this.venditionUserid = venditionUserid;
	}

	public String getVenditionUsername() {
		return venditionUsername;
	}

	public void setVenditionUsername(String venditionUsername) {
		this.venditionUsername = venditionUsername;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	/**
	 * paymentMoney and agionMoney are separate amounts. Nothing here sums them or checks them
	 * against the lines in vgdrList.
	 */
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

	/**
	 * The Date reference is stored as given, so it stays mutable and shared with the caller.
	 */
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

	public String getGatheringAccount() {
		return gatheringAccount;
	}

	public void setGatheringAccount(String gatheringAccount) {
		this.gatheringAccount = gatheringAccount;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing lines through it changes
	 * this record. It is null until set, so check for null before iterating.
	 */
	public List<VenditionGatheringDetailsRecord> getVgdrList() {
		return vgdrList;
	}

	public void setVgdrList(List<VenditionGatheringDetailsRecord> vgdrList) {
		this.vgdrList = vgdrList;
	}

	/**
	 * gatheringAccountId and gatheringAccount are set separately and are not kept in step.
	 */
	public Integer getGatheringAccountId() {
		return gatheringAccountId;
	}

	public void setGatheringAccountId(Integer gatheringAccountId) {
		this.gatheringAccountId = gatheringAccountId;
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
	 * settleMoney is declared further down the class, which Java allows because methods may refer
	 * to fields declared after them.
	 */
	public BigDecimal getSettleMoney() {
		return settleMoney;
	}

	public void setSettleMoney(BigDecimal settleMoney) {
		this.settleMoney = settleMoney;
	}

	public Integer getOperationPersonId() {
		return operationPersonId;
	}

	public void setOperationPersonId(Integer operationPersonId) {
		this.operationPersonId = operationPersonId;
	}
	
	/**
	 * From here on, the fields reuse the names of VenditionGatheringDetailsRecord fields and hold
	 * one line's data directly on the collection. They are not linked to the entries of vgdrList,
	 * so changing one does not change the other.
	 */
	private Integer venditionGatheringDetailsRecordId;

	private Integer productOutstockId;

	private String productOutstockCode;

	private BigDecimal orderTotalMoney;

	private BigDecimal dealTotalMoney;

	private BigDecimal gatheredTotalMoney;

	private BigDecimal dealRemnantMoney;

	/**
	 * The line-level collected amount, kept apart from the header's paymentMoney.
	 */
	private BigDecimal factMoney;
	
	/**
	 * The line type code; any string is accepted, as on the detail record.
	 */
	private String type;
	
	private Date time;
	
	/**
	 * The settle amount exists only on this class; the detail record has no field of that name.
	 */
	private BigDecimal settleMoney;
	
	/**
	 * The line-level remark, named detailsRemark so it does not clash with the header's remark
	 * field.
	 */
	private String detailsRemark;
	
	/** 回款类型 */
	private String gatheringStatus;
	

	public Integer getVenditionGatheringDetailsRecordId() {
		return venditionGatheringDetailsRecordId;
	}

	public void setVenditionGatheringDetailsRecordId(Integer venditionGatheringDetailsRecordId) {
		this.venditionGatheringDetailsRecordId = venditionGatheringDetailsRecordId;
	}

	public Integer getProductOutstockId() {
		return productOutstockId;
	}

	public void setProductOutstockId(Integer productOutstockId) {
		this.productOutstockId = productOutstockId;
	}

	public String getProductOutstockCode() {
		return productOutstockCode;
	}

	public void setProductOutstockCode(String productOutstockCode) {
		this.productOutstockCode = productOutstockCode;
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

	public BigDecimal getGatheredTotalMoney() {
		return gatheredTotalMoney;
	}

	public void setGatheredTotalMoney(BigDecimal gatheredTotalMoney) {
		this.gatheredTotalMoney = gatheredTotalMoney;
	}

	/**
	 * Stored, not derived from dealTotalMoney minus gatheredTotalMoney.
	 */
	public BigDecimal getDealRemnantMoney() {
		return dealRemnantMoney;
	}

	public void setDealRemnantMoney(BigDecimal dealRemnantMoney) {
		this.dealRemnantMoney = dealRemnantMoney;
	}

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

	/**
	 * A free string like type, with no values fixed in this class.
	 */
	public String getGatheringStatus() {
		return gatheringStatus;
	}

	public void setGatheringStatus(String gatheringStatus) {
		this.gatheringStatus = gatheringStatus;
	}
	
	
}
