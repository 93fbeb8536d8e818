/*
 * Holds one Alipay online payment record as a mutable bean: Alipay trade number, merchant order
 * number, subject, description, amount, trade status and record time, each read and written
 * through a plain getter and setter with no checks or conversion.
 */
package com.dorlalix.product.defray.model.alipay;

import java.util.Date;

/**
 * 支付宝在线支付记录
 */
public class AlipayDefrayRecord {
    /**
     * 支付宝在线支付记录ID
     */
    private Integer alipayDefrayRecordId;

    /**
     * 支付宝交易号
     */
    private String tradeNo;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 订单名称
     */
    private String subject;

    /**
     * 订单描述
     */
    private String body;

    /**
     * 支付金额
     */
    private String totalFee;

    /**
     * 交易状态
     */
    private String tradeStatus;

    /**
     * 记录时间
     */
    private Date operateTime;

    /**
     * Integer rather than int, so the id stays null until it is set.
     */
    public Integer getAlipayDefrayRecordId() {
        return alipayDefrayRecordId;
    }

    public void setAlipayDefrayRecordId(Integer alipayDefrayRecordId) {
        this.alipayDefrayRecordId = alipayDefrayRecordId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * The amount is kept as text, so no parsing, rounding or currency handling happens here.
     */
    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    /**
     * The Date reference is stored as given, so later changes to that Date object show up in this
     * record.
     */
    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }
}
