/*
 * Exercises the resource administration action as admin: resources are created, edited, listed and
 * deleted, and a user's resource links are assigned. A save with id 0 creates a resource and a
 * save with an existing id updates it, and each save returns the paged list. The assignment tests
 * write a plain user straight into pub_user with addUser, post comma-separated resource ids, and
 * check pub_resc_user directly.
 */
package com.dorlalix.component.system.resc.action;

import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;


public class RescManageActionTest extends ErpTestCase {

	private void loginAsAdmin() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	public void testResourcesAreAddedEditedListedAndDeleted() throws Exception {
		loginAsAdmin();
		request.setParameter("curRescId", "0");
		assertEquals("RescEdit", run("/component/rescManageAction!rescEditInit.action"));
		// The form bean is read from the action's value stack under the name rescVO.
		RescVO blank = (RescVO) ActionContext.getContext().getValueStack().findValue("rescVO");
		// Opening with curRescId 0 gives a blank resource with id 0 and status yes.
		assertEquals(0, blank.getId().intValue());
		assertEquals("yes", blank.getStatus());
		assertFalse(((List<PubRescGroupVO>) request.getAttribute("rescGroups")).isEmpty());

		String[][] rows = { { "客户列表", "/customer/customerAction!list.action" },
				{ "订单列表", "/order/orderAction!list.action" } };
		for (String[] row : rows) {
			nextRequest();
			// Id 0 makes saveResc create a new resource rather than update one.
			request.setParameter("rescVO.id", "0");
			request.setParameter("rescVO.name", row[0]);
			request.setParameter("rescVO.resType", "url");
			request.setParameter("rescVO.resString", row[1]);
			request.setParameter("rescVO.priority", "5");
			request.setParameter("rescVO.status", "yes");
			request.setParameter("rescVO.groupId", "1");
			assertEquals("RescList", run("/component/rescManageAction!saveResc.action"));
		}
		// count returns the id itself here. New resources are expected above 10000, and the checks
		// below use that bound to find only this test's rows.
		int id = count("select id from pub_resc where name = '客户列表'");
		assertTrue(id > 10000);
		List<RescVO> listed = (List<RescVO>) request.getAttribute("RescList");
		assertEquals(Math.min(50, count("select count(*) from pub_resc")), listed.size()); // 50 a page

		nextRequest();
		request.setParameter("curRescId", String.valueOf(id));
		assertEquals("RescEdit", run("/component/rescManageAction!rescEditInit.action"));
		assertEquals("/customer/customerAction!list.action", ((RescVO) ActionContext.getContext().getValueStack().findValue("rescVO")).getResString());

		nextRequest();
		request.setParameter("rescVO.id", String.valueOf(id));
		request.setParameter("rescVO.name", "客户管理");
		request.setParameter("rescVO.resType", "url");
		request.setParameter("rescVO.resString", "/customer/customerAction!list.action");
		request.setParameter("rescVO.priority", "6");
		request.setParameter("rescVO.status", "no");
		// The update changes the name, status and group, and the concat below checks all three.
		request.setParameter("rescVO.groupId", "1500");
		assertEquals("RescList", run("/component/rescManageAction!saveResc.action"));
		assertEquals("客户管理|no|1500", value("select concat(name, '|', status, '|', group_id) from pub_resc where id = " + id));
		// Still two rows above 10000: saving with an existing id updates that row and adds none.
		assertEquals(2, count("select count(*) from pub_resc where id > 10000"));

		nextRequest();
		// addParameter posts idList twice, one value for each resource, as checked boxes do.
		request.addParameter("idList", String.valueOf(id));
		request.addParameter("idList", value("select id from pub_resc where name = '订单列表'"));
		assertEquals("RescList", run("/component/rescManageAction!deleteResc.action"));
		assertEquals(0, count("select count(*) from pub_resc where id > 10000"));
	}

	public void testDeleteWithNothingSelectedKeepsEveryResource() throws Exception {
		loginAsAdmin();
		int before = count("select count(*) from pub_resc");
		// With no idList at all, the delete still returns the list and removes nothing.
		assertEquals("RescList", run("/component/rescManageAction!deleteResc.action"));
		assertEquals(before, count("select count(*) from pub_resc"));
	}

	public void testAssigningResourcesReplacesTheUsersLinks() throws Exception {
		addUser(1550, "clerk1550");
		loginAsAdmin();
		request.setParameter("useId", "1550");
		assertEquals("resourceList", run("/component/rescManageAction!assignPowerRescInit.action"));
		assertEquals("clerk1550", ((PubUserVO) request.getAttribute("nowAssignedUser")).getUsername());
		// A newly written user starts with no resource links.
		assertTrue(((List) request.getAttribute("alCurUserResourceList")).isEmpty());

		nextRequest();
		request.setParameter("useId", "1550");
		// The empty pieces between and after the commas store no link; only 1500 and 1502 are
		// kept.
		request.setParameter("rescId", "1500,,1502,");
		assertEquals("resourceList", run("/component/rescManageAction!save.action"));
		assertEquals("用户权限更新成功", request.getAttribute("operateName"));
		assertEquals("1500,1502", value("select group_concat(pub_resc_id order by pub_resc_id) from pub_resc_user where pub_user_id = 1550"));
		assertEquals(2, ((List) request.getAttribute("alCurUserResourceList")).size());

		nextRequest();
		request.setParameter("useId", "1550");
		// Saving 1501 alone leaves only 1501, so a save replaces the user's links rather than
		// adding to them.
		request.setParameter("rescId", "1501");
		assertEquals("resourceList", run("/component/rescManageAction!save.action"));
		assertEquals("1501", value("select group_concat(pub_resc_id) from pub_resc_user where pub_user_id = 1550"));
	}

	public void testANonNumericResourceIdChangesNoLinks() throws Exception {
		addUser(1551, "clerk1551");
		loginAsAdmin();
		request.setParameter("useId", "1551");
		request.setParameter("rescId", "1500");
		assertEquals("resourceList", run("/component/rescManageAction!save.action"));

		nextRequest();
		request.setParameter("useId", "1551");
		// abc is not a number; run lets the NumberFormatException through, and the link saved
		// before must still be the only one.
		request.setParameter("rescId", "1501,abc");
		try {
			run("/component/rescManageAction!save.action");
			fail("a non-numeric resource id must be refused");
		} catch (NumberFormatException expected) {
		}
		assertEquals("1500", value("select group_concat(pub_resc_id) from pub_resc_user where pub_user_id = 1551"));
	}

	/** A plain user of the administrator's company, written straight into the test database. */
	private void addUser(int id, String username) throws Exception {
		// The row sets password x, department 1, purview level sub and admin as owner, so the user
		// belongs to admin's company.
		execute("insert into pub_user (id, username, password, department_id, sys_users_name,"
					+ " status, purview_level, superior_userid, superior_username, isfirst_login, create_time) values ("
					+ id + ", '" + username + "', 'x', 1, '职员" + id + "', 1, 'sub', 1, 'admin', 'no', now())");
	}
}
