/*
 * Holds one line of a sales collection: the outbound order it settles, the money figures for that
 * order, and what this line collects, counteracts or balances. venditionGatheringId points back to
 * the parent collection record, whose vgdrList holds these lines. venditionRecord can carry the
 * whole related sales order object alongside the separate venditionOrderCode. The type string is
 * free text, so values other than the listed codes are stored without complaint. All values are
 * plain stored properties that default to null, with no computed totals.
 */
package com.dorlalix.product.vendition.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售回款记录详情
 *
 */
public class VenditionGatheringDetailsRecord extends BaseVO {

	/** 销售回款记录详情id */
	private Integer venditionGatheringDetailsRecordId;

	/** 销售回款记录id */
	private Integer venditionGatheringId;

	/** 出库订单id */
	private Integer productOutstockId;

	/** 出库订单编号 */
	private String productOutstockCode;

	/** 订单总金额 */
	private BigDecimal orderTotalMoney;

	/** 发货总金额 */
	private BigDecimal dealTotalMoney;

	/** 已回款总金额 */
	private BigDecimal gatheredTotalMoney;

	/** 未回款总金额 */
	private BigDecimal dealRemnantMoney;

	/** 回款总金额 */
	private BigDecimal factMoney;
	
	/** 类型  N普通类型  V 手动抵冲类  M 定金类型  P汇差手续费类型(直收账回、贷款账回)  */
	private String type;
	
	/** 日期 */
	private Date time;
	
	/** 销售回款记录编号 */
	private String venditionGatheringDetailsCode;
	
	/** 回款记录备注 */
	private String remark;
	
	/** 销售订单V */
	private VenditionRecord venditionRecord;
	
	/** 关联销售订单编号 */
	private String venditionOrderCode;

	/** 手动抵冲金额 */
	private BigDecimal counteractMoney;

	/** 平账金额 */
	private BigDecimal balanceMoney;

	/** 商务会计账号 */
	private String superiorUsername;
	
	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	/**
	 * Primary key of this line; null until set.
	 */
	public Integer getVenditionGatheringDetailsRecordId() {
		return venditionGatheringDetailsRecordId;
	}

	public void setVenditionGatheringDetailsRecordId(Integer venditionGatheringDetailsRecordId) {
		this.venditionGatheringDetailsRecordId = venditionGatheringDetailsRecordId;
	}

	/**
	 * Holds the same value as venditionGatheringId on the parent VenditionGatheringRecord.
	 */
	public Integer getVenditionGatheringId() {
		return venditionGatheringId;
	}

	public void setVenditionGatheringId(Integer venditionGatheringId) {
		this.venditionGatheringId = venditionGatheringId;
	}

	public BigDecimal getBalanceMoney() {
		return balanceMoney;
	}

	public void setBalanceMoney(BigDecimal balanceMoney) {
		this.balanceMoney = balanceMoney;
	}

	/**
	 * factMoney, counteractMoney and balanceMoney are kept as separate figures. No method adds
	 * them together or checks them against dealRemnantMoney.
	 */
	public BigDecimal getFactMoney() {
		return factMoney;
	}

	public void setFactMoney(BigDecimal factMoney) {
		this.factMoney = factMoney;
	}

	/**
	 * java.util.Date is mutable, and the reference is stored and returned as is, so altering the
	 * returned Date alters this record.
	 */
	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public BigDecimal getDealTotalMoney() {
		return dealTotalMoney;
	}

	public void setDealTotalMoney(BigDecimal dealTotalMoney) {
		this.dealTotalMoney = dealTotalMoney;
	}

	/**
	 * Stored, not computed from dealTotalMoney and gatheredTotalMoney. After changing either of
	 * those, set this too if it must stay in step.
	 */
	public BigDecimal getDealRemnantMoney() {
		return dealRemnantMoney;
	}

	public void setDealRemnantMoney(BigDecimal dealRemnantMoney) {
		this.dealRemnantMoney = dealRemnantMoney;
	}

	public String getType() {
		return type;
	}

	/**
	 * Accepts any string, with no enum or validation limiting it to the documented codes, so case
	 * and spelling must match whatever reads it.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getVenditionGatheringDetailsCode() {
		return venditionGatheringDetailsCode;
	}

	public void setVenditionGatheringDetailsCode(String venditionGatheringDetailsCode) {
		this.venditionGatheringDetailsCode = venditionGatheringDetailsCode;
	}

	public VenditionRecord getVenditionRecord() {
		return venditionRecord;
	}

	/**
	 * Keeps the given VenditionRecord reference. venditionOrderCode is a separate field and is not
	 * filled from it.
	 */
	public void setVenditionRecord(VenditionRecord venditionRecord) {
		this.venditionRecord = venditionRecord;
	}

	public String getVenditionOrderCode() {
		return venditionOrderCode;
	}

	public void setVenditionOrderCode(String venditionOrderCode) {
		this.venditionOrderCode = venditionOrderCode;
	}

	public BigDecimal getCounteractMoney() {
		return counteractMoney;
	}

	public void setCounteractMoney(BigDecimal counteractMoney) {
		this.counteractMoney = counteractMoney;
	}

	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}

	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}

	public BigDecimal getGatheredTotalMoney() {
		return gatheredTotalMoney;
	}

	public void setGatheredTotalMoney(BigDecimal gatheredTotalMoney) {
		this.gatheredTotalMoney = gatheredTotalMoney;
	}

}
