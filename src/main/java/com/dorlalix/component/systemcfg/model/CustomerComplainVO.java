/*
 * Holds one customer complaint as a plain bean, with a getter and setter per field and no logic of
 * its own. complainId is a primitive int, so an instance whose id was never set reads 0 rather
 * than null, while the name, content and time stay null until they are set.
 */
package com.dorlalix.component.systemcfg.model;

import com.dorlalix.common.model.BaseVO;

import java.util.Date;

/**
 * 客户投诉信息
 */
public class CustomerComplainVO extends BaseVO {

	private int complainId;                 //投诉主键
	private String customerName;            //投诉客户
	private String complainContent;         //投诉内容
	private Date complainTime;              //投诉时间

	public int getComplainId() {
		return complainId;
	}

	public void setComplainId(int complainId) {
		this.complainId = complainId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getComplainContent() {
		return complainContent;
	}

	public void setComplainContent(String complainContent) {
		this.complainContent = complainContent;
	}

	public Date getComplainTime() {
		return complainTime;
	}

	public void setComplainTime(Date complainTime) {
		this.complainTime = complainTime;
	}
}
