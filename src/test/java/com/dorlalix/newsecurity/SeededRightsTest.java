package com.dorlalix.newsecurity;

import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.favorit.model.ShowMenuVO;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.test.ErpTestCase;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * The seeded menus and rights as AuthorityFilter (web.xml, on every URL) applies them: a menu shows
 * only what its user may open; a self-registered company gets its own tools, not the system's.
 */
public class SeededRightsTest extends ErpTestCase {

	/** The system's own tools: configuration tree, menus, resources, the login log of all companies. */
	private static final String[] SYSTEM_TOOLS = { "/component/configAction!configInit.action",
			"/component/configAction!modifyConfig.action", "/component/menuTreeAction.action",
			"/component/rescManageAction!listResc.action", "/component/loginRecordAction!listRecord.action" };
	private static final int[] SYSTEM_TOOL_IDS = { 1001, 1005, 1100, 1500, 1200 };
	/** A company's own tools. */
	private static final String[] COMPANY_TOOLS = { "/component/departmentInfoAction!departmentInit.action",
			"/component/dictionaryAction!listDictionary.action", "/component/configAction!loadSysetOptions.action",
			"/component/userManageAction!showUserList.action", "/component/roleManageAction!list.action" };

	/** Whether AuthorityFilter passes this menu URL on for the session's user. */
	private boolean opens(String menuUrl) throws Exception {
		nextRequest();
		request.setServletPath(menuUrl.replaceAll("\\?.*", ""));
		final boolean[] passed = { false };
		new AuthorityFilter().doFilter(request, response, new FilterChain() {
			public void doFilter(ServletRequest req, ServletResponse res) {
				passed[0] = true;
			}
		});
		return passed[0];
	}

	/** The resource ids that the rights screen offers for the user. */
	private List<Integer> offeredRights(String userId) throws Exception {
		nextRequest();
		request.setParameter("useId", userId);
		assertEquals("resourceList", run("/component/rescManageAction!assignPowerRescInit.action"));
		List<Integer> ids = new ArrayList<Integer>();
		for (PubRescGroupVO group : (List<PubRescGroupVO>) request.getAttribute("allRescGroups")) {
			for (RescVO resc : group.getRescs()) {
				ids.add(resc.getId());
			}
		}
		return ids;
	}

	public void testTheDemoAccountsMenuHoldsOnlyWhatItMayOpen() throws Exception {
		assertEquals("success", run("/loginAction!enjoyNow.action"));
		List<String> urls = new ArrayList<String>();
		for (ShowMenuVO group : (List<ShowMenuVO>) request.getSession().getAttribute("menu.MenuTree")) {
			if (group.getMenuList() != null) { // a catalog whose items were all filtered out
				for (MenuVO menu : group.getMenuList()) {
					urls.add(menu.getMenuUrl());
				}
			}
		}
		assertTrue(urls.contains("/desktopAction.action"));
		for (String url : urls) {
			assertTrue(url, opens(url));
		}
		assertFalse(opens("/component/departmentInfoAction!departmentInit.action"));
	}

	public void testTheSeededAdministratorKeepsTheSystemTools() throws Exception {
		assertEquals("success", login("admin", "admin"));
		for (String url : SYSTEM_TOOLS) {
			assertTrue(url, opens(url));
		}
		List<Integer> offered = offeredRights("1");
		for (int id : SYSTEM_TOOL_IDS) {
			assertTrue(offered.contains(id));
		}
	}

	public void testASelfRegisteredCompanyGetsItsOwnToolsOnly() throws Exception {
		request.setParameter("pubUserVO.username", "acme");
		request.setParameter("pubUserVO.password", "secret1");
		request.setParameter("company.companyName", "顶点贸易");
		assertEquals("success", run("/component/OpentUserManageAction!register.action"));
		nextRequest();
		assertEquals("success", login("acme", "secret1"));
		for (String url : SYSTEM_TOOLS) {
			assertFalse(url, opens(url));
		}
		for (String url : COMPANY_TOOLS) {
			assertTrue(url, opens(url));
		}
		List<Integer> offered = offeredRights(value("select id from pub_user where username='acme'"));
		assertTrue(offered.contains(1301));
		for (int id : SYSTEM_TOOL_IDS) {
			assertFalse(offered.contains(id));
		}
		nextRequest(); // the online shop's options, from the settings copied at registration
		assertEquals("onlineSysetOptions", run("/company/companyAction!loadOnlineSysetOptions.action"));
	}
}
