/*
 * Holds one carriage price row: the delivery item and destination province it applies to, the
 * starting weight and its price, the continuation weight and its price, a remark and the customer
 * it belongs to. It is a plain mutable bean. ExpressCarriageRecordDAOImpl fills it from query
 * results, reads it for inserts and updates, and builds bare instances with only the id set for
 * key lookups and deletes.
 */
package com.dorlalix.product.online.model;

import java.math.BigDecimal;

/**
 * The setters perform no validation, so any field may be null, including the id of a record that
 * has not yet been inserted.
 */
public class ExpressCarriageRecord {
    /**
     * 标识字段
     */
    private Integer expressCarriageRecordId;

    /**
     * 派送类型
     */
    private Integer expressItemId;

    /**
     * 目的省份Id
     */
    private String destineProvinceCode;

    /**
     * 目的省份名称
     */
    private String destineProvinceName;

    /**
     * 起始重量
     */
    private BigDecimal startWeight;

    /**
     *起始重价格
     */
    private BigDecimal startMoney;

    /**
     * 续重
     */
    private BigDecimal continueWeight;

    /**
     * 续重价格
     */
    private BigDecimal continueMoney;

    /**
     * 备注说明
     */
    private String expressRemark;

    /**
     * 对应的客户
     */
    private String superiorUsername;

    public Integer getExpressCarriageRecordId() {
        return expressCarriageRecordId;
    }

    public void setExpressCarriageRecordId(Integer expressCarriageRecordId) {
        this.expressCarriageRecordId = expressCarriageRecordId;
    }

    public Integer getExpressItemId() {
        return expressItemId;
    }

    public void setExpressItemId(Integer expressItemId) {
        this.expressItemId = expressItemId;
    }

    /**
     * The province code is a String, the same type as ProvinceRecord's primary key, so it can be
     * passed to ProvinceRecordDAO.selectByPrimaryKey.
     */
    public String getDestineProvinceCode() {
        return destineProvinceCode;
    }

    public void setDestineProvinceCode(String destineProvinceCode) {
        this.destineProvinceCode = destineProvinceCode;
    }

    /**
     * Weights and prices use BigDecimal so that decimal amounts such as 0.5 or 12.30 keep exact
     * values instead of binary floating-point approximations.
     */
    public BigDecimal getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(BigDecimal startWeight) {
        this.startWeight = startWeight;
    }

    public BigDecimal getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(BigDecimal startMoney) {
        this.startMoney = startMoney;
    }

    public BigDecimal getContinueWeight() {
        return continueWeight;
    }

    public void setContinueWeight(BigDecimal continueWeight) {
        this.continueWeight = continueWeight;
    }

    public BigDecimal getContinueMoney() {
        return continueMoney;
    }

    public void setContinueMoney(BigDecimal continueMoney) {
        this.continueMoney = continueMoney;
    }

    public String getExpressRemark() {
        return expressRemark;
    }

    public void setExpressRemark(String expressRemark) {
        this.expressRemark = expressRemark;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    /**
     * The province name is stored beside the code rather than derived from it here, so whoever
     * sets these two fields has to keep them consistent.
     */
    public String getDestineProvinceName() {
        return destineProvinceName;
    }

    public void setDestineProvinceName(String destineProvinceName) {
        this.destineProvinceName = destineProvinceName;
    }
}
