package com.dorlalix.product.customer.action;

import com.dorlalix.test.ErpTestCase;

import java.util.List;

public class CsutomerContactActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		execute("insert ignore into customer_record_info (customer_id, customer_code, customer_full_name, customer_short,"
				+ " superior_username, creator_id, creator) values (3900, 'L1', '联系人测试客户', '赵六', 'admin', 1, '系统管理员')");
		assertEquals("success", login("admin", "admin"));
	}

	private String contacts() throws Exception {
		return value("select group_concat(concat_ws('/', contact_man, contact_position, contact_position_id, ifnull(contact_phone, '-'),"
				+ " ifnull(contact_mobile, '-'), ifnull(contact_qq, '-'), ifnull(remark, '-')) order by contact_id separator ' ; ')"
				+ " from customer_contact_info where customer_id = 3900");
	}

	public void testSaveRowsListPickDelete() throws Exception {
		// three rows posted as the list form posts them, blanks in the middle of the columns
		nextRequest();
		request.setParameter("customerId", "3900");
		request.addParameter("customercontactInfo.contactMan", new String[] { "张三", "李四", "王五" });
		request.addParameter("customercontactInfo.contactPosition", new String[] { "总经理", "业务员", "业务员" });
		request.addParameter("contactPositionId", new String[] { "1", "2", "2" });
		request.addParameter("customercontactInfo.contactPhone", new String[] { "", "010-2", "010-3" });
		request.addParameter("customercontactInfo.contactMobile", new String[] { "13900000001", "", "13900000003" });
		request.addParameter("customercontactInfo.contactQq", new String[] { "", "", "333" });
		request.addParameter("customercontactInfo.remark", new String[] { "采购", "", "" });
		assertEquals("CustomerContactList", run("/customer/csutomerContactAction!insertCustomerContact.action"));
		assertEquals("保存成功", request.getAttribute("operateName"));
		assertEquals("张三/总经理/1//13900000001//采购 ; 李四/业务员/2/010-2/// ; 王五/业务员/2/010-3/13900000003/333/", contacts());
		assertEquals(3, ((List<?>) request.getAttribute("CustomerContactList")).size());
		assertEquals(2, ((List<?>) request.getAttribute("linkJob")).size());

		// the picker with a keyword
		nextRequest();
		request.setParameter("customerId", "3900");
		request.setParameter("queryValue", "李");
		assertEquals("selectContact", run("/customer/csutomerContactAction!selectcustomerContactInfoAllByselect.action"));
		assertEquals(1, ((List<?>) request.getAttribute("CustomerContactList")).size());

		nextRequest();
		request.setParameter("customerId", "3900");
		request.setParameter("idList", value("select contact_id from customer_contact_info where contact_man = '王五'"));
		assertEquals("CustomerContactList", run("/customer/csutomerContactAction!deleteCustomerContact.action"));
		assertEquals("删除成功", request.getAttribute("operateName"));
		assertEquals(2, count("select count(*) from customer_contact_info where customer_id = 3900"));

		// saving the rows again replaces the customer's contacts
		nextRequest();
		request.setParameter("customerId", "3900");
		request.setParameter("customercontactInfo.contactMan", "张三");
		request.setParameter("customercontactInfo.contactPosition", "总经理");
		request.setParameter("contactPositionId", "1");
		request.setParameter("customercontactInfo.contactPhone", "010-9");
		run("/customer/csutomerContactAction!insertCustomerContact.action");
		assertEquals("张三/总经理/1/010-9/-/-/-", contacts());
	}
}
