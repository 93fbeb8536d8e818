/*
 * Carries one product's catalogue, price, stock, depot and online data as a mutable bean, together
 * with values that only some callers fill in: per-depot lists, two int fields, stock check figures
 * and totals. ProductRecordMan passes it through its insert, update, select, batch insert and
 * export methods, so any boxed field may be null wherever it was never set. No method computes
 * anything: getters hand back the stored reference and setters replace it, so lists passed in or
 * read out are shared with the caller rather than copied.
 */
package com.dorlalix.product.production.model;

import com.dorlalix.product.depot.model.ProductDepotRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductRecord {
    /**
     * Integer rather than int, so it can be null; selectByPrimaryKey, deleteByPrimaryKey and
     * selectTargetProductPriceList in ProductRecordMan take an Integer productId of the same type.
     */
    private Integer productId;

    /**
     * A String code of the same kind that selectByPrimaryProductCode and
     * selectProductByProductCodeLoadDepot take as their argument.
     */
    private String productCode;

    private String productName;

    /**
     * Several descriptive fields come as a text and Code pair (all type, sub type, manufacturer,
     * source, property). Each has its own setter and nothing here keeps the two in step, so a
     * caller that changes one must set the other itself.
     */
    private String productAllType;

    private String productAllTypeCode;

    private String productSubType;

    private String productSubTypeCode;

    /**
     * Money amounts are BigDecimal; no method here multiplies them by stockNumber or derives one
     * from another.
     */
    private BigDecimal stockMoney;

    private BigDecimal sellMoney;

    /**
     * A BigDecimal quantity, so stock may carry a fractional part such as 2.5; compare with
     * compareTo, since equals treats 5 and 5.0 as different.
     */
    private BigDecimal stockNumber;

    //库位
    private Integer depotId;
    //库位地址
    private String depotAddress;

    private String stockStatus;

    /**
     * Stored independently of stockNumber; this class never compares the two, so any check of one
     * against the other is left to callers.
     */
    private BigDecimal stockAlertnessNumber;

    private BigDecimal sendproductNumber;

    private String productUnit;

    private String productUnitType;

    private String productManufacturer;

    private String productManufacturerCode;

    private String productSource;

    private String productSourceCode;

    private String productStatus;

    /**
     * The four url fields are plain strings, stored as given with no format check.
     */
    private String taobaourl;
    private String paipaiurl;
    private String youurl;
    private String generalizeurl;
    private String remark;

    private String productSpec;

    private String productModel;
    private String productProperty;
    private String productPropertyCode;
    private BigDecimal orderCount;//订单确认数量

    /**
     * Boolean, so it has three states: true, false, and null when never set; updateProductOnline
     * in ProductRecordMan takes a list of ids and one Boolean for all of them.
     */
    private Boolean productOnline;

    /**
     * containsCarriage and containsCarriageText are set separately; neither setter derives the
     * text from the flag or the flag from the text.
     */
    private Boolean containsCarriage;
    private String containsCarriageText;
    private BigDecimal grossWeight;
    /**
     * catalogId, catalogCode and catalogName are independent fields; setting the id does not fill
     * in the code or the name.
     */
    private Integer catalogId;
    private String catalogCode;
    private String catalogName;
    /**
     * List of depot rows that starts null, unlike productJoinDepotAll, so check for null before
     * iterating.
     */
    private List<ProductDepotRecord> productDepotRecord;
    /**
     * The four per-depot lists are raw List, so elements come back as Object and need a cast;
     * their setters do not compare the lists' sizes.
     */
    private List depotIdList;
    private List depotAddressList;
    private List stockNumberList;
    private List stockAlertnessNumberList;
    /**
     * Primitive int, so an unset value reads as 0, not null as the boxed fields do.
     */
    private int stockNumberOrd;
    private int stockAlertnessNumberOrd;
    /**
     * Starts as an empty ArrayList, so items can be added to a new record without a null check;
     * only setProductJoinDepotAll(null) makes the getter return null.
     */
    private List<ProductRecord> productJoinDepotAll = new ArrayList<ProductRecord>();
    /**
     * realityNumber, includeError, checkStatus and checkNumber all start null, and no method here
     * derives them from stockNumber or from each other.
     */
    private BigDecimal realityNumber;
    private String includeError;
    private String checkStatus;
    private BigDecimal checkNumber;

    public BigDecimal getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(BigDecimal checkNumber) {
        this.checkNumber = checkNumber;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getIncludeError() {
        return includeError;
    }

    public void setIncludeError(String includeError) {
        this.includeError = includeError;
    }

    public BigDecimal getRealityNumber() {
        return realityNumber;
    }

    public void setRealityNumber(BigDecimal realityNumber) {
        this.realityNumber = realityNumber;
    }

    public String getProductProperty() {
        return productProperty;
    }

    public String getProductPropertyCode() {
        return productPropertyCode;
    }

    public void setProductProperty(String productProperty) {
        this.productProperty = productProperty;
    }

    public void setProductPropertyCode(String productPropertyCode) {
        this.productPropertyCode = productPropertyCode;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this record.
     */
    public List<ProductRecord> getProductJoinDepotAll() {
        return productJoinDepotAll;
    }

    public void setProductJoinDepotAll(List<ProductRecord> productJoinDepotAll) {
        this.productJoinDepotAll = productJoinDepotAll;
    }

    /**
     * Returns 0 for a record whose setter was never called.
     */
    public int getStockNumberOrd() {
        return stockNumberOrd;
    }

    public int getStockAlertnessNumberOrd() {
        return stockAlertnessNumberOrd;
    }

    public void setStockNumberOrd(int stockNumberOrd) {

        this.stockNumberOrd = stockNumberOrd;
    }

    public void setStockAlertnessNumberOrd(int stockAlertnessNumberOrd) {
        this.stockAlertnessNumberOrd = stockAlertnessNumberOrd;
    }


    /**
     * Returns the stored raw list itself, or null if none was set.
     */
    public List getDepotIdList() {
        return depotIdList;
    }

    public List getDepotAddressList() {
        return depotAddressList;
    }

    public List getStockNumberList() {
        return stockNumberList;
    }

    public List getStockAlertnessNumberList() {
        return stockAlertnessNumberList;
    }

    public void setDepotIdList(List depotIdList) {
        this.depotIdList = depotIdList;
    }

    public void setDepotAddressList(List depotAddressList) {
        this.depotAddressList = depotAddressList;
    }

    public void setStockNumberList(List stockNumberList) {
        this.stockNumberList = stockNumberList;
    }

    public void setStockAlertnessNumberList(List stockAlertnessNumberList) {
        this.stockAlertnessNumberList = stockAlertnessNumberList;
    }

    public Integer getDepotId() {
        return depotId;
    }

    public String getDepotAddress() {
        return depotAddress;
    }

    public void setDepotId(Integer depotId) {
        this.depotId = depotId;
    }

    public void setDepotAddress(String depotAddress) {
        this.depotAddress = depotAddress;
    }

    public BigDecimal getStockAlertnessNumber() {
        return stockAlertnessNumber;
    }

    public void setStockAlertnessNumber(BigDecimal stockAlertnessNumber) {
        this.stockAlertnessNumber = stockAlertnessNumber;
    }


    public String getGeneralizeurl() {
        return generalizeurl;
    }

    public void setGeneralizeurl(String generalizeurl) {
        this.generalizeurl = generalizeurl;
    }

    public String getPaipaiurl() {
        return paipaiurl;
    }

    public void setPaipaiurl(String paipaiurl) {
        this.paipaiurl = paipaiurl;
    }


    public String getProductAllType() {
        return productAllType;
    }

    public void setProductAllType(String productAllType) {
        this.productAllType = productAllType;
    }

    public String getProductAllTypeCode() {
        return productAllTypeCode;
    }

    public void setProductAllTypeCode(String productAllTypeCode) {
        this.productAllTypeCode = productAllTypeCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductManufacturer() {
        return productManufacturer;
    }

    public void setProductManufacturer(String productManufacturer) {
        this.productManufacturer = productManufacturer;
    }

    public String getProductManufacturerCode() {
        return productManufacturerCode;
    }

    public void setProductManufacturerCode(String productManufacturerCode) {
        this.productManufacturerCode = productManufacturerCode;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSource() {
        return productSource;
    }

    public void setProductSource(String productSource) {
        this.productSource = productSource;
    }

    public String getProductSourceCode() {
        return productSourceCode;
    }

    public void setProductSourceCode(String productSourceCode) {
        this.productSourceCode = productSourceCode;
    }

    public String getProductSourceType() {
        return productSourceType;
    }

    public void setProductSourceType(String productSourceType) {
        this.productSourceType = productSourceType;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductSubType() {
        return productSubType;
    }

    public void setProductSubType(String productSubType) {
        this.productSubType = productSubType;
    }

    public String getProductSubTypeCode() {
        return productSubTypeCode;
    }

    public void setProductSubTypeCode(String productSubTypeCode) {
        this.productSubTypeCode = productSubTypeCode;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductUnitType() {
        return productUnitType;
    }

    public void setProductUnitType(String productUnitType) {
        this.productUnitType = productUnitType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getSellMoney() {
        return sellMoney;
    }

    public void setSellMoney(BigDecimal sellMoney) {
        this.sellMoney = sellMoney;
    }

    public BigDecimal getStockMoney() {
        return stockMoney;
    }

    public void setStockMoney(BigDecimal stockMoney) {
        this.stockMoney = stockMoney;
    }

    public BigDecimal getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(BigDecimal stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    public String getTaobaourl() {
        return taobaourl;
    }

    public void setTaobaourl(String taobaourl) {
        this.taobaourl = taobaourl;
    }


    public String getYouurl() {
        return youurl;
    }

    public void setYouurl(String youurl) {
        this.youurl = youurl;
    }

    /**
     * Declared below its getter and setter; Java resolves fields anywhere in the class body, so
     * the position has no effect.
     */
    private String productSourceType;

    /**
     * Also declared after its accessors; ProductPriceRecord has a field of the same name and type,
     * but the two classes share no code.
     */
    private String superiorUsername;

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    /**
     * Returns null until setProductDepotRecord is called, whereas getProductJoinDepotAll returns
     * an empty list.
     */
    public List<ProductDepotRecord> getProductDepotRecord() {
        return productDepotRecord;
    }

    public void setProductDepotRecord(List<ProductDepotRecord> productDepotRecord) {
        this.productDepotRecord = productDepotRecord;
    }

    public BigDecimal getSendproductNumber() {
        return sendproductNumber;
    }

    public void setSendproductNumber(BigDecimal sendproductNumber) {
        this.sendproductNumber = sendproductNumber;
    }

    /**
     * Returns a Boolean that may be null; writing if (record.getProductOnline()) unboxes it and
     * throws NullPointerException for a record with no value.
     */
    public Boolean getProductOnline() {
        return productOnline;
    }

    public void setProductOnline(Boolean productOnline) {
        this.productOnline = productOnline;
    }

    public Integer getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    /**
     * Null unless set; this class does not add stockMoney into it.
     */
    public BigDecimal getTotalStockMoney() {
        return totalStockMoney;
    }

    public void setTotalStockMoney(BigDecimal totalStockMoney) {
        this.totalStockMoney = totalStockMoney;
    }

    public BigDecimal getTotalSellMoney() {
        return totalSellMoney;
    }

    public void setTotalSellMoney(BigDecimal totalSellMoney) {
        this.totalSellMoney = totalSellMoney;
    }

    /**
     * Not computed as totalSellMoney minus totalStockMoney; the value is whatever was last set.
     */
    public BigDecimal getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(BigDecimal totalProfit) {
        this.totalProfit = totalProfit;
    }

    /**
     * These three totals have no access modifier, so any class in
     * com.dorlalix.product.production.model can read or assign them directly, bypassing the
     * setters.
     */
    BigDecimal totalStockMoney;
    BigDecimal totalSellMoney;
    BigDecimal totalProfit;


    /**
     * Same unboxing rule as getProductOnline: a null Boolean here throws NullPointerException if
     * used directly in a condition.
     */
    public Boolean getContainsCarriage() {
        return containsCarriage;
    }

    public void setContainsCarriage(Boolean containsCarriage) {
        this.containsCarriage = containsCarriage;
    }

    public String getContainsCarriageText() {
        return containsCarriageText;
    }

    public void setContainsCarriageText(String containsCarriageText) {
        this.containsCarriageText = containsCarriageText;
    }

    /**
     * Stored as given; nothing here checks that it is positive or combines it with
     * containsCarriage.
     */
    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    /**
     * BigDecimal that stays null until set; no method here relates it to stockNumber or
     * sendproductNumber.
     */
    public BigDecimal getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(BigDecimal orderCount) {
        this.orderCount = orderCount;
    }
}
