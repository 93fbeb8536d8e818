/*
 * Checks the login-record list by making logins, posting the list form's filter fields and
 * comparing the rows left on the request with counts read straight from pub_login_record. The
 * second test posts filters that match nothing and expects empty lists, then expects an unfiltered
 * query to return every record.
 */
package com.dorlalix.component.loginrecord.action;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.loginrecord.model.LoginRecordVO;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class LoginRecordActionTest extends ErpTestCase {

	/** The log lists the logins just made, filtered by user type, day and account as the form posts them. */
	public void testListsTheLoginsOfTheDay() throws Exception {
		// Two logins, each in its own request, give admin at least two records for today.
		login("admin", "admin");
		nextRequest();
		login("admin", "admin");
		// The day filter gets today's date from the database in yyyy-MM-dd form, from the same
		// clock that curdate() uses in the count below.
		String today = value("select date_format(now(), '%Y-%m-%d')");

		nextRequest();
		request.setParameter("clientOrUser", "1");
		request.setParameter("queryLoginDate", today);
		request.setParameter("queryLoginAccout", "admin");
		assertEquals("LoginRecordList", run("/component/loginRecordAction!listRecord.action"));
		List<LoginRecordVO> rows = (List<LoginRecordVO>) request.getAttribute("LoginRecordList");
		int logged = count("select count(*) from pub_login_record where Login_Accout = 'admin' and User_Type = 1"
				+ " and date(Login_Time) = curdate()");
		assertTrue(logged >= 2);
		assertEquals(logged, rows.size());
		for (LoginRecordVO row : rows) {
			assertEquals("admin", row.getLoginAccout());
			assertEquals("系统管理员", row.getLoginUserName());
			assertEquals(Integer.valueOf(1), row.getUserType());
		}
		assertEquals(logged, ((Pages) request.getAttribute("page")).getCountRow());
	}

	/** Each filter leaves out what does not match it: clients, another day, another account. */
	public void testFiltersLeaveOutWhatDoesNotMatch() throws Exception {
		login("admin", "admin");
		// Each row is user type, day and account, and moves one filter away from admin's logins:
		// type 2, a day long past, or another account.
		String[][] queries = { { "2", "", "" }, { "0", "2000-01-01", "" }, { "0", "", "enjoy" } };
		for (String[] q : queries) {
			nextRequest();
			request.setParameter("clientOrUser", q[0]);
			request.setParameter("queryLoginDate", q[1]);
			request.setParameter("queryLoginAccout", q[2]);
			assertEquals("LoginRecordList", run("/component/loginRecordAction!listRecord.action"));
			assertEquals(0, ((List) request.getAttribute("LoginRecordList")).size());
		}
		nextRequest();
		request.setParameter("clientOrUser", "0");
		assertEquals("LoginRecordList", run("/component/loginRecordAction!listRecord.action"));
		// Type 0 with no day or account is expected to list every record in the table, so 0
		// applies no type filter.
		assertEquals(count("select count(*) from pub_login_record"), ((List) request.getAttribute("LoginRecordList")).size());
	}
}
