/*
 * Holds one stock-out document as a plain bean whose data comes and goes only through getter and
 * setter pairs that store or return each value as given, with no checks, conversion or copying.
 * Object fields start null and venditionRecordId starts at 0 until a setter is called. The header
 * fields, the outstockDetails list, the joined venditionRecord, the single-line fields and the
 * print fields are all set independently, and nothing here keeps any of them consistent with
 * another. Mutable values such as the Date fields and the details list are shared by reference
 * between this record and whoever set or read them.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A stock-out document (出库单). Besides the header it carries its lines (outstockDetails), the
 * fields of one line for the flat report and line-mode list rows, and the print-only fields.
 * Mirrors ProductAddstockRecord.
 */
public class ProductOutstockRecord extends BaseVO {

	/**
	 * Primary key, taken from the key store ProductDepotOutIndex.
	 */
	private Integer productOutstockRecordId;
	private String productOutstockCode;
	/**
	 * The getter returns this same Date instance, so calling a mutator such as setTime on the
	 * returned object changes the record too.
	 */
	private Date productOutstockDate;

	/**
	 * Sales order id. A primitive because the code compares it with 0 directly; 0 means no order.
	 */
	private int venditionRecordId;
	/**
	 * Boxed, so unlike venditionRecordId it can be null, and it stays null until set.
	 */
	private Integer customerId;

	/**
	 * Customer name; for a purchase return it holds the supplier's name.
	 */
	private String customerFullName;

	/**
	 * Label of the stock-out type.
	 */
	private String operationType;

	/**
	 * Code of the stock-out type, e.g. vendition_out_depot, other_out_depot, stock_out_depot.
	 */
	private String operationTypeCode;
	/**
	 * Nothing ties this id to outstockUsername; each has its own setter, so changing one leaves
	 * the other as it was.
	 */
	private Integer outstockUserid;
	private String outstockUsername;
	/**
	 * Like the outstock pair, this id and createOutstockUsename are set separately and are not
	 * kept in step.
	 */
	private Integer createOutstockUserid;

	/**
	 * Spelled as the callers spell it.
	 */
	private String createOutstockUsename;
	/**
	 * Shared by reference like productOutstockDate, so changes to the returned Date show up here.
	 */
	private Date createOutstockTime;
	private String remark;
	/**
	 * Not derived here from the lines, favourableMoney or affixationFare; whatever value the
	 * caller sets is kept. BigDecimal is immutable, so sharing these values cannot alter the
	 * record.
	 */
	private BigDecimal totalMoney;
	private BigDecimal favourableMoney;
	private BigDecimal affixationFare;

	/**
	 * Amount collected so far against this stock-out.
	 */
	private BigDecimal gatheredMoney;

	/**
	 * complete or cancel.
	 */
	private String productdepotoutstatus;

	/**
	 * notpay, wait, part or entirety.
	 */
	private String paymentStatus;
	/**
	 * ProductOutstockRecordExample can filter on this column with an equality condition.
	 */
	private String superiorUsername;

	/**
	 * The lines of the document. Not a column.
	 */
	private List<ProductOutstockDetailsRecord> outstockDetails;

	/**
	 * The sales order, filled by the statements that join it. Not a column.
	 */
	private VenditionRecord venditionRecord;

	/**
	 * Outcome of a save, not a column: "success", "error", "" (stock check passed) or the
	 * shortage message. The manager compares it with the literal "" by identity.
	 */
	private String errorInfo;

	//=====================ProductOutstockDetailsRecord (one line, for report and line-mode rows)
	private String orderCode;
	/**
	 * These single-line fields are independent of outstockDetails; filling the list does not fill
	 * them, and setting them does not add a line.
	 */
	private String productCode;
	private String productName;
	private String productSpec;
	private String productModel;
	private String productAllType;
	private String depotAddress;
	private BigDecimal productNumber;
	private BigDecimal productPrice;
	/**
	 * Not computed from productNumber and productPrice. For a line with 3 units at 2.50, the
	 * caller must set 7.50 itself, or this stays null.
	 */
	private BigDecimal detailsTotalMoney;

	//======================PrintHostCompanyRecord
	private String printHostCompanyName;
	/**
	 * Print fields start null and are only filled by a caller; the record never copies them from
	 * the customer or header fields.
	 */
	private String printHostLinkman;
	private String printHostCompanyCall;
	private String printHostCompanyFax;
	private String printHostLinkemail;
	private String printHostCompanyAddress;

	//======================PrintCustomerRecord
	private String printCustomerShort;
	/**
	 * Separate from customerFullName and customerId; setting the customer does not fill these.
	 */
	private String printCompanyPhone;
	private String printLinkManPhone;
	private String printCompanyFax;
	private String printCompanyAddress;

	/**
	 * Null until assigned, so a record that has not been saved yet has no id.
	 */
	public Integer getProductOutstockRecordId() {
		return productOutstockRecordId;
	}
	public void setProductOutstockRecordId(Integer productOutstockRecordId) {
		this.productOutstockRecordId = productOutstockRecordId;
	}
	public String getProductOutstockCode() {
		return productOutstockCode;
	}
	public void setProductOutstockCode(String productOutstockCode) {
		this.productOutstockCode = productOutstockCode;
	}
	public Date getProductOutstockDate() {
		return productOutstockDate;
	}
	public void setProductOutstockDate(Date productOutstockDate) {
		this.productOutstockDate = productOutstockDate;
	}
	/**
	 * Returns 0 when no order was ever set, because the field is a primitive.
	 */
	public int getVenditionRecordId() {
		return venditionRecordId;
	}
	/**
	 * A null Integer passed here is unboxed and throws NullPointerException, so callers holding a
	 * possibly null id must map it to 0 first.
	 */
	public void setVenditionRecordId(int venditionRecordId) {
		this.venditionRecordId = venditionRecordId;
	}
	public Integer getCustomerId() {
		return customerId;
	}
	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}
	public String getCustomerFullName() {
		return customerFullName;
	}
	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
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
	public Integer getOutstockUserid() {
		return outstockUserid;
	}
	public void setOutstockUserid(Integer outstockUserid) {
		this.outstockUserid = outstockUserid;
	}
	public String getOutstockUsername() {
		return outstockUsername;
	}
	public void setOutstockUsername(String outstockUsername) {
		this.outstockUsername = outstockUsername;
	}
	public Integer getCreateOutstockUserid() {
		return createOutstockUserid;
	}
	public void setCreateOutstockUserid(Integer createOutstockUserid) {
		this.createOutstockUserid = createOutstockUserid;
	}
	public String getCreateOutstockUsename() {
		return createOutstockUsename;
	}
	public void setCreateOutstockUsename(String createOutstockUsename) {
		this.createOutstockUsename = createOutstockUsename;
	}
	public Date getCreateOutstockTime() {
		return createOutstockTime;
	}
	public void setCreateOutstockTime(Date createOutstockTime) {
		this.createOutstockTime = createOutstockTime;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public BigDecimal getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
	}
	public BigDecimal getFavourableMoney() {
		return favourableMoney;
	}
	public void setFavourableMoney(BigDecimal favourableMoney) {
		this.favourableMoney = favourableMoney;
	}
	public BigDecimal getAffixationFare() {
		return affixationFare;
	}
	public void setAffixationFare(BigDecimal affixationFare) {
		this.affixationFare = affixationFare;
	}
	public BigDecimal getGatheredMoney() {
		return gatheredMoney;
	}
	public void setGatheredMoney(BigDecimal gatheredMoney) {
		this.gatheredMoney = gatheredMoney;
	}
	/**
	 * No check against complete or cancel; any string, including null, is stored.
	 */
	public String getProductdepotoutstatus() {
		return productdepotoutstatus;
	}
	public void setProductdepotoutstatus(String productdepotoutstatus) {
		this.productdepotoutstatus = productdepotoutstatus;
	}
	/**
	 * Like the stock-out status, any string is accepted, so a value outside notpay, wait, part or
	 * entirety goes in unchanged.
	 */
	public String getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	/**
	 * Returns the stored list itself, or null if none was set, so adding or removing lines through
	 * the result changes this record.
	 */
	public List<ProductOutstockDetailsRecord> getOutstockDetails() {
		return outstockDetails;
	}
	/**
	 * Keeps the caller's list rather than a copy; later changes the caller makes to that list show
	 * up here.
	 */
	public void setOutstockDetails(List<ProductOutstockDetailsRecord> outstockDetails) {
		this.outstockDetails = outstockDetails;
	}
	/**
	 * Independent of venditionRecordId; reading this does not look up or check the order by id.
	 */
	public VenditionRecord getVenditionRecord() {
		return venditionRecord;
	}
	/**
	 * Setting the order does not update venditionRecordId, so the two can disagree unless the
	 * caller sets both.
	 */
	public void setVenditionRecord(VenditionRecord venditionRecord) {
		this.venditionRecord = venditionRecord;
	}
	public String getErrorInfo() {
		return errorInfo;
	}
	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
	/**
	 * orderCode is stored separately from venditionRecord and is not read from it.
	 */
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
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
	public String getDepotAddress() {
		return depotAddress;
	}
	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
	}
	/**
	 * Units are BigDecimal, so fractional quantities such as 1.5 are kept exactly.
	 */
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
	/**
	 * The getter returns whatever was last set; there is no fallback to a product of quantity and
	 * price.
	 */
	public BigDecimal getDetailsTotalMoney() {
		return detailsTotalMoney;
	}
	public void setDetailsTotalMoney(BigDecimal detailsTotalMoney) {
		this.detailsTotalMoney = detailsTotalMoney;
	}
	/**
	 * Like the other print fields, read back exactly as set, with null when never filled.
	 */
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
	 * Independent of the host company fields above; each group is filled by its own setters.
	 */
	public String getPrintCustomerShort() {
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
	/**
	 * Unrelated to printHostCompanyAddress, so setting one address leaves the other unchanged.
	 */
	public String getPrintCompanyAddress() {
		return printCompanyAddress;
	}
	public void setPrintCompanyAddress(String printCompanyAddress) {
		this.printCompanyAddress = printCompanyAddress;
	}
}
