/*
 * Holds one Tenpay payment record as a mutable bean: the business code in cmdno, pay result and
 * its message, Tenpay trade date, merchant number, Tenpay transaction number, merchant order
 * number, amount, fee type, attached data, signature and record time. Each field has a plain
 * getter and setter with no checks or conversion.
 */
package com.dorlalix.product.defray.model.tenpay;

import java.util.Date;

/**
 * 财付通在线支付记录
 */
public class TenpayDefrayRecord {
    /**
     * 财付通在线支付记录ID
     */
    private Integer tenpayDefrayRecordId;

    /**
     * 业务代码
     */
    private String cmdno;

    /**
     * 支付结果
     */
    private String payResult;

    /**
     * 支付结果信息
     */
    private String payInfo;

    /**
     * 财付通交易日期
     */
    private Date tenDate;

    /**
     * 商户号
     */
    private String bargainorId;

    /**
     * 财付通交易号
     */
    private String transactionId;

    /**
     * 商户订单号
     */
    private String spBillno;

    /**
     * 支付金额
     */
    private String totalFee;

    /**
     * 币种
     */
    private String feeType;

    /**
     * 附加数据
     */
    private String attach;

    /**
     * 签名
     */
    private String tenSign;

    /**
     * 记录时间
     */
    private Date operateTime;

    /**
     * Integer rather than int, so the id stays null until it is set.
     */
    public Integer getTenpayDefrayRecordId() {
        return tenpayDefrayRecordId;
    }

    public void setTenpayDefrayRecordId(Integer tenpayDefrayRecordId) {
        this.tenpayDefrayRecordId = tenpayDefrayRecordId;
    }

    public String getCmdno() {
        return cmdno;
    }

    public void setCmdno(String cmdno) {
        this.cmdno = cmdno;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Two dates are kept: tenDate for the Tenpay trade date and operateTime for the record time.
     */
    public Date getTenDate() {
        return tenDate;
    }

    /**
     * The Date reference is stored as given, so later changes to that Date object show up in this
     * record.
     */
    public void setTenDate(Date tenDate) {
        this.tenDate = tenDate;
    }

    public String getBargainorId() {
        return bargainorId;
    }

    public void setBargainorId(String bargainorId) {
        this.bargainorId = bargainorId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getSpBillno() {
        return spBillno;
    }

    public void setSpBillno(String spBillno) {
        this.spBillno = spBillno;
    }

    /**
     * The amount is kept as text, like the fee type, so no parsing or currency conversion happens
     * here.
     */
    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getTenSign() {
        return tenSign;
    }

    /**
     * The signature is stored as plain text; nothing in this class computes or checks it.
     */
    public void setTenSign(String tenSign) {
        this.tenSign = tenSign;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    /**
     * As with tenDate, the reference is stored as given rather than copied.
     */
    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }
}
