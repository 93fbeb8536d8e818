/*
 * Holds a stock order record as a flat, mutable bean. Its private fields start as null and are
 * exposed only through plain getters and setters that store or return the reference unchanged,
 * with no validation or derived values. One instance can carry the order header, its list of
 * StockOrderDetailsRecord items and the values of a single detail row. It can also carry add-stock
 * related ids with a nested ProductAddstockRecord, and two blocks of print strings. No method
 * computes totals or statuses, so every amount and status is exactly what the last caller set.
 */
package com.dorlalix.product.stock.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.product.depot.model.ProductAddstockRecord;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class StockOrderRecord extends BaseVO {

	/**
	 * Integer key that stays null until set; unboxing it to int before then throws a
	 * NullPointerException.
	 */
	private Integer stockOrderRecordId;
	
	private String stockOrderCode;
	
	private Integer providedealerId;
	
	private String providedealerName;
	
	private Integer stockUserid;
	
	private String stockUsername;
	
	/**
	 * stockDate and stockAchieveDate are independent; nothing here orders them, so an achieve date
	 * earlier than the stock date is accepted. Both getters return the stored mutable Date itself.
	 */
	private Date stockDate;
	
	private Date stockAchieveDate;
	
	/**
	 * Status is a free string with no allowed-value check in this class.
	 */
	private String stockOrderStatus;
	
	/**
	 * favourableMoney, totalMoney and the cost and payout amounts below are not tied together
	 * here. Changing favourableMoney or otherCost leaves totalMoney as it was, so a caller that
	 * needs them consistent must recompute and set each one.
	 */
	private BigDecimal favourableMoney;
	
	private BigDecimal totalMoney;
	
	private String remark;
	
	//其他费用
	private BigDecimal otherCost;
	
	private String superiorUsername;
	
	//付款金额
	private BigDecimal payoutMoney;
	
	//已付款金额
	private BigDecimal validPayoutMoney;
	
	//入库总金额
	private BigDecimal addstockTotalMoney;
	
	//付款总金额
	private BigDecimal payoutTotalMoney;
	
	//付款状态
	private String payoutStatus;
	
	//入库次数
	private Integer currentAddstockCount;
	
	/**
	 * Null until set and may also be set to an empty list; both cases reach callers unchanged.
	 */
	private List<StockOrderDetailsRecord> stockOrderDetailsList;
	
	/**
	 * Start of the single-detail fields, through achieveStockNumber and depotAddress; they sit on
	 * the header object and are neither read from nor written to stockOrderDetailsList.
	 */
	private Integer stockOrderDetailsRecordId;
	
	/**
	 * The add-stock ids are kept apart from stockOrderRecordId and providedealerId; setting one
	 * pair never updates the other, so the two may hold different values at once.
	 */
	private Integer addstockStockOrderRecordId;
	
	private Integer addstockProvidedealerId;
	
	/**
	 * Holds a reference to one ProductAddstockRecord; the getter returns and the setter stores
	 * that same object, so edits made through either side are shared.
	 */
	private ProductAddstockRecord productAddstockRecord;
	
	private String addstockType;
	
	private Integer productId;
	
	private String productCode;
	
	private String productName;
	
	private String productSpec;
	
	/**
	 * Quantity is BigDecimal, so fractional amounts are possible; compare quantities with
	 * compareTo, since equals also checks scale (2.0 and 2.00 are not equal).
	 */
	private BigDecimal indentNumber;
	
	private BigDecimal unitPrice;
	
	private BigDecimal agionPercentage;
	
	/**
	 * stockMoney is stored as given; changing indentNumber, unitPrice or agionPercentage does not
	 * recompute it.
	 */
	private BigDecimal stockMoney;
	
	private String detailsRemark;
	
	//是否是仓库的产品
	private Boolean isdepotproduct;
	
	private String productUnit;
	
	//销售订货单产品记录表id
	private Integer venditionDetailsRecordId;
	
	//已达到到货单的到货数量之和
	private BigDecimal achieveStockNumber;
	
	//仓库主键
	private Integer depotId;
	
	//仓库地址
	private String depotAddress;
	
	/**
	 * Another independent amount, null by default and never derived from payoutTotalMoney or
	 * validPayoutMoney.
	 */
	private BigDecimal advanceTotalMoney;
	
	//打印信息
	
	private String printProvidedealerLinkman;
	
	/**
	 * Print fields such as this one are separate strings with no tie to providedealerName or other
	 * header values, so changing the supplier on the record leaves them as they were.
	 */
	private String printProvidePhone;
	
	private String printProvideFax;
	
	private String printProvideCall;
	
	private String printAddress;
	
	private String printOpenanaccountBank;
	
	private String printOpenanaccountSubbranchBank;
	
	private String printProvideBankUsername;
	
	private String printProvideBankAccount;
	
    /**
     * The printHost group holds a second set of contact strings in the same way: unvalidated and
     * each null until set.
     */
    private String printHostCompanyName;
	
	private String printHostLinkman;
	
	private String printHostCompanyCall;
	
	private String printHostCompanyFax;
	
	private String printHostLinkemail;
	
	private String printHostCompanyAddress;
	
	public Integer getStockOrderRecordId() {
		return stockOrderRecordId;
	}

	public void setStockOrderRecordId(Integer stockOrderRecordId) {
		this.stockOrderRecordId = stockOrderRecordId;
	}

	public String getStockOrderCode() {
		return stockOrderCode;
	}

	public void setStockOrderCode(String stockOrderCode) {
		this.stockOrderCode = stockOrderCode;
	}

	public Integer getProvidedealerId() {
		return providedealerId;
	}

	public void setProvidedealerId(Integer providedealerId) {
		this.providedealerId = providedealerId;
	}

	public String getProvidedealerName() {
		return providedealerName;
	}

	public void setProvidedealerName(String providedealerName) {
		this.providedealerName = providedealerName;
	}

	public Integer getStockUserid() {
		return stockUserid;
	}

	public void setStockUserid(Integer stockUserid) {
		this.stockUserid = stockUserid;
	}

	public String getStockUsername() {
		return stockUsername;
	}

	public void setStockUsername(String stockUsername) {
		this.stockUsername = stockUsername;
	}

	public Date getStockDate() {
		return stockDate;
	}

	public void setStockDate(Date stockDate) {
		this.stockDate = stockDate;
	}

	public Date getStockAchieveDate() {
		return stockAchieveDate;
	}

	public void setStockAchieveDate(Date stockAchieveDate) {
		this.stockAchieveDate = stockAchieveDate;
	}

	public String getStockOrderStatus() {
		return stockOrderStatus;
	}

	public void setStockOrderStatus(String stockOrderStatus) {
		this.stockOrderStatus = stockOrderStatus;
	}

	public BigDecimal getFavourableMoney() {
		return favourableMoney;
	}

	public void setFavourableMoney(BigDecimal favourableMoney) {
		this.favourableMoney = favourableMoney;
	}

	public BigDecimal getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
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

	/**
	 * Returns the stored list itself, not a copy, so modifying the result changes this record.
	 */
	public List<StockOrderDetailsRecord> getStockOrderDetailsList() {
		return stockOrderDetailsList;
	}

	public BigDecimal getOtherCost() {
		return otherCost;
	}

	public void setOtherCost(BigDecimal otherCost) {
		this.otherCost = otherCost;
	}

	/**
	 * Stores the caller's list reference; later changes to that list are visible through this
	 * record.
	 */
	public void setStockOrderDetailsList(
			List<StockOrderDetailsRecord> stockOrderDetailsList) {
		this.stockOrderDetailsList = stockOrderDetailsList;
	}

	public Integer getStockOrderDetailsRecordId() {
		return stockOrderDetailsRecordId;
	}

	public void setStockOrderDetailsRecordId(Integer stockOrderDetailsRecordId) {
		this.stockOrderDetailsRecordId = stockOrderDetailsRecordId;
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

	public String getProductSpec() {
		return productSpec;
	}

	public void setProductSpec(String productSpec) {
		this.productSpec = productSpec;
	}

	public BigDecimal getIndentNumber() {
		return indentNumber;
	}

	public void setIndentNumber(BigDecimal indentNumber) {
		this.indentNumber = indentNumber;
	}

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public BigDecimal getAgionPercentage() {
		return agionPercentage;
	}

	public void setAgionPercentage(BigDecimal agionPercentage) {
		this.agionPercentage = agionPercentage;
	}

	public BigDecimal getStockMoney() {
		return stockMoney;
	}

	public void setStockMoney(BigDecimal stockMoney) {
		this.stockMoney = stockMoney;
	}

	public String getDetailsRemark() {
		return detailsRemark;
	}

	public void setDetailsRemark(String detailsRemark) {
		this.detailsRemark = detailsRemark;
	}

	/**
	 * With a Boolean wrapper the JavaBeans property name is isdepotproduct, and bean tools find it
	 * through this get-prefixed getter. The value can be null, and using it directly in an if
	 * statement then throws a NullPointerException.
	 */
	public Boolean getIsdepotproduct() {
		return isdepotproduct;
	}

	public void setIsdepotproduct(Boolean isdepotproduct) {
		this.isdepotproduct = isdepotproduct;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public Integer getVenditionDetailsRecordId() {
		return venditionDetailsRecordId;
	}

	public void setVenditionDetailsRecordId(Integer venditionDetailsRecordId) {
		this.venditionDetailsRecordId = venditionDetailsRecordId;
	}

	/**
	 * Arrival quantity is kept as set; nothing compares it with indentNumber, so it may exceed or
	 * fall short of the ordered quantity.
	 */
	public BigDecimal getAchieveStockNumber() {
		return achieveStockNumber;
	}

	public void setAchieveStockNumber(BigDecimal achieveStockNumber) {
		this.achieveStockNumber = achieveStockNumber;
	}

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
	
	public BigDecimal getPayoutMoney() {
		return payoutMoney;
	}

	public void setPayoutMoney(BigDecimal payoutMoney) {
		this.payoutMoney = payoutMoney;
	}

	/**
	 * validPayoutMoney and payoutMoney are separate values; setting one never changes the other or
	 * payoutTotalMoney.
	 */
	public BigDecimal getValidPayoutMoney() {
		return validPayoutMoney;
	}

	public void setValidPayoutMoney(BigDecimal validPayoutMoney) {
		this.validPayoutMoney = validPayoutMoney;
	}

	public BigDecimal getAddstockTotalMoney() {
		return addstockTotalMoney;
	}

	public void setAddstockTotalMoney(BigDecimal addstockTotalMoney) {
		this.addstockTotalMoney = addstockTotalMoney;
	}

	public BigDecimal getPayoutTotalMoney() {
		return payoutTotalMoney;
	}

	public void setPayoutTotalMoney(BigDecimal payoutTotalMoney) {
		this.payoutTotalMoney = payoutTotalMoney;
	}

	public BigDecimal getAdvanceTotalMoney() {
		return advanceTotalMoney;
	}

	public void setAdvanceTotalMoney(BigDecimal advanceTotalMoney) {
		this.advanceTotalMoney = advanceTotalMoney;
	}

	
	public Integer getAddstockStockOrderRecordId() {
		return addstockStockOrderRecordId;
	}

	public void setAddstockStockOrderRecordId(Integer addstockStockOrderRecordId) {
		this.addstockStockOrderRecordId = addstockStockOrderRecordId;
	}

	public Integer getAddstockProvidedealerId() {
		return addstockProvidedealerId;
	}

	public void setAddstockProvidedealerId(Integer addstockProvidedealerId) {
		this.addstockProvidedealerId = addstockProvidedealerId;
	}

	public String getAddstockType() {
		return addstockType;
	}

	public void setAddstockType(String addstockType) {
		this.addstockType = addstockType;
	}

	public ProductAddstockRecord getProductAddstockRecord() {
		return productAddstockRecord;
	}

	public void setProductAddstockRecord(ProductAddstockRecord productAddstockRecord) {
		this.productAddstockRecord = productAddstockRecord;
	}


	public String getPrintProvidedealerLinkman() {
		return printProvidedealerLinkman;
	}


	public void setPrintProvidedealerLinkman(String printProvidedealerLinkman) {
		this.printProvidedealerLinkman = printProvidedealerLinkman;
	}


	public String getPrintProvidePhone() {
		return printProvidePhone;
	}


	public void setPrintProvidePhone(String printProvidePhone) {
		this.printProvidePhone = printProvidePhone;
	}


	public String getPrintProvideFax() {
		return printProvideFax;
	}


	public void setPrintProvideFax(String printProvideFax) {
		this.printProvideFax = printProvideFax;
	}


	public String getPrintProvideCall() {
		return printProvideCall;
	}


	public void setPrintProvideCall(String printProvideCall) {
		this.printProvideCall = printProvideCall;
	}


	public String getPrintAddress() {
		return printAddress;
	}


	public void setPrintAddress(String printAddress) {
		this.printAddress = printAddress;
	}


	public String getPrintOpenanaccountBank() {
		return printOpenanaccountBank;
	}


	public void setPrintOpenanaccountBank(String printOpenanaccountBank) {
		this.printOpenanaccountBank = printOpenanaccountBank;
	}


	public String getPrintOpenanaccountSubbranchBank() {
		return printOpenanaccountSubbranchBank;
	}


	public void setPrintOpenanaccountSubbranchBank(
			String printOpenanaccountSubbranchBank) {
		this.printOpenanaccountSubbranchBank = printOpenanaccountSubbranchBank;
	}


	public String getPrintProvideBankUsername() {
		return printProvideBankUsername;
	}


	public void setPrintProvideBankUsername(String printProvideBankUsername) {
		this.printProvideBankUsername = printProvideBankUsername;
	}


	public String getPrintProvideBankAccount() {
		return printProvideBankAccount;
	}


	public void setPrintProvideBankAccount(String printProvideBankAccount) {
		this.printProvideBankAccount = printProvideBankAccount;
	}

	public String getPrintHostCompanyName() {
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

	/**
	 * Payout status is an unchecked string; null and any text are accepted.
	 */
	public String getPayoutStatus() {
		return payoutStatus;
	}

	public void setPayoutStatus(String payoutStatus) {
		this.payoutStatus = payoutStatus;
	}

	/**
	 * Integer count that is null, not zero, until set, so arithmetic such as count + 1 on an unset
	 * record throws a NullPointerException when unboxed.
	 */
	public Integer getCurrentAddstockCount() {
		return currentAddstockCount;
	}

	public void setCurrentAddstockCount(Integer currentAddstockCount) {
		this.currentAddstockCount = currentAddstockCount;
	}

	
}
