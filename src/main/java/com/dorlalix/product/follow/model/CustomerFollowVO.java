/*
 * Holds one customer follow-up record as plain mutable properties: the customer, the salesman,
 * when contact happened and when the next contact is due, the purpose, status and outcome, and a
 * linked sales opportunity. Several attributes come as a display text beside an id or code
 * (followType/followTypeCode, purpose/purposeCode, salesman/salesmanId,
 * salesOpportunity/salesOpportunityId). contactDirection sits beside a DictionaryItemVO for the
 * direction. Every getter returns its field as stored and every setter stores its argument
 * unchanged, with no validation or defaults, so each field is null until set.
 */
package com.dorlalix.product.follow.model;

import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;

import java.util.Date;

/**
 * 客户跟进记录model
 *
 */
public class CustomerFollowVO {
	
	/**
	 * Identifier of the follow-up record; as an Integer it stays null until set.
	 */
	private Integer followId;
	private String superiorUsername;
	/**
	 * The customer appears three ways, by id, code and short name, and the class never checks that
	 * they refer to the same customer.
	 */
	private Integer customerId;
	private String customerCode;
	private String customerShort;
	private String contactMan;//联系人
	/**
	 * The type is held both as text and as followTypeCode; setting one leaves the other untouched,
	 * so callers must set both to keep them consistent.
	 */
	private String followType;//跟进类型
	private String followTypeCode;
	/**
	 * Same split as the type: the salesman name here and salesmanId below, each set on its own.
	 */
	private String salesman;//业务员
	private Integer salesmanId;
	private Date followTime;
	/**
	 * No order between followTime and nextFollowTime is enforced, and either may be null.
	 */
	private Date nextFollowTime;//下次跟进时间
	/**
	 * Numeric direction value; dicDirectionItem holds a dictionary entry for it, but neither
	 * setter updates the other.
	 */
	private Integer contactDirection;//联系方向
	private String purpose;//拜访目的
	private String purposeCode;
	/**
	 * Integer status whose allowed values are not defined in this class.
	 */
	private Integer followStatus;//跟进状态
	/**
	 * The opportunity id and the salesOpportunity text below are likewise independent fields.
	 */
	private Integer salesOpportunityId;
	private String salesOpportunity;//销售机会
	private String topic;//主题
	private String sort;//种类
	private String interestedProduct;
	private String contactSituation;//联系结果
	private String remark;//备注
	/**
	 * Being an Integer, the flag may also be null when never set, besides the 1 and 0 the comment
	 * names.
	 */
	private Integer isRefollowed;//是否被考核   1 是 0 否
	
	private DictionaryItemVO dicDirectionItem;	
	
	public Integer getIsRefollowed() {
		return isRefollowed;
	}




	public void setIsRefollowed(Integer isRefollowed) {
		this.isRefollowed = isRefollowed;
	}




	public Integer getFollowId() {
		return followId;
	}




	public void setFollowId(Integer followId) {
		this.followId = followId;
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




	public String getCustomerShort() {
		return customerShort;
	}




	public void setCustomerShort(String customerShort) {
		this.customerShort = customerShort;
	}




	public String getContactMan() {
		return contactMan;
	}




	public void setContactMan(String contactMan) {
		this.contactMan = contactMan;
	}




	public String getFollowType() {
		return followType;
	}




	public void setFollowType(String followType) {
		this.followType = followType;
	}




	public String getFollowTypeCode() {
		return followTypeCode;
	}




	public void setFollowTypeCode(String followTypeCode) {
		this.followTypeCode = followTypeCode;
	}




	public String getSalesman() {
		return salesman;
	}




	public void setSalesman(String salesman) {
		this.salesman = salesman;
	}

	


	public Integer getSalesmanId() {
		return salesmanId;
	}




	public void setSalesmanId(Integer salesmanId) {
		this.salesmanId = salesmanId;
	}




	public Date getFollowTime() {
		return followTime;
	}




	public void setFollowTime(Date followTime) {
		this.followTime = followTime;
	}




	public Date getNextFollowTime() {
		return nextFollowTime;
	}




	public void setNextFollowTime(Date nextFollowTime) {
		this.nextFollowTime = nextFollowTime;
	}

	




	public Integer getContactDirection() {
		return contactDirection;
	}




	public void setContactDirection(Integer contactDirection) {
		this.contactDirection = contactDirection;
	}




	public String getPurpose() {
		return purpose;
	}




	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}




	public String getPurposeCode() {
		return purposeCode;
	}




	public void setPurposeCode(String purposeCode) {
		this.purposeCode = purposeCode;
	}




	public Integer getFollowStatus() {
		return followStatus;
	}




	public void setFollowStatus(Integer followStatus) {
		this.followStatus = followStatus;
	}




	public Integer getSalesOpportunityId() {
		return salesOpportunityId;
	}




	public void setSalesOpportunityId(Integer salesOpportunityId) {
		this.salesOpportunityId = salesOpportunityId;
	}




	




	public String getSalesOpportunity() {
		return salesOpportunity;
	}




	public void setSalesOpportunity(String salesOpportunity) {
		this.salesOpportunity = salesOpportunity;
	}




	public String getTopic() {
		return topic;
	}




	public void setTopic(String topic) {
		this.topic = topic;
	}




	public String getSort() {
		return sort;
	}




	public void setSort(String sort) {
		this.sort = sort;
	}




	public String getInterestedProduct() {
		return interestedProduct;
	}




	public void setInterestedProduct(String interestedProduct) {
		this.interestedProduct = interestedProduct;
	}




	public String getContactSituation() {
		return contactSituation;
	}




	public void setContactSituation(String contactSituation) {
		this.contactSituation = contactSituation;
	}




	public String getRemark() {
		return remark;
	}




	public void setRemark(String remark) {
		this.remark = remark;
	}




	/**
	 * Returns the stored item reference itself, so changes made through it show in this object.
	 */
	public DictionaryItemVO getDicDirectionItem() {
		return dicDirectionItem;
	}




	public void setDicDirectionItem(DictionaryItemVO dicDirectionItem) {
		this.dicDirectionItem = dicDirectionItem;
	}




	public String getSuperiorUsername() {
		return superiorUsername;
	}




	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	
	
	
	

}
