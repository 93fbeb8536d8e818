/*
 * Holds one pub_message row plus receiver-side values for message lists, with plain getters and
 * setters that run no checks. Every field except annexCount is a wrapper or object type and reads
 * null when unset. annexCount is a primitive int and starts at 0. Sender and receiver names and
 * ids are kept exactly as given, with no parsing or cross-checking between them.
 */
package com.dorlalix.product.message.model;

import com.dorlalix.common.model.BaseVO;

import java.util.Date;

/**
 * Row object for pub_message. The receiver fields (messageReceiverId, isReceipted and the
 * receiver's isRead / isReceiptNeeded) are filled by the receiver list query that joins
 * message_receiver; annexCount is counted from the uploaded files.
 */
public class PubMessageVO extends BaseVO {

    /** 消息ID */
    private Integer messageId;

    /** 发送者名称，系统消息为 系统 */
    private String messageFrom;

    /** 发送者ID，系统消息为 0 */
    private Integer messageFromId;

    /** 接收者名称，逗号分隔 */
    private String messageTo;

    /** 接收者ID，逗号分隔 */
    private String messageToIds;

    /** 发送时间 */
    private Date sendTime;

    /** 消息内容 */
    private String messageContent;

    /** 消息状态 */
    private Integer messageStatus;

    /** 是否已读 */
    private Integer isRead;

    /** 是否需要回执 */
    private Integer isReceiptNeeded;

    /** 是否已回执，来自 message_receiver */
    private Integer isReceipted;

    /** 消息接收记录ID，来自 message_receiver */
    private Integer messageReceiverId;

    /** 附件数，不存库 */
    private int annexCount;

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getMessageFrom() {
        return messageFrom;
    }

    public void setMessageFrom(String messageFrom) {
        this.messageFrom = messageFrom;
    }

    /**
     * Uses the Integer type, so a message with no sender id reads null, which differs from the 0
     * used for system messages.
     */
    public Integer getMessageFromId() {
        return messageFromId;
    }

    public void setMessageFromId(Integer messageFromId) {
        this.messageFromId = messageFromId;
    }

    public String getMessageTo() {
        return messageTo;
    }

    public void setMessageTo(String messageTo) {
        this.messageTo = messageTo;
    }

    /**
     * Returns one comma-separated string, unsplit. Nothing here checks that these ids line up with
     * the names in messageTo.
     */
    public String getMessageToIds() {
        return messageToIds;
    }

    public void setMessageToIds(String messageToIds) {
        this.messageToIds = messageToIds;
    }

    /**
     * Returns the stored Date object itself. Changing it through the returned reference changes
     * this record's send time.
     */
    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public Integer getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(Integer messageStatus) {
        this.messageStatus = messageStatus;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Integer getIsReceiptNeeded() {
        return isReceiptNeeded;
    }

    public void setIsReceiptNeeded(Integer isReceiptNeeded) {
        this.isReceiptNeeded = isReceiptNeeded;
    }

    /**
     * Read from the receiver row. It stays null on a record that was filled without one.
     */
    public Integer getIsReceipted() {
        return isReceipted;
    }

    public void setIsReceipted(Integer isReceipted) {
        this.isReceipted = isReceipted;
    }

    public Integer getMessageReceiverId() {
        return messageReceiverId;
    }

    public void setMessageReceiverId(Integer messageReceiverId) {
        this.messageReceiverId = messageReceiverId;
    }

    /**
     * Returns 0 on a record where the count was never set, since an int field cannot be null.
     */
    public int getAnnexCount() {
        return annexCount;
    }

    /**
     * Accepts any int, negatives included. No check ties the number to the files actually
     * attached.
     */
    public void setAnnexCount(int annexCount) {
        this.annexCount = annexCount;
    }
}
