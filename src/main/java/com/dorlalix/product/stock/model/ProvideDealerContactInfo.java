/*
 * Holds one supplier contact person as a plain bean, with a getter and setter per field and no
 * validation. provideDealerId ties the contact to a supplier and is the column that
 * ProvideDealerContactInfoExample filters on through andProvideDealerIdEqualTo.
 */
package com.dorlalix.product.stock.model;

import com.dorlalix.common.model.BaseVO;

/**
 * 供应商联系人 (table provide_dealer_contact_info)
 */
public class ProvideDealerContactInfo extends BaseVO {

	//联系人主键
	private Integer contactId;

	//供应商主键
	private Integer provideDealerId;

	//姓名
	private String contactMan;

	//职务
	private String contactPosition;

	//直线
	private String contactPhone;

	//手机
	private String contactMobile;

	//QQ
	private String contactQq;

	//备注
	private String remark;

	/**
	 * Also a filter column, through
	 * ProvideDealerContactInfoExample.Criteria.andSuperiorUsernameEqualTo.
	 */
	private String superiorUsername;

	public Integer getContactId() {
		return contactId;
	}

	public void setContactId(Integer contactId) {
		this.contactId = contactId;
	}

	public Integer getProvideDealerId() {
		return provideDealerId;
	}

	/**
	 * Accepts null; nothing here checks that the id belongs to an existing supplier.
	 */
	public void setProvideDealerId(Integer provideDealerId) {
		this.provideDealerId = provideDealerId;
	}

	public String getContactMan() {
		return contactMan;
	}

	public void setContactMan(String contactMan) {
		this.contactMan = contactMan;
	}

	public String getContactPosition() {
		return contactPosition;
	}

	public void setContactPosition(String contactPosition) {
		this.contactPosition = contactPosition;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	/**
	 * Kept as text, so its characters and length are not checked.
	 */
	public String getContactQq() {
		return contactQq;
	}

	public void setContactQq(String contactQq) {
		this.contactQq = contactQq;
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

}
