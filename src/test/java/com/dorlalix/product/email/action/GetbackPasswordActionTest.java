/*
 * Runs the password recovery and machine unbinding flows against a real mail server. Each test
 * starts GreenMail on the SMTP and IMAP ports and points the stored SMTP setting at it. mailedCode
 * then reads the newest mail for the company address over IMAP and pulls the security code out of
 * its body. A code from a request that sent a mail feeds the next step of the flow. The last
 * step's effect is checked by logging in again.
 */
package com.dorlalix.product.email.action;

import com.dorlalix.test.ErpTestCase;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;

/**
 * Password recovery and machine unbinding from the login page: the security code goes by mail to
 * the company's contact address through GreenMail on a loopback address of its own (the seeded
 * SMTP setting is pointed there), and is read back over IMAP as a mail client would.
 */
public class GetbackPasswordActionTest extends ErpTestCase {

	/**
	 * A loopback address used only by the test mail server, so it does not clash with other local
	 * listeners.
	 */
	private static final String HOST = "127.0.0.2";
	private GreenMail mailServer;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Port 25 takes the application's mail over SMTP; port 3143 serves it back over IMAP.
		mailServer = new GreenMail(new ServerSetup[] { new ServerSetup(25, HOST, "smtp"), new ServerSetup(3143, HOST, "imap") });
		mailServer.setUser("service@localhost", "service", "service");
		mailServer.start();
		// Redirects the seeded SMTP setting so outgoing security mail reaches GreenMail.
		execute("update pub_config set CONFIG_VALUE = '" + HOST + "' where CONFIG_KEY = 'SYSTEM.get_back_email_configure.get_back_password_email_smtp'");
	}

	@Override
	protected void tearDown() throws Exception {
		// Stopping the server frees both ports, so the next test's setUp can bind them again.
		mailServer.stop();
		super.tearDown();
	}

	/** The security code of the newest mail in the company mailbox admin@localhost (the account's company), read over IMAP. */
	private String mailedCode(String account) throws Exception {
		Store store = Session.getInstance(new Properties()).getStore("imap");
		// GreenMail creates a mailbox for each recipient it receives mail for, with the address as
		// both login and password.
		store.connect(HOST, 3143, "admin@localhost", "admin@localhost");
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			// Messages are numbered from 1, so the message count is the newest one. An empty inbox
			// makes this call fail.
			Message mail = inbox.getMessage(inbox.getMessageCount());
			assertEquals(account + " 安全验证信", mail.getSubject());
			// The code is taken from the first body part, as the digits inside a <b> element.
			String body = (String) ((Multipart) mail.getContent()).getBodyPart(0).getContent();
			Matcher code = Pattern.compile("<b>(\\d+)</b>").matcher(body);
			assertTrue(body, code.find());
			return code.group(1);
		} finally {
			store.close();
		}
	}

	public void testMailedCodeResetsThePassword() throws Exception {
		// The check code expected by validateUsername is the one held in the session, so the test
		// sets it to a value it then submits.
		request.getSession().setAttribute("security.validateCode.backpassword", "1234");
		request.setParameter("usernmae", "admin");
		request.setParameter("validateCode", "1234");
		assertEquals("validateSecurity", run("/email/GetbackPasswordAction!validateUsername.action"));
		assertEquals("success", request.getAttribute("sendResult"));
		String code = mailedCode("admin");

		// Adding a digit to the mailed code makes it wrong, and the flow stays on the security
		// step.
		assertEquals("validateSecurity", post("/email/GetbackPasswordAction!validateSecurity.action", "usernmae", "admin", "securitycode", code + "9"));
		assertEquals("安全码错误！", request.getAttribute("operateName"));

		assertEquals("resetPassword", post("/email/GetbackPasswordAction!validateSecurity.action", "usernmae", "admin", "securitycode", code));

		assertEquals("completeupdatePassWrod", post("/email/GetbackPasswordAction!completeupdatePassWrod.action", "usernmae", "admin", "securitycode", code, "verifyNewPassowrd", "new-pw"));
		// Once the password is reset, no security record is left for the account.
		assertEquals(0, count("select count(*) from back_password_securtity_record where username = 'admin'"));

		nextRequest();
		// The old password is refused and the new one accepted.
		assertEquals("relogin", login("admin", "admin"));
		nextRequest();
		assertEquals("success", login("admin", "new-pw"));
	}

	public void testWrongCheckCodeSendsNoMail() throws Exception {
		request.getSession().setAttribute("security.validateCode.backpassword", "1234");
		request.setParameter("usernmae", "admin");
		request.setParameter("validateCode", "4321");
		// A check code that does not match the session's stays on the form and sends no mail.
		assertEquals("getbackPassWord", run("/email/GetbackPasswordAction!validateUsername.action"));
		assertEquals("验证码错误！", request.getAttribute("operateName"));
		assertEquals(0, mailServer.getReceivedMessages().length);
	}

	public void testMailedCodeUnbindsTheMachine() throws Exception {
		execute("update pub_user set mac_address = '00-11-22-33-44-55' where username = 'enjoy'");
		// A bound machine address makes the login fail and sets macaddress_bind_faild.
		assertEquals("relogin", login("enjoy", "enjoy"));
		assertEquals("yes", request.getAttribute("macaddress_bind_faild"));

		assertEquals("validateSecurityCode", post("/email/UnbindMacAction!validateUsername.action", "username", "enjoy"));
		String code = mailedCode("enjoy");

		assertEquals("confirmMacUnbind", post("/email/UnbindMacAction!validateSecurityCode.action", "username", "enjoy", "securitycode", code));

		// After confirming, the stored address is cleared, so the same login succeeds.
		assertEquals("macUnbindSuccess", post("/email/UnbindMacAction!confirmMacUnbind.action", "username", "enjoy"));
		assertEquals("", value("select mac_address from pub_user where username = 'enjoy'"));

		nextRequest();
		assertEquals("success", login("enjoy", "enjoy"));
	}
}
