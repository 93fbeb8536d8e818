/*
 * Holds one user message, either a complaint or suggestion or an OA system message, together with
 * its submitter, tenant, status, reply and an optional attachment. Each field is read and written
 * only through its own getter and setter. These pass the value through with no checks, defaults or
 * conversion, so any combination of values, including nulls, can be stored.
 */
package com.dorlalix.component.systemcfg.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.component.upload.model.FileUploadVO;

import java.util.Date;

/**
 * 用户消息：投诉建议(suggest)及OA系统消息(oamanage)
 */
public class OAUserMessage extends BaseVO {

	/** 主键 */
	private Integer oaUserMessageId;
	/** 提交人id */
	private Integer accountId;
	/** 提交人帐号 */
	private String accountName;
	/** 提交人姓名 */
	private String accountDisplayName;
	/** 租户id */
	private Integer superiorId;
	/** 租户帐号 */
	private String superiorName;
	/** 消息类型编码：suggest / oamanage */
	private String systemTypeCode;
	/** 消息类型名称 */
	private String systemTypeName;
	/** 提交时间 */
	private Date systemTime;
	/** 消息状态：new / replied / reply-checked */
	private String messageStatus;
	/** 标题 */
	private String messageTitle;
	/** 内容 */
	private String messageContent;
	/** 回复内容 */
	private String replyContent;
	/** 附件(不是表中的列) */
	private FileUploadVO fileVo;

	public Integer getOaUserMessageId() {
		return oaUserMessageId;
	}

	public void setOaUserMessageId(Integer oaUserMessageId) {
		this.oaUserMessageId = oaUserMessageId;
	}

	public Integer getAccountId() {
		return accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountDisplayName() {
		return accountDisplayName;
	}

	public void setAccountDisplayName(String accountDisplayName) {
		this.accountDisplayName = accountDisplayName;
	}

	public Integer getSuperiorId() {
		return superiorId;
	}

	public void setSuperiorId(Integer superiorId) {
		this.superiorId = superiorId;
	}

	public String getSuperiorName() {
		return superiorName;
	}

	public void setSuperiorName(String superiorName) {
		this.superiorName = superiorName;
	}

	public String getSystemTypeCode() {
		return systemTypeCode;
	}

	/**
	 * The type code and systemTypeName are set separately, so nothing here keeps the two in step
	 * with each other.
	 */
	public void setSystemTypeCode(String systemTypeCode) {
		this.systemTypeCode = systemTypeCode;
	}

	public String getSystemTypeName() {
		return systemTypeName;
	}

	public void setSystemTypeName(String systemTypeName) {
		this.systemTypeName = systemTypeName;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this
	 * message's submit time.
	 */
	public Date getSystemTime() {
		return systemTime;
	}

	public void setSystemTime(Date systemTime) {
		this.systemTime = systemTime;
	}

	public String getMessageStatus() {
		return messageStatus;
	}

	/**
	 * Any string is accepted; nothing here limits the status to the three values listed on the
	 * field.
	 */
	public void setMessageStatus(String messageStatus) {
		this.messageStatus = messageStatus;
	}

	public String getMessageTitle() {
		return messageTitle;
	}

	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public String getReplyContent() {
		return replyContent;
	}

	/**
	 * Storing a reply leaves messageStatus untouched; a caller that records a reply has to set the
	 * status itself.
	 */
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	/**
	 * The attachment is held by reference, so the caller and this message share one FileUploadVO
	 * instance.
	 */
	public FileUploadVO getFileVo() {
		return fileVo;
	}

	public void setFileVo(FileUploadVO fileVo) {
		this.fileVo = fileVo;
	}
}
