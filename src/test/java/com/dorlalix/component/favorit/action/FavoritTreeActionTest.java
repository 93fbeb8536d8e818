/*
 * Checks how the top frame's menu is built when the session has none. Catalogs with no entries are
 * dropped, and a menu appears only when its page is one the user holds. The rows are inserted
 * before login, and the tree is removed from the session, so the action has to build it from the
 * tables.
 */
package com.dorlalix.component.favorit.action;

import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.favorit.model.ShowMenuVO;
import com.dorlalix.test.ErpTestCase;

import java.util.ArrayList;
import java.util.List;


/**
 * The top frame's menu (我的快捷操作): built from pub_menu when the session has none.
 */
public class FavoritTreeActionTest extends ErpTestCase {

	public void testBuildsTheMenuOfTheUsersPages() throws Exception {
		// a page the administrator does not hold, a menu on it, and a catalog without entries
		execute("INSERT INTO pub_resc (id, name, res_type, res_string, priority, status, group_id)"
					+ " VALUES (1199, '备份', 'url', '/component/backupAction.action', 1, 'yes', 1)");
		execute("INSERT INTO pub_menu (menu_id, parent_menu_id, MENU_NAME, MENU_STATE, page_id, menu_url, sort_id, is_use_default_icon)"
					+ " VALUES (1198, 30, '备份', 1, '1199', '/component/backupAction.action', 1198, 1),"
					+ " (1197, 1, '空目录', 0, NULL, NULL, 1197, 1)");
		assertEquals("success", login("admin", "admin"));
		nextRequest();
		// The action only builds the tree when the session lacks one, so the tree is removed
		// first.
		request.getSession().removeAttribute("menu.MenuTree");
		assertEquals("FrameTop", run("/component/favoritTreeAction.action"));

		List groups = (List) request.getSession().getAttribute("menu.MenuTree");
		List<String> catalogs = new ArrayList<String>();
		List<String> settings = new ArrayList<String>();
		for (Object o : groups) {
			ShowMenuVO group = (ShowMenuVO) o;
			catalogs.add(group.getCatalogMenu().getMenuName());
			// Catalog 30 holds the system-settings menus, including 菜单管理 and the inserted 备份.
			if (group.getCatalogMenu().getMenuId() == 30) {
				for (MenuVO menu : group.getMenuList()) {
					settings.add(menu.getMenuName());
				}
			}
		}
		assertTrue(catalogs.contains("个人办公"));
		assertFalse(catalogs.contains("空目录"));
		assertTrue(settings.contains("菜单管理"));
		// 备份 points at page 1199, which the administrator does not hold.
		assertFalse(settings.contains("备份"));
	}
}
