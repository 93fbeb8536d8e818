/*
 * Logs in as admin, opens the desktop in a new request, then loads the reminder list, checking
 * only the result name of each step.
 */
package com.dorlalix.component.remind.action;

import com.dorlalix.test.ErpTestCase;

/**
 * The desktop and its reminder centre.
 */
public class PendingRemindActionTest extends ErpTestCase {

	public void testDesktopShowsTheReminderList() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
		assertEquals("primarypage", run("/desktopAction.action"));
		nextRequest();
		assertEquals("PendingRemindList", run("/component/pendingRemindAction!getPendingRemindList.action"));
	}
}
