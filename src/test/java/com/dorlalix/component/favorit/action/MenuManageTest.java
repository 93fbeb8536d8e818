/*
 * Exercises menu management through the tree, detail and save actions as admin and checks pub_menu
 * after each step. runAction keeps the executed action in a field so a test can read the form
 * values and ids the action prepared. save posts every field of the edit form, so a menuId of 0
 * adds a menu and an existing id updates it. A URL is stored with '=' turned into '^' and shows
 * '=' again when a form is filled.
 */
package com.dorlalix.component.favorit.action;

import com.dorlalix.test.ErpTestCase;
import com.jenkov.prizetags.tree.itf.ITree;
import com.jenkov.prizetags.tree.itf.ITreeNode;
import com.opensymphony.xwork2.ActionProxy;


/**
 * Menu management (系统设置 / 菜单管理): the tree, edit, new sub-menu, new top menu, save, delete.
 */
public class MenuManageTest extends ErpTestCase {

	/**
	 * Holds the action from the latest runAction until the next call replaces it.
	 */
	private Object action;

	/** Runs an action and keeps it, for the form values it hands to its view. */
	private String runAction(String uri) throws Exception {
		// Executing through the proxy leaves the action object reachable after execute.
		ActionProxy proxy = getActionProxy(uri);
		String result = proxy.execute();
		action = proxy.getAction();
		return result;
	}

	private void loginAsAdmin() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** Posts the MenuEdit form as the page does. */
	private String save(int menuId, int parentMenuId, String menuName, int menuState, String menuUrl) throws Exception {
		nextRequest();
		request.setParameter("menuId", String.valueOf(menuId));
		request.setParameter("parentMenuId", String.valueOf(parentMenuId));
		request.setParameter("menuName", menuName);
		request.setParameter("menuState", String.valueOf(menuState));
		// An empty pageId and description, with sortId 0, match a form where only the name, state
		// and URL were filled in.
		request.setParameter("pageId", "");
		request.setParameter("menuUrl", menuUrl);
		request.setParameter("iconUrl", "");
		request.setParameter("isUseDefaultIcon", "1");
		request.setParameter("sortId", "0");
		request.setParameter("description", "");
		return runAction("/component/menuOperateDispatchAction.action");
	}

	public void testMenuTreeEditNewSaveDelete() throws Exception {
		loginAsAdmin();
		assertEquals("ShowMenuTree", run("/component/menuTreeAction.action"));
		nextRequest();
		assertEquals("SystemMenuTree", run("/component/systemMenuTreeAction.action"));
		// The checks below use this same tree object, so the next request must change it in place.
		ITree tree = (ITree) request.getSession().getAttribute("systemMenu");
		assertEquals("1", tree.getRoot().getId());
		nextRequest();
		// updateTreeFlag with expand=30 opens the system-settings node.
		request.setParameter("updateTreeFlag", "yes");
		request.setParameter("expand", "30");
		assertEquals("SystemMenuTree", run("/component/systemMenuTreeAction.action"));
		ITreeNode settings = tree.findNode("30");
		assertTrue(settings.isExpanded());
		assertNotNull(tree.findNode("1100"));
		assertEquals("菜单管理", tree.findNode("1100").getName());
		assertTrue(settings.getChildren().contains(tree.findNode("1100")));

		nextRequest();
		request.setParameter("curMenuId", "1100");
		assertEquals("MenuEdit", runAction("/component/menuDetailDispatchAction!edit.action"));
		MenuDetailDispatchAction detail = (MenuDetailDispatchAction) action;
		assertEquals("菜单管理", detail.getMenuName());
		assertEquals("系统设置", detail.getParentMenuName());
		assertFalse(detail.getPageList().isEmpty());

		// new sub-menu of 系统设置
		nextRequest();
		request.setParameter("menuId", "30");
		request.setParameter("menuName", "系统设置");
		assertEquals("MenuEdit", runAction("/component/menuDetailDispatchAction!createSubMenu.action"));
		detail = (MenuDetailDispatchAction) action;
		// createSubMenu turns the posted menuId into the parent id and sets menuId to 0 for a new
		// entry.
		assertEquals(30, detail.getParentMenuId());
		assertEquals(0, detail.getMenuId());
		assertEquals("MenuEdit", save(0, 30, "登录记录查询", 1, "/component/loginRecordAction.action?clientOrUser=0"));
		assertEquals("yes", request.getAttribute("treeupdated"));
		// The '=' in the URL is stored as '^'.
		assertEquals("/component/loginRecordAction.action?clientOrUser^0",
				value("select menu_url from pub_menu where MENU_NAME='登录记录查询' and parent_menu_id=30"));
		// count is used here to read the single menu_id as a number.
		int logId = count("select menu_id from pub_menu where MENU_NAME='登录记录查询'");

		// new top menu
		nextRequest();
		request.setParameter("parentMenuId", "1");
		assertEquals("MenuEdit", runAction("/component/menuDetailDispatchAction!createMenu.action"));
		// method tells the form which kind of create it holds.
		assertEquals("createMenu", ((MenuDetailDispatchAction) action).getMethod());
		assertEquals("MenuEdit", save(0, 1, "测试目录", 0, ""));
		assertEquals(1, count("select count(*) from pub_menu where MENU_NAME='测试目录' and parent_menu_id=1 and MENU_STATE=0"));

		// edit shows the stored URL with '=' again
		nextRequest();
		request.setParameter("curMenuId", String.valueOf(logId));
		assertEquals("MenuEdit", runAction("/component/menuDetailDispatchAction!edit.action"));
		// Reading the menu back turns '^' into '=' again.
		assertEquals("/component/loginRecordAction.action?clientOrUser=0", ((MenuDetailDispatchAction) action).getMenuUrl());

		// delete: the row goes, the form shows the parent
		nextRequest();
		request.setParameter("menuId", String.valueOf(logId));
		request.setParameter("parentMenuId", "30");
		assertEquals("MenuEdit", runAction("/component/menuOperateDispatchAction!deleteMenu.action"));
		assertEquals("yes", request.getAttribute("treeDelete"));
		assertEquals(0, count("select count(*) from pub_menu where menu_id=" + logId));
		// After a delete, the form moves to the parent, id 30.
		assertEquals(30, ((MenuOperateDispatchAction) action).getMenuId());
	}

	public void testSavingTheReturnedFormAgainUpdatesTheNewMenu() throws Exception {
		loginAsAdmin();
		assertEquals("MenuEdit", save(0, 30, "操作日志", 1, "/a.action"));
		// After an insert, the action holds the new id, so posting the returned form again edits
		// that row.
		int newId = ((MenuOperateDispatchAction) action).getMenuId();
		assertEquals(count("select menu_id from pub_menu where MENU_NAME='操作日志'"), newId);
		assertEquals("MenuEdit", save(newId, 30, "系统操作日志", 1, "/a.action"));
		// treeupdated is set on an insert and stays unset on an update.
		assertNull(request.getAttribute("treeupdated"));
		assertEquals(0, count("select count(*) from pub_menu where MENU_NAME='操作日志'"));
		assertEquals(1, count("select count(*) from pub_menu where MENU_NAME='系统操作日志'"));
	}

	public void testDeletingASubMenuShowsTheParentsUrlWithEquals() throws Exception {
		loginAsAdmin();
		assertEquals("MenuEdit", save(0, 30, "数据备份", 1, "/b.action?type=1"));
		int parentId = count("select menu_id from pub_menu where MENU_NAME='数据备份'");
		assertEquals("MenuEdit", save(0, parentId, "备份记录", 1, "/c.action"));
		int childId = count("select menu_id from pub_menu where MENU_NAME='备份记录'");
		nextRequest();
		request.setParameter("menuId", String.valueOf(childId));
		request.setParameter("parentMenuId", String.valueOf(parentId));
		assertEquals("MenuEdit", runAction("/component/menuOperateDispatchAction!deleteMenu.action"));
		// The parent's URL is stored with '^' and shown here with '='.
		assertEquals("/b.action?type=1", ((MenuOperateDispatchAction) action).getMenuUrl());
	}

	public void testDeletingATopMenuRemovesItsWholeSubtree() throws Exception {
		loginAsAdmin();
		assertEquals("MenuEdit", save(0, 1, "办公用品", 0, ""));
		int top = ((MenuOperateDispatchAction) action).getMenuId();
		assertEquals("MenuEdit", save(0, top, "用品单据", 0, ""));
		int catalog = ((MenuOperateDispatchAction) action).getMenuId();
		assertEquals("MenuEdit", save(0, catalog, "领用单", 1, "/d.action"));
		nextRequest();
		request.setParameter("menuId", String.valueOf(top));
		request.setParameter("parentMenuId", "1");
		assertEquals("MenuEdit", runAction("/component/menuOperateDispatchAction!deleteMenu.action"));
		// All three levels under the deleted top menu are gone, while the unrelated catalog 30
		// stays.
		assertEquals(0, count("select count(*) from pub_menu where MENU_NAME in ('办公用品', '用品单据', '领用单')"));
		assertEquals(1, count("select count(*) from pub_menu where menu_id = 30"));
	}

	public void testLettersAsTheSortOrderShowTheInputErrorPage() throws Exception {
		loginAsAdmin();
		request.setParameter("menuName", "字母排序");
		// A sortId that is not a number gives the input result and a field error, and no row is
		// saved.
		request.setParameter("sortId", "abc");
		assertEquals("input", runAction("/component/menuOperateDispatchAction.action"));
		assertEquals("/inputError.jsp", response.getForwardedUrl());
		assertTrue(((MenuOperateDispatchAction) action).getFieldErrors().containsKey("sortId"));
		assertEquals(0, count("select count(*) from pub_menu where MENU_NAME = '字母排序'"));
	}
}
