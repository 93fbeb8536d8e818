/*
 * Checks customer complaints as the administrator: two are added, and one is opened for editing,
 * changed and deleted. Each result is read from the action, its request attributes and the
 * customer_complain table. The add helper starts a new request and posts only the customer name
 * and content, so the complaint time is filled in by the action.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.component.systemcfg.model.CustomerComplainVO;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;

public class CustomerComplainManageActionTest extends ErpTestCase {

	private String add(String customer, String content) throws Exception {
		nextRequest();
		request.setParameter("objVO.customerName", customer);
		request.setParameter("objVO.complainContent", content);
		return run("/component/customerComplainManageAction!insertCustomerComplain.action");
	}

	/** Complaints are added with the time of the day, edited through customerComplainInif (the time kept) and deleted. */
	public void testAddEditDelete() throws Exception {
		login("admin", "admin");
		nextRequest();
		assertEquals("CustomerComplainCreate", run("/component/customerComplainManageAction!insertCustomerComplainInit.action"));
		assertEquals("CustomerComplainList", add("张三贸易", "送货延迟三天"));
		assertEquals("CustomerComplainList", add("李四商行", "包装破损"));
		List<CustomerComplainVO> rows = (List<CustomerComplainVO>) request.getAttribute("CustomerComplainList");
		assertEquals(2, rows.size());
		// Both new rows carry today's date as their complaint time.
		assertEquals(2, count("select count(*) from customer_complain where date(complain_time) = curdate()"));
		String id = value("select complain_id from customer_complain where customer_name = '张三贸易'");
		// concat turns the timestamp into the same text the later concat produces, so the two can
		// be compared as strings.
		String time = value("select concat(complain_time) from customer_complain where complain_id = " + id);

		nextRequest();
		request.setParameter("complainId", id);
		assertEquals("CustomerComplainEdit", run("/component/customerComplainManageAction!customerComplainInif.action"));
		// The edit form's values are read from the running action's objVO.
		CustomerComplainManageAction action = (CustomerComplainManageAction) ActionContext.getContext().getActionInvocation().getAction();
		assertEquals("送货延迟三天", action.getObjVO().getComplainContent());

		nextRequest();
		// No time is posted, yet the final check expects the stored time unchanged.
		request.setParameter("objVO.complainId", id);
		request.setParameter("objVO.customerName", "张三贸易有限公司");
		request.setParameter("objVO.complainContent", "送货延迟三天，已道歉");
		assertEquals("CustomerComplainList", run("/component/customerComplainManageAction!editCustomerComplain.action"));
		assertEquals("张三贸易有限公司|送货延迟三天，已道歉|" + time, value("select concat(customer_name, '|', complain_content, '|', complain_time)"
				+ " from customer_complain where complain_id = " + id));

		nextRequest();
		request.addParameter("idList", id);
		assertEquals("CustomerComplainList", run("/component/customerComplainManageAction!deleteCustomerComplain.action"));
		assertEquals(0, count("select count(*) from customer_complain where complain_id = " + id));
		// The refreshed list keeps only the other complaint.
		assertEquals(1, ((List) request.getAttribute("CustomerComplainList")).size());
	}
}
