/*
 * Supplies a JavaMail login: performCheck stores a user name and password, and
 * getPasswordAuthentication hands them back when the mail session asks for credentials; until
 * performCheck runs both are null.
 */
package com.dorlalix.product.email;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * 邮件服务器登录认证
 */
public class PopupAuthenticator extends Authenticator {
	private String username;
	private String password;

	/**
	 * 设置登录邮件服务器的用户名和密码
	 */
	public void performCheck(String username, String password) {
		this.username = username;
		this.password = password;
	}

	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(username, password);
	}
}
