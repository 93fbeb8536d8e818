/*
 * Holds the receiver and shipping details belonging to one sales order, linked by
 * venditionRecordId, together with customer and tenant keys. It offers only plain getters and
 * setters, with no checks and no derived values.
 */
package com.dorlalix.product.vendition.model;

import com.dorlalix.common.model.BaseVO;

/**
 * 销售订单附属信息：收货人及快递(运费)相关信息，与订单一一对应
 */
public class VenditionAnnexRecord extends BaseVO {

    /** 主键 */
    private Integer venditionAnnexRecordId;
    /** 销售订单id */
    private Integer venditionRecordId;
    /** 客户id */
    private Integer customerId;
    /** 快递公司id(数据字典expressCompany的条目id) */
    private Integer expressCompanyId;
    /** 收货省份编码 */
    private String receiveProvinceCode;
    /** 收货人 */
    private String receiverName;
    /** 收货人手机 */
    private String mobile;
    /** 收货人电话 */
    private String telephone;
    /** 收货人电子邮箱 */
    private String email;
    /** 租户 */
    private String superiorUsername;

    /**
     * The Integer ids are boxed, so each getter returns null until its setter has been called.
     */
    public Integer getVenditionAnnexRecordId() {
        return venditionAnnexRecordId;
    }

    /**
     * Every setter stores its argument as given, including null, with no range or format check.
     */
    public void setVenditionAnnexRecordId(Integer venditionAnnexRecordId) {
        this.venditionAnnexRecordId = venditionAnnexRecordId;
    }

    /**
     * This is the value that VenditionAnnexRecordExample.andVenditionRecordIdEqualTo filters on
     * when looking up the annex of an order.
     */
    public Integer getVenditionRecordId() {
        return venditionRecordId;
    }

    public void setVenditionRecordId(Integer venditionRecordId) {
        this.venditionRecordId = venditionRecordId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getExpressCompanyId() {
        return expressCompanyId;
    }

    public void setExpressCompanyId(Integer expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public String getReceiveProvinceCode() {
        return receiveProvinceCode;
    }

    public void setReceiveProvinceCode(String receiveProvinceCode) {
        this.receiveProvinceCode = receiveProvinceCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * mobile and telephone are separate free strings; nothing here requires either one or checks
     * its format.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * This tenant key is the one that every Example class in this package can filter on through
     * andSuperiorUsernameEqualTo.
     */
    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }
}
