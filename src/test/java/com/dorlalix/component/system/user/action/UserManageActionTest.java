/*
 * Covers user administration and each user's own settings through the user action URLs, checking
 * results in pub_user and pub_resc_user and by logging in again. setUp logs in as the
 * administrator and starts a fresh request, and addUser posts the new-user form and then starts
 * the next request. Every test therefore begins with an empty request and mostly with users it
 * made itself. The tests cover adding users, refusing a taken account, listing by department and
 * name, and editing with and without a password change. They also cover deleting around the super
 * administrator, changing one's own password, and binding or unbinding e-mail, mobile and
 * network-card addresses.
 */
package com.dorlalix.component.system.user.action;

import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class UserManageActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** Posts the new-user form as the administrator (department 0 = none); gives back the new id. */
	private int addUser(String username, String password, String name, int departmentId, String rescId)
			throws Exception {
		// An id of 0 marks the form as a new user, so insertUser adds a row rather than updating
		// one.
		request.setParameter("pubUserVO.id", "0");
		request.setParameter("pubUserVO.username", username);
		request.setParameter("pubUserVO.password", password);
		request.setParameter("pubUserVO.sysUsersName", name);
		request.setParameter("pubUserVO.sysUsersSex", "1");
		request.setParameter("pubUserVO.status", "1");
		request.setParameter("pubUserVO.superiorUserid", "1");
		request.setParameter("pubUserVO.superiorUsername", "admin");
		request.setParameter("pubUserVO.purviewLevel", "sub");
		request.setParameter("curDepartmentId", String.valueOf(departmentId));
		// rescId is a comma-separated list of resource ids to grant; the tests pass an empty
		// string to grant none.
		request.setParameter("rescId", rescId);
		assertEquals("UserEdit", run("/component/userManageAction!insertUser.action"));
		assertEquals("success", request.getAttribute("operateNametype"));
		nextRequest();
		// Reads the id by the login name after nextRequest, so the caller also gets a fresh
		// request.
		return Integer.parseInt(value("select id from pub_user where username='" + username + "'"));
	}

	public void testAddedUserLogsInWithTheGivenPasswordAndHoldsTheCheckedResources() throws Exception {
		int id = addUser("zhangsan", "zs-123", "张三", 1, "1601,1602");
		// The new user gets the posted department, the administrator as superior, and
		// isfirst_login set to no.
		assertEquals(1, count("select count(*) from pub_user where id=" + id
				+ " and department_id=1 and superior_username='admin' and isfirst_login='no'"));
		assertEquals(2, count("select count(*) from pub_resc_user where pub_user_id=" + id
				+ " and pub_resc_id in (1601,1602)"));

		// A wrong password gives relogin, and the right one then logs in as the same row id.
		assertEquals("relogin", login("zhangsan", "wrong"));
		nextRequest();
		assertEquals("success", login("zhangsan", "zs-123"));
		PubUserVO user = (PubUserVO) request.getSession().getAttribute("UsersInfo");
		assertEquals(id, user.getId());
	}

	public void testDuplicateLoginAccountIsRefused() throws Exception {
		int users = count("select count(*) from pub_user");
		request.setParameter("pubUserVO.id", "0");
		request.setParameter("pubUserVO.username", "admin");
		request.setParameter("pubUserVO.password", "x");
		request.setParameter("pubUserVO.sysUsersName", "重复");
		request.setParameter("pubUserVO.superiorUsername", "admin");
		assertEquals("UserEdit", run("/component/userManageAction!insertUser.action"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertEquals("登录帐号:[admin]已存在,请不要重复提交!", request.getAttribute("operateName"));
		assertEquals(users, count("select count(*) from pub_user"));
		// The administrator's stored password hash is left as it was, so the refused insert did
		// not overwrite the existing account.
		assertEquals("B343ABD0FED2648C864B1481F763C741", value("select password from pub_user where id=1"));
		// the form comes back as a new user, so the corrected account is added, not updated
		PubUserVO form = (PubUserVO) ActionContext.getContext().getValueStack().findValue("pubUserVO");
		assertEquals(0, form.getId());
	}

	public void testListByDepartmentAndSearchByName() throws Exception {
		addUser("lisi", "a", "李四", 1, "");
		// Department 0 puts lixiao outside department 1, so only the department filter separates
		// lisi from lixiao below.
		addUser("lixiao", "a", "李小", 0, "");
		addUser("wangwu", "a", "王五", 1, "");

		request.setParameter("curDepartmentId", "1");
		request.setParameter("sysUsersName", "李");
		// Both filters apply together: department 1 and a name matching 李 leave only lisi, whose
		// department name is filled in from department 1.
		assertEquals("DepartmentUserList", run("/component/userManageAction!showUserList.action"));
		List<PubUserVO> rows = (List<PubUserVO>) request.getAttribute("DepartmentUserList");
		assertEquals(1, rows.size());
		assertEquals("lisi", rows.get(0).getUsername());
		assertEquals("总经理室", rows.get(0).getDepartmentName());

		nextRequest();
		// Without curDepartmentId the name filter alone returns both users named with 李.
		request.setParameter("sysUsersName", "李");
		run("/component/userManageAction!showUserList.action");
		assertEquals(2, ((List) request.getAttribute("DepartmentUserList")).size());
	}

	public void testEditKeepsThePasswordUnlessAskedAndLeavesUnpostedFieldsAlone() throws Exception {
		int id = addUser("zhaoliu", "old-pw", "赵六", 1, "1601");
		String oldHash = value("select password from pub_user where id=" + id);

		request.setParameter("curUserId", String.valueOf(id));
		// The edit form gets the user, the resources the user holds, and every resource group
		// offered.
		assertEquals("UserEdit", run("/component/userManageAction!modifyUserEditInit.action"));
		assertEquals("zhaoliu", ((PubUserVO) ActionContext.getContext().getValueStack().findValue("pubUserVO")).getUsername());
		List<ResourceVO> held = (List<ResourceVO>) request.getAttribute("alCurUserResourceList");
		assertEquals(1, held.size());
		assertEquals(1601, held.get(0).getId().intValue());
		List<Integer> offered = new ArrayList<Integer>();
		for (PubRescGroupVO group : (List<PubRescGroupVO>) request.getAttribute("allRescGroups")) {
			for (RescVO resc : group.getRescs()) {
				offered.add(resc.getId());
			}
		}
		// 1600 and 1502 are not held by this user yet are offered, so the groups list more than
		// the held resources.
		assertTrue(offered.contains(1600) && offered.contains(1502));

		nextRequest();
		request.setParameter("pubUserVO.id", String.valueOf(id));
		request.setParameter("pubUserVO.username", "zhaoliu");
		// An empty password with no needChangePassword keeps the stored hash; department and
		// superior are not posted and must stay as they were.
		request.setParameter("pubUserVO.password", "");
		request.setParameter("pubUserVO.sysUsersName", "赵六六");
		request.setParameter("pubUserVO.status", "2");
		request.setParameter("rescId", "1601,1602");
		assertEquals("UserEdit", run("/component/userManageAction!updateUser.action"));
		assertEquals("用户信息,更新成功!", request.getAttribute("operateName"));
		assertEquals(1, count("select count(*) from pub_user where id=" + id + " and sys_users_name='赵六六'"
				+ " and status=2 and department_id=1 and superior_username='admin' and password='" + oldHash + "'"));
		// The posted rescId replaces the user's resources, giving two rows.
		assertEquals(2, count("select count(*) from pub_resc_user where pub_user_id=" + id));

		nextRequest();
		request.setParameter("pubUserVO.id", String.valueOf(id));
		request.setParameter("pubUserVO.password", "new-pw");
		request.setParameter("pubUserVO.status", "1");
		// The posted password is stored only when needChangePassword is yes, as the login with
		// new-pw then shows.
		request.setParameter("needChangePassword", "yes");
		request.setParameter("rescId", "1601,1602");
		run("/component/userManageAction!updateUser.action");
		nextRequest();
		assertEquals("success", login("zhaoliu", "new-pw"));
	}

	public void testDeleteNeverRemovesTheSuperAdministrator() throws Exception {
		int id = addUser("sunqi", "a", "孙七", 1, "");

		// Deleting only user 1 returns the list with no message and leaves that row in place.
		request.setParameter("idList", new String[] { "1" });
		assertEquals("DepartmentUserList", run("/component/userManageAction!deleteUsers.action"));
		assertNull(request.getAttribute("operateName"));
		assertEquals(1, count("select count(*) from pub_user where id=1"));

		nextRequest();
		// With user 1 in a mixed list, the other user is deleted and the success message is set,
		// while user 1 still stays.
		request.setParameter("idList", new String[] { String.valueOf(id), "1" });
		run("/component/userManageAction!deleteUsers.action");
		assertEquals("删除成功!", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from pub_user where id=" + id));
		assertEquals(1, count("select count(*) from pub_user where id=1"));
	}

	public void testMyInfoAndChangeMyPassword() throws Exception {
		int id = addUser("zhouba", "first", "周八", 1, "");
		assertEquals("success", login("zhouba", "first"));

		nextRequest();
		// Shows the logged-in user's own record, with the department name joined in.
		assertEquals("CurrUserInfo", run("/component/userManageAction!getCurrUserInfo.action"));
		PubUserVO me = (PubUserVO) ActionContext.getContext().getValueStack().findValue("pubUserVO");
		assertEquals(id, me.getId());
		assertEquals("总经理室", me.getDepartmentName());

		nextRequest();
		// A wrong old password is refused with a message, and the password stays as it was.
		request.setParameter("oldPassword", "wrong");
		request.setParameter("newPassword", "second");
		assertEquals("ModifyMyPassword", run("/component/userManageAction!modifyMyPassword.action"));
		assertEquals("您的原密码输入错误！", request.getAttribute("operateName"));

		nextRequest();
		request.setParameter("oldPassword", "first");
		request.setParameter("newPassword", "second");
		run("/component/userManageAction!modifyMyPassword.action");
		assertEquals("密码修改成功！", request.getAttribute("operateName"));
		nextRequest();
		// After the change only the new password logs in.
		assertEquals("relogin", login("zhouba", "first"));
		nextRequest();
		assertEquals("success", login("zhouba", "second"));
	}

	public void testLoginBindingsAskForTheCurrentPasswordAndChangeOnlyTheirField() throws Exception {
		// A second user is made for the duplicate-binding check at the end.
		int other = addUser("wujiu", "a", "吴九", 1, "");
		int id = addUser("zhengshi", "pw10", "郑十", 1, "");
		String hash = value("select password from pub_user where id=" + id);
		assertEquals("success", login("zhengshi", "pw10"));

		nextRequest();
		request.setParameter("emailBindAccount", "zheng@example.com");
		request.setParameter("emailAccountPassword", "wrong");
		// Each binding asks for the current password; a wrong one is refused and the column stays
		// null.
		assertEquals("ModifyMyPassword", run("/component/userManageAction!bindEmailAccount.action"));
		assertEquals("您的当前密码输入错误，请重新输入！", request.getAttribute("operateName"));
		assertNull(value("select email_bind_account from pub_user where id=" + id));

		nextRequest();
		request.setParameter("emailBindAccount", "zheng@example.com");
		request.setParameter("emailAccountPassword", "pw10");
		run("/component/userManageAction!bindEmailAccount.action");
		assertEquals("success", request.getAttribute("operateNametype"));
		assertEquals("zheng@example.com", request.getAttribute("emailBindAccount"));
		// A correct bind writes only the e-mail column: department, status, sex, superior and
		// password hash keep the values addUser set.
		assertEquals(1, count("select count(*) from pub_user where id=" + id + " and email_bind_account='zheng@example.com'"
				+ " and department_id=1 and status=1 and sys_users_sex=1 and superior_userid=1 and password='" + hash + "'"));

		nextRequest();
		// Ten digits fail the mobile format check; the eleven-digit number below is accepted.
		request.setParameter("mobileBindAccount", "1380013800");
		request.setParameter("mobileAccountPassword", "pw10");
		run("/component/userManageAction!bindMobileAccount.action");
		assertEquals("您的手机号码格式输入有误，请重新输入！", request.getAttribute("operateName"));
		nextRequest();
		request.setParameter("mobileBindAccount", "13800138000");
		request.setParameter("mobileAccountPassword", "pw10");
		run("/component/userManageAction!bindMobileAccount.action");
		assertEquals("success", request.getAttribute("operateNametype"));

		nextRequest();
		// The full-width comma and the surrounding spaces are normalized, giving two addresses
		// joined by an ASCII comma.
		request.setParameter("macBindAccount", " 00-1A-2B-3C-4D-5E，00-1A-2B-3C-4D-5F ");
		request.setParameter("macAccountPassword", "pw10");
		run("/component/userManageAction!bindMacAccount.action");
		assertEquals("00-1A-2B-3C-4D-5E,00-1A-2B-3C-4D-5F", value("select mac_address from pub_user where id=" + id));
		nextRequest();
		request.setParameter("macAccountPassword", "pw10");
		// Unbinding needs only the current password and leaves an empty string, not null.
		run("/component/userManageAction!unbindMacAccount.action");
		assertEquals("网卡地址解绑成功。", request.getAttribute("operateName"));
		assertEquals("", value("select mac_address from pub_user where id=" + id));

		// the bound e-mail and mobile number are login accounts now, and nobody else may bind them
		nextRequest();
		assertEquals("success", login("13800138000", "pw10"));
		nextRequest();
		assertEquals("success", login("wujiu", "a"));
		nextRequest();
		request.setParameter("emailBindAccount", "zheng@example.com");
		// This is wujiu's own correct password, so the refusal comes only from the address already
		// being bound to zhengshi, and wujiu's column stays null.
		request.setParameter("emailAccountPassword", "a");
		run("/component/userManageAction!bindEmailAccount.action");
		assertEquals("该邮箱已被其它用户绑定，请输入其它的邮箱进行绑定！", request.getAttribute("operateName"));
		assertNull(value("select email_bind_account from pub_user where id=" + other));

		nextRequest();
		assertEquals("success", login("zheng@example.com", "pw10"));
		nextRequest();
		request.setParameter("emailAccountPassword", "pw10");
		// Unbinding the e-mail clears only that column; the mobile binding stays.
		run("/component/userManageAction!unbindEmailAccount.action");
		assertEquals("邮箱地址解绑成功。", request.getAttribute("operateName"));
		assertEquals(1, count("select count(*) from pub_user where id=" + id
				+ " and email_bind_account='' and mobile_bind_account='13800138000'"));
	}
}
