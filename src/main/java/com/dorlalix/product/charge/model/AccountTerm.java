/*
 * Holds one account's term record: when it registered, how many months of trial it gets, when it
 * expires, whether a renewal reminder applies and when the row last changed. Each field has a
 * plain getter and setter with no checks or derived values.
 */
package com.dorlalix.product.charge.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 账号期限：每个账号一条，记录试用期长度和到期时间
 * Serializable because PubUserVO, which is kept in the session, holds one.
 */
public class AccountTerm implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 账号期限ID
     */
    private Integer accountTermId;

    /**
     * 账号ID
     */
    private Integer accountId;

    /**
     * 账号注册时间
     */
    private Date registerTime;

    /**
     * 试用期长度，单位：月
     */
    private Integer probationLong;

    /**
     * 到期时间
     */
    private Date maturityTime;

    /**
     * 是否需要提醒续费
     */
    private Boolean chargeNeed;

    /**
     * 最近修改时间
     */
    private Date lastModifyTime;

    public Integer getAccountTermId() {
        return accountTermId;
    }

    public void setAccountTermId(Integer accountTermId) {
        this.accountTermId = accountTermId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }

    public Integer getProbationLong() {
        return probationLong;
    }

    public void setProbationLong(Integer probationLong) {
        this.probationLong = probationLong;
    }

    public Date getMaturityTime() {
        return maturityTime;
    }

    /**
     * maturityTime is set directly; nothing here works it out from registerTime and probationLong.
     */
    public void setMaturityTime(Date maturityTime) {
        this.maturityTime = maturityTime;
    }

    /**
     * This is a Boolean, so it can be null, and unboxing a null into boolean throws
     * NullPointerException.
     */
    public Boolean getChargeNeed() {
        return chargeNeed;
    }

    public void setChargeNeed(Boolean chargeNeed) {
        this.chargeNeed = chargeNeed;
    }

    public Date getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
