/*
 * Logs in, then calls both popup actions. A known caller's id and phone, and an unknown caller's
 * phone alone, must come back as request attributes, each under its own result name.
 */
package com.dorlalix.component.call;

import com.dorlalix.test.ErpTestCase;

/**
 * The incoming-call popups (来电弹屏).
 */
public class IncomingTelegramActionTest extends ErpTestCase {

	public void testPopupsShowTheCaller() throws Exception {
		assertEquals("success", login("admin", "admin"));
		nextRequest();
		request.setParameter("customerId", "23");
		request.setParameter("customerPhone", "13800138000");
		assertEquals("IncomingTelegram", run("/component/incomingTelegramAction!incomingTelegram.action"));
		assertEquals("23", request.getAttribute("customerId"));
		assertEquals("13800138000", request.getAttribute("customerPhone"));

		// For an unknown number, only the phone is posted.
		nextRequest();
		request.setParameter("customerPhone", "02788886666");
		assertEquals("UnknowIncomingTelegram", run("/component/incomingTelegramAction!unknowIncomingTelegram.action"));
		assertEquals("02788886666", request.getAttribute("customerPhone"));
	}
}
