/*
 * Carries one row of figures for the purchase view, combining product identity, an optional
 * sales-order line, depot data, prices and quantities. Per-depot quantities and their totals sit
 * side by side as separate BigDecimal fields, and every total is set by the caller; no getter
 * sums, rounds or compares anything. Fields stay null until set, so code reading a row must allow
 * for missing numbers.
 */
package com.dorlalix.product.stock.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;

/**
 * 采购看板的一行（销售明细或按商品汇总），无对应表
 */
public class StockModel extends BaseVO {

	private Integer productId;

	private String productCode;

	private String productName;

	private String productSpec;

	private String productUnit;

	//销售单号
	private String venditionOrderCode;

	/**
	 * Same name and type as StockOrderDetailsRecord.venditionDetailsRecordId.
	 */
	private Integer venditionDetailsRecordId;

	/**
	 * depotAddress is held separately and is not derived from this id.
	 */
	private Integer depotId;

	private String depotAddress;

	//采购数量
	private BigDecimal stockNumber;

	//商品成本价
	private BigDecimal productStockMoney;

	//商品销售价
	private BigDecimal productSellMoney;

	//在库库存数量
	private BigDecimal depotStockNumber;

	//总库存数
	private BigDecimal depotStockTotalNumber;

	//销售单价
	private BigDecimal venditionUnitPrice;

	//销售单中填报数量
	private BigDecimal venditionIndentNumber;

	//已出库数量
	private BigDecimal outstockedNumber;

	//提交库存数量
	private BigDecimal submitStockNumber;

	//总销售单填报数量
	private BigDecimal venditionIndentTotalNumber;

	//总已出库数量
	private BigDecimal outstockedTotalNumber;

	//总提交库存数量
	private BigDecimal submitStockTotalNumber;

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

	public String getVenditionOrderCode() {
		return venditionOrderCode;
	}

	public void setVenditionOrderCode(String venditionOrderCode) {
		this.venditionOrderCode = venditionOrderCode;
	}

	public Integer getVenditionDetailsRecordId() {
		return venditionDetailsRecordId;
	}

	public void setVenditionDetailsRecordId(Integer venditionDetailsRecordId) {
		this.venditionDetailsRecordId = venditionDetailsRecordId;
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

	public BigDecimal getStockNumber() {
		return stockNumber;
	}

	/**
	 * Purchase quantity as supplied; negative or null values pass through unchecked.
	 */
	public void setStockNumber(BigDecimal stockNumber) {
		this.stockNumber = stockNumber;
	}

	/**
	 * Cost and sale prices are two separate fields; no margin is derived from them.
	 */
	public BigDecimal getProductStockMoney() {
		return productStockMoney;
	}

	public void setProductStockMoney(BigDecimal productStockMoney) {
		this.productStockMoney = productStockMoney;
	}

	public BigDecimal getProductSellMoney() {
		return productSellMoney;
	}

	public void setProductSellMoney(BigDecimal productSellMoney) {
		this.productSellMoney = productSellMoney;
	}

	/**
	 * Per-depot figure; depotStockTotalNumber is a separate field and is never recomputed from it.
	 */
	public BigDecimal getDepotStockNumber() {
		return depotStockNumber;
	}

	/**
	 * BigDecimal keeps the scale it is given and no rounding happens here, so 2.50 and 2.5 keep
	 * distinct scales though compareTo finds them equal.
	 */
	public void setDepotStockNumber(BigDecimal depotStockNumber) {
		this.depotStockNumber = depotStockNumber;
	}

	public BigDecimal getDepotStockTotalNumber() {
		return depotStockTotalNumber;
	}

	public void setDepotStockTotalNumber(BigDecimal depotStockTotalNumber) {
		this.depotStockTotalNumber = depotStockTotalNumber;
	}

	/**
	 * venditionUnitPrice is held apart from productSellMoney; neither is copied into the other
	 * here.
	 */
	public BigDecimal getVenditionUnitPrice() {
		return venditionUnitPrice;
	}

	public void setVenditionUnitPrice(BigDecimal venditionUnitPrice) {
		this.venditionUnitPrice = venditionUnitPrice;
	}

	public BigDecimal getVenditionIndentNumber() {
		return venditionIndentNumber;
	}

	public void setVenditionIndentNumber(BigDecimal venditionIndentNumber) {
		this.venditionIndentNumber = venditionIndentNumber;
	}

	/**
	 * Nothing here keeps outstockedNumber within venditionIndentNumber; the caller owns that
	 * relation.
	 */
	public BigDecimal getOutstockedNumber() {
		return outstockedNumber;
	}

	public void setOutstockedNumber(BigDecimal outstockedNumber) {
		this.outstockedNumber = outstockedNumber;
	}

	public BigDecimal getSubmitStockNumber() {
		return submitStockNumber;
	}

	public void setSubmitStockNumber(BigDecimal submitStockNumber) {
		this.submitStockNumber = submitStockNumber;
	}

	/**
	 * The three *TotalNumber fields mirror venditionIndentNumber, outstockedNumber and
	 * submitStockNumber at total level, and like them each is set independently.
	 */
	public BigDecimal getVenditionIndentTotalNumber() {
		return venditionIndentTotalNumber;
	}

	public void setVenditionIndentTotalNumber(BigDecimal venditionIndentTotalNumber) {
		this.venditionIndentTotalNumber = venditionIndentTotalNumber;
	}

	public BigDecimal getOutstockedTotalNumber() {
		return outstockedTotalNumber;
	}

	public void setOutstockedTotalNumber(BigDecimal outstockedTotalNumber) {
		this.outstockedTotalNumber = outstockedTotalNumber;
	}

	public BigDecimal getSubmitStockTotalNumber() {
		return submitStockTotalNumber;
	}

	/**
	 * Last of the totals; setting it leaves submitStockNumber untouched.
	 */
	public void setSubmitStockTotalNumber(BigDecimal submitStockTotalNumber) {
		this.submitStockTotalNumber = submitStockTotalNumber;
	}

}
