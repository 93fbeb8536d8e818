/*
 * Holds the record of one message delivered to one receiver as a plain bean with no logic. Every
 * field is a wrapper type, so each reads null until it is set, and isRead can be null as well as
 * true or false.
 */
package com.dorlalix.component.systemcfg.model;

import com.dorlalix.common.model.BaseVO;

/**
 * 消息接收记录：一条消息发给一个用户，以及该用户是否已读
 */
public class OAReceiverRecord extends BaseVO {

	/** 主键 */
	private Integer oaReceiverRecordId;
	/** 消息id */
	private Integer oaUserMessageId;
	/** 接收者id */
	private Integer receiverId;
	/** 接收者所属租户 */
	private String superiorUsername;
	/** 是否已读 */
	private Boolean isRead;

	public Integer getOaReceiverRecordId() {
		return oaReceiverRecordId;
	}

	public void setOaReceiverRecordId(Integer oaReceiverRecordId) {
		this.oaReceiverRecordId = oaReceiverRecordId;
	}

	public Integer getOaUserMessageId() {
		return oaUserMessageId;
	}

	public void setOaUserMessageId(Integer oaUserMessageId) {
		this.oaUserMessageId = oaUserMessageId;
	}

	public Integer getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(Integer receiverId) {
		this.receiverId = receiverId;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	/**
	 * The getter is named getIsRead, so the bean property is isRead, the same property name
	 * OAReceiverRecordExample uses for the is_read column.
	 */
	public Boolean getIsRead() {
		return isRead;
	}

	public void setIsRead(Boolean isRead) {
		this.isRead = isRead;
	}
}
