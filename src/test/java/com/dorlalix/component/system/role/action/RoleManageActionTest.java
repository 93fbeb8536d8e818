/*
 * Exercises role management through its action URLs as the administrator: roles are added, listed
 * with their members' names, edited, copied, deleted and given members. Each step is checked
 * against pub_role, pub_role_resc and pub_user_role. Resource and user links are often written
 * straight into the tables with execute, so that a test needs only the action under study. The
 * addRole helper posts the add form and reads the new id back, and later steps pass that id as
 * curRoleId or idList.
 */
package com.dorlalix.component.system.role.action;

import com.dorlalix.component.system.role.model.RoleVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;


public class RoleManageActionTest extends ErpTestCase {

	private void loginAsAdmin() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/**
	 * Starts its own request, so it can follow any earlier run; count reads the largest id under
	 * the name, so a repeated name gives the newest role.
	 */
	private int addRole(String roleName, String descn) throws Exception {
		nextRequest();
		request.setParameter("roleName", roleName);
		request.setParameter("descn", descn);
		assertEquals("RoleList", run("/component/roleManageAction!insertMenu.action"));
		return count("select max(id) from pub_role where role_name = '" + roleName + "'");
	}

	public void testRolesAreAddedListedAndEdited() throws Exception {
		loginAsAdmin();
		assertEquals("RoleEdit", run("/component/roleManageAction!insertMenuInit.action"));
		int clerk = addRole("文员", "录入单据");
		int buyer = addRole("采购员", "负责采购");
		// The name column is derived from the new id, e.g. id 7 gives ROLE_7.
		assertEquals("ROLE_" + clerk, value("select name from pub_role where id = " + clerk));
		List<RoleVO> listed = (List<RoleVO>) request.getAttribute("RoleList");
		// The list returned after an insert holds every role, not only the new ones.
		assertEquals(count("select count(*) from pub_role"), listed.size());

		// Links user 1 to the buyer directly, so the next listing must show that user's display
		// name for this role and an empty text for the clerk, which has no members.
		execute("insert into pub_user_role (role_id, user_id) values (" + buyer + ", 1)");
		nextRequest();
		assertEquals("RoleList", run("/component/roleManageAction!list.action"));
		for (RoleVO role : (List<RoleVO>) request.getAttribute("RoleList")) {
			if (role.getId() == clerk) {
				assertEquals("", role.getRoleUsersText());
			} else if (role.getId() == buyer) {
				assertEquals("系统管理员", role.getRoleUsersText());
			}
		}

		nextRequest();
		request.setParameter("curRoleId", String.valueOf(clerk));
		assertEquals("ModifyRole", run("/component/roleManageAction!modifyRoleInit.action"));
		// The edit form reads the role from the action's value stack, not from a request
		// attribute.
		RoleVO shown = (RoleVO) ActionContext.getContext().getValueStack().findValue("roleVO");
		assertEquals("文员", shown.getRoleName());

		nextRequest();
		request.setParameter("roleVO.id", String.valueOf(clerk));
		// The authority name is posted back unchanged; the final check shows it still reads ROLE_
		// plus the id.
		request.setParameter("roleVO.name", shown.getName());
		request.setParameter("roleVO.roleName", "高级文员");
		request.setParameter("roleVO.descn", "录入和审核单据");
		assertEquals("RoleList", run("/component/roleManageAction!modifyRole.action"));
		assertEquals("高级文员|录入和审核单据|ROLE_" + clerk,
				value("select concat(role_name, '|', descn, '|', name) from pub_role where id = " + clerk));
	}

	public void testCopyTakesTheResourcesButNotTheUsers() throws Exception {
		loginAsAdmin();
		int seller = addRole("销售员", "销售");
		// Gives the source role two resources and one member so the copy can show which links it
		// takes.
		execute("insert into pub_role_resc (role_id, resc_id) values (" + seller + ", 1500), (" + seller + ", 1501)");
		execute("insert into pub_user_role (role_id, user_id) values (" + seller + ", 1)");

		nextRequest();
		request.setParameter("curRoleId", String.valueOf(seller));
		assertEquals("RoleList", run("/component/roleManageAction!copyRole.action"));
		// The copy is found by the source name with 复制 appended, and it gets its own ROLE_ name
		// from its new id.
		int copy = count("select id from pub_role where role_name = '销售员复制'");
		assertEquals("ROLE_" + copy, value("select name from pub_role where id = " + copy));
		assertEquals("1500,1501", value("select group_concat(resc_id order by resc_id) from pub_role_resc where role_id = " + copy));
		assertEquals(0, count("select count(*) from pub_user_role where role_id = " + copy));
	}

	public void testDeleteWithNothingSelectedKeepsEveryRole() throws Exception {
		loginAsAdmin();
		addRole("仓管员", "仓库");
		int before = count("select count(*) from pub_role");
		nextRequest();
		// With no idList posted, the delete still returns the list and removes nothing.
		assertEquals("RoleList", run("/component/roleManageAction!deleteRole.action"));
		assertEquals(before, count("select count(*) from pub_role"));
	}

	public void testDeleteRemovesTheRolesWithTheirLinks() throws Exception {
		loginAsAdmin();
		int a = addRole("临时角色一", "");
		int b = addRole("临时角色二", "");
		// Each role gets a resource link and a member link, so the checks below show that the
		// delete clears both link tables, not only pub_role.
		execute("insert into pub_role_resc (role_id, resc_id) values (" + a + ", 1500), (" + b + ", 1501)");
		execute("insert into pub_user_role (role_id, user_id) values (" + a + ", 1), (" + b + ", 1)");

		nextRequest();
		request.addParameter("idList", String.valueOf(a));
		request.addParameter("idList", String.valueOf(b));
		assertEquals("RoleList", run("/component/roleManageAction!deleteRole.action"));
		String ids = "(" + a + "," + b + ")";
		assertEquals(0, count("select count(*) from pub_role where id in " + ids));
		assertEquals(0, count("select count(*) from pub_role_resc where role_id in " + ids));
		assertEquals(0, count("select count(*) from pub_user_role where role_id in " + ids));
	}

	public void testMembersAreReplacedAndListed() throws Exception {
		// A department and two users in it are inserted so the member screen has one user who
		// becomes a member and one who does not.
		execute("insert into department_info (department_id, department_name, parent_id, superior_username) values (1560, '销售部', 1, 'admin')");
		execute("insert into pub_user (id, username, password, department_id, sys_users_name, status, superior_userid, superior_username)"
				+ " values (1560, 'sales1560', 'x', 1560, '销售一', 1, 1, 'admin'), (1561, 'sales1561', 'x', 1560, '销售二', 1, 1, 'admin')");
		loginAsAdmin();
		int role = addRole("业务员", "");

		nextRequest();
		request.setParameter("curRoleId", String.valueOf(role));
		// Posting several alreadyAuthority values sets the role's members to exactly users 1 and
		// 1560.
		request.addParameter("alreadyAuthority", "1");
		request.addParameter("alreadyAuthority", "1560");
		assertEquals("roleManageAction", run("/component/roleManageAction!resetRoleUsers.action"));
		assertEquals("1,1560", value("select group_concat(user_id order by user_id) from pub_user_role where role_id = " + role));

		nextRequest();
		request.setParameter("curRoleId", String.valueOf(role));
		request.setParameter("roleName", "业务员");
		request.setParameter("departmentId", "1560");
		assertEquals("RoleUserList", run("/component/roleManageAction!listRoleUser.action"));
		assertEquals("业务员", request.getAttribute("RoleName"));
		// Both members appear, and the department's other user, 1561, is the only one offered for
		// adding.
		assertEquals(2, ((List) request.getAttribute("RoleUserList")).size());
		List<PubUserVO> others = (List<PubUserVO>) request.getAttribute("OtherRoleUserList");
		assertEquals(1, others.size());
		assertEquals("sales1561", others.get(0).getUsername());
		assertFalse(((List) request.getAttribute("departList")).isEmpty());

		nextRequest();
		request.setParameter("curRoleId", String.valueOf(role));
		// Posting no alreadyAuthority at all empties the member list, so the reset replaces the
		// members rather than merging with them.
		assertEquals("roleManageAction", run("/component/roleManageAction!resetRoleUsers.action"));
		assertEquals(0, count("select count(*) from pub_user_role where role_id = " + role));
	}
}
