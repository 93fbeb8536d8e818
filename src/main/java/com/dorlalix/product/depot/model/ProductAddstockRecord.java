/*
 * Holds a ProductAddstockRecord's header values, a list of ProductAddstockDetailsRecord lines, and
 * a flat set of single-line, depot, supplier-print and host-company-print fields, all in one
 * mutable bean extending BaseVO. Every method only reads or writes one field, so nothing is
 * validated, derived or kept in step with another field; callers fill the object and other code
 * reads it back. Because the fields use wrapper types, an unset id, amount or date reads as null
 * rather than zero.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and each field starts at
 * null, except isdepotproduct, which starts false.
 */
public class ProductAddstockRecord extends BaseVO{
	
	/**
	 * Integer rather than int, so a record not yet given an id reads as null instead of 0;
	 * unboxing it into an int before it is set throws NullPointerException.
	 */
	private Integer productAddstockRecordId;
	
	private String productAddstockCode;
	
	/**
	 * Date is mutable and both accessors pass the same instance without copying, so changing a
	 * Date after a get or set also changes this record; the same holds for createAddstockTime.
	 */
	private Date productAddstockTime;
    
	/**
	 * Only the id of the linked record is held, not the record itself, so callers resolve it
	 * separately.
	 */
	private Integer stockOrderRecordId;
	
	/**
	 * Id and name have separate setters, and nothing checks that the name belongs to the id, so
	 * code that changes one must set the other too; the user id and name pairs below work the same
	 * way.
	 */
	private Integer providedealerId;
	
	private String providedealerName;
	
	private Integer productAddstockUserid;
	
    private String productAddstockUsername;
	
	private String remark;
	
	private String productAddstockType;
	
	private Integer createAddstockUserid;
	
	/**
	 * The field and its accessors share the spelling Usename, so the JavaBeans property they
	 * expose is createAddstockUsename; renaming only the accessors changes that property name.
	 */
	private String createAddstockUsename;
	
	private Date createAddstockTime;
	
	/**
	 * Amounts are BigDecimal, so decimal values are kept exactly; totalMoney is stored as given
	 * and is not recomputed here from affixationFare, favourableMoney or the detail lines.
	 */
	private BigDecimal affixationFare;
	
	private BigDecimal favourableMoney;
	
	private BigDecimal totalMoney;
	
	/**
	 * Status values are free-form strings; no allowed set is enforced here, for this field or for
	 * paymentStatus.
	 */
	private String productDepotjoinStatus;
	
	/**
	 * Stays null until setProductAddStockDetails is called, so code that iterates it must check
	 * for null first.
	 */
	private List<ProductAddstockDetailsRecord> productAddStockDetails;
	
	private String operationType;//操作类型
	/**
	 * Set separately from operationType; nothing here ties the code to the type or checks that
	 * they agree.
	 */
	private String operationTypeCode;
	private String superiorUsername;
	
	/**
	 * Not compared with totalMoney, and paymentStatus is not derived from either amount, so the
	 * caller must set all three consistently.
	 */
	private BigDecimal alreadyPaymentMoney;
	private String paymentStatus;
	
	//==========================ProductAddstockDetailsRecord
	private Integer productAddstockDetailsRecordId;
	
	/**
	 * From here to stockOrderDetailsRecordId the fields hold one detail line's values at the top
	 * level, apart from productAddStockDetails; nothing copies values between the two.
	 */
	private String orderCode;
	private Integer productId;
	private String productCode;
	private String productName;
	private String productUnit;
	private BigDecimal productNumber;
	private BigDecimal productPrice;
	/**
	 * Held separately and not computed from productNumber and productPrice: with number 3 and
	 * price 2.50, this field stays null until a caller sets it to 7.50.
	 */
	private BigDecimal detailsTotalMoney;
	/**
	 * Primitive boolean, unlike the wrapper fields around it, so it is never null and reads false
	 * when unset.
	 */
	private boolean isdepotproduct;
	private String productSpec;
	
	private Integer stockOrderDetailsRecordId;

	//==================GordianaddressRecord============
	private Integer depotId;
	
	/**
	 * Set independently of depotId; the address is not looked up from the id, so both need
	 * updating together.
	 */
	private String depotAddress;
	
	//=================PrintProvidedealerRecord
	private String printProvidedealerLinkman;
	/**
	 * Supplier contact and bank fields are plain strings with no format checks, returned exactly
	 * as set, null included.
	 */
	private String printProvidePhone;
	private String printProvideFax;
	private String printProvideCall;
	private String printAddress;
	private String printOpenanaccountBank;
	private String printOpenanaccountSubbranchBank;
	private String printProvideBankUsername;
	private String printProvideBankAccount;
	
	//=====================ProviderProductRecord
	private String productModel;
	private String productAllType;
	
	//======================PrintHostCompanyRecord
	private String printHostCompanyName;
	/**
	 * Host-company print fields, like the supplier ones, are unchecked strings; printHostLinkemail
	 * is not validated as an e-mail address.
	 */
	private String printHostLinkman;
	private String printHostCompanyCall;
	private String printHostCompanyFax;
	private String printHostLinkemail;
	private String printHostCompanyAddress;
	
	public Integer getProductAddstockRecordId() {
		return productAddstockRecordId;
	}
	public void setProductAddstockRecordId(Integer productAddstockRecordId) {
		this.productAddstockRecordId = productAddstockRecordId;
	}
	public String getProductAddstockCode() {
		return productAddstockCode;
	}
	public void setProductAddstockCode(String productAddstockCode) {
		this.productAddstockCode = productAddstockCode;
	}
	public Date getProductAddstockTime() {
		return productAddstockTime;
	}
	public void setProductAddstockTime(Date productAddstockTime) {
		this.productAddstockTime = productAddstockTime;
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
	public Integer getProductAddstockUserid() {
		return productAddstockUserid;
	}
	public void setProductAddstockUserid(Integer productAddstockUserid) {
		this.productAddstockUserid = productAddstockUserid;
	}
	public String getProductAddstockUsername() {
		return productAddstockUsername;
	}
	public void setProductAddstockUsername(String productAddstockUsername) {
		this.productAddstockUsername = productAddstockUsername;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getProductAddstockType() {
		return productAddstockType;
	}
	public void setProductAddstockType(String productAddstockType) {
		this.productAddstockType = productAddstockType;
	}
	public Integer getCreateAddstockUserid() {
		return createAddstockUserid;
	}
	public void setCreateAddstockUserid(Integer createAddstockUserid) {
		this.createAddstockUserid = createAddstockUserid;
	}
	public String getCreateAddstockUsename() {
		return createAddstockUsename;
	}
	public void setCreateAddstockUsename(String createAddstockUsename) {
		this.createAddstockUsename = createAddstockUsename;
	}
	public Date getCreateAddstockTime() {
		return createAddstockTime;
	}
	public void setCreateAddstockTime(Date createAddstockTime) {
		this.createAddstockTime = createAddstockTime;
	}
	public BigDecimal getAlreadyPaymentMoney() {
		return alreadyPaymentMoney;
	}
	public void setAlreadyPaymentMoney(BigDecimal alreadyPaymentMoney) {
		this.alreadyPaymentMoney = alreadyPaymentMoney;
	}
	public String getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	public BigDecimal getAffixationFare() {
		return affixationFare;
	}
	public void setAffixationFare(BigDecimal affixationFare) {
		this.affixationFare = affixationFare;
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
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	/**
	 * Returns the stored list itself, so adding or removing items through the result changes this
	 * record's lines.
	 */
	public List<ProductAddstockDetailsRecord> getProductAddStockDetails() {
		return productAddStockDetails;
	}
	/**
	 * Stores the caller's list reference without copying, so later changes the caller makes to
	 * that list show up here.
	 */
	public void setProductAddStockDetails(
			List<ProductAddstockDetailsRecord> productAddStockDetails) {
		this.productAddStockDetails = productAddStockDetails;
	}
	public String getProductDepotjoinStatus() {
		return productDepotjoinStatus;
	}
	public void setProductDepotjoinStatus(String productDepotjoinStatus) {
		this.productDepotjoinStatus = productDepotjoinStatus;
	}
	public String getOperationType() {
		return operationType;
	}
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
	public String getOperationTypeCode() {
		return operationTypeCode;
	}
	public void setOperationTypeCode(String operationTypeCode) {
		this.operationTypeCode = operationTypeCode;
	}
	public Integer getStockOrderRecordId() {
		return stockOrderRecordId;
	}
	public void setStockOrderRecordId(Integer stockOrderRecordId) {
		this.stockOrderRecordId = stockOrderRecordId;
	}
	public Integer getProductAddstockDetailsRecordId() {
		return productAddstockDetailsRecordId;
	}
	public void setProductAddstockDetailsRecordId(
			Integer productAddstockDetailsRecordId) {
		this.productAddstockDetailsRecordId = productAddstockDetailsRecordId;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	/**
	 * Returns an Integer that may be null; passing it to ProductDepotRecord.setProductId, which
	 * takes an int, throws NullPointerException on unboxing when unset, and getDepotId behaves the
	 * same against ProductDepotRecord.setDepotId.
	 */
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
	public String getProductUnit() {
		return productUnit;
	}
	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}
	public BigDecimal getProductNumber() {
		return productNumber;
	}
	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}
	public BigDecimal getProductPrice() {
		return productPrice;
	}
	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}
	public BigDecimal getDetailsTotalMoney() {
		return detailsTotalMoney;
	}
	public void setDetailsTotalMoney(BigDecimal detailsTotalMoney) {
		this.detailsTotalMoney = detailsTotalMoney;
	}
	/**
	 * Named isIsdepotproduct because JavaBeans getters for a boolean property take the is prefix,
	 * so introspection sees the property isdepotproduct; renaming the field means renaming this
	 * getter with it to keep that property name.
	 */
	public boolean isIsdepotproduct() {
		return isdepotproduct;
	}
	public void setIsdepotproduct(boolean isdepotproduct) {
		this.isdepotproduct = isdepotproduct;
	}
	public String getProductSpec() {
		return productSpec;
	}
	public void setProductSpec(String productSpec) {
		this.productSpec = productSpec;
	}
	public Integer getStockOrderDetailsRecordId() {
		return stockOrderDetailsRecordId;
	}
	public void setStockOrderDetailsRecordId(Integer stockOrderDetailsRecordId) {
		this.stockOrderDetailsRecordId = stockOrderDetailsRecordId;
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
	/**
	 * Like every setter here, it stores the value as given, so an empty string and null stay
	 * distinct values.
	 */
	public void setPrintHostCompanyAddress(String printHostCompanyAddress) {
		this.printHostCompanyAddress = printHostCompanyAddress;
	}
	
}
