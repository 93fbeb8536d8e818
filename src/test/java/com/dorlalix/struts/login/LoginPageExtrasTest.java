/*
 * Runs the login page's actions without logging in first: a help document download, a login as the
 * configured trial account, and a bulletin display.
 */
package com.dorlalix.struts.login;

import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.product.manage.model.InformationManageVO;
import com.dorlalix.test.ErpTestCase;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

/** The links of the login page: help documents, "立即体验" and the bulletins (no login before them). */
public class LoginPageExtrasTest extends ErpTestCase {

	public void testDownloadsAHelpDocumentUnderItsChineseName() throws Exception {
		nextRequest(); // a request of the web application's own context (getRealPath)
		request.setParameter("docName", "system_docs_help.txt");
		// The action writes the file to the response itself, so it returns no result name.
		assertNull(run("/loginAction!downloadDocs.action"));
		byte[] shipped = Files.readAllBytes(new File("src/main/webapp/register/docs/system_docs_help.txt").toPath());
		assertTrue(Arrays.equals(shipped, response.getContentAsByteArray()));
		// The download name is the document's Chinese name, URL-encoded as UTF-8 inside
		// Content-Disposition.
		assertTrue(response.getHeader("Content-Disposition").contains(URLEncoder.encode("帮助文档.txt", "UTF-8")));
	}

	public void testEnjoyNowLogsInWithTheConfiguredAccount() throws Exception {
		// No credentials are posted: the action logs in as enjoy and records the login as a form
		// login does.
		assertEquals("success", run("/loginAction!enjoyNow.action"));
		assertEquals("enjoy", ((PubUserVO) request.getSession().getAttribute("UsersInfo")).getUsername());
		assertEquals("logon", request.getSession().getAttribute("security.user.logon.info_key"));
		assertEquals(1, count("select count(*) from pub_login_record where Login_Accout = 'enjoy'"));
	}

	public void testShowsABulletinOfTheLoginPage() throws Exception {
		// A bulletin of type 5 with id 1200, read back by that id.
		execute("insert into information (id, title, content, type, timer, superior_username)"
					+ " values (1200, '春节放假通知', '2月1日至2月7日放假。', 5, now(), 'admin')");
		request.setParameter("id", "1200");
		assertEquals("bulletinDetails", run("/loginAction!showBulletinDetails.action"));
		InformationManageVO bulletin = (InformationManageVO) request.getAttribute("bulletin");
		assertEquals("春节放假通知", bulletin.getTitle());
		assertEquals("2月1日至2月7日放假。", bulletin.getContent());
	}
}
