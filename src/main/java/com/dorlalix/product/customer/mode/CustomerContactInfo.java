/*
 * Carries one customer_contact_info row through plain getter and setter pairs that do no checks,
 * so any field may be null. customerId ties a contact to a CustomerRecordInfo, whose contacts list
 * holds objects of this type, and CustomerContactInfoExample filters on contact_id, customer_id
 * and superior_username.
 */
package com.dorlalix.product.customer.mode;

import com.dorlalix.common.model.BaseVO;

/**
 * Row object for customer_contact_info: one contact person of a customer.
 */
public class CustomerContactInfo extends BaseVO {

    /** 联系人ID */
    private Integer contactId;

    /** 客户ID */
    private Integer customerId;

    /** 联系人 */
    private String contactMan;

    /** 职务 */
    private String contactPosition;

    /** 职务字典项的值 */
    private String contactPositionId;

    /** 直线电话 */
    private String contactPhone;

    /** 手机 */
    private String contactMobile;

    /** QQ */
    private String contactQq;

    /** 备注 */
    private String remark;

    /** 所属用户名 */
    private String superiorUsername;

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    /**
     * customerId is an Integer, so it stays null until set and unboxing it unchecked in a caller
     * throws NullPointerException.
     */
    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getContactMan() {
        return contactMan;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    /**
     * contactPosition holds the shown text and contactPositionId the dictionary value; the setters
     * do not keep the two in step, so changing one leaves the other as it was.
     */
    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public String getContactPositionId() {
        return contactPositionId;
    }

    public void setContactPositionId(String contactPositionId) {
        this.contactPositionId = contactPositionId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactQq() {
        return contactQq;
    }

    public void setContactQq(String contactQq) {
        this.contactQq = contactQq;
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

    /**
     * superiorUsername is the value that CustomerContactInfoExample.andSuperiorUsernameEqualTo
     * compares against.
     */
    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }
}
