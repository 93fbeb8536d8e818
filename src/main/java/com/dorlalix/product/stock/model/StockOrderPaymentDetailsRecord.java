/*
 * Carries the data of one payment detail as a mutable bean whose accessors store and return
 * exactly what they are given, with no validation, defaulting or derived values. Identifiers are
 * Integer and amounts BigDecimal, so any field never set reads back as null rather than zero, and
 * callers doing arithmetic must check for that. Nothing in this class computes one amount from
 * another; any relation between them is kept by callers.
 */
package com.dorlalix.product.stock.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 采购付款记录明细 (table stock_order_payment_details_record)
 */
public class StockOrderPaymentDetailsRecord extends BaseVO {

	/**
	 * Null until set, and the setter also accepts null, so an explicitly cleared id and one never
	 * assigned look the same.
	 */
	private Integer stockOrderPaymentDetailsRecordId;

	//付款记录主键
	private Integer stockOrderPaymentRecordId;

	//采购订单主键
	private Integer stockOrderId;

	/**
	 * Kept alongside stockOrderId with no check in this class that the two refer to the same
	 * order.
	 */
	private String stockOrderCode;

	//订单金额
	private BigDecimal orderTotalMoney;

	//已处理金额
	private BigDecimal dealTotalMoney;

	//已付款金额
	private BigDecimal payoutTotalMoney;

	//剩余处理金额
	private BigDecimal dealRemnantMoney;

	//本次付款金额
	private BigDecimal factMoney;

	/**
	 * No accessor derives this from the other amounts; it holds whatever the caller last set, null
	 * by default.
	 */
	private BigDecimal balanceMoney;

	//预付 / 应付
	private String type;

	/**
	 * The setter keeps the caller's Date object and the getter hands back that same object, so
	 * mutating either one later changes this record's time too.
	 */
	private Date time;

	private String stockOrderPaymentCode;

	private String remark;

	/**
	 * The setter takes null, but the andSuperiorUsernameEqualTo filters in the Example classes
	 * throw on a null value, so a null here cannot be passed straight into such a filter.
	 */
	private String superiorUsername;

	public Integer getStockOrderPaymentDetailsRecordId() {
		return stockOrderPaymentDetailsRecordId;
	}

	public void setStockOrderPaymentDetailsRecordId(Integer stockOrderPaymentDetailsRecordId) {
		this.stockOrderPaymentDetailsRecordId = stockOrderPaymentDetailsRecordId;
	}

	public Integer getStockOrderPaymentRecordId() {
		return stockOrderPaymentRecordId;
	}

	public void setStockOrderPaymentRecordId(Integer stockOrderPaymentRecordId) {
		this.stockOrderPaymentRecordId = stockOrderPaymentRecordId;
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

	public BigDecimal getFactMoney() {
		return factMoney;
	}

	public void setFactMoney(BigDecimal factMoney) {
		this.factMoney = factMoney;
	}

	public BigDecimal getBalanceMoney() {
		return balanceMoney;
	}

	public void setBalanceMoney(BigDecimal balanceMoney) {
		this.balanceMoney = balanceMoney;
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

	public String getStockOrderPaymentCode() {
		return stockOrderPaymentCode;
	}

	public void setStockOrderPaymentCode(String stockOrderPaymentCode) {
		this.stockOrderPaymentCode = stockOrderPaymentCode;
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

}
