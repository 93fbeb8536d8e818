/*
 * Holds one stock row as a mutable bean: an Integer id, four BigDecimal quantities, the
 * last-change time, status and remark, plus both a full ProductRecord and bare int productId and
 * depotId, with one getter and setter per field.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.product.production.model.ProductRecord;

import java.math.BigDecimal;
import java.util.Date;

/*
 * 仓库库存记录
 */
public class ProductDepotRecord extends BaseVO{
	private Integer productDepotRecordId;
	
	/**
	 * The four quantities are BigDecimal and are not tied to each other here; stockStatus is not
	 * derived from any of them, so callers must update it alongside the amounts.
	 */
	private BigDecimal stockNumber;
	
	private BigDecimal stockWaitSendproductNumber;
	
	private BigDecimal sendproductNumber;
	
	private BigDecimal stockAlertnessNumber;
	
	private Date stockLastChanggeTime;
	
	private String remark;
	
	private String superiorUsername;
	
	private String stockStatus;
		
	/**
	 * Held next to productId but not kept in step with it: setting one never updates the other, so
	 * they can disagree if only one is changed.
	 */
	private ProductRecord productRecord;
	
	
	/**
	 * Primitive int, so it reads 0 rather than null when unset, and passing a null Integer to its
	 * setter throws NullPointerException; depotId below behaves the same.
	 */
	private int productId;
	
	private int depotId;
	
	
	public int getDepotId() {
		return depotId;
	}
	public void setDepotId(int depotId) {
		this.depotId = depotId;
	}
	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public ProductRecord getProductRecord() {
		return productRecord;
	}
	public void setProductRecord(ProductRecord productRecord) {
		this.productRecord = productRecord;
	}
	public Integer getProductDepotRecordId() {
		return productDepotRecordId;
	}
	public void setProductDepotRecordId(Integer productDepotRecordId) {
		this.productDepotRecordId = productDepotRecordId;
	}
	
	public BigDecimal getStockNumber() {
		return stockNumber;
	}
	public void setStockNumber(BigDecimal stockNumber) {
		this.stockNumber = stockNumber;
	}
	public BigDecimal getStockWaitSendproductNumber() {
		return stockWaitSendproductNumber;
	}
	public void setStockWaitSendproductNumber(BigDecimal stockWaitSendproductNumber) {
		this.stockWaitSendproductNumber = stockWaitSendproductNumber;
	}
	public BigDecimal getSendproductNumber() {
		return sendproductNumber;
	}
	public void setSendproductNumber(BigDecimal sendproductNumber) {
		this.sendproductNumber = sendproductNumber;
	}
	public BigDecimal getStockAlertnessNumber() {
		return stockAlertnessNumber;
	}
	public void setStockAlertnessNumber(BigDecimal stockAlertnessNumber) {
		this.stockAlertnessNumber = stockAlertnessNumber;
	}
	public Date getStockLastChanggeTime() {
		return stockLastChanggeTime;
	}
	public void setStockLastChanggeTime(Date stockLastChanggeTime) {
		this.stockLastChanggeTime = stockLastChanggeTime;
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
	public String getStockStatus() {
		return stockStatus;
	}
	public void setStockStatus(String stockStatus) {
		this.stockStatus = stockStatus;
	}
			
}
