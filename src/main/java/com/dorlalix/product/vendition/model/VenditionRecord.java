/*
 * Holds one sales order as a flat, mutable bean. On a single object it keeps the order header
 * values, the values of one order line, the linked outstock data, text used when printing, and a
 * list of VenditionDetailsRecord lines. It extends BaseVO and adds no logic of its own: each
 * getter returns its field as stored, and each setter assigns its argument with no check,
 * conversion or copy. Nothing here derives one field from another, so totals, tax and status text
 * agree only if whoever fills the object sets them together. Unset fields read as null, except the
 * two int fields, which read as 0.
 */
package com.dorlalix.product.vendition.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.product.depot.model.ProductOutstockRecord;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 销售订单信息表，总记录表
 */
public class VenditionRecord extends BaseVO {
    /**主键*/
    private Integer venditionRecordId;
    /** 订单号 */
    private String orderCode;
    /** 客户id */
    private Integer customerId;
    /** 客户编号*/
    private String customerCode;
    /** 客户名 */
    private String customerFullName;
    /** 业务员id */
    private Integer venditionUserid;
    /** 业务员name */
    private String venditionUsername;
    /** 支付方式 */
    private String payment;
    /** 支付方式Code */
    private String paymentCode;
    /** 订货日期 */
    private Date orderDate;
    /** 交货日期 */
    private Date achieveDate;
    /** 送货地址 */
    private String sendProductAddress;
    /** 优惠金额 */
    private BigDecimal favourableMoney;
    /** 订货总金额 */
    private BigDecimal totalMoney;
    /**商品毛重*/
    private BigDecimal grossTotalWeight;
    /** 税点/税点Code */
    private String taxPoint;
    /**
     * Code companion of taxPoint. The two are separate fields, so setting one leaves the other
     * unchanged; a caller that changes the tax point must set both to keep them matching.
     */
    private String taxPointCode;
    /** 实际税点 */
    private BigDecimal factTaxPointCode;
    /** 快递费用 */
    private BigDecimal expressCarriageMoney;
    /** 税金 */
    private BigDecimal taxMoney;
    /** 代收账款*/
    private BigDecimal gatheringMoney;
    /** 备注 */
    private String remark;
    /** 订单状态 */
    private String orderStatus;
    /**订单状态文本*/
    private String orderStatusText;
    /** 出库状态*/
    private String productDepotOutStatus;
    /**支付状态*/
    private String paymentStatus;
    /**支付状态文本*/
    private String paymentStatusText;
    /**库存状态*/
    private String stockStatus;
    /** 上级业务员 */
    private String superiorUsername;
    /** 订单类型 */
    private String orderType;
    /** 产品型号*/
    private String productModel;
    /** 产品类型*/
    private String productAllType;
    /**订单有效代收金额*/
    private BigDecimal validGatheringMoney ;
    /**订单出库总金额*/
    private BigDecimal outstockTotalMoney;
    /**订单已收总金额*/
    private BigDecimal gatheredTotalMoney;
    /**当前所选配货仓发货次数*/
    private Integer currentDepotSendCount;

    /**附件*/
    private VenditionAnnexRecord venditionAnnexRecord;

    /**
     * Tax type label, paired with taxTypeCode further down. Like every other String field it
     * starts as null and is never filled in from its code by this class.
     */
    private String taxType;

    /**在线支付方式Code*/
    private String onlineDefrayTypeCode;
    /**在线支付方式名称*/
    private String onlineDefrayTypeName;
    /**在线支付状态*/
    private String onlineDefrayStatus;
    /**
     * Code form of taxType. It sits apart from its label in the field list, but the two are only
     * ever read and written through their own separate accessors.
     */
    private String taxTypeCode;
/*-------------------------------------------------------------*/
    /**订单-详情ID*/
    private Integer venditionDetailsRecordId;
    /** 商品id */
    private Integer productId;
    /** 商品编号*/
    private String productCode ;
    /** 商品名称 */
    private String productName;
    /** 规格 */
    private String productSpec;
    /**单位*/
    private String productUnit;
    /** 订货数量 */
    private BigDecimal indentNumber;
    /** 其他费用 */
    private BigDecimal otherCost;
    /** 单价 */
    private BigDecimal unitPrice;
    /** 折扣百分比 */
    private BigDecimal agionPercentage;
    /** 销售金额 */
    private BigDecimal venditionMoney;
    /** 详情备注 */
    private String detailsRemark;
    /** 是否配货仓商品 */
    private Boolean isdepotproduct ;
    /**发货中的产品数量*/
    private BigDecimal sendProductNumber;
    /**配货仓ID*/
    private Integer depotId;
    /**配货仓地址*/
    private String depotAddress;
    /**订单出库详情总金额*/
    private BigDecimal outstockDetailsTotalMoney;
    /** 商品详情*/
    private List<VenditionDetailsRecord> venditionDetailsList;
/*---------------------------------------------------------------------*/

    /**路由跟踪中包含出库单的总记录*/
    private Integer outstockVenditionRecordId;
    /**订单出库的客户ID*/
    private Integer outstockCustomerId;
    /**订单出库的记录集合*/
    private ProductOutstockRecord productOutstockRecord;
    /**出库状态*/
    private String outstockType;
    /**关联的订货出库单统一为一个*/
    private int productOutstockRecordId;
    /**订单出库的商品总金额*/
    private  BigDecimal depottotalMoney;
    /**订单出库的出库操作者姓名*/
    private String outstockUsername;
    /**订单出库单的出库编号*/
    private String productOutstockCode;
    /**该订单关联出库单的出库操作人的ID*/
    private int userid;
    /**出库操作时间*/
    private  Date productOutstockDate;
    /**订单出库的订单预付款金额*/
    private BigDecimal advanceTotalMoney;


    /*----------------------------------------------------------------------*/
    /**打印待用 客户简称*/
    private String printCustomerShort;
    /**打印待用  公司电话*/
    private String printCompanyPhone;
    /**打印待用  联系人电话*/
    private String printLinkManPhone;
    /**打印待用  公司传真*/
    private String printCompanyFax;
    /**打印待用  公司地址*/
    private String printCompanyAddress;
    /**打印待用  收货人名称*/
    private String printReceiverName;
    /**打印待用  收货人手机*/
    private String printReceiverMobile;
    /**打印待用  收货人固定电话*/
    private String printReceiverTelephone;
    /**打印待用  收货人电子邮箱*/
    private String printReceiverEmail;
    /**打印待用  当前登录人所属公司名*/
    private String printHostCompanyName;
    /**打印待用  当前登录人*/
    private String printHostLinkman;
    /**打印待用  当前登录人所属公司联系电话*/
    private String printHostCompanyCall;
    /**打印待用  当前登录人所属公司传真*/
    private String printHostCompanyFax;
    /**打印待用  当前登录人邮箱*/
    private String printHostLinkemail;
    /**打印待用  当前登录人所属公司地址*/
    private String printHostCompanyAddress;
    /*----------------------------------------------------------------------*/

    public int getUserid() {
        // Returns the primitive int, so a record whose outstock operator was never set reads 0,
        // not null. A caller cannot tell "unset" from an id of 0 through this getter.
        return userid;
    }

    /**
     * Takes a primitive int. Passing an Integer that is null unboxes it and throws
     * NullPointerException before the field is touched, unlike the Integer setters such as
     * setVenditionUserid, which accept null.
     */
    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getPaymentStatus() {
        // Returns the raw status value only. The display text lives in paymentStatusText, which
        // this class never updates when the status changes.
        return paymentStatus;
    }

    /**
     * Stores the status as given, with no check against any set of allowed values. An empty string
     * or null is kept as is.
     */
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public BigDecimal getDepottotalMoney() {
        // Outstock goods total. It is a separate field from totalMoney, outstockTotalMoney and
        // outstockDetailsTotalMoney, and none of those is computed from the others here.
        return depottotalMoney;
    }

    public void setDepottotalMoney(BigDecimal depottotalMoney) {
        this.depottotalMoney = depottotalMoney;
    }

    public String getOutstockUsername() {
        return outstockUsername;
    }

    public void setOutstockUsername(String outstockUsername) {
        this.outstockUsername = outstockUsername;
    }

    public String getProductOutstockCode() {
        return productOutstockCode;
    }

    public void setProductOutstockCode(String productOutstockCode) {
        this.productOutstockCode = productOutstockCode;
    }

    public Integer getVenditionRecordId() {
        // Integer primary key, so a record not yet saved reads null here. Callers comparing ids
        // should guard for that before unboxing.
        return venditionRecordId;
    }

    public void setVenditionRecordId(Integer venditionRecordId) {
        this.venditionRecordId = venditionRecordId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * The matching setter, setCustomerFullName, appears further down after the detail-list
     * accessors; accessors in this class are not kept next to their pairs or in field order.
     */
    public String getCustomerFullName() {
        return customerFullName;
    }

    public Integer getVenditionDetailsRecordId() {
        // Id of the single order line whose values are flattened onto this object. It is
        // independent of venditionDetailsList, which holds full line objects.
        return venditionDetailsRecordId;
    }

    public void setVenditionDetailsRecordId(Integer venditionDetailsRecordId) {
        this.venditionDetailsRecordId = venditionDetailsRecordId;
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

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public BigDecimal getIndentNumber() {
        // Ordered quantity, as a BigDecimal so fractional amounts keep exact decimal digits. For
        // example, 2.5 stays 2.5 rather than becoming a binary approximation.
        return indentNumber;
    }

    public void setIndentNumber(BigDecimal indentNumber) {
        this.indentNumber = indentNumber;
    }

    public BigDecimal getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(BigDecimal otherCost) {
        this.otherCost = otherCost;
    }

    public BigDecimal getUnitPrice() {
        // Unit price is stored only. Nothing in this class multiplies it by indentNumber or
        // applies agionPercentage to it.
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getAgionPercentage() {
        // Discount percentage, stored as given. Its setter sits after getProductId/setProductId
        // rather than next to this getter.
        return agionPercentage;
    }

    /**
     * Product id of the flattened order line; Integer, so null when no line values were copied in.
     */
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setAgionPercentage(BigDecimal agionPercentage) {
        this.agionPercentage = agionPercentage;
    }

    public BigDecimal getVenditionMoney() {
        // Line sales amount. It is held independently of unitPrice, indentNumber and
        // agionPercentage. Example: quantity 3 at price 10.00 does not make this 30.00 unless a
        // caller sets it.
        return venditionMoney;
    }

    /**
     * Comparing money values set here with equals also compares scale: new
     * BigDecimal("30.0").equals(new BigDecimal("30.00")) is false, while compareTo returns 0. Use
     * compareTo when checking amounts for equality.
     */
    public void setVenditionMoney(BigDecimal venditionMoney) {
        this.venditionMoney = venditionMoney;
    }

    public String getDetailsRemark() {
        return detailsRemark;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setDetailsRemark(String detailsRemark) {
        this.detailsRemark = detailsRemark;
    }

    public List<VenditionDetailsRecord> getVenditionDetailsList() {
        // Returns the stored list reference itself, or null if none was set. Adding to or removing
        // from the returned list changes this record's lines directly.
        return venditionDetailsList;
    }

    public void setVenditionDetailsList(List<VenditionDetailsRecord> venditionDetailsList) {
        // Keeps the caller's list reference without copying it. Later changes the caller makes to
        // that list show through getVenditionDetailsList.
        this.venditionDetailsList = venditionDetailsList;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public Integer getVenditionUserid() {
        return venditionUserid;
    }

    public void setVenditionUserid(Integer venditionUserid) {
        this.venditionUserid = venditionUserid;
    }

    public Boolean getIsdepotproduct() {
        // Boxed Boolean, so it returns null when the flag was never set. Using the result directly
        // in an if condition then throws NullPointerException on unboxing; compare with
        // Boolean.TRUE.equals instead.
        return isdepotproduct;
    }

    public String getProductDepotOutStatus() {
        return productDepotOutStatus;
    }

    public void setProductDepotOutStatus(String productDepotOutStatus) {
        this.productDepotOutStatus = productDepotOutStatus;
    }

    public void setIsdepotproduct(Boolean isdepotproduct) {
        // Accepts null as well as true or false, and stores it unchanged. Null is therefore a
        // third state callers may meet on read.
        this.isdepotproduct = isdepotproduct;
    }

    public String getVenditionUsername() {
        return venditionUsername;
    }

    public void setVenditionUsername(String venditionUsername) {
        this.venditionUsername = venditionUsername;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public Date getOrderDate() {
        // Returns the same Date instance held by the record. Calling setTime on it changes this
        // order's date too.
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        // Stores the caller's Date reference without copying. If the caller later mutates that
        // Date, the order date here moves with it.
        this.orderDate = orderDate;
    }

    public Date getAchieveDate() {
        // Delivery date, returned by reference the same way as getOrderDate. It is not checked to
        // fall on or after orderDate.
        return achieveDate;
    }

    public void setAchieveDate(Date achieveDate) {
        this.achieveDate = achieveDate;
    }

    public String getSendProductAddress() {
        return sendProductAddress;
    }

    public void setSendProductAddress(String sendProductAddress) {
        this.sendProductAddress = sendProductAddress;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public BigDecimal getFavourableMoney() {
        // Discount amount, stored only. It is not subtracted from totalMoney by this class.
        return favourableMoney;
    }

    public void setFavourableMoney(BigDecimal favourableMoney) {
        this.favourableMoney = favourableMoney;
    }

    public BigDecimal getTotalMoney() {
        // Order total as set by the caller. It is not recalculated from venditionDetailsList,
        // favourableMoney, taxMoney or expressCarriageMoney.
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public BigDecimal getGatheringMoney() {
        // Amount to collect. It sits alongside validGatheringMoney and gatheredTotalMoney; the
        // three are set separately and never reconciled here.
        return gatheringMoney;
    }

    public void setGatheringMoney(BigDecimal gatheringMoney) {
        this.gatheringMoney = gatheringMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSuperiorUsername() {
        return superiorUsername;
    }

    public void setSuperiorUsername(String superiorUsername) {
        this.superiorUsername = superiorUsername;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public int getProductOutstockRecordId() {
        // Primitive int like userid, so an order with no linked outstock sheet reads 0 here rather
        // than null.
        return productOutstockRecordId;
    }

    public void setProductOutstockRecordId(int productOutstockRecordId) {
        // Takes a primitive int, so a null Integer argument throws NullPointerException on
        // unboxing.
        this.productOutstockRecordId = productOutstockRecordId;
    }

    public String getTaxTypeCode() {
        // Tax type code getter. Its setter follows after a blank gap, and neither touches taxType.
        return taxTypeCode;
    }


    public void setTaxTypeCode(String taxTypeCode) {
        this.taxTypeCode = taxTypeCode;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public BigDecimal getValidGatheringMoney() {
        // Valid collectable amount for the order, held apart from gatheringMoney. Any relation
        // between the two is kept by whoever sets them.
        return validGatheringMoney;
    }

    public void setValidGatheringMoney(BigDecimal validGatheringMoney) {
        this.validGatheringMoney = validGatheringMoney;
    }

    public String getTaxPoint() {
        return taxPoint;
    }

    public void setTaxPoint(String taxPoint) {
        this.taxPoint = taxPoint;
    }

    public BigDecimal getFactTaxPointCode() {
        // Despite the Code suffix, the actual tax point is a BigDecimal number, while taxPoint and
        // taxPointCode are Strings. Parse or convert explicitly when moving a value between them.
        return factTaxPointCode;
    }

    public void setFactTaxPointCode(BigDecimal factTaxPointCode) {
        this.factTaxPointCode = factTaxPointCode;
    }

    public BigDecimal getOutstockTotalMoney() {
        // Outstock total for the whole order, a separate field from outstockDetailsTotalMoney,
        // which holds the per-line figure.
        return outstockTotalMoney;
    }

    public void setOutstockTotalMoney(BigDecimal outstockTotalMoney) {
        this.outstockTotalMoney = outstockTotalMoney;
    }

    public BigDecimal getGatheredTotalMoney() {
        // Amount already received. It is not compared with totalMoney or outstockTotalMoney inside
        // this class.
        return gatheredTotalMoney;
    }

    public void setGatheredTotalMoney(BigDecimal gatheredTotalMoney) {
        this.gatheredTotalMoney = gatheredTotalMoney;
    }

    public String getTaxPointCode() {
        return taxPointCode;
    }

    public void setTaxPointCode(String taxPointCode) {
        this.taxPointCode = taxPointCode;
    }

    public BigDecimal getSendProductNumber() {
        // Quantity currently being shipped for the flattened order line. It is not checked against
        // indentNumber, so it may exceed the ordered quantity if set that way.
        return sendProductNumber;
    }

    public void setSendProductNumber(BigDecimal sendProductNumber) {
        this.sendProductNumber = sendProductNumber;
    }

    public Integer getDepotId() {
        // Depot id for the line. Integer, so null when the line is not tied to a depot.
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

    public BigDecimal getOutstockDetailsTotalMoney() {
        // Per-line outstock total. Summing these over lines does not update outstockTotalMoney.
        return outstockDetailsTotalMoney;
    }

    public void setOutstockDetailsTotalMoney(BigDecimal outstockDetailsTotalMoney) {
        this.outstockDetailsTotalMoney = outstockDetailsTotalMoney;
    }

    public Date getProductOutstockDate() {
        // Returns the outstock time as the same mutable Date instance, so changes through it
        // affect this record.
        return productOutstockDate;
    }

    public void setProductOutstockDate(Date productOutstockDate) {
        this.productOutstockDate = productOutstockDate;
    }

    public BigDecimal getAdvanceTotalMoney() {
        // Advance payment total on the outstock side, stored independently of gatheredTotalMoney.
        return advanceTotalMoney;
    }

    public void setAdvanceTotalMoney(BigDecimal advanceTotalMoney) {
        this.advanceTotalMoney = advanceTotalMoney;
    }

    public Integer getOutstockVenditionRecordId() {
        // Id of the order record linked to the outstock entry. It is held apart from
        // venditionRecordId, and the two are not required to match here.
        return outstockVenditionRecordId;
    }

    public void setOutstockVenditionRecordId(Integer outstockVenditionRecordId) {
        this.outstockVenditionRecordId = outstockVenditionRecordId;
    }

    public Integer getOutstockCustomerId() {
        // Customer id as seen on the outstock side, separate from customerId, and not synced with
        // it.
        return outstockCustomerId;
    }

    public void setOutstockCustomerId(Integer outstockCustomerId) {
        this.outstockCustomerId = outstockCustomerId;
    }

    public ProductOutstockRecord getProductOutstockRecord() {
        // Returns the linked outstock record object itself, not a copy; edits to it change what
        // this order holds.
        return productOutstockRecord;
    }

    public void setProductOutstockRecord(ProductOutstockRecord productOutstockRecord) {
        // Keeps the given object reference, or null, with no link back from the outstock record to
        // this order.
        this.productOutstockRecord = productOutstockRecord;
    }

    public String getOutstockType() {
        return outstockType;
    }

    public void setOutstockType(String outstockType) {
        this.outstockType = outstockType;
    }

    public String getPrintCustomerShort() {
        // Print-only fields start here. They are plain stored text, none filled from customer,
        // receiver or company fields by this class.
        return printCustomerShort;
    }

    public void setPrintCustomerShort(String printCustomerShort) {
        this.printCustomerShort = printCustomerShort;
    }

    public String getPrintCompanyPhone() {
        return printCompanyPhone;
    }

    public void setPrintCompanyPhone(String printCompanyPhone) {
        this.printCompanyPhone = printCompanyPhone;
    }

    public String getPrintLinkManPhone() {
        return printLinkManPhone;
    }

    public void setPrintLinkManPhone(String printLinkManPhone) {
        this.printLinkManPhone = printLinkManPhone;
    }

    public String getPrintCompanyFax() {
        return printCompanyFax;
    }

    public void setPrintCompanyFax(String printCompanyFax) {
        this.printCompanyFax = printCompanyFax;
    }

    public String getPrintCompanyAddress() {
        return printCompanyAddress;
    }

    public void setPrintCompanyAddress(String printCompanyAddress) {
        this.printCompanyAddress = printCompanyAddress;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public VenditionAnnexRecord getVenditionAnnexRecord() {
        // Returns the attachment object by reference, or null when the order has none set.
        return venditionAnnexRecord;
    }

    public void setVenditionAnnexRecord(VenditionAnnexRecord venditionAnnexRecord) {
        this.venditionAnnexRecord = venditionAnnexRecord;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductAllType() {
        return productAllType;
    }

    public void setProductAllType(String productAllType) {
        this.productAllType = productAllType;
    }

    public String getPrintReceiverName() {
        return printReceiverName;
    }

    public void setPrintReceiverName(String printReceiverName) {
        this.printReceiverName = printReceiverName;
    }

    public String getPrintReceiverMobile() {
        return printReceiverMobile;
    }

    public void setPrintReceiverMobile(String printReceiverMobile) {
        this.printReceiverMobile = printReceiverMobile;
    }

    public String getPrintReceiverTelephone() {
        return printReceiverTelephone;
    }

    public void setPrintReceiverTelephone(String printReceiverTelephone) {
        this.printReceiverTelephone = printReceiverTelephone;
    }

    public String getPrintReceiverEmail() {
        return printReceiverEmail;
    }

    public void setPrintReceiverEmail(String printReceiverEmail) {
        this.printReceiverEmail = printReceiverEmail;
    }

    public String getPrintHostCompanyName() {
        // Host company fields for printing hold the logged-in user's company details, set
        // separately from the customer print fields above.
        return printHostCompanyName;
    }

    public void setPrintHostCompanyName(String printHostCompanyName) {
        this.printHostCompanyName = printHostCompanyName;
    }

    public String getPrintHostLinkman() {
        return printHostLinkman;
    }

    public void setPrintHostLinkman(String printHostLinkman) {
        this.printHostLinkman = printHostLinkman;
    }

    public String getPrintHostCompanyCall() {
        return printHostCompanyCall;
    }

    public void setPrintHostCompanyCall(String printHostCompanyCall) {
        this.printHostCompanyCall = printHostCompanyCall;
    }

    public String getPrintHostCompanyFax() {
        return printHostCompanyFax;
    }

    public void setPrintHostCompanyFax(String printHostCompanyFax) {
        this.printHostCompanyFax = printHostCompanyFax;
    }

    public String getPrintHostLinkemail() {
        return printHostLinkemail;
    }

    public void setPrintHostLinkemail(String printHostLinkemail) {
        this.printHostLinkemail = printHostLinkemail;
    }

    public String getPrintHostCompanyAddress() {
        return printHostCompanyAddress;
    }

    public void setPrintHostCompanyAddress(String printHostCompanyAddress) {
        this.printHostCompanyAddress = printHostCompanyAddress;
    }

    public String getOnlineDefrayTypeCode() {
        // Online payment method code, stored apart from onlineDefrayTypeName; setting one does not
        // update the other.
        return onlineDefrayTypeCode;
    }

    public void setOnlineDefrayTypeCode(String onlineDefrayTypeCode) {
        this.onlineDefrayTypeCode = onlineDefrayTypeCode;
    }

    public String getOnlineDefrayTypeName() {
        return onlineDefrayTypeName;
    }

    public void setOnlineDefrayTypeName(String onlineDefrayTypeName) {
        this.onlineDefrayTypeName = onlineDefrayTypeName;
    }

    public String getOnlineDefrayStatus() {
        // Online payment status, held separately from paymentStatus with no mapping between them.
        return onlineDefrayStatus;
    }

    public void setOnlineDefrayStatus(String onlineDefrayStatus) {
        this.onlineDefrayStatus = onlineDefrayStatus;
    }

    public String getOrderStatusText() {
        // Display text for orderStatus. The two fields are set independently, so the text can
        // disagree with the code if only one is updated.
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getPaymentStatusText() {
        return paymentStatusText;
    }

    public void setPaymentStatusText(String paymentStatusText) {
        this.paymentStatusText = paymentStatusText;
    }

    public BigDecimal getTaxMoney() {
        // Tax amount, stored only. It is not computed from totalMoney and factTaxPointCode here.
        return taxMoney;
    }

    public void setTaxMoney(BigDecimal taxMoney) {
        this.taxMoney = taxMoney;
    }

    public BigDecimal getGrossTotalWeight() {
        // Gross weight total for the order's goods, held as BigDecimal and not summed from the
        // lines by this class.
        return grossTotalWeight;
    }

    public void setGrossTotalWeight(BigDecimal grossTotalWeight) {
        this.grossTotalWeight = grossTotalWeight;
    }

    public BigDecimal getExpressCarriageMoney() {
        // Express shipping fee, stored only and not added into totalMoney.
        return expressCarriageMoney;
    }

    public void setExpressCarriageMoney(BigDecimal expressCarriageMoney) {
        this.expressCarriageMoney = expressCarriageMoney;
    }

    public Integer getCurrentDepotSendCount() {
        // Number of shipments from the currently chosen depot. Integer, so null rather than 0 when
        // never set.
        return currentDepotSendCount;
    }

    /**
     * Stores any Integer, including null or a negative count, with no range check.
     */
    public void setCurrentDepotSendCount(Integer currentDepotSendCount) {
        this.currentDepotSendCount = currentDepotSendCount;
    }
}
