/*
 * Carries one user's account, profile and binding data as a mutable bean, with a private field and
 * a plain getter and setter for each value. Setters store what they receive without checks or
 * copies, so Date and nested objects are shared with the caller. Primitive int fields read as 0
 * until set, while String, Date, Boolean and object fields read as null. It nests CompanyInfo,
 * FileUploadVO and AccountTerm, which link one user to company, upload and charge data.
 */
package com.dorlalix.component.system.user.mode;

import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.product.charge.model.AccountTerm;
import com.dorlalix.product.company.model.CompanyInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization walks every non-transient field, so writing this object throws
 * NotSerializableException if a non-null CompanyInfo, FileUploadVO or AccountTerm is not
 * Serializable.
 */
public class PubUserVO implements Serializable{

	private String cpuId; // 物理机器码
	private String macAddress;// mac地址

	/**
	 * Fixed at 1; changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so an unsaved or unset record reports 0 rather than null, and callers cannot tell
	 * an unset ID from a stored 0.
	 */
	private int id;
	private int departmentId;
	private String username;
	/**
	 * Kept exactly as the setter received it; this class applies no hashing or encoding.
	 */
	private String password;

	private String departmentName;
	private int sysUsersSex;
	private String sysUsersName;
	private String sysUsersCall;
	private String sysUsersEmail;
	private String sysUsersPhone;
	private String sysUserQQ;
	/**
	 * Kept independently of sysUsersBirthday; nothing in this class derives one from the other or
	 * keeps them consistent.
	 */
	private int sysUsersAge;
	/**
	 * Stored by reference: the setter keeps the caller's Date and the getter hands back the same
	 * object, so changing it with setTime elsewhere changes this record too.
	 */
	private Date sysUsersBirthday;
	private String sysUsersCardNumber;
	private String sysUsersNation;
	private String sysUsersPlace;
	private String sysUsersPlaceAddres;
	/**
	 * Like the other int fields, this reads 0 when never set, so an unset value cannot be told
	 * apart from an explicit 0.
	 */
	private int sysUsersIsmarriage;
	private String sysUsersGovernment;
	private String sysUsersHomeAddress;
	private int status;
	private String descn;
	// 跟单员编号
	private String merchandiserNumber;
	private int teamJob;

	// 权限级别
	private String purviewLevel;
	// 直接上级ID
	private int superiorUserid;
	// 直接上级用户名
	private String superiorUsername;
	// 是否为首次登录
	private String isfirstLogin;

	/**
	 * Shares the Date-by-reference behaviour of sysUsersBirthday.
	 */
	private Date createTime;


	private FileUploadVO fileUploadvo;

	/**
	 * Held by reference, like fileUploadvo above; the getter returns the stored object itself.
	 */
	private CompanyInfo companyInfo;

	 //用户来源
	private String usersource;
     //管理员安全码
    private String userSecurityNo;

	//客户编号
	private String customerCode;

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getUserSecurityNo() {
		return userSecurityNo;
	}

	public void setUserSecurityNo(String userSecurityNo) {
		this.userSecurityNo = userSecurityNo;
	}

	public String getUsersource() {
		return usersource;
	}

	public void setUsersource(String usersource) {
		this.usersource = usersource;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	public void setCompanyInfo(CompanyInfo companyInfo) {
		this.companyInfo = companyInfo;
	}

	public FileUploadVO getFileUploadvo() {
		return fileUploadvo;
	}

	public void setFileUploadvo(FileUploadVO fileUploadvo) {
		this.fileUploadvo = fileUploadvo;
	}

	public String getIsfirstLogin() {
		return isfirstLogin;
	}

	public void setIsfirstLogin(String isfirstLogin) {
		this.isfirstLogin = isfirstLogin;
	}

	public String getPurviewLevel() {
		return purviewLevel;
	}

	public void setPurviewLevel(String purviewLevel) {
		this.purviewLevel = purviewLevel;
	}

	public int getSuperiorUserid() {
		return superiorUserid;
	}

	public void setSuperiorUserid(int superiorUserid) {
		this.superiorUserid = superiorUserid;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	public String getCpuId() {
		return cpuId;
	}

	public void setCpuId(String cpuId) {
		this.cpuId = cpuId;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDescn() {
		return descn;
	}

	public void setDescn(String descn) {
		this.descn = descn;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMerchandiserNumber() {
		return merchandiserNumber;
	}

	public void setMerchandiserNumber(String merchandiserNumber) {
		this.merchandiserNumber = merchandiserNumber;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getSysUserQQ() {
		return sysUserQQ;
	}

	public void setSysUserQQ(String sysUserQQ) {
		this.sysUserQQ = sysUserQQ;
	}

	public int getSysUsersAge() {
		return sysUsersAge;
	}

	public void setSysUsersAge(int sysUsersAge) {
		this.sysUsersAge = sysUsersAge;
	}

	public Date getSysUsersBirthday() {
		return sysUsersBirthday;
	}

	public void setSysUsersBirthday(Date sysUsersBirthday) {
		this.sysUsersBirthday = sysUsersBirthday;
	}

	public String getSysUsersCall() {
		return sysUsersCall;
	}

	public void setSysUsersCall(String sysUsersCall) {
		this.sysUsersCall = sysUsersCall;
	}

	public String getSysUsersCardNumber() {
		return sysUsersCardNumber;
	}

	public void setSysUsersCardNumber(String sysUsersCardNumber) {
		this.sysUsersCardNumber = sysUsersCardNumber;
	}

	public String getSysUsersEmail() {
		return sysUsersEmail;
	}

	public void setSysUsersEmail(String sysUsersEmail) {
		this.sysUsersEmail = sysUsersEmail;
	}

	public String getSysUsersGovernment() {
		return sysUsersGovernment;
	}

	public void setSysUsersGovernment(String sysUsersGovernment) {
		this.sysUsersGovernment = sysUsersGovernment;
	}

	public String getSysUsersHomeAddress() {
		return sysUsersHomeAddress;
	}

	public void setSysUsersHomeAddress(String sysUsersHomeAddress) {
		this.sysUsersHomeAddress = sysUsersHomeAddress;
	}

	public int getSysUsersIsmarriage() {
		return sysUsersIsmarriage;
	}

	public void setSysUsersIsmarriage(int sysUsersIsmarriage) {
		this.sysUsersIsmarriage = sysUsersIsmarriage;
	}

	public String getSysUsersName() {
		return sysUsersName;
	}

	public void setSysUsersName(String sysUsersName) {
		this.sysUsersName = sysUsersName;
	}

	public String getSysUsersNation() {
		return sysUsersNation;
	}

	public void setSysUsersNation(String sysUsersNation) {
		this.sysUsersNation = sysUsersNation;
	}

	public String getSysUsersPhone() {
		return sysUsersPhone;
	}

	public void setSysUsersPhone(String sysUsersPhone) {
		this.sysUsersPhone = sysUsersPhone;
	}

	public String getSysUsersPlace() {
		return sysUsersPlace;
	}

	public void setSysUsersPlace(String sysUsersPlace) {
		this.sysUsersPlace = sysUsersPlace;
	}

	public String getSysUsersPlaceAddres() {
		return sysUsersPlaceAddres;
	}

	public void setSysUsersPlaceAddres(String sysUsersPlaceAddres) {
		this.sysUsersPlaceAddres = sysUsersPlaceAddres;
	}

	public int getSysUsersSex() {
		return sysUsersSex;
	}

	public void setSysUsersSex(int sysUsersSex) {
		this.sysUsersSex = sysUsersSex;
	}

	public int getTeamJob() {
		return teamJob;
	}

	public void setTeamJob(int teamJob) {
		this.teamJob = teamJob;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}


	public String getClientIP() {
		return clientIP;
	}

	public void setClientIP(String clientIP) {
		this.clientIP = clientIP;
	}

	/**
	 * Declared after its accessors; Java resolves fields anywhere in the class body, so the
	 * position has no effect.
	 */
	private String clientIP;

	public AccountTerm getAccountTerm() {
		return accountTerm;
	}

	public void setAccountTerm(AccountTerm accountTerm) {
		this.accountTerm = accountTerm;
	}

	/**
	 * Same reference handling as companyInfo: the setter keeps the AccountTerm it is given.
	 */
	private AccountTerm accountTerm;

	public String getEmailBindAccount() {
		return emailBindAccount;
	}

	public void setEmailBindAccount(String emailBindAccount) {
		this.emailBindAccount = emailBindAccount;
	}

	public String getMobileBindAccount() {
		return mobileBindAccount;
	}

	public void setMobileBindAccount(String mobileBindAccount) {
		this.mobileBindAccount = mobileBindAccount;
	}

    /**
     * May return null, since onlineShopOpen is a boxed Boolean that starts out unset; unboxing it
     * in a condition such as if (user.getOnlineShopOpen()) then throws NullPointerException.
     */
    public Boolean getOnlineShopOpen() {
        return onlineShopOpen;
    }

    public void setOnlineShopOpen(Boolean onlineShopOpen) {
        this.onlineShopOpen = onlineShopOpen;
    }

    private String emailBindAccount; //邮箱换绑

    private String mobileBindAccount; //手机换绑

    /**
     * A boxed Boolean has three states, true, false and null, and stays null until set.
     */
    private Boolean onlineShopOpen; //是否已开通在线购物
 }
