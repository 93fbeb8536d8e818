/*
 * Holds one security-code record written when a backup email or email password changes: the user,
 * the old and new addresses, the code, its validity window, when the code was submitted, and
 * whether it passed. It is a plain mutable bean in which every field is a nullable reference type
 * with no default, and each setter stores its value as given, without checks.
 */
package com.dorlalix.product.email.model;

import java.util.Date;

//备用邮箱或邮箱密码发生修改后回写密码的信息记录
public class BackpasswordSecurtityRecord {
    private Integer securtityRecordId;//安全记录ID
    
    private String username;//用户名

    private Date putTime;//提交验证安全码操作的时间

    private String sysusersEmail;//之前的邮箱
    
    private String substituteEmail;//修改后的邮箱

    private String securtityCode;//安全码
    
    /**
     * Start and end of the window are set separately, and nothing in this class checks that the
     * start comes before the end or compares putTime against them.
     */
    private Date availabilityStartTime;//该安全码的生效日期
    
    private Date availabilityEndTime;//该安全码的生效截止日期
    
    /**
     * Stored as text rather than a boolean, so a record whose flag was never set reads null here
     * instead of false.
     */
    private  String isPassValidate;//是否已经通过验证，true：通过了验证， false：未通过验证
    
    //getter and setter
    
    public Integer getSecurtityRecordId() {
		return securtityRecordId;
	}

	public void setSecurtityRecordId(Integer securtityRecordId) {
		this.securtityRecordId = securtityRecordId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object changes this
	 * record; the two availability getters behave the same way.
	 */
	public Date getPutTime() {
		return putTime;
	}

	public void setPutTime(Date putTime) {
		this.putTime = putTime;
	}

	public String getSysusersEmail() {
		return sysusersEmail;
	}

	public void setSysusersEmail(String sysusersEmail) {
		this.sysusersEmail = sysusersEmail;
	}

	public String getSubstituteEmail() {
		return substituteEmail;
	}

	public void setSubstituteEmail(String substituteEmail) {
		this.substituteEmail = substituteEmail;
	}

	public String getSecurtityCode() {
		return securtityCode;
	}

	public void setSecurtityCode(String securtityCode) {
		this.securtityCode = securtityCode;
	}

	public Date getAvailabilityStartTime() {
		return availabilityStartTime;
	}

	public void setAvailabilityStartTime(Date availabilityStartTime) {
		this.availabilityStartTime = availabilityStartTime;
	}

	public Date getAvailabilityEndTime() {
		return availabilityEndTime;
	}

	public void setAvailabilityEndTime(Date availabilityEndTime) {
		this.availabilityEndTime = availabilityEndTime;
	}

	public String getIsPassValidate() {
		return isPassValidate;
	}

	public void setIsPassValidate(String isPassValidate) {
		this.isPassValidate = isPassValidate;
	}
    
}
