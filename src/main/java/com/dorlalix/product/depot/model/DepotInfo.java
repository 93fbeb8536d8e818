/*
 * Holds one set of depot data for transfer, combining depot fields (id, address, sort value,
 * manager id and username, superior username, level) with product fields (id, code, name) and a
 * stock quantity. Every field is an Integer, String or BigDecimal wrapper exposed through a plain
 * getter and setter, with no validation or derived values.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;

public class DepotInfo extends BaseVO {

    /**
     * The product fields below live on the same object, so one instance carries both depot and
     * product values.
     */
    private Integer depotId;
    private String depotAddress;
    private Integer depotSort;
    private Integer depotMangerUserid;
    private String depotMangerUsername;


    /**
     * Kept as a String rather than a number; its format is set by whoever fills it.
     */
    private String level;

    private Integer productId;
    private String  productCode;
    private String  productName;
    /**
     * BigDecimal, so fractional quantities are kept exactly and no rounding happens here.
     */
    private BigDecimal stockNumber;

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

    public Integer getDepotSort() {
        return depotSort;
    }

    public void setDepotSort(Integer depotSort) {
        this.depotSort = depotSort;
    }

    public Integer getDepotMangerUserid() {
        return depotMangerUserid;
    }

    public void setDepotMangerUserid(Integer depotMangerUserid) {
        this.depotMangerUserid = depotMangerUserid;
    }

    public String getDepotMangerUsername() {
        return depotMangerUsername;
    }

    public void setDepotMangerUsername(String depotMangerUsername) {
        this.depotMangerUsername = depotMangerUsername;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    /**
     * Declared after its accessors; Java allows this, and it behaves like the other fields.
     */
    private String superiorUsername;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public BigDecimal getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(BigDecimal stockNumber) {
        this.stockNumber = stockNumber;
    }
}
