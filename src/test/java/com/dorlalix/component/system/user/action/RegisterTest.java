package com.dorlalix.component.system.user.action;

import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.test.ErpTestCase;

/**
 * Self-registration from the login page: a visitor (not logged in) opens a company account through
 * /component/OpentUserManageAction, which AuthorityFilter lets through without login, and then logs in.
 */
public class RegisterTest extends ErpTestCase {

	private String register(String username, String password, String companyName) throws Exception {
		request.setParameter("pubUserVO.username", username);
		request.setParameter("pubUserVO.password", password);
		request.setParameter("pubUserVO.sysUsersName", "张三");
		request.setParameter("company.companyName", companyName);
		request.setParameter("company.linkman", "张三");
		request.setParameter("company.linkemail", "zs@acme.example");
		return run("/component/OpentUserManageAction!register.action");
	}

	public void testCompanyRegistersAndLogsInWithItsPassword() throws Exception {
		assertEquals("success", run("/component/OpentUserManageAction.action"));
		nextRequest();
		assertEquals("success", register("acme", "secret1", "顶点贸易"));
		assertEquals("success", request.getAttribute("operateNametype"));

		String id = value("select id from pub_user where username='acme' and superior_username='acme' and status=1");
		assertNotNull(id);
		// the company, its root department, the account term, every resource in use, the commission link
		assertEquals(1, count("select count(*) from company_info where superior_username='acme' and company_name='顶点贸易'"));
		assertEquals(1, count("select count(*) from department_info d, pub_user u where u.username='acme'"
				+ " and d.department_id=u.department_id and d.parent_id=-1 and d.department_name='顶点贸易'"));
		assertEquals(1, count("select count(*) from account_term where account_id=" + id));
		assertEquals(count("select count(*) from pub_resc where status='yes'"),
				count("select count(*) from pub_resc_user where pub_user_id=" + id));
		// not the system's own tools, e.g. the backup and restore of the whole database
		assertEquals(0, count("select count(*) from pub_resc_user u, pub_resc r where u.pub_user_id=" + id
				+ " and r.id=u.pub_resc_id and r.res_string like '/component/systemDataManageAction%'"));
		assertEquals(1, count("select count(*) from oa_customer_commision_info c, company_info i"
				+ " where i.superior_username='acme' and c.oa_user_id=i.company_info_id and c.user_id=1"));
		// initaccountbasicDate: the new company's own copy of the system's base dictionary items
		assertEquals(count("select count(*) from dictionary_item where superior_username='admin' and level='system'"),
				count("select count(*) from dictionary_item where superior_username='acme' and level='system'"));

		nextRequest();
		assertEquals("success", login("acme", "secret1"));
		PubUserVO user = (PubUserVO) request.getSession().getAttribute("UsersInfo");
		assertEquals("acme", user.getSuperiorUsername());
	}

	public void testTakenAccountNameIsRefused() throws Exception {
		assertEquals("success", register("admin", "other", "另一家公司"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertTrue(((String) request.getAttribute("operateName")).contains("已存在"));
		assertEquals(0, count("select count(*) from company_info where company_name='另一家公司'"));
		nextRequest();
		assertEquals("relogin", login("admin", "other"));
	}
}
