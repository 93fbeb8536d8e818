/*
 * Walks the user picker through its three requests: the frame, the department tree and the
 * filtered user list. The frame stores the opener's field names in the session. One test runs as
 * the administrator. The other registers a new company and checks that the tree and list seen by
 * its user hold only that company.
 */
package com.dorlalix.component.selectuser;

import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.test.ErpTestCase;


import java.util.List;

/** The pick-a-user popup: the frame keeps the opener's field names, the department tree, the user list. */
public class SelectUserActionTest extends ErpTestCase {

	public void testAdministratorPicksAUserByDepartmentAndName() throws Exception {
		login("admin", "admin");
		nextRequest();
		request.setParameter("flag", "single");
		request.setParameter("userIdField", "userId");
		request.setParameter("userNameField", "userName");
		request.setParameter("userCodeField", "userCode");
		assertEquals("SelectUserFrame", run("/component/selectUserAction!mainFrame.action"));
		assertEquals("userName", request.getSession().getAttribute("userNameField"));

		nextRequest();
		assertEquals("UserSelectDeptTree", run("/component/selectUserAction!queryCasCadeChildDepartment.action"));
		List<DepartmentInfoVO> tree = (List<DepartmentInfoVO>) request.getAttribute("DeMenuTree");
		assertEquals("总经理室", tree.get(0).getDepartmentName());

		nextRequest();
		request.setParameter("curDepartmentId", "1");
		// userNameFiled is the parameter name the action reads; with department 1 and this name,
		// exactly one user, admin, is expected.
		request.setParameter("userNameFiled", "管理员");
		assertEquals("SelectUserList", run("/component/selectUserAction!showUserList.action"));
		List<PubUserVO> users = (List<PubUserVO>) request.getAttribute("DepartmentUserList");
		assertEquals(1, users.size());
		assertEquals("admin", users.get(0).getUsername());

		nextRequest();
		// A department and a name that match nobody give an empty list, not an error.
		request.setParameter("curDepartmentId", "10000");
		request.setParameter("userNameFiled", "无此人");
		run("/component/selectUserAction!showUserList.action");
		assertTrue(((List) request.getAttribute("DepartmentUserList")).isEmpty());
	}

	public void testCompanyUserSeesOnlyItsOwnCompany() throws Exception {
		request.setParameter("pubUserVO.username", "beta");
		request.setParameter("pubUserVO.password", "beta");
		request.setParameter("pubUserVO.sysUsersName", "李四");
		request.setParameter("company.companyName", "贝塔公司");
		// Self-registration creates the company user beta without a prior login, and its result is
		// not checked.
		run("/component/OpentUserManageAction!register.action");
		nextRequest();
		assertEquals("success", login("beta", "beta"));

		nextRequest();
		run("/component/selectUserAction!queryCasCadeChildDepartment.action");
		List<DepartmentInfoVO> tree = (List<DepartmentInfoVO>) request.getAttribute("DeMenuTree");
		// The company user's tree holds a single node, named after the registered company.
		assertEquals(1, tree.size());
		assertEquals("贝塔公司", tree.get(0).getDepartmentName());

		nextRequest();
		// The same department id that gave the administrator an empty list is used here with no
		// name filter, and it is expected to list beta alone.
		request.setParameter("curDepartmentId", "10000");
		run("/component/selectUserAction!showUserList.action");
		List<PubUserVO> users = (List<PubUserVO>) request.getAttribute("DepartmentUserList");
		assertEquals(1, users.size());
		assertEquals("beta", users.get(0).getUsername());
	}
}
