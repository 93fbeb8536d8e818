/*
 * Describes one sent email as a mutable bean. It holds the sender and receiver addresses and
 * display names, a copy address, the subject, body and content type, an attachment flag and the
 * send time. It also holds the system user that owns the email, a free-text note and two
 * recycle-bin fields. Every field is a nullable reference type with no default and no validation,
 * so a fresh instance from the implicit no-argument constructor reads null everywhere until its
 * setters are called.
 */
package com.dorlalix.product.email.model;

import java.util.Date;

/** 
 * @ClassName: SendEmailVO 
 * @Description: 收件人信息
 *  
 */
public class SendEmailVO {
	
	private Integer sendEmailId;//发送邮件ID
	
	private String  sendEmailAccout;//发件人邮箱
	
	private String  emailSenderName;//发件人昵称
	
	private String  emailSubject;//邮件主题
	
	private String  emailReceiverName;//收件人昵称
	
	private String  receiveEmailAccout;//收件人邮箱
	
	private String  contentType;//邮件文本类型
	
	private Integer isHaveAttachement;//邮件是否带有附件
	
	private Date    sendTime;//邮件发送时间
	
	private String  copyEmailAccout;//邮件抄送
	
	private String  systemUserAccout;//该邮件属于的系统用户账户
	
	private String systemUserName;//系统用户名
	
	private Integer systemUserId;//系统用户ID
	
	private String others;//其他备注
	
    private String  emailContent;//邮件内容正文
	
	private String  hideOperationIndex;//回收站操作   0:表示没操作过  1:表示已经是回收站操作了
	
	private String  hideOperationName;//回收站操作  delete:  deleteforever:   list:    save:   
	

	/**
	 * Holds the recycle-bin marker as a String, so the 0 and 1 states are text values and null
	 * means the marker was never set.
	 */
	public String getHideOperationIndex() {
		return hideOperationIndex;
	}

	public void setHideOperationIndex(String hideOperationIndex) {
		this.hideOperationIndex = hideOperationIndex;
	}

	/**
	 * Names the recycle-bin action as free text, and the setter accepts any string, not only the
	 * names listed on the field.
	 */
	public String getHideOperationName() {
		return hideOperationName;
	}

	public void setHideOperationName(String hideOperationName) {
		this.hideOperationName = hideOperationName;
	}

	public Integer getSendEmailId() {
		return sendEmailId;
	}

	public void setSendEmailId(Integer sendEmailId) {
		this.sendEmailId = sendEmailId;
	}

	public String getSendEmailAccout() {
		return sendEmailAccout;
	}

	public void setSendEmailAccout(String sendEmailAccout) {
		this.sendEmailAccout = sendEmailAccout;
	}

	public String getEmailSenderName() {
		return emailSenderName;
	}

	public void setEmailSenderName(String emailSenderName) {
		this.emailSenderName = emailSenderName;
	}

	public String getEmailSubject() {
		return emailSubject;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	public String getEmailReceiverName() {
		return emailReceiverName;
	}

	public void setEmailReceiverName(String emailReceiverName) {
		this.emailReceiverName = emailReceiverName;
	}

	public String getReceiveEmailAccout() {
		return receiveEmailAccout;
	}

	public void setReceiveEmailAccout(String receiveEmailAccout) {
		this.receiveEmailAccout = receiveEmailAccout;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * An Integer rather than a boolean, so besides the numbers that mark yes and no, null is a
	 * third possible state.
	 */
	public Integer getIsHaveAttachement() {
		return isHaveAttachement;
	}

	public void setIsHaveAttachement(Integer isHaveAttachement) {
		this.isHaveAttachement = isHaveAttachement;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object changes this
	 * record's send time.
	 */
	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public String getCopyEmailAccout() {
		return copyEmailAccout;
	}

	public void setCopyEmailAccout(String copyEmailAccout) {
		this.copyEmailAccout = copyEmailAccout;
	}

	public String getSystemUserAccout() {
		return systemUserAccout;
	}

	public void setSystemUserAccout(String systemUserAccout) {
		this.systemUserAccout = systemUserAccout;
	}

	public String getSystemUserName() {
		return systemUserName;
	}

	public void setSystemUserName(String systemUserName) {
		this.systemUserName = systemUserName;
	}

	/**
	 * An Integer, unlike the int systemUserId in EmailAccoutVO, so an unset id reads null here,
	 * and unboxing it into an int would throw a NullPointerException.
	 */
	public Integer getSystemUserId() {
		return systemUserId;
	}

	public void setSystemUserId(Integer systemUserId) {
		this.systemUserId = systemUserId;
	}

	public String getOthers() {
		return others;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	/**
	 * The body is one String with no length limit here; contentType is kept in a separate field,
	 * and nothing in this class ties the two together.
	 */
	public String getEmailContent() {
		return emailContent;
	}

	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}
}
