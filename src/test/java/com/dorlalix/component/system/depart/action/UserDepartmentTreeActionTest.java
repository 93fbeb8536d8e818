/*
 * Opens the user's own department view as admin: the frame, the tree and one department. The tree
 * is expected to list every row of department_info with 总经理室 first, and department 1 to show that
 * same department.
 */
package com.dorlalix.component.system.depart.action;

import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.test.ErpTestCase;

import java.util.List;


public class UserDepartmentTreeActionTest extends ErpTestCase {

	private static final String BASE = "/component/userDepartmentTreeAction!";

	public void testMyDepartmentShowsTheTreeAndADepartment() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
		assertEquals("UserDepartmentMainFrame", run(BASE + "departmentInit.action"));
		nextRequest();

		assertEquals("UserDepartmentTree", run(BASE + "queryCasCadeChildDepartment.action"));
		List<?> tree = (List<?>) request.getAttribute("DeMenuTree");
		assertEquals(count("select count(*) from department_info"), tree.size());
		assertEquals("总经理室", ((DepartmentInfoVO) tree.get(0)).getDepartmentName());
		nextRequest();

		request.setParameter("departmentId", "1");
		assertEquals("DepartmentShow", run(BASE + "showDepartment.action"));
		assertEquals("总经理室", ((DepartmentInfoVO) request.getAttribute("objVO")).getDepartmentName());
	}
}
