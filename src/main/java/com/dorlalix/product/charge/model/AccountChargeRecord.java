/*
 * Carries one charge record: the operator, the superior account, the charge, payment and
 * notification modes, the deal serial number, amount, status and times. It also holds the same
 * fields a single AccountChargeDetails line has, so one object can carry a record together with
 * one detail. The detail's remark is kept apart as detailsRemark. Every field is a boxed or
 * reference type with a plain getter and setter and no validation, so any of them may be null.
 */
package com.dorlalix.product.charge.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 账号充值记录
 */
public class AccountChargeRecord implements Serializable
{
    /**
     * 账号充值ID
     */
    private Integer accountChargeRecordId;

    /**
     * 操作人员ID
     */
    private Integer operateAccountId;

    /**
     * 操作人员姓名
     */
    private String operateAccountName;

    /**
     * 上级账号ID
     */
    private Integer superiorAccountId;

    /**
     * 上级账号姓名
     */
    private String superiorAccountName;

    /**
     * 充值类型代码
     */
    private String chargeModeCode;

    /**
     * 充值类型名称
     */
    private String chargeModeName;

    /**
     * 付款方式代码
     */
    private String paymentModeCode;

    /**
     * 付款方式名称
     */
    private String paymentModeName;

    /**
     * 购买方ID
     */
    private String purchaserId;

    /**
     * 交易流水号
     */
    private String dealSerialNumber;

    /**
     * 交易金额
     */
    private BigDecimal dealMoney;

    /**
     * 提醒时间
     */
    private Date notifyTime;

    /**
     * 提醒方式代码
     */
    private String notifyModeCode;

    /**
     * 提醒方式名称
     */
    private String notifyModeName;

    /**
     * 交易状态代码
     */
    private String dealStatusCode;

    /**
     * 交易状态名称
     */
    private String dealStatusName;

    /**
     * 是否重复结算
     */
    private Boolean isRepeatBalance;

    /**
     * 系统时间
     */
    private Date systemTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 账号收费明细ID
     */
   private Integer accountChargeDetailsId;
    
    /**
     * 子账号id
     */
    private Integer childAccountId;

    /**
     * 子账号名称
     */
    private String childAccountName;

    /**
     * 充值/续费 金额
     */
    private BigDecimal chargeMoney;

    /**
     * 充值/续费 时长
     */
    private Integer chargeLong;

    /**
     * 明细备注
     */
    private String detailsRemark;

    /**
     * Primary key; selectByPrimaryKey and deleteByPrimaryKey in AccountChargeRecordMan take this
     * same Integer.
     */
    public Integer getAccountChargeRecordId()
    {
        return accountChargeRecordId;
    }

    public void setAccountChargeRecordId(Integer accountChargeRecordId)
    {
        this.accountChargeRecordId = accountChargeRecordId;
    }

    public Integer getOperateAccountId()
    {
        return operateAccountId;
    }

    public void setOperateAccountId(Integer operateAccountId)
    {
        this.operateAccountId = operateAccountId;
    }

    public String getOperateAccountName()
    {
        return operateAccountName;
    }

    public void setOperateAccountName(String operateAccountName)
    {
        this.operateAccountName = operateAccountName;
    }

    /**
     * The superior account's id and name are stored separately, and nothing here keeps the name in
     * step with the id.
     */
    public Integer getSuperiorAccountId()
    {
        return superiorAccountId;
    }

    public void setSuperiorAccountId(Integer superiorAccountId)
    {
        this.superiorAccountId = superiorAccountId;
    }

    public String getSuperiorAccountName()
    {
        return superiorAccountName;
    }

    public void setSuperiorAccountName(String superiorAccountName)
    {
        this.superiorAccountName = superiorAccountName;
    }

    /**
     * Each mode and status is held as a code and a display name in separate fields. Setting one
     * never updates the other, so a caller who changes the code must set the name as well.
     */
    public String getChargeModeCode()
    {
        return chargeModeCode;
    }

    public void setChargeModeCode(String chargeModeCode)
    {
        this.chargeModeCode = chargeModeCode;
    }

    public String getChargeModeName()
    {
        return chargeModeName;
    }

    public void setChargeModeName(String chargeModeName)
    {
        this.chargeModeName = chargeModeName;
    }

    public String getPaymentModeCode()
    {
        return paymentModeCode;
    }

    public void setPaymentModeCode(String paymentModeCode)
    {
        this.paymentModeCode = paymentModeCode;
    }

    public String getPaymentModeName()
    {
        return paymentModeName;
    }

    public void setPaymentModeName(String paymentModeName)
    {
        this.paymentModeName = paymentModeName;
    }

    /**
     * Unlike the other ids, the purchaser id is a String, so it is kept as given with no numeric
     * parsing.
     */
    public String getPurchaserId()
    {
        return purchaserId;
    }

    public void setPurchaserId(String purchaserId)
    {
        this.purchaserId = purchaserId;
    }

    public String getDealSerialNumber()
    {
        return dealSerialNumber;
    }

    public void setDealSerialNumber(String dealSerialNumber)
    {
        this.dealSerialNumber = dealSerialNumber;
    }

    /**
     * The deal amount is a BigDecimal, so decimal amounts stay exact; nothing here rounds it or
     * sets a scale.
     */
    public BigDecimal getDealMoney()
    {
        return dealMoney;
    }

    public void setDealMoney(BigDecimal dealMoney)
    {
        this.dealMoney = dealMoney;
    }

    public Date getNotifyTime()
    {
        return notifyTime;
    }

    /**
     * Stores the given Date reference itself, so later changes the caller makes to that Date
     * object show through this record. The same holds for systemTime.
     */
    public void setNotifyTime(Date notifyTime)
    {
        this.notifyTime = notifyTime;
    }

    public String getNotifyModeCode()
    {
        return notifyModeCode;
    }

    public void setNotifyModeCode(String notifyModeCode)
    {
        this.notifyModeCode = notifyModeCode;
    }

    public String getNotifyModeName()
    {
        return notifyModeName;
    }

    public void setNotifyModeName(String notifyModeName)
    {
        this.notifyModeName = notifyModeName;
    }

    public String getDealStatusCode()
    {
        return dealStatusCode;
    }

    public void setDealStatusCode(String dealStatusCode)
    {
        this.dealStatusCode = dealStatusCode;
    }

    public String getDealStatusName()
    {
        return dealStatusName;
    }

    public void setDealStatusName(String dealStatusName)
    {
        this.dealStatusName = dealStatusName;
    }

    /**
     * Uses a get prefix because the field is a boxed Boolean: JavaBeans introspection accepts an
     * is prefix only for primitive boolean, so this getter exposes the property as
     * isRepeatBalance. The value has three states, and null is distinct from false.
     */
    public Boolean getIsRepeatBalance()
    {
        return isRepeatBalance;
    }

    public void setIsRepeatBalance(Boolean isRepeatBalance)
    {
        this.isRepeatBalance = isRepeatBalance;
    }

    public Date getSystemTime()
    {
        return systemTime;
    }

    public void setSystemTime(Date systemTime)
    {
        this.systemTime = systemTime;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    /**
     * The detail fields from here on duplicate those of AccountChargeDetails and are filled
     * independently; nothing copies them to or from a details object.
     */
    public Integer getAccountChargeDetailsId()
    {
        return accountChargeDetailsId;
    }

    public void setAccountChargeDetailsId(Integer accountChargeDetailsId)
    {
        this.accountChargeDetailsId = accountChargeDetailsId;
    }

    public Integer getChildAccountId()
    {
        return childAccountId;
    }

    public void setChildAccountId(Integer childAccountId)
    {
        this.childAccountId = childAccountId;
    }

    public String getChildAccountName()
    {
        return childAccountName;
    }

    public void setChildAccountName(String childAccountName)
    {
        this.childAccountName = childAccountName;
    }

    public BigDecimal getChargeMoney()
    {
        return chargeMoney;
    }

    public void setChargeMoney(BigDecimal chargeMoney)
    {
        this.chargeMoney = chargeMoney;
    }

    public Integer getChargeLong()
    {
        return chargeLong;
    }

    public void setChargeLong(Integer chargeLong)
    {
        this.chargeLong = chargeLong;
    }

    /**
     * Kept separate from remark so the record's note and the detail's note can both be held at
     * once.
     */
    public String getDetailsRemark()
    {
        return detailsRemark;
    }

    public void setDetailsRemark(String detailsRemark)
    {
        this.detailsRemark = detailsRemark;
    }

}
