package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;

/**
 * 用来记录入库信息，以产品为单位
 */
public class ProductAddstockDetailsRecord extends BaseVO {
	/**
	 * productAddstockDetailsRecordId:入库明细记录id（主键）
	 */
	private Integer productAddstockDetailsRecordId;
	/**
	 * productAddstockRecordId:入库记录Id模拟关联
	 */
	private Integer productAddstockRecordId;
	/**
	 * productId:产品id，模拟关联
	 */
	private Integer productId;
	/**
	 * productCode:产品编号
	 */
	private String productCode;
	/**
	 * productName:产品名称
	 */
	private String productName;
	
	/**
	 * productUnit:产品计量单位
	 */
	private String productUnit;
	
	/**
	 * productNumber:产品数量
	 */
	private BigDecimal productNumber;
	
	/**
	 * productPrice：产品单价
	 */
	private BigDecimal productPrice;
	
	/**
	 * totalMoney:此次入库这个产品所花总金额
	 */
	private BigDecimal totalMoney;
	/**
	 * orderCode:订单编号
	 */
	private String orderCode;
	/**
	 * 是否是仓库产品
	 */
	private boolean isdepotproduct;
	/***
	 * productSpec 产品规格
	 */
	private String productSpec;
	/**
	 * @return the productSpec
	 */
	public String getProductSpec() {
		return productSpec;
	}
	/**
	 * @param productSpec the productSpec to set
	 */
	public void setProductSpec(String productSpec) {
		this.productSpec = productSpec;
	}
	/**
	 * @return the isdepotproduct
	 */
	public boolean isIsdepotproduct() {
		// The field is a primitive boolean, so it reads false until set. Because the getter is
		// named isIsdepotproduct, bean tools see the property as "isdepotproduct".
		return isdepotproduct;
	}
	/**
	 * @param isdepotproduct the isdepotproduct to set
	 */
	public void setIsdepotproduct(boolean isdepotproduct) {
		this.isdepotproduct = isdepotproduct;
	}
	/**
	 * @return the productAddstockDetailsRecordId
	 */
	public Integer getProductAddstockDetailsRecordId() {
		return productAddstockDetailsRecordId;
	}
	/**
	 * @param productAddstockDetailsRecordId the productAddstockDetailsRecordId to set
	 */
	public void setProductAddstockDetailsRecordId(
			Integer productAddstockDetailsRecordId) {
		this.productAddstockDetailsRecordId = productAddstockDetailsRecordId;
	}
	/**
	 * @return the productAddstockRecordId
	 */
	public Integer getProductAddstockRecordId() {
		return productAddstockRecordId;
	}
	/**
	 * @param productAddstockRecordId the productAddstockRecordId to set
	 */
	public void setProductAddstockRecordId(Integer productAddstockRecordId) {
		this.productAddstockRecordId = productAddstockRecordId;
	}
	/**
	 * @return the productId
	 */
	public Integer getProductId() {
		return productId;
	}
	/**
	 * @param productId the productId to set
	 */
	public void setProductId(Integer productId) {
		this.productId = productId;
	}
	/**
	 * @return the productCode
	 */
	public String getProductCode() {
		return productCode;
	}
	/**
	 * @param productCode the productCode to set
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}
	/**
	 * @param productName the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}
	/**
	 * @return the productUnit
	 */
	public String getProductUnit() {
		return productUnit;
	}
	/**
	 * @param productUnit the productUnit to set
	 */
	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}
	/**
	 * @return the productNumber
	 */
	public BigDecimal getProductNumber() {
		// The stored BigDecimal itself is returned. BigDecimal is immutable, so sharing it cannot
		// change this record.
		return productNumber;
	}
	/**
	 * @param productNumber the productNumber to set
	 */
	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}
	/**
	 * @return the productPrice
	 */
	public BigDecimal getProductPrice() {
		return productPrice;
	}
	/**
	 * @param productPrice the productPrice to set
	 */
	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}
	/**
	 * @return the totalMoney
	 */
	public BigDecimal getTotalMoney() {
		// Nothing here keeps this equal to productNumber × productPrice, so callers must set it
		// themselves. For example, 3 units at 2.50 should carry 7.50.
		return totalMoney;
	}
	/**
	 * @param totalMoney the totalMoney to set
	 */
	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
	}
	/**
	 * @return the orderCode
	 */
	public String getOrderCode() {
		return orderCode;
	}
	/**
	 * @param orderCode the orderCode to set
	 */
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	/**
	 * @return the stockOrderDetailsRecordId
	 */
	public Integer getStockOrderDetailsRecordId() {
		return stockOrderDetailsRecordId;
	}
	/**
	 * @param stockOrderDetailsRecordId the stockOrderDetailsRecordId to set
	 */
	public void setStockOrderDetailsRecordId(Integer stockOrderDetailsRecordId) {
		this.stockOrderDetailsRecordId = stockOrderDetailsRecordId;
	}
	/**
	 * stockOrderDetailsRecordId:申购单明细id，关联记录
	 */
	private Integer stockOrderDetailsRecordId;
	/**
	 * @return depotId
	 */
	public Integer getDepotId() {
		return depotId;
	}
	/**
	 * @return depotAddress
	 */
	public String getDepotAddress() {
		return depotAddress;
	}
	/**
	 * @param depotId要设置的 depotId
	 */
	public void setDepotId(Integer depotId) {
		this.depotId = depotId;
	}
	/**
	 * @param depotAddress要设置的 depotAddress
	 */
	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
	}
	/**
	 * 仓库id
	 */
	private Integer depotId;
	/**
	 * 仓库地址
	 */
	private String depotAddress;
	
	/**
	 * Kept apart from stockOrderDetailsRecordId. The two are set independently and never checked
	 * against each other.
	 */
	private Integer stockOrderRecordId;
	
	private String superiorUsername;
	
	/**
	 * No relation between the before and after stock numbers and productNumber is enforced here.
	 * Callers set all three independently.
	 */
	private BigDecimal changgeBeforStocknumber;
	
	private BigDecimal changgeAfterStocknumber;
	
	public BigDecimal getChanggeAfterStocknumber() {
		return changgeAfterStocknumber;
	}
	public void setChanggeAfterStocknumber(BigDecimal changgeAfterStocknumber) {
		this.changgeAfterStocknumber = changgeAfterStocknumber;
	}
	public BigDecimal getChanggeBeforStocknumber() {
		return changgeBeforStocknumber;
	}
	public void setChanggeBeforStocknumber(BigDecimal changgeBeforStocknumber) {
		this.changgeBeforStocknumber = changgeBeforStocknumber;
	}
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	public Integer getStockOrderRecordId() {
		return stockOrderRecordId;
	}
	public void setStockOrderRecordId(Integer stockOrderRecordId) {
		this.stockOrderRecordId = stockOrderRecordId;
	}
	
}
