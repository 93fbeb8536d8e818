package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;

/**
 * One line of a stock-out document (出库单明细), one product per line. The lines are posted as
 * JSON (productStr) and built with json-lib, so each JSON key must be one of these property names.
 */
public class ProductOutstockDetailsRecord extends BaseVO {

	/**
	 * Primary key, taken from the key store ProductDepotOutDetailsIndex.
	 */
	private Integer productOutstockDetailsRecordId;

	/**
	 * Id of the stock-out header the line belongs to.
	 */
	private Integer productOutstockRecordId;

	/**
	 * Null for a free-text line that is not a stocked product; such lines leave stock unchanged.
	 */
	private Integer productId;
	private String productCode;
	private String productName;
	private String productSpec;
	private String productUnit;
	private BigDecimal productNumber;
	private BigDecimal productPrice;

	/**
	 * Discount as a fraction of the price; 1 means no discount.
	 */
	private BigDecimal agionPercentage;
	private BigDecimal totalMoney;
	private Integer depotId;
	private String depotAddress;

	/**
	 * Code of the sales order the line ships; empty when the line ships no order.
	 */
	private String orderCode;

	/**
	 * Sales order line whose shipped quantity this line changes; null when there is none.
	 */
	private Integer venditionDetailsRecordId;

	/**
	 * Sales order id. A primitive, so a line posted without it reads 0 (no order).
	 */
	private int venditionId;

	/**
	 * Stock of the product in the depot before and after this line was booked.
	 */
	private BigDecimal changgeBeforStocknumber;
	private BigDecimal changgeAfterStocknumber;
	private String superiorUsername;

	public Integer getProductOutstockDetailsRecordId() {
		return productOutstockDetailsRecordId;
	}
	public void setProductOutstockDetailsRecordId(Integer productOutstockDetailsRecordId) {
		this.productOutstockDetailsRecordId = productOutstockDetailsRecordId;
	}
	public Integer getProductOutstockRecordId() {
		return productOutstockRecordId;
	}
	public void setProductOutstockRecordId(Integer productOutstockRecordId) {
		this.productOutstockRecordId = productOutstockRecordId;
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
	public BigDecimal getProductNumber() {
		return productNumber;
	}
	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}
	public BigDecimal getProductPrice() {
		return productPrice;
	}
	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}
	public BigDecimal getAgionPercentage() {
		return agionPercentage;
	}
	public void setAgionPercentage(BigDecimal agionPercentage) {
		this.agionPercentage = agionPercentage;
	}
	public BigDecimal getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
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
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public Integer getVenditionDetailsRecordId() {
		return venditionDetailsRecordId;
	}
	public void setVenditionDetailsRecordId(Integer venditionDetailsRecordId) {
		this.venditionDetailsRecordId = venditionDetailsRecordId;
	}
	public int getVenditionId() {
		return venditionId;
	}
	public void setVenditionId(int venditionId) {
		this.venditionId = venditionId;
	}
	public BigDecimal getChanggeBeforStocknumber() {
		return changgeBeforStocknumber;
	}
	public void setChanggeBeforStocknumber(BigDecimal changgeBeforStocknumber) {
		this.changgeBeforStocknumber = changgeBeforStocknumber;
	}
	public BigDecimal getChanggeAfterStocknumber() {
		return changgeAfterStocknumber;
	}
	public void setChanggeAfterStocknumber(BigDecimal changgeAfterStocknumber) {
		this.changgeAfterStocknumber = changgeAfterStocknumber;
	}
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
}
