/*
 * Plain bean on BaseVO for one commission-allocation row. It holds a key, the customer with its
 * short name, a grantor given both as an id and as a name, and an owning username, each read and
 * written through a getter and setter with no checks.
 */
package com.dorlalix.product.customer.mode;

import com.dorlalix.common.model.BaseVO;

public class CustomerCommisionInfo extends BaseVO {

	/**
	 * 佣金分配主键
	 */
	private java.lang.Integer commisionId;

	/**
	 * 客户ID
	 */
	private Integer customerId;

	/**
	 * 客户简称
	 */
	private String customerShort;


	/**
	 * Set independently of grantor, and nothing here keeps the two in step.
	 */
	private Integer grantorId;

	/**
	 * 授权顾问
	 */
	private String grantor;
	
	private String superiorUsername; /* 所属用户名 */


	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	public java.lang.Integer getCommisionId() {
		return commisionId;
	}

	public void setCommisionId(java.lang.Integer commisionId) {
		this.commisionId = commisionId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public String getCustomerShort() {
		return customerShort;
	}

	public void setCustomerShort(String customerShort) {
		this.customerShort = customerShort;
	}

	public Integer getGrantorId() {
		return grantorId;
	}

	public void setGrantorId(Integer grantorId) {
		this.grantorId = grantorId;
	}

	public String getGrantor() {
		return grantor;
	}

	public void setGrantor(String grantor) {
		this.grantor = grantor;
	}

}
