/*
 * Tests the customer manager's actions: granting one customer to salesmen, listing with the
 * granted names, filtering, batch granting, moving one salesman's customers to another, and the
 * quick look-up. setUp adds salesmen 3901 and 3902 under admin. Customers are created through the
 * record action, and grants are read from customer_commision_info as id:name pairs sorted by id.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class CustomerMangerActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		execute("insert ignore into pub_user (id, username, password, department_id, sys_users_name, status, superior_userid,"
				+ " superior_username, isfirst_login, create_time) values (3901, 'sales1', 'x', 1, '业务员甲', 1, 1, 'admin', 'no', now()),"
				+ " (3902, 'sales2', 'x', 1, '业务员乙', 1, 1, 'admin', 'no', now())");
		assertEquals("success", login("admin", "admin"));
	}

	private String addCustomer(String code, String name, String salesmanId, String salesman) throws Exception {
		post("/customer/customerRecordAction!insertCustomerInfo.action", "customerRecordVO.customerCode", code,
				"customerRecordVO.customerFullName", name, "customerRecordVO.customerShort", name + "联系人",
				"customerRecordVO.creatorId", salesmanId, "customerRecordVO.creator", salesman);
		return value("select customer_id from customer_record_info where customer_code = '" + code + "'");
	}

	private String grantors(String customerId) throws Exception {
		return value("select group_concat(concat(grantor_id, ':', grantor) order by grantor_id) from customer_commision_info"
				+ " where customer_id = " + customerId);
	}

	@SuppressWarnings("unchecked")
	private List<CustomerRecordInfo> listed() {
		return (List<CustomerRecordInfo>) request.getAttribute("CustomerRecordList");
	}

	public void testGrantBatchTransferAndLookUp() throws Exception {
		// x starts with salesman 3901, and y with user 1 as its salesman.
		String x = addCustomer("G1", "甲客户", "3901", "业务员甲");
		String y = addCustomer("G2", "乙客户", "1", "系统管理员");

		// one customer: the current grants without the top user, then a new main salesman plus 甲
		nextRequest();
		request.setParameter("customerId", x);
		assertEquals("ChargeRecord", run("/customer/customerRecordAction!dispatchCustomerUserMangerInit.action"));
		// The init page reports x's current salesman, 3901.
		assertEquals("3901", request.getAttribute("Userid").toString());
		// commisionInfo.grantor is the new main salesman and grantorId/grantor is the extra one.
		// User 1 keeps its grant, and x's creator becomes the new main salesman.
		assertEquals("RecordListToCharge", post("/customer/customerMangerAction!dispatchCustomerUserManger.action",
				"commisionInfo.customerId", x, "commisionInfo.customerShort", "甲客户联系人", "commisionInfo.grantorId", "3902",
				"commisionInfo.grantor", "业务员乙", "grantorId", "3901", "grantor", "业务员甲"));
		assertEquals("修改成功", request.getAttribute("operateName"));
		assertEquals("1:系统管理员,3901:业务员甲,3902:业务员乙", grantors(x));
		assertEquals("3902|业务员乙", value("select concat(creator_id, '|', creator) from customer_record_info where customer_id = " + x));

		// the manager's list with the names granted; by a granted name, by one salesman
		assertEquals(2, listed().size());
		// x is at index 1, and its three grantees are joined by commas in the order asserted.
		assertEquals("业务员乙,系统管理员,业务员甲", listed().get(1).getGrantor());
		nextRequest();
		request.setParameter("salemanName", "业务员甲");
		run("/customer/customerMangerAction!selectCustomerAll.action");
		// Only x is granted to 业务员甲, so the salesman filter leaves one customer.
		assertEquals(1, listed().size());
		nextRequest();
		request.setParameter("grantorId", "1");
		run("/customer/customerMangerAction!selectCustomerAll.action");
		// Both customers are granted to user 1, so filtering by that grantor lists both.
		assertEquals(2, listed().size());
		assertEquals("业务员乙,系统管理员,业务员甲", listed().get(1).getGrantor());

		// batch: both customers to 乙 (once each)
		assertEquals("RecordListToCharge", post("/customer/customerMangerAction!batchCustomerAccredit.action",
				"idList", x, "idList", y, "batchSalesman", "3902", "batchSalesmanName", "业务员乙"));
		// x already had 3902, so the batch adds no second row for it.
		assertEquals("授权成功！", request.getAttribute("operateName"));
		// y gains 3902 next to user 1.
		assertEquals("1:系统管理员,3902:业务员乙", grantors(y));
		assertEquals(1, count("select count(*) from customer_commision_info where customer_id = " + x + " and grantor_id = 3902"));

		// transfer 乙's customers to 甲: 乙 loses his grants, the customer he was salesman of goes to 甲
		nextRequest();
		assertEquals("TransferRecord", run("/customer/customerMangerAction!CustomerRecordCahnggeInit.action"));
		assertEquals("TransferRecord", post("/customer/customerMangerAction!CustomerRecordCahngge.action",
				"salesmanAId", "3902", "salesmanBId", "3901", "salesmanB", "业务员甲"));
		assertEquals("移交成功！", request.getAttribute("operateName"));
		// The transfer removes every grant of 3902 and gives y to 3901 in its place.
		assertEquals(0, count("select count(*) from customer_commision_info where grantor_id = 3902"));
		assertEquals("1:系统管理员,3901:业务员甲", grantors(y));
		// x, whose salesman was 3902, now has 3901, while y keeps user 1 as its salesman.
		assertEquals("3901|业务员甲", value("select concat(creator_id, '|', creator) from customer_record_info where customer_id = " + x));
		assertEquals("1", value("select creator_id from customer_record_info where customer_id = " + y));
		// Repeating the transfer, this time without salesmanB, is reported as a failure.
		post("/customer/customerMangerAction!CustomerRecordCahngge.action", "salesmanAId", "3902", "salesmanBId", "3901");
		assertEquals("fail", request.getAttribute("operateNametype"));

		// the manager's quick look-up by code, and a miss
		nextRequest();
		request.setParameter("queryValue", "G2");
		assertEquals("CustomerRecorFilterdList", run("/customer/customerMangerAction!selectCustomerFilter.action"));
		// A code match returns the single customer as customerrecordInfo.
		assertEquals("乙客户", ((CustomerRecordInfo) request.getAttribute("customerrecordInfo")).getCustomerFullName());
		nextRequest();
		request.setParameter("queryValue", "无此客户");
		run("/customer/customerMangerAction!selectCustomerFilter.action");
		// A query that matches nothing sets the not-found message.
		assertEquals("抱歉，没有找到相关客户信息!", request.getAttribute("operateName"));
	}
}
