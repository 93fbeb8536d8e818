/*
 * Carries one message_receiver row through plain getters and setters that run no checks. Every
 * field is a wrapper type, so an unset id or flag reads as null rather than 0. Status and flags
 * are kept as raw Integer codes.
 */
package com.dorlalix.product.message.model;

import com.dorlalix.common.model.BaseVO;

/**
 * Row object for message_receiver: one receiver of a message, with that receiver's status.
 */
public class MessageReceiverVO extends BaseVO {

    /** 自增主键 */
    private Integer messageReceiverId;

    /** 消息ID */
    private Integer messageId;

    /** 接收者名称 */
    private String receiver;

    /** 接收者ID */
    private Integer receiverId;

    /** 0 正常，2 已删除 */
    private Integer messageStatus;

    /** 是否已读 1 是 0 否 */
    private Integer isRead;

    /** 是否需要回执 1 是 0 否 */
    private Integer isReceiptNeeded;

    /** 是否已回执 1 是 0 否 */
    private Integer isReceipted;

    public Integer getMessageReceiverId() {
        return messageReceiverId;
    }

    public void setMessageReceiverId(Integer messageReceiverId) {
        this.messageReceiverId = messageReceiverId;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Integer receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * No enum or range check is made: any Integer, null included, is stored and returned as given.
     */
    public Integer getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(Integer messageStatus) {
        this.messageStatus = messageStatus;
    }

    /**
     * The three flags use 1 for yes and 0 for no. Nothing here turns them into booleans, so
     * callers compare against the numbers, and a null flag matches neither.
     */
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

    public Integer getIsReceipted() {
        return isReceipted;
    }

    public void setIsReceipted(Integer isReceipted) {
        this.isReceipted = isReceipted;
    }
}
