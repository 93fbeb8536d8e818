/*
 * Holds one line of a charge: the charge record it belongs to, the child account it applies to and
 * that account's name, the money as an exact BigDecimal, the length and a remark. It is a plain
 * bean with boxed fields and no validation, so every value may be null until set.
 */
package com.dorlalix.product.charge.model;

import java.math.BigDecimal;

/**
 * 账号收费明细
 */
public class AccountChargeDetails
{
    /**
     * 账号收费明细ID
     */
    private Integer accountChargeDetailsId;

    /**
     * 账号收费记录ID
     */
    private Integer accountChargeRecordId;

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
     * 备注
     */
    private String remark;

    public Integer getAccountChargeDetailsId()
    {
        return accountChargeDetailsId;
    }

    public void setAccountChargeDetailsId(Integer accountChargeDetailsId)
    {
        this.accountChargeDetailsId = accountChargeDetailsId;
    }

    /**
     * Links this line to its parent record by id only; the record object itself is not held here.
     */
    public Integer getAccountChargeRecordId()
    {
        return accountChargeRecordId;
    }

    public void setAccountChargeRecordId(Integer accountChargeRecordId)
    {
        this.accountChargeRecordId = accountChargeRecordId;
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

    /**
     * Returns the stored BigDecimal exactly as set; nothing here rounds it or sets a scale.
     */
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

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

}
