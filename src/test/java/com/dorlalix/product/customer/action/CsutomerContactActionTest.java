/*
 * Tests saving, listing, searching and deleting the contacts of the one customer that setUp
 * inserts with id 3900. The contacts helper folds all of that customer's contact rows into one
 * string, with fields joined by '/', rows joined by ' ; ' in contact_id order, and '-' shown where
 * a column is null. A blank posted value that is stored as empty can therefore be told apart from
 * a column left null.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.test.ErpTestCase;

import java.util.Arrays;
import java.util.List;

public class CsutomerContactActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// insert ignore lets setUp run again when the customer row is already present.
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
		String[] form = { "customerId", "3900" };
		String[][] rows = { { "张三", "总经理", "1", "", "13900000001", "", "采购" }, { "李四", "业务员", "2", "010-2", "", "", "" },
				{ "王五", "业务员", "2", "010-3", "13900000003", "333", "" } };
		String[] columns = { "customercontactInfo.contactMan", "customercontactInfo.contactPosition", "contactPositionId",
				"customercontactInfo.contactPhone", "customercontactInfo.contactMobile", "customercontactInfo.contactQq", "customercontactInfo.remark" };
		// Builds the flat name/value array that post takes. Each column name repeats once per row,
		// so the action receives each column as a multi-valued parameter with its entries in row
		// order.
		for (String[] row : rows) {
			for (int c = 0; c < columns.length; c++) {
				form = Arrays.copyOf(form, form.length + 2);
				form[form.length - 2] = columns[c];
				form[form.length - 1] = row[c];
			}
		}
		assertEquals("CustomerContactList", post("/customer/csutomerContactAction!insertCustomerContact.action", form));
		assertEquals("保存成功", request.getAttribute("operateName"));
		// Blank fields come back as empty strings rather than null, since no '-' appears in the
		// result.
		assertEquals("张三/总经理/1//13900000001//采购 ; 李四/业务员/2/010-2/// ; 王五/业务员/2/010-3/13900000003/333/", contacts());
		assertEquals(3, ((List<?>) request.getAttribute("CustomerContactList")).size());
		assertEquals(2, ((List<?>) request.getAttribute("linkJob")).size());

		// the picker with a keyword
		nextRequest();
		// The keyword 李 matches only the 李四 row.
		request.setParameter("customerId", "3900");
		request.setParameter("queryValue", "李");
		assertEquals("selectContact", run("/customer/csutomerContactAction!selectcustomerContactInfoAllByselect.action"));
		assertEquals(1, ((List<?>) request.getAttribute("CustomerContactList")).size());

		nextRequest();
		request.setParameter("customerId", "3900");
		// Only 王五's id is sent, so the other two rows remain.
		request.setParameter("idList", value("select contact_id from customer_contact_info where contact_man = '王五'"));
		assertEquals("CustomerContactList", run("/customer/csutomerContactAction!deleteCustomerContact.action"));
		assertEquals("删除成功", request.getAttribute("operateName"));
		assertEquals(2, count("select count(*) from customer_contact_info where customer_id = 3900"));

		// saving the rows again replaces the customer's contacts
		post("/customer/csutomerContactAction!insertCustomerContact.action", "customerId", "3900", "customercontactInfo.contactMan", "张三",
				"customercontactInfo.contactPosition", "总经理", "contactPositionId", "1", "customercontactInfo.contactPhone", "010-9");
		// The single row posted replaces both remaining contacts. Its unposted columns are stored
		// as null and show as '-'.
		assertEquals("张三/总经理/1/010-9/-/-/-", contacts());
	}
}
