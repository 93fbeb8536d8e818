/*
 * Drives the role-resource screen through its action URLs as the administrator and checks the
 * database after each save. The first test creates a role and saves a resource list twice. It
 * shows that each save replaces the role's whole set rather than adding to it, then inspects the
 * lists the screen gets back. The second test checks that each menu item offered carries the id of
 * the resource matching its URL, and that saving one such id grants that page.
 */
package com.dorlalix.component.system.role.action;

import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.test.ErpTestCase;

import java.util.List;


public class OperateManageActionTest extends ErpTestCase {

	public void testRoleResourcesAreReplacedAndShownWithTheMenus() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
		request.setParameter("roleName", "会计");
		request.setParameter("descn", "财务");
		assertEquals("RoleList", run("/component/roleManageAction!insertMenu.action"));
		String role = value("select id from pub_role where role_name = '会计'");

		nextRequest();
		request.setParameter("curRoleId", role);
		request.setParameter("curRoleName", "会计");
		// The blank entry between the commas and the spaces around the ids are dropped, so only
		// 1500 and 1502 are stored, as the next check shows.
		request.setParameter("rescId", "1500, ,1502");
		assertEquals("ResourceList", run("/component/operateManageAction!save.action"));
		assertEquals("保存成功", request.getAttribute("operateName"));
		assertEquals("1500,1502", value("select group_concat(resc_id order by resc_id) from pub_role_resc where role_id = " + role));

		nextRequest();
		request.setParameter("curRoleId", role);
		request.setParameter("curRoleName", "会计");
		// A second save with just 1501 replaces the earlier pair instead of adding to it, and the
		// padding around the id is trimmed.
		request.setParameter("rescId", " 1501 ");
		assertEquals("ResourceList", run("/component/operateManageAction!save.action"));
		assertEquals("1501", value("select group_concat(resc_id) from pub_role_resc where role_id = " + role));
		List<ResourceVO> held = (List<ResourceVO>) request.getAttribute("resultMenulist");
		assertEquals(1, held.size());
		assertEquals(1501, held.get(0).getId().intValue());
		assertEquals("会计", request.getAttribute("curRoleName"));
		// The screen gets every menu row, whatever the role holds.
		assertEquals(count("select count(*) from pub_menu"), ((List) request.getAttribute("allmenulist")).size());
		List<ResourceVO> all = (List<ResourceVO>) request.getAttribute("resourceVOAll");
		// The last entry of the full resource list carries this role's authority name, which is
		// ROLE_ followed by the role's id.
		assertEquals("ROLE_" + role, all.get(all.size() - 1).getRoleName());
	}

	public void testARoleCanBeGivenEachMenuPageThatIsAResource() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
		request.setParameter("curRoleId", "0");
		assertEquals("ResourceList", run("/component/operateManageAction!list.action"));
		String department = null;
		// the screen offers a menu item by its page id: each item whose URL is a resource has that resource's id
		for (MenuVO menu : (List<MenuVO>) request.getAttribute("allmenulist")) {
			// Cuts off any query string so the URL can be compared with res_string; a menu without
			// a URL becomes an empty string.
			String url = menu.getMenuUrl() == null ? "" : menu.getMenuUrl().replaceAll("\\?.*", "");
			// max(id) gives null when no resource matches, so such an item must have no page id;
			// the menu name labels any failure.
			assertEquals(menu.getMenuName(), value("select max(id) from pub_resc where res_string = '" + url + "'"), menu.getPageId());
			if ("部门管理".equals(menu.getMenuName())) {
				department = menu.getPageId();
			}
		}
		nextRequest();
		request.setParameter("roleName", "文员");
		assertEquals("RoleList", run("/component/roleManageAction!insertMenu.action"));
		String role = value("select id from pub_role where role_name = '文员'");
		nextRequest();
		request.setParameter("curRoleId", role);
		request.setParameter("rescId", department);
		assertEquals("ResourceList", run("/component/operateManageAction!save.action"));
		assertEquals("/component/departmentInfoAction!departmentInit.action", value("select r.res_string from pub_resc r, pub_role_resc rr"
				+ " where r.id = rr.resc_id and rr.role_id = " + role));
	}
}
