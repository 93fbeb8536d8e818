/*
 * Holds one price entry tied to a product through productId: a dictionary item and unit item
 * reference, a unit split scale, a suit price and a remark, plus superiorUsername and
 * dictionaryItemName text. ProductRecordMan accepts a List of these in its longer insert and
 * update overloads and returns them from selectTargetProductPriceList. It is a plain bean: setters
 * store whatever they are given, null included, and nothing checks one field against another.
 */
package com.dorlalix.product.production.model;

import java.math.BigDecimal;

public class ProductPriceRecord {

    private Integer productPriceRecordId;

    private Integer productId;

    private Integer dictionaryItemId;

    private Integer unitItemId;

    /**
     * BigDecimal stores a value such as 0.1 exactly, where a double would hold only an
     * approximation.
     */
    private BigDecimal unitSplitScale;

    /**
     * Compare prices with compareTo rather than equals, because BigDecimal equals also weighs
     * scale: 2.0 and 2.00 are not equal, yet compareTo returns 0.
     */
    private BigDecimal suitPrice;

    private String remark;

    private String superiorUsername;

    private String dictionaryItemName;

    public Integer getProductPriceRecordId() {
        return productPriceRecordId;
    }

    public void setProductPriceRecordId(Integer productPriceRecordId) {
        this.productPriceRecordId = productPriceRecordId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getDictionaryItemId() {
        return dictionaryItemId;
    }

    public void setDictionaryItemId(Integer dictionaryItemId) {
        this.dictionaryItemId = dictionaryItemId;
    }

    public BigDecimal getSuitPrice() {
        return suitPrice;
    }

    public void setSuitPrice(BigDecimal suitPrice) {
        this.suitPrice = suitPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getUnitItemId() {
        return unitItemId;
    }

    public void setUnitItemId(Integer unitItemId) {
        this.unitItemId = unitItemId;
    }

    public BigDecimal getUnitSplitScale() {
        return unitSplitScale;
    }

    public void setUnitSplitScale(BigDecimal unitSplitScale) {
        this.unitSplitScale = unitSplitScale;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    public String getDictionaryItemName() {
        return dictionaryItemName;
    }

    public void setDictionaryItemName(String dictionaryItemName) {
        this.dictionaryItemName = dictionaryItemName;
    }
}
