/*
 * Holds one login event: the account, user name and id, time, IP address, user type, login type,
 * and a free-text field. The class has only getters and setters and no logic of its own.
 */
package com.dorlalix.component.loginrecord.model;

import java.util.Date;

/**
 * Row bean for Pub_Login_Record. All fields use wrapper types, so an unset value stays null.
 */
public class LoginRecordVO {
    /**
     * Primary key (Record_Id). The by-key select and delete build a LoginRecordVO with only this
     * field set.
     */
    private Integer recordId;

    /**
     * The accessors are named after this field as spelled, so renaming it also changes
     * getLoginAccout and setLoginAccout.
     */
    private String loginAccout;

    private String loginUserName;

    private Integer loginUserId;

    /**
     * java.util.Date is mutable, and the getter returns the stored instance itself, so a caller
     * that changes the returned date changes the record.
     */
    private Date loginTime;

    private String loginIp;

    /**
     * 1 back-office user, 2 client.
     */
    private Integer userType;

    /**
     * Free text with no structure imposed by this class.
     */
    private String others;

    /**
     * Nullable like userType, but this class gives no meaning to its values.
     */
    private Integer loginType;

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public String getLoginAccout() {
        return loginAccout;
    }

    public void setLoginAccout(String loginAccout) {
        this.loginAccout = loginAccout;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public Integer getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(Integer loginUserId) {
        this.loginUserId = loginUserId;
    }

    public Date getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }
}
