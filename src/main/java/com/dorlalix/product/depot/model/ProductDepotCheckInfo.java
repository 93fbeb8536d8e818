/*
 * Holds one check entry as a mutable bean extending BaseVO: who made it, which product and
 * ProductDepotRecord it concerns, three Integer quantities, the time and a remark, with one getter
 * and setter per field.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.util.Date;

public class ProductDepotCheckInfo extends BaseVO {
    private Integer checkId;
    private Integer checkDepotUserid;
    private String checkDepotUsername;
    /**
     * Refers to a ProductDepotRecord by its Integer id only; the record itself is not loaded here.
     */
    private Integer productDepotRecordId;
    private Integer productId;
    private String productCode;
    private String productName;
    /**
     * The three quantities are Integer, while ProductDepotRecord keeps stockNumber as BigDecimal,
     * so copying across needs an explicit conversion, and intValue turns 2.5 into 2. No field
     * stores a difference between them, so callers compute it and must handle null before
     * unboxing.
     */
    private Integer oldDepotNumber;
    private Integer checkProductNumber;
    private Integer checkedProductNumber;
    /**
     * The Date is passed in and out as the same instance, not copied, so later changes to it show
     * through this object.
     */
    private Date checkTime;
    private String remark;
    private String superiorUsername;
	public Integer getCheckId() {
		return checkId;
	}
	public void setCheckId(Integer checkId) {
		this.checkId = checkId;
	}
	public Integer getCheckDepotUserid() {
		return checkDepotUserid;
	}
	public void setCheckDepotUserid(Integer checkDepotUserid) {
		this.checkDepotUserid = checkDepotUserid;
	}
	public String getCheckDepotUsername() {
		return checkDepotUsername;
	}
	public void setCheckDepotUsername(String checkDepotUsername) {
		this.checkDepotUsername = checkDepotUsername;
	}
	public Integer getProductDepotRecordId() {
		return productDepotRecordId;
	}
	public void setProductDepotRecordId(Integer productDepotRecordId) {
		this.productDepotRecordId = productDepotRecordId;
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
	public Integer getOldDepotNumber() {
		return oldDepotNumber;
	}
	public void setOldDepotNumber(Integer oldDepotNumber) {
		this.oldDepotNumber = oldDepotNumber;
	}
	public Integer getCheckProductNumber() {
		return checkProductNumber;
	}
	public void setCheckProductNumber(Integer checkProductNumber) {
		this.checkProductNumber = checkProductNumber;
	}
	public Integer getCheckedProductNumber() {
		return checkedProductNumber;
	}
	public void setCheckedProductNumber(Integer checkedProductNumber) {
		this.checkedProductNumber = checkedProductNumber;
	}
	public Date getCheckTime() {
		return checkTime;
	}
	public void setCheckTime(Date checkTime) {
		this.checkTime = checkTime;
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
