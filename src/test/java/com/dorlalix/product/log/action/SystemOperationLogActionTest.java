/*
 * Checks the log list action's filters by log type and by day range over four rows inserted
 * directly. The list helper starts a new request, sets the optional type and both date bounds, and
 * returns the result list; the row count is read from the page attribute.
 */
package com.dorlalix.product.log.action;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.log.model.SystemOperatLog;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class SystemOperationLogActionTest extends ErpTestCase {

	private List<SystemOperatLog> list(String logType, String begin, String end) throws Exception {
		nextRequest();
		if (logType != null) {
			request.setParameter("logType", logType);
		}
		// Blank bounds set no date limit, as the unfiltered call shows.
		request.setParameter("beginTime", begin);
		request.setParameter("endTime", end);
		assertEquals("LogProductDepotList", run("/log/systemOperationLogAction!selectLogList.action"));
		return (List<SystemOperatLog>) request.getAttribute("resultList");
	}

	/** The company's stock-check and stock-transfer entries, newest first, by type and by day; other log types
	 *  and other companies stay out. */
	public void testFiltersByTypeAndDay() throws Exception {
		execute("insert into SystemOperatLog (SysLogType, SysLogUserId, SysLogUserAccount, SysLogDate, SysLogRemark, superior_username) values"
				+ " ('库存盘点', 1, 'admin', now(), '主仓库盘点', 'admin'), ('库存调拨', 1, 'admin', now() - interval 3 day, '调拨到分仓', 'admin'),"
				+ " ('清除业务数据', 1, 'admin', now(), 'x', 'admin'), ('库存盘点', 1200, 'other', now(), '别家', 'other')");
		login("admin", "admin");
		List<SystemOperatLog> all = list(null, "", "");
		// Two rows: the clear-data entry is another log type and the last row belongs to another
		// company.
		assertEquals(2, all.size());
		assertEquals("主仓库盘点", all.get(0).getSyslogremark());
		// The user name is looked up from user id 1.
		assertEquals("系统管理员", all.get(0).getUsreName());
		assertEquals(2, ((Pages) request.getAttribute("page")).getCountRow());

		List<SystemOperatLog> transfers = list("库存调拨", "", "");
		assertEquals(1, transfers.size());
		assertEquals("调拨到分仓", transfers.get(0).getSyslogremark());

		String today = value("select curdate()");
		// all_depot_log covers both stock types, and today's range drops the transfer logged three
		// days ago.
		List<SystemOperatLog> todays = list("all_depot_log", today, today);
		assertEquals(1, todays.size());
		assertEquals("库存盘点", todays.get(0).getSyslogtype());
	}
}
