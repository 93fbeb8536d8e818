/*
 * Drives the department action through add, show, edit, delete and the department picker, each
 * step in a fresh request after the admin login in setUp. addDepartment wraps the two-request add
 * and delete wraps the delete, so tests can build a small tree under department 1. Those actions
 * return a null result and write their reply to the response body, which the helpers check or
 * return. Results are checked against request attributes and directly against department_info and
 * pub_user.
 */
package com.dorlalix.component.system.depart.action;

import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.test.ErpTestCase;

import java.util.ArrayList;
import java.util.List;


public class DepartmentInfoActionTest extends ErpTestCase {

	private static final String BASE = "/component/departmentInfoAction!";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Every test starts logged in as admin at a fresh request, so it can set parameters at
		// once.
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** The add form for a child of parentId, then the form posted with a name and a manager; the new id. */
	private int addDepartment(int parentId, String name, String manager) throws Exception {
		request.setParameter("departmentId", String.valueOf(parentId));
		assertEquals("DepartmentInfoEdit", run(BASE + "insertDepartmentInit.action"));
		// The init action stores the parent as an Integer attribute, so the expected value is the
		// int parentId, not its string.
		assertEquals(parentId, request.getAttribute("depParentId"));
		nextRequest();
		// The post names the parent pId, while the init form took it as departmentId.
		request.setParameter("pId", String.valueOf(parentId));
		request.setParameter("objVO.departmentName", name);
		request.setParameter("objVO.departmentManagerMan", manager);
		request.setParameter("objVO.departmentNumberMan", "5");
		request.setParameter("objVO.departmentJob", "");
		request.setParameter("objVO.departmentLinkPhoe", "010-12345678");
		request.setParameter("objVO.departmentRemark", "");
		assertNull(run(BASE + "insertDepartment.action"));
		// Success shows as a reply body that mentions the departmentInit URL.
		assertTrue(response.getContentAsString().contains("/component/departmentInfoAction!departmentInit.action"));
		nextRequest();
		// The id is looked up by name alone, so each name passed in should be unique.
		return count("select department_id from department_info where department_name = '" + name + "'");
	}

	private String delete(int departmentId) throws Exception {
		request.setParameter("departmentId", String.valueOf(departmentId));
		assertNull(run(BASE + "deleteDepartment.action"));
		// A refused delete also returns a null result, so callers search this body for the refusal
		// message.
		String out = response.getContentAsString();
		nextRequest();
		return out;
	}

	private List<String> treeNames() {
		List<String> names = new ArrayList<String>();
		// Reads DeMenuTree from the current request, so it is called right after a tree action has
		// run.
		for (Object o : (List<?>) request.getAttribute("DeMenuTree")) {
			names.add(((DepartmentInfoVO) o).getDepartmentName());
		}
		return names;
	}

	public void testDepartmentsAreAddedShownEditedAndDeleted() throws Exception {
		request.setParameter("departmentId", "1");
		assertEquals("DepartmentInfoWelcome", run(BASE + "departmentInit.action"));
		// The welcome page echoes the id as the posted string, while insertDepartmentInit gives an
		// Integer.
		assertEquals("1", request.getAttribute("departmentId"));
		nextRequest();

		int sales = addDepartment(1, "销售部", "张三");
		int finance = addDepartment(1, "财务部", "李四");
		// The new row carries parent 1, admin as its owner, and the posted manager, headcount and
		// phone.
		assertEquals(1, count("select count(*) from department_info where department_id = " + sales
				+ " and parent_id = 1 and superior_username = 'admin' and department_manager_man = '张三'"
				+ " and department_number_man = 5 and department_link_phoe = '010-12345678'"));

		assertEquals("DepartmentTree", run(BASE + "queryCasCadeChildDepartment.action"));
		assertTrue(treeNames().containsAll(java.util.Arrays.asList("总经理室", "销售部", "财务部")));
		nextRequest();

		request.setParameter("departmentId", String.valueOf(sales));
		assertEquals("DepartmentShow", run(BASE + "showDepartment.action"));
		assertEquals("销售部", ((DepartmentInfoVO) request.getAttribute("objVO")).getDepartmentName());
		// A department with no members has a user count of 0, stored as an Integer.
		assertEquals(0, request.getAttribute("deparmentUserCount"));
		nextRequest();

		// the edit form gets the department as the show page posts it
		request.setParameter("objVO.departmentId", String.valueOf(sales));
		request.setParameter("objVO.parentId", "1");
		request.setParameter("objVO.departmentName", "销售部");
		assertEquals("DepartmentInfoEdit", run(BASE + "updateDepartmentInit.action"));
		assertEquals(0, request.getAttribute("deparmentUserCount"));
		nextRequest();

		request.setParameter("objVO.departmentId", String.valueOf(sales));
		request.setParameter("objVO.parentId", "1");
		request.setParameter("objVO.superiorUsername", "admin");
		request.setParameter("objVO.departmentName", "市场销售部");
		request.setParameter("objVO.departmentManagerMan", "王五");
		request.setParameter("objVO.departmentNumberMan", "8");
		assertNull(run(BASE + "updateDepartment.action"));
		// After an update, the reply points back to departmentInit for the edited department.
		assertTrue(response.getContentAsString().contains("departmentInit.action?departmentId=" + sales));
		nextRequest();
		assertEquals(1, count("select count(*) from department_info where department_id = " + sales
				+ " and department_name = '市场销售部' and department_manager_man = '王五' and department_number_man = 8"
				+ " and parent_id = 1 and superior_username = 'admin'"));

		request.setParameter("departmentId", String.valueOf(sales));
		assertEquals("DepartmentInfoEdit", run(BASE + "queryForObj.action"));
		nextRequest();

		// finance has no children and no members, so its delete goes through; the refusals are
		// tested below.
		delete(finance);
		assertEquals(0, count("select count(*) from department_info where department_id = " + finance));
	}

	public void testDeletingADepartmentWithSubDepartmentsIsRefused() throws Exception {
		int parent = addDepartment(1, "生产部", "赵六");
		int child = addDepartment(parent, "一车间", "钱七");

		// The parent still has its child, so the reply carries the refusal to delete
		// sub-departments in cascade, and both rows remain.
		assertTrue(delete(parent).contains("删除失败，不能级联删除子部门！"));
		assertEquals(2, count("select count(*) from department_info where department_id in (" + parent + ", " + child + ")"));
	}

	public void testDepartmentWithMembersCountsThemAndCannotBeDeleted() throws Exception {
		int depot = addDepartment(1, "仓储部", "孙八");
		// One member is written straight into pub_user, owned by admin, so the department has a
		// user.
		execute("insert into pub_user (id, username, department_id, sys_users_name,"
					+ " superior_userid, superior_username) values (9001, 'admin01', " + depot + ", '仓管员', 1, 'admin')");

		request.setParameter("departmentId", String.valueOf(depot));
		assertEquals("DepartmentShow", run(BASE + "showDepartment.action"));
		assertEquals(1, request.getAttribute("deparmentUserCount"));
		nextRequest();
		// the company's root department counts every user of the company
		request.setParameter("departmentId", "-1");
		assertEquals("DepartmentShow", run(BASE + "showDepartment.action"));
		assertEquals("总经理室", ((DepartmentInfoVO) request.getAttribute("objVO")).getDepartmentName());
		assertEquals(count("select count(*) from pub_user where superior_username = 'admin'"),
				request.getAttribute("deparmentUserCount"));
		nextRequest();

		// One member is enough to refuse: the reply carries the message against disbanding a
		// department that has members.
		assertTrue(delete(depot).contains("删除失败，不能直接解散有成员的部门！"));
		assertEquals(1, count("select count(*) from department_info where department_id = " + depot));
	}

	public void testDepartmentPickerListsTheDepartmentsAndTheFieldsToFill() throws Exception {
		addDepartment(1, "采购部", "周九");
		request.setParameter("departIdField", "pId");
		request.setParameter("departNameField", "parentName");
		// An empty parentIdField is accepted; only the other two field names are echoed and
		// checked.
		request.setParameter("parentIdField", "");
		assertEquals("SelectDepartment", run(BASE + "showDepartmentForSelect.action"));
		assertEquals("pId", request.getAttribute("departIdField"));
		assertEquals("parentName", request.getAttribute("departNameField"));
		assertTrue(treeNames().containsAll(java.util.Arrays.asList("总经理室", "采购部")));
	}
}
