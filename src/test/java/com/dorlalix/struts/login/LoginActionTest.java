package com.dorlalix.struts.login;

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
		assertEquals(1, count("select count(*) from pub_login_record where Login_Accout='admin' and Login_User_Id=1"));
		assertEquals("admin", request.getSession().getAttribute("orderOnlineDomainName"));

		nextRequest();
		assertEquals("FrameTop", run("/loginAction!frameTop.action"));
		assertEquals("no", request.getAttribute("START_INCOMING_TEL"));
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
}
