/*
 * Runs the login action and checks what a login leaves in the session (user, logon flag, menu
 * tree) and in the login records. It also checks how refused logins are flagged: login_error for a
 * bad account or password, forbidden for a user whose superior account is missing.
 */
package com.dorlalix.struts.login;

import com.dorlalix.component.favorit.model.ShowMenuVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class LoginActionTest extends ErpTestCase {

	public void testAdministratorLogsInAndGetsTheMenu() throws Exception {
		assertEquals("success", login("admin", "admin"));
		PubUserVO user = (PubUserVO) request.getSession().getAttribute("UsersInfo");
		assertEquals("admin", user.getUsername());
		assertEquals("logon", request.getSession().getAttribute("security.user.logon.info_key"));
		List menu = (List) request.getSession().getAttribute("menu.MenuTree");
		assertFalse(menu.isEmpty());
		// The login writes a row to pub_login_record; admin has user id 1.
		assertEquals(1, count("select count(*) from pub_login_record where Login_Accout='admin' and Login_User_Id=1"));
		assertEquals("admin", request.getSession().getAttribute("orderOnlineDomainName"));

		nextRequest();
		// The frame top is a later request in the same session; incoming calls are reported off.
		assertEquals("FrameTop", run("/loginAction!frameTop.action"));
		assertEquals("no", request.getAttribute("START_INCOMING_TEL"));
	}

	public void testASecondUserInTheSameBrowserGetsANewSessionWithHisOwnMenu() throws Exception {
		assertEquals("success", login("admin", "admin"));
		Object adminSession = request.getSession();
		int adminItems = menuItems();
		// nextRequest keeps admin's session, so the login itself has to replace it with a new one.
		nextRequest();
		assertEquals("success", login("enjoy", "enjoy"));
		assertNotSame(adminSession, request.getSession());
		assertEquals("enjoy", ((PubUserVO) request.getSession().getAttribute("UsersInfo")).getUsername());
		// enjoy's menu holds fewer items than admin's.
		assertTrue(menuItems() < adminItems);
	}

	/** The number of menu items in the session's menu tree. */
	private int menuItems() {
		int n = 0;
		for (Object group : (List) request.getSession().getAttribute("menu.MenuTree")) {
			List<?> items = ((ShowMenuVO) group).getMenuList();
			// A group without a menu list counts as 0.
			n += items == null ? 0 : items.size();
		}
		return n;
	}

	public void testWrongPasswordIsRefused() throws Exception {
		assertEquals("relogin", login("admin", "wrong"));
		assertEquals("yes", request.getAttribute("login_error"));
		assertNull(request.getSession().getAttribute("UsersInfo"));
	}

	public void testUnknownAccountIsRefused() throws Exception {
		assertEquals("relogin", login("nobody", "admin"));
		assertEquals("yes", request.getAttribute("login_error"));
	}

	public void testAUserWhoseSuperiorAccountIsGoneIsRefused() throws Exception {
		// Copies enjoy's stored password hash, so the plain password enjoy matches; no user has
		// the superior id 9999.
		execute("insert into pub_user (id, username, password, department_id, sys_users_name, status, superior_userid,"
				+ " superior_username, isfirst_login, create_time) select 1201, 'orphan', password, 1, '下属', 1, 9999, 'gone', 'no', now()"
				+ " from pub_user where username='enjoy'");
		assertEquals("relogin", login("orphan", "enjoy"));
		// This refusal is flagged by the forbidden attribute.
		assertEquals("yes", request.getAttribute("forbidden"));
	}
}
