/*
 * Tests the customer record action end to end: the add form's dictionaries, saving with generated
 * or given codes and JSON contacts, grants to the salesman and the top user, the list and its
 * keyword, the manager checks called the way the form calls them, editing, the details view, the
 * area picker, deletion, access by another company, quick add and online accounts. setUp adds
 * salesman 3901 and empties the three customer tables, so counts start from zero in each test.
 * save posts the full form, and id and name look a customer up by its full name.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.product.customer.man.CustomerContactInfoMan;
import com.dorlalix.product.customer.man.CustomerRecordInfoMan;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.test.ErpTestCase;

import java.util.Arrays;
import java.util.List;

public class CustomerRecordActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		execute("insert ignore into pub_user (id, username, password, department_id, sys_users_name, status, superior_userid,"
				+ " superior_username, isfirst_login, create_time) values (3901, 'sales1', 'x', 1, '业务员甲', 1, 1, 'admin', 'no', now())");
		// All three tables are cleared because the counts asserted later include contacts and
		// grants.
		for (String table : new String[] { "customer_record_info", "customer_contact_info", "customer_commision_info" }) {
			execute("delete from " + table);
		}
		assertEquals("success", login("admin", "admin"));
	}

	/** Posts the customer form as the browser does; contacts as the JSON the form builds. */
	private String save(String id, String code, String name, String mobile, String salesmanId, String salesman, String contacts)
			throws Exception {
		String[] form = { "customerRecordVO.customerId", id, "customerRecordVO.customerCode", code,
				"customerRecordVO.customerFullName", name, "customerRecordVO.customerShort", name + "联系人",
				"customerRecordVO.linkManPhone", mobile, "customerRecordVO.areaCode", "02", "customerRecordVO.areaName", "华东",
				"customerRecordVO.creatorId", salesmanId, "customerRecordVO.creator", salesman, "linkMan", "{\"linkInfo\":[" + contacts + "]}" };
		// When contacts is null, copying to length - 2 cuts off exactly the last name/value pair,
		// linkMan. The action then gets no contact parameter at all rather than an empty list.
		return post("/customer/customerRecordAction!insertCustomerInfo.action", contacts == null ? Arrays.copyOf(form, form.length - 2) : form);
	}

	private String id(String name) throws Exception {
		return value("select customer_id from customer_record_info where customer_full_name = '" + name + "'");
	}

	public void testAddEditListDeleteCustomers() throws Exception {
		// The doubled quote puts one single quote into item 1402's name. The script text below
		// must escape it, and the name is restored afterwards.
		execute("update dictionary_item set item_name = '业务''员' where item_id = 1402");
		nextRequest();
		assertEquals("RecordEdit", run("/customer/customerRecordAction!addRecordInit.action"));
		// The add form offers three customer ratings.
		assertEquals(3, ((List<?>) request.getAttribute("customer_ratings")).size());
		// the positions as script: a quote in a name stays inside its string
		assertEquals("{text:'总经理',value:'1'},{text:'业务\\'员',value:'2'}", request.getAttribute("linkJob"));
		// Restores the plain name so that contacts saved below carry it.
		execute("update dictionary_item set item_name = '业务员' where item_id = 1402");

		// blank code: the serial rule gives one; two contacts from the JSON
		assertEquals("CustomerRecordList", save("", "", "甲公司", "13800000001", "1", "系统管理员",
				"{\"contactMan\":\"张三\",\"contactPosition\":\"总经理\",\"contactPositionId\":\"1\",\"contactPhone\":\"010-1\",\"contactMobile\":\"13900000001\",\"contactQq\":\"\",\"remark\":\"\"},"
				+ "{\"contactMan\":\"李四\",\"contactPosition\":\"业务员\",\"contactPositionId\":\"2\",\"contactPhone\":\"\",\"contactMobile\":\"13900000002\",\"contactQq\":\"123\",\"remark\":\"采购\"}"));
		// A blank code is accepted, and the save reports success.
		assertEquals("客户信息保存成功", request.getAttribute("operateName"));
		String a = id("甲公司");
		// The generated code is twelve digits.
		assertTrue(value("select customer_code from customer_record_info where customer_id = " + a).matches("\\d{12}"));
		assertEquals("李四|业务员|2|13900000002", value("select concat(contact_man, '|', contact_position, '|', contact_position_id, '|', contact_mobile)"
				+ " from customer_contact_info where customer_id = " + a + " order by contact_id desc limit 1"));
		// created for salesman 甲: granted to him and to the company's top user
		assertEquals("CustomerRecordList", save("", "K002", "乙公司", "13800000002", "3901", "业务员甲", null));
		// The JSON held two contacts, and the later one by id is 李四 with all four fields stored.
		String b = id("乙公司");
		// A customer created for 3901 is granted to both user 1 and 3901.
		assertEquals("1,3901", value("select group_concat(grantor_id order by grantor_id) from customer_commision_info where customer_id = " + b));

		// a code already in use is refused
		assertEquals("CustomerRecordList", save("", "K002", "丙公司", "13800000003", "1", "系统管理员", null));
		// The duplicate code brings back the list with a fail type, and no row exists for the new
		// name.
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertNull(id("丙公司"));

		// the list shows what is granted to the user, newest first; the keyword narrows it
		List<?> list = (List<?>) request.getAttribute("CustomerRecordList");
		// The list is the one the refused save rendered: the two saved customers, newest first.
		assertEquals(2, list.size());
		assertEquals("乙公司", ((CustomerRecordInfo) list.get(0)).getCustomerFullName());
		nextRequest();
		request.setParameter("queryValue", "13800000001");
		run("/customer/customerRecordAction!selectCustomerRecordInfo.action");
		assertEquals(1, ((List<?>) request.getAttribute("CustomerRecordList")).size());

		// the form's DWR checks take the request of the call
		CustomerRecordInfoMan man = (CustomerRecordInfoMan) applicationContext.getBean("customerRecordInfoMan");
		// A mobile already held by another customer is reported as existing.
		assertEquals("MOBILE-EXIST", man.checkCustomerNameAndMobile(0, "丁公司", "13800000001", request));
		// The same mobile is OK when the id passed is the customer that holds it.
		assertEquals("OK", man.checkCustomerNameAndMobile(Integer.parseInt(a), "甲公司", "13800000001", request));
		// The contact names come back in the order they were saved from the JSON.
		assertEquals("[张三, 李四]", ((CustomerContactInfoMan) applicationContext.getBean("customerContactInfoMan"))
				.getMoreContactorByCusId(a, request).toString());

		// edit: the salesman changes to 甲, his grant row carries his name; contacts stay without rows posted
		nextRequest();
		request.setParameter("customerId", a);
		assertEquals("RecordEdit", run("/customer/customerRecordAction!updateRecordInit.action"));
		assertEquals("甲公司", ((CustomerRecordInfo) request.getAttribute("customerInfo")).getCustomerFullName());
		// The edit moves a to salesman 3901, and no linkMan is posted.
		assertEquals("CustomerRecordList", save(a, "", "甲公司", "13800000001", "3901", "业务员甲", null));
		assertEquals("客户信息修改成功", request.getAttribute("operateName"));
		assertEquals("业务员甲", value("select grantor from customer_commision_info where customer_id = " + a + " and grantor_id = 3901"));
		// After the edit, a keeps only 3901's grant, which carries his name, and user 1 no longer
		// holds one.
		assertEquals(0, count("select count(*) from customer_commision_info where customer_id = " + a + " and grantor_id = 1"));
		// Both contacts survive because no contact rows were posted.
		assertEquals(2, count("select count(*) from customer_contact_info where customer_id = " + a));

		// the details frame and the picker for new documents (by area code)
		nextRequest();
		request.setParameter("customerId", b);
		assertEquals("RecordDetails", run("/customer/customerRecordAction!recordFollowHome.action"));
		assertEquals("乙公司", ((CustomerRecordInfo) request.getAttribute("customerRecordVO")).getCustomerFullName());
		nextRequest();
		request.setParameter("areaCode", "02");
		assertEquals("selectCustomerList", run("/customer/customerRecordAction!addOrderByselectCustomerList.action"));
		assertEquals(1, ((List<?>) request.getAttribute("CustomerRecordList")).size());

		nextRequest();
		// addParameter with an array sends both ids under the one name idList.
		request.addParameter("idList", new String[] { a, b });
		assertEquals("CustomerRecordList", run("/customer/customerRecordAction!deleteRecord.action"));
		assertEquals("删除成功", request.getAttribute("operateName"));
		// One query sums the three tables, so zero means the delete also removed the customers'
		// contacts and grants.
		assertEquals(0, count("select (select count(*) from customer_record_info) + (select count(*) from customer_contact_info)"
				+ " + (select count(*) from customer_commision_info)"));
	}

	public void testEditFormOpensWhatTheListShows() throws Exception {
		// created for salesman 甲, granted to him and to the company's top user: the top user may edit it
		assertEquals("CustomerRecordList", save("", "K001", "甲公司", "13800000001", "3901", "业务员甲", null));
		// The customer is granted to user 1 as well as to 3901, so admin's edit form loads it.
		String a = id("甲公司");
		nextRequest();
		request.setParameter("customerId", a);
		assertEquals("RecordEdit", run("/customer/customerRecordAction!updateRecordInit.action"));
		assertEquals("甲公司", ((CustomerRecordInfo) request.getAttribute("customerInfo")).getCustomerFullName());

		// another company's user gets an empty form
		nextRequest();
		request.setParameter("pubUserVO.username", "beta");
		request.setParameter("pubUserVO.password", "beta");
		request.setParameter("pubUserVO.sysUsersName", "李四");
		request.setParameter("company.companyName", "贝塔公司");
		// Registers a second company whose user beta then asks for a's edit form.
		run("/component/OpentUserManageAction!register.action");
		nextRequest();
		assertEquals("success", login("beta", "beta"));
		nextRequest();
		request.setParameter("customerId", a);
		assertEquals("RecordEdit", run("/customer/customerRecordAction!updateRecordInit.action"));
		// The form opens without customerInfo for a user of another company.
		assertNull(request.getAttribute("customerInfo"));
	}

	public void testQuickAddAndOnlineAccount() throws Exception {
		nextRequest();
		request.setParameter("editType", "cellular");
		// editType cellular selects the quick-add page.
		assertEquals("RecordCellularEdit", run("/customer/customerRecordAction!addRecordInitCellular.action"));
		assertEquals("RecordCellularEdit", post("/customer/customerRecordAction!addRecordCellular.action", "customerRecordVO.customerFullName", "戊公司",
				"customerRecordVO.customerShort", "王五", "customerRecordVO.creatorId", "1", "customerRecordVO.creator", "系统管理员"));
		// Quick add needs only the name, contact and salesman fields.
		assertEquals("success", request.getAttribute("operateNametype"));
		String e = id("戊公司");

		// activation counts against the company's cap (set when the shop is opened)
		execute("update company_info set max_activation_customer = 5 where superior_username = 'admin'");
		// The cap is set to 5 so that switching on one online account stays within it.
		assertEquals("CustomerRecordList", post("/customer/customerRecordAction!insertCustomerInfo.action", "customerRecordVO.customerId", e,
				"customerRecordVO.customerFullName", "戊公司", "customerRecordVO.creatorId", "1", "online_status", "on", "online_uername", "wu",
				"online_password", "secret", "online_emailBindAccount", "wu@example.com", "online_mobileBindAccount", "13700000001"));
		assertEquals("客户信息修改成功", request.getAttribute("operateName"));
		// The online switch is stored as 1, together with the user name and the bound e-mail.
		assertEquals("1|wu|wu@example.com", value("select concat(customer_online, '|', username, '|', email_bind_account)"
				+ " from customer_record_info where customer_id = " + e));
		assertNotNull(value("select open_online_time from customer_record_info where customer_id = " + e));

		// a second customer may not log in with the same e-mail
		assertEquals("CustomerRecordList", save("", "", "己公司", "13800000009", "1", "系统管理员", null));
		CustomerRecordInfoMan man = (CustomerRecordInfoMan) applicationContext.getBean("customerRecordInfoMan");
		// An e-mail already bound to customer e is refused for another customer.
		assertEquals("EMAIL-EXIST", man.validateCustomerMobileEmail(Integer.valueOf(id("己公司")), null, "wu@example.com", request));
		// A four-digit mobile is rejected as wrong.
		assertEquals("MOBILE-WRONG", man.validateCustomerMobileEmail(Integer.valueOf(id("己公司")), "1370", null, request));
	}
}
