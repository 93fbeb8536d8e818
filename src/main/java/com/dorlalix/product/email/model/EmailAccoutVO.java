/*
 * Carries what is needed to reach an external mail server, namely the SMTP and POP3 host names and
 * the login name and password, together with the system user they belong to. The full constructor
 * fills all seven fields, while the short one fills only the SMTP host and the login pair. Setters
 * let any field be changed afterwards. With only these two constructors declared, the class has no
 * no-argument constructor.
 */
package com.dorlalix.product.email.model;

import com.dorlalix.common.model.BaseVO;

/** 
 * @ClassName: EmailAccoutVO 
 * @Description:邮箱账户封装信息
 *  
 */
public class EmailAccoutVO extends BaseVO {
	/**
	 * Sets all seven fields. The field declarations below start as null, but their initializers
	 * run before this constructor body, so the values assigned here are the ones kept.
	 */
	public EmailAccoutVO(String connSmtpServerName, String connPop3ServerName,
			String connServerUserName, String connServerPassword,
			String systemUserName, int systemUserId, String systemUserAccout) {
		this.connSmtpServerName = connSmtpServerName;
		this.connPop3ServerName = connPop3ServerName;
		this.connServerUserName = connServerUserName;
		this.connServerPassword = connServerPassword;
		this.systemUserName = systemUserName;
		this.systemUserId = systemUserId;
		this.systemUserAccout = systemUserAccout;
	}

	/**
	 * Leaves connPop3ServerName, systemUserName and systemUserAccout null and systemUserId at 0,
	 * so code that reads those fields after this constructor gets empty values.
	 */
	public EmailAccoutVO(String connSmtpServerName, String connServerUserName,
			String connServerPassword) {
		this.connSmtpServerName = connSmtpServerName;
		this.connServerUserName = connServerUserName;
		this.connServerPassword = connServerPassword;
	}

    // 邮件外连服务器名称-----IN
	private String connSmtpServerName = null;
	// 邮件外连服务器名称-----OUT
	private String connPop3ServerName = null;
	// 连接外连服务器用户名
	private String connServerUserName = null;
	// 连接外连服务器密码
	private String connServerPassword = null;
	// 系统用户名
	private String systemUserName = null;
	// 系统用户ID
	private int systemUserId;
	// 系统用户帐号
	private String systemUserAccout = null;

	public String getConnPop3ServerName() {
		return connPop3ServerName;
	}

	public void setConnPop3ServerName(String connPop3ServerName) {
		this.connPop3ServerName = connPop3ServerName;
	}

	public String getConnServerPassword() {
		return connServerPassword;
	}

	public void setConnServerPassword(String connServerPassword) {
		this.connServerPassword = connServerPassword;
	}

	public String getConnServerUserName() {
		return connServerUserName;
	}

	public void setConnServerUserName(String connServerUserName) {
		this.connServerUserName = connServerUserName;
	}

	public String getConnSmtpServerName() {
		return connSmtpServerName;
	}

	public void setConnSmtpServerName(String connSmtpServerName) {
		this.connSmtpServerName = connSmtpServerName;
	}

	public String getSystemUserAccout() {
		return systemUserAccout;
	}

	public void setSystemUserAccout(String systemUserAccout) {
		this.systemUserAccout = systemUserAccout;
	}

	/**
	 * A primitive int, so it reads 0 rather than null when it was never set, as happens after the
	 * three-argument constructor.
	 */
	public int getSystemUserId() {
		return systemUserId;
	}

	public void setSystemUserId(int systemUserId) {
		this.systemUserId = systemUserId;
	}

	public String getSystemUserName() {
		return systemUserName;
	}

	public void setSystemUserName(String systemUserName) {
		this.systemUserName = systemUserName;
	}

}
