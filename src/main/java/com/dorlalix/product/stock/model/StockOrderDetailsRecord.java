/*
 * Holds one line of a purchase order: the product bought, quantity, unit price, discount and
 * amount, plus an optional link to a sales-order line, the depot, and the quantity received so
 * far. stockOrderRecordId ties the line to its order. All fields are plain getter and setter
 * pairs, and the amount is stored as given, never worked out from quantity, price and discount in
 * this class.
 */
package com.dorlalix.product.stock.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;

/**
 * 采购订单明细 (table stock_order_details_record)
 */
public class StockOrderDetailsRecord extends BaseVO {

	//采购订单明细主键
	private Integer stockOrderDetailsRecordId;

	//采购订单主键
	private Integer stockOrderRecordId;

	/**
	 * Product code, name, spec and unit are held on the line itself next to productId, so they are
	 * set alongside it rather than read through it.
	 */
	private Integer productId;

	private String productCode;

	private String productName;

	private String productSpec;

	private String productUnit;

	//采购数量
	private BigDecimal indentNumber;

	//单价
	private BigDecimal unitPrice;

	//折扣
	private BigDecimal agionPercentage;

	//金额
	private BigDecimal stockMoney;

	private String remark;

	/**
	 * Boxed Boolean: null is a third state besides true and false, and unboxing a null value
	 * throws NullPointerException.
	 */
	private Boolean isdepotproduct;

	//对应的销售明细主键
	private Integer venditionDetailsRecordId;

	//销售单价
	private BigDecimal venditionPrice;

	//已入库数量
	private BigDecimal achieveStockNumber;

	private Integer depotId;

	private String depotAddress;

	private String superiorUsername;

	public Integer getStockOrderDetailsRecordId() {
		return stockOrderDetailsRecordId;
	}

	public void setStockOrderDetailsRecordId(Integer stockOrderDetailsRecordId) {
		this.stockOrderDetailsRecordId = stockOrderDetailsRecordId;
	}

	public Integer getStockOrderRecordId() {
		return stockOrderRecordId;
	}

	public void setStockOrderRecordId(Integer stockOrderRecordId) {
		this.stockOrderRecordId = stockOrderRecordId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductSpec() {
		return productSpec;
	}

	public void setProductSpec(String productSpec) {
		this.productSpec = productSpec;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public BigDecimal getIndentNumber() {
		return indentNumber;
	}

	public void setIndentNumber(BigDecimal indentNumber) {
		this.indentNumber = indentNumber;
	}

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public BigDecimal getAgionPercentage() {
		return agionPercentage;
	}

	public void setAgionPercentage(BigDecimal agionPercentage) {
		this.agionPercentage = agionPercentage;
	}

	public BigDecimal getStockMoney() {
		return stockMoney;
	}

	/**
	 * Does not recompute from indentNumber, unitPrice or agionPercentage, so callers that change
	 * those must set the amount again themselves.
	 */
	public void setStockMoney(BigDecimal stockMoney) {
		this.stockMoney = stockMoney;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the wrapper as stored, null included.
	 */
	public Boolean getIsdepotproduct() {
		return isdepotproduct;
	}

	public void setIsdepotproduct(Boolean isdepotproduct) {
		this.isdepotproduct = isdepotproduct;
	}

	public Integer getVenditionDetailsRecordId() {
		return venditionDetailsRecordId;
	}

	/**
	 * Accepts null for lines with no linked sales line; venditionPrice is set independently of it.
	 */
	public void setVenditionDetailsRecordId(Integer venditionDetailsRecordId) {
		this.venditionDetailsRecordId = venditionDetailsRecordId;
	}

	public BigDecimal getVenditionPrice() {
		return venditionPrice;
	}

	public void setVenditionPrice(BigDecimal venditionPrice) {
		this.venditionPrice = venditionPrice;
	}

	public BigDecimal getAchieveStockNumber() {
		return achieveStockNumber;
	}

	/**
	 * No check keeps the received quantity within indentNumber.
	 */
	public void setAchieveStockNumber(BigDecimal achieveStockNumber) {
		this.achieveStockNumber = achieveStockNumber;
	}

	public Integer getDepotId() {
		return depotId;
	}

	public void setDepotId(Integer depotId) {
		this.depotId = depotId;
	}

	public String getDepotAddress() {
		return depotAddress;
	}

	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	/**
	 * Stored unchanged, like the same-named field on the other records in this package.
	 */
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

}
