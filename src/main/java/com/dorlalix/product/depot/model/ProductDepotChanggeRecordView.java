/*
 * Holds one display row of product, quantity, user, time, depot and remark values as a mutable
 * bean extending BaseVO; each method only reads or writes one field, so no value is checked or
 * computed here.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

public class ProductDepotChanggeRecordView extends BaseVO {
	
	private String productCode;
	private String productName;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String changgeStockType;
    /**
     * forestallStockNumber and changgeSithStockNumber are Long while changgeStockNumber is
     * BigDecimal, so combining them needs a conversion such as BigDecimal.valueOf; nothing here
     * checks that the three quantities agree.
     */
    private Long forestallStockNumber;
    private BigDecimal changgeStockNumber;
    private Long changgeSithStockNumber;
    private Long waitSendProductNumber;
    private String changgeStockUsername;
    /**
     * The Date is passed in and out as the same instance, so changing it after a get or set also
     * changes this row.
     */
    private Date changgeStockTime;
    private String depotAddress;
    private String remark;
    private String superiorUsername;
	public Long getChanggeSithStockNumber() {
		return changgeSithStockNumber;
	}
	public void setChanggeSithStockNumber(Long changgeSithStockNumber) {
		this.changgeSithStockNumber = changgeSithStockNumber;
	}
	public BigDecimal getChanggeStockNumber() {
		return changgeStockNumber;
	}
	public void setChanggeStockNumber(BigDecimal changgeStockNumber) {
		this.changgeStockNumber = changgeStockNumber;
	}
	public Date getChanggeStockTime() {
		return changgeStockTime;
	}
	public void setChanggeStockTime(Date changgeStockTime) {
		this.changgeStockTime = changgeStockTime;
	}
	public String getChanggeStockType() {
		return changgeStockType;
	}
	public void setChanggeStockType(String changgeStockType) {
		this.changgeStockType = changgeStockType;
	}
	public String getChanggeStockUsername() {
		return changgeStockUsername;
	}
	public void setChanggeStockUsername(String changgeStockUsername) {
		this.changgeStockUsername = changgeStockUsername;
	}
	public String getDepotAddress() {
		return depotAddress;
	}
	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
	}
	public Long getForestallStockNumber() {
		return forestallStockNumber;
	}
	public void setForestallStockNumber(Long forestallStockNumber) {
		this.forestallStockNumber = forestallStockNumber;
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
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	/**
	 * Returns a Long that may be null; unboxing it to long before it is set throws
	 * NullPointerException, as with the other Long quantities.
	 */
	public Long getWaitSendProductNumber() {
		return waitSendProductNumber;
	}
	public void setWaitSendProductNumber(Long waitSendProductNumber) {
		this.waitSendProductNumber = waitSendProductNumber;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
    
}
