/*
 * Holds one product line of a trader's sales order as a mutable JavaBean. It carries the ordered
 * and shipped quantities, the price, the discount percentage and the amounts, plus the
 * stock-preparation fields (quantity, warehouse id and address) and an attached
 * ProductDepotRecord. Every field is a wrapper or reference type, so each starts null rather than
 * zero or false. No method computes, checks or rounds any value: each getter returns exactly what
 * its setter last stored. The line is tied to its order only through venditionRecordId and
 * orderCode, not through an object reference.
 */
package com.dorlalix.product.vendition.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.product.depot.model.ProductDepotRecord;

import java.math.BigDecimal;

/**
 * 贸易商销售订单详情
 *
 */
public class VenditionDetailsRecord extends BaseVO{
	
	/** 主键 */
	private Integer venditionDetailsRecordId;
	
	/** 销售订单id */
	private Integer venditionRecordId;
	
	/** 订单编码 */
	private String orderCode;
	
	/** 产品id */
	private Integer productId;
	
	/** 产品编码 */
	private String productCode;
	
	/** 产品名称 */
	private String productName;
	
	/** 产品规格 */
	private String productSpec;
	
	/** 合同数量 */
	private BigDecimal indentNumber;
	
	/** 已发货数量 */
	private BigDecimal sendProductNumber;
	
	/** 报价 */
	private BigDecimal unitPrice;
	
	/** 让利百分比 */
	private BigDecimal agionPercentage;
	
	/** 销售金额 */
	private BigDecimal venditionMoney;
	
	/** 出入库金额 */
	private BigDecimal stockMoney;
	
	/** 备注 */
	private String remark;
	
	/** 是否为库存产品 */
	private Boolean isdepotproduct;
	
	/** 单位 */
	private String productUnit;
	
	/** 可用库存信息 */
	private ProductDepotRecord productDepotRecord;
	
	/** 提交备货的数量 */
	private BigDecimal submitStockNumber;
	
	/** 提交备货的仓库id */
	private Integer depotId;
	
	/** 提交备货的仓库地址 */
	private String depotAddress;
	
	/** 商务会计账号 */
	private String superiorUsername;
	
	/** 是否包含运费 */
	private Boolean containsCarriage;
	
	/** 毛重 */
	private BigDecimal grossWeight;

	/**
	 * The accountant account is a plain string with no link to any user object, and it is null
	 * until set.
	 */
	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	public Integer getVenditionDetailsRecordId() {
		return venditionDetailsRecordId;
	}

	public void setVenditionDetailsRecordId(Integer venditionDetailsRecordId) {
		this.venditionDetailsRecordId = venditionDetailsRecordId;
	}

	public Integer getVenditionRecordId() {
		return venditionRecordId;
	}

	public void setVenditionRecordId(Integer venditionRecordId) {
		this.venditionRecordId = venditionRecordId;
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

	/**
	 * Contract quantity is a BigDecimal, so fractional quantities keep their exact decimal scale.
	 * Compare it with compareTo, because equals also compares scale (2.0 is not equal to 2.00).
	 */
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

	/**
	 * Stored as given with no range check, so callers must agree among themselves whether 5 means
	 * five percent or 0.05.
	 */
	public void setAgionPercentage(BigDecimal agionPercentage) {
		this.agionPercentage = agionPercentage;
	}

	public BigDecimal getVenditionMoney() {
		return venditionMoney;
	}

	/**
	 * The sales amount is not derived from unitPrice, indentNumber or agionPercentage in this
	 * class. A caller that changes any of those must set this value again itself.
	 */
	public void setVenditionMoney(BigDecimal venditionMoney) {
		this.venditionMoney = venditionMoney;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * A null return means unset, and unboxing it into a boolean throws NullPointerException. Bean
	 * tools see the property as isdepotproduct through this get-prefixed accessor.
	 */
	public Boolean getIsdepotproduct() {
		return isdepotproduct;
	}

	public void setIsdepotproduct(Boolean isdepotproduct) {
		this.isdepotproduct = isdepotproduct;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public BigDecimal getSendProductNumber() {
		return sendProductNumber;
	}

	/**
	 * The shipped quantity is stored independently, with no check tying it to indentNumber.
	 */
	public void setSendProductNumber(BigDecimal sendProductNumber) {
		this.sendProductNumber = sendProductNumber;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public ProductDepotRecord getProductDepotRecord() {
		return productDepotRecord;
	}

	/**
	 * Keeps the caller's ProductDepotRecord reference, so later changes to that object show
	 * through this record.
	 */
	public void setProductDepotRecord(ProductDepotRecord productDepotRecord) {
		this.productDepotRecord = productDepotRecord;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public BigDecimal getSubmitStockNumber() {
		return submitStockNumber;
	}

	/**
	 * This quantity, depotId and depotAddress together describe one stock-preparation submission,
	 * but each is set separately and none is checked against the others.
	 */
	public void setSubmitStockNumber(BigDecimal submitStockNumber) {
		this.submitStockNumber = submitStockNumber;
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

	public BigDecimal getStockMoney() {
		return stockMoney;
	}

	public void setStockMoney(BigDecimal stockMoney) {
		this.stockMoney = stockMoney;
	}

	/**
	 * A null return means unset, and unboxing null into a boolean throws NullPointerException.
	 */
	public Boolean getContainsCarriage() {
		return containsCarriage;
	}

	public void setContainsCarriage(Boolean containsCarriage) {
		this.containsCarriage = containsCarriage;
	}

	public BigDecimal getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(BigDecimal grossWeight) {
		this.grossWeight = grossWeight;
	}
	
	 
}
