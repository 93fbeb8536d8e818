/*
 * Exercises the customer follow-up action for one customer seeded in setUp: adding records through
 * the form, editing, details, and the recent, last-per-customer, today's and pending lists. The
 * add helper posts the full form and leaves out the next-follow time when none is given, while
 * direct inserts pad today's list for paging. The pending list depends on the follow_day setting,
 * which the test raises at the end to reach a later due date.
 */
package com.dorlalix.product.follow.action;

import com.dorlalix.product.follow.model.CustomerFollowVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CustomerFollowActionTest extends ErpTestCase {

	/**
	 * Shared pattern for the form's date-time fields, with the letter T quoted between date and
	 * time.
	 */
	private static final SimpleDateFormat FORM = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// insert ignore leaves rows from an earlier run in place, so setUp can run before every
		// test without key clashes.
		execute("insert ignore into customer_record_info (customer_id, customer_code, customer_full_name, customer_short,"
				+ " superior_username, creator_id, creator) values (3900, 'F1', '跟进测试公司', '赵六', 'admin', 1, '系统管理员')");
		execute("insert ignore into customer_commision_info (commision_id, customer_id, grantor_id, grantor, superior_username)"
				+ " values (3900, 3900, 1, '系统管理员', 'admin')");
		execute("insert ignore into customer_contact_info (contact_id, customer_id, contact_man, superior_username)"
				+ " values (3900, 3900, '钱七', 'admin')");
		assertEquals("success", login("admin", "admin"));
	}

	private static String daysFromNow(int days) {
		// The L suffix makes the product a long: 25 days is 2,160,000,000 ms, past the int limit.
		// Negative days give past times.
		return FORM.format(new Date(System.currentTimeMillis() + days * 86400000L));
	}

	/** Posts the follow form as the browser sends it (times as yyyy-MM-ddTHH:mm:ss). */
	private String add(String topic, String followTime, String nextFollowTime, String backPage) throws Exception {
		// Name-value pairs in one flat array; the next-follow pair sits last so it can be cut off.
		String[] form = { "backPage", backPage, "customerId", "3900", "customerFollowVO.customerId", "3900",
				"customerFollowVO.customerCode", "F1", "customerFollowVO.customerShort", "跟进测试公司",
				"customerFollowVO.superiorUsername", "admin", "customerFollowVO.salesmanId", "1", "customerFollowVO.salesman", "系统管理员",
				"customerFollowVO.contactMan", "钱七", "customerFollowVO.purposeCode", "follow_purpose_2", "customerFollowVO.purpose", "客户回访",
				"customerFollowVO.contactDirection", "1", "customerFollowVO.followTime", followTime, "customerFollowVO.topic", topic,
				"customerFollowVO.nextFollowTime", nextFollowTime };
		// Dropping the final two entries removes the next-follow name and its value, so the field
		// is absent rather than blank; the result name then follows backPage, blank giving
		// RecentFollowList.
		return post("/follow/customerFollowAction!addCustomerFollow.action", nextFollowTime == null ? Arrays.copyOf(form, form.length - 2) : form);
	}

	@SuppressWarnings("unchecked")
	private List<CustomerFollowVO> rows(String attribute) {
		return (List<CustomerFollowVO>) request.getAttribute(attribute);
	}

	private CustomerFollowVO form() {
		// The action that handled the last request holds the bound form object.
		return ((CustomerFollowAction) ActionContext.getContext().getActionInvocation().getAction()).getCustomerFollowVO();
	}

	public void testRecordEditViewAndLists() throws Exception {
		nextRequest();
		request.setParameter("customerId", "3900");
		assertEquals("CustomerFollowEdit", run("/follow/customerFollowAction!addCustomerFollowInit.action"));
		assertEquals("跟进测试公司", form().getCustomerShort());
		assertEquals(3, ((List<?>) request.getAttribute("follow_types")).size());
		assertEquals(2, ((List<?>) request.getAttribute("contactList")).size());
		// the dialog variant names the company too
		nextRequest();
		request.setParameter("customerId", "3900");
		// The dialog variant returns its own view but loads the same customer.
		assertEquals("CustomerFollowEditInWin", run("/follow/customerFollowAction!addCustomerFollowInitInWin.action"));
		assertEquals("跟进测试公司", form().getCustomerShort());

		assertEquals("RecentFollowList", add("三天前回访", daysFromNow(-3), null, ""));
		assertEquals("添加联系记录成功！", request.getAttribute("operateName"));
		// The second add passes backPage and is sent back to that list, which now holds both
		// records.
		assertEquals("RecordFollowList", add("今日回访", daysFromNow(0), daysFromNow(1), "RecordFollowList"));
		assertEquals(2, rows("followList").size());
		String today = value("select follow_id from customer_follow_info where topic = '今日回访'");

		nextRequest();
		assertEquals("RecentFollowList", run("/follow/customerFollowAction!getRecentFollowList.action"));
		// Newest follow time first: today's record comes ahead of the one three days old.
		assertEquals("今日回访", rows("followList").get(0).getTopic());

		// edit, then the details with the name of the contact direction
		nextRequest();
		request.setParameter("followId", today);
		request.setParameter("choosecustomerId", "3900");
		assertEquals("CustomerFollowEdit", run("/follow/customerFollowAction!updateCustomerFollowInit.action"));
		assertEquals("今日回访", form().getTopic());
		// Only the follow id and one field are posted; the success message goes to
		// "operationName", not "operateName".
		assertEquals("CustomerFollowEdit", post("/follow/customerFollowAction!updateCustomerFollow.action", "followId", today,
				"choosecustomerId", "3900", "customerFollowVO.followId", today, "customerFollowVO.contactSituation", "客户满意"));
		assertEquals("修改成功", request.getAttribute("operationName"));
		nextRequest();
		request.setParameter("followId", today);
		assertEquals("FollowDetails", run("/follow/customerFollowAction!getFollowDetails.action"));
		assertEquals("客户满意", form().getContactSituation());
		// Contact direction 1 is shown by its dictionary item name.
		assertEquals("我方联系客户", form().getDicDirectionItem().getItemName());

		// each customer's last follow record
		nextRequest();
		assertEquals("CustomersLastFollow", run("/follow/customerFollowAction!getCustomersLastFollow.action"));
		// One row per customer, holding that customer's latest record.
		assertEquals(1, rows("customerFollowList").size());
		assertEquals("今日回访", rows("customerFollowList").get(0).getTopic());

		// today's records, 18 a page: the second page holds the 19th
		for (int i = 0; i < 18; i++) {
			// Ids 3900 to 3917, all stamped now() with purpose 1, add 18 records dated today.
			execute("insert into customer_follow_info (follow_id, superior_username, customer_id, follow_time, topic, purpose_code)"
					+ " values (" + (3900 + i) + ", 'admin', 3900, now(), '今日第" + i + "条', 'follow_purpose_1')");
		}
		nextRequest();
		// The 18 inserted records and the one added today make 19; at 18 a page, page 2 holds one.
		request.setParameter("currePage", "2");
		assertEquals("ShowTodayFollowRecord", run("/follow/customerFollowAction!selectTodayFollowRecord.action"));
		assertEquals(1, rows("followList").size());
		nextRequest();
		// Only the record added through the form has purpose 2.
		request.setParameter("purposeValue", "follow_purpose_2");
		run("/follow/customerFollowAction!selectTodayFollowRecord.action");
		assertEquals(1, rows("followList").size());

		// due within follow_day days until marked done
		nextRequest();
		assertEquals("PendingFollowList", run("/follow/customerFollowAction!getPendingFollowList.action"));
		// Today's record is due tomorrow, inside the follow_day window; marking it followed takes
		// it off the list.
		assertEquals(1, rows("followList").size());
		nextRequest();
		request.setParameter("followId", today);
		assertEquals("PendingFollowList", run("/follow/customerFollowAction!updateFollowToReFollowed.action"));
		assertEquals(0, rows("followList").size());

		// a follow_day of 30 reaches a follow due in 20 days
		execute("update pub_config set config_value = '30' where config_key = 'SYSTEM.common_config.follow_day'");
		add("二十天后回访", daysFromNow(0), daysFromNow(20), "");
		nextRequest();
		run("/follow/customerFollowAction!getPendingFollowList.action");
		// With the window at 30 days the record due in 20 days is listed.
		assertEquals(1, rows("followList").size());
	}
}
