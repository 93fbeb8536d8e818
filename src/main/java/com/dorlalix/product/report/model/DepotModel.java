/*
 * Holds one row of a depot report: a product's identity and descriptive fields, the depot it sits
 * in with the quantity held there, and the details of one stock-in and one stock-out entry. It is
 * a plain bean with no logic. Every field starts null, and each setter stores the given value
 * without checks or copying. Quantities are BigDecimal, so fractional amounts and exact sums are
 * possible.
 */
package com.dorlalix.product.report.model;

import java.math.BigDecimal;
import java.util.Date;

public class DepotModel {
	
	/**
	 * Ids are Integer rather than int, so an unset id reads as null instead of 0.
	 */
	private Integer productId;
	private Integer depotId;
	/**
	 * Quantity of the product held in this depot. It is null until set, so code that sums over
	 * rows must allow for that.
	 */
	private BigDecimal depotStockNumber;
	private String depotAddress;
	private String productCode;
	private String productName;
	private String productSpec;
	/**
	 * The type's code and its name are kept side by side, so a row carries both without a further
	 * lookup.
	 */
	private String sysTypeCode;
	private String sysTypeName;
	private Integer productAddstockRecordId;//增加流水Id
	private Integer stockOrderRecordId;//采购单Id
	private String productAddstockCode;//增加流水号
	private Date productAddstockDate;//增加时间
	private BigDecimal productAddstockNumber;//增加数量
	private Integer productOutstockRecordId;//减少流水Id
	private Integer venditionRecordId;//销售单
	private String productOutstockCode;//减少流水号
	private Date productOutstockDate;//减少时间
	private BigDecimal productOutstockNumber;//减少数量
	private String productModel; //型号
	private String productAllType;//系列 
	
	/**
	 * Every field has a getter and a setter in JavaBean form, so anything that reads properties by
	 * name can reach each one.
	 */
	public Integer getProductId() {
		return productId;
	}
	public void setProductId(Integer productId) {
		this.productId = productId;
	}
	public Integer getDepotId() {
		return depotId;
	}
	public void setDepotId(Integer depotId) {
		this.depotId = depotId;
	}
	public BigDecimal getDepotStockNumber() {
		return depotStockNumber;
	}
	public void setDepotStockNumber(BigDecimal depotStockNumber) {
		this.depotStockNumber = depotStockNumber;
	}
	public String getDepotAddress() {
		return depotAddress;
	}
	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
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
	public String getSysTypeCode() {
		return sysTypeCode;
	}
	public void setSysTypeCode(String sysTypeCode) {
		this.sysTypeCode = sysTypeCode;
	}
	public String getSysTypeName() {
		return sysTypeName;
	}
	public void setSysTypeName(String sysTypeName) {
		this.sysTypeName = sysTypeName;
	}
	public String getProductAddstockCode() {
		return productAddstockCode;
	}
	public void setProductAddstockCode(String productAddstockCode) {
		this.productAddstockCode = productAddstockCode;
	}
	public Date getProductAddstockDate() {
		return productAddstockDate;
	}
	/**
	 * The given Date object itself is kept, not a copy, so if the caller changes it later this row
	 * changes too. The same holds for the outstock date.
	 */
	public void setProductAddstockDate(Date productAddstockDate) {
		this.productAddstockDate = productAddstockDate;
	}
	public BigDecimal getProductAddstockNumber() {
		return productAddstockNumber;
	}
	/**
	 * The number is stored as is. Nothing here checks its sign or scale.
	 */
	public void setProductAddstockNumber(BigDecimal productAddstockNumber) {
		this.productAddstockNumber = productAddstockNumber;
	}
	public String getProductOutstockCode() {
		return productOutstockCode;
	}
	public void setProductOutstockCode(String productOutstockCode) {
		this.productOutstockCode = productOutstockCode;
	}
	public Date getProductOutstockDate() {
		return productOutstockDate;
	}
	public void setProductOutstockDate(Date productOutstockDate) {
		this.productOutstockDate = productOutstockDate;
	}
	public BigDecimal getProductOutstockNumber() {
		return productOutstockNumber;
	}
	public void setProductOutstockNumber(BigDecimal productOutstockNumber) {
		this.productOutstockNumber = productOutstockNumber;
	}
	public Integer getStockOrderRecordId() {
		return stockOrderRecordId;
	}
	public void setStockOrderRecordId(Integer stockOrderRecordId) {
		this.stockOrderRecordId = stockOrderRecordId;
	}
	public Integer getVenditionRecordId() {
		return venditionRecordId;
	}
	public void setVenditionRecordId(Integer venditionRecordId) {
		this.venditionRecordId = venditionRecordId;
	}
	public Integer getProductAddstockRecordId() {
		return productAddstockRecordId;
	}
	public void setProductAddstockRecordId(Integer productAddstockRecordId) {
		this.productAddstockRecordId = productAddstockRecordId;
	}
	public Integer getProductOutstockRecordId() {
		return productOutstockRecordId;
	}
	public void setProductOutstockRecordId(Integer productOutstockRecordId) {
		this.productOutstockRecordId = productOutstockRecordId;
	}
	public String getProductModel() {
		return productModel;
	}
	public void setProductModel(String productModel) {
		this.productModel = productModel;
	}
	public String getProductAllType() {
		return productAllType;
	}
	public void setProductAllType(String productAllType) {
		this.productAllType = productAllType;
	}
}
