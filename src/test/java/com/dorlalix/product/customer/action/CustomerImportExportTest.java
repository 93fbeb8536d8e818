/*
 * Covers the customer template download, the Excel import and the export. importRows writes a new
 * .xls with jxl, copying the header row from the shipped template and placing data from row 1
 * down. It then hands the file to the action through its setters before executing the proxy, and
 * returns the message the action sets. row builds one 18-cell line in which only code, name,
 * mobile, province, rank and creator vary.
 */
package com.dorlalix.product.customer.action;

import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.io.ByteArrayInputStream;
import java.io.File;

import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class CustomerImportExportTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Adds salesman 3901 so that an import row naming 业务员甲 can be matched to a user id.
		execute("insert ignore into pub_user (id, username, password, department_id, sys_users_name, status, superior_userid,"
				+ " superior_username, isfirst_login, create_time) values (3901, 'sales1', 'x', 1, '业务员甲', 1, 1, 'admin', 'no', now())");
		assertEquals("success", login("admin", "admin"));
	}

	/** Imports the rows (18 columns, as the template has them) as the import form uploads them. */
	private String importRows(String[]... rows) throws Exception {
		File file = File.createTempFile("customers", ".xls");
		WritableWorkbook book = Workbook.createWorkbook(file);
		WritableSheet sheet = book.createSheet("客户资料", 0);
		// Copying the header from the template keeps the column titles in step with the template
		// file the action reads.
		Sheet template = Workbook.getWorkbook(new File("src/main/webapp/templet/customer_templet.xls")).getSheet(0);
		for (int c = 0; c < template.getColumns(); c++) {
			sheet.addCell(new Label(c, 0, template.getCell(c, 0).getContents()));
		}
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				sheet.addCell(new Label(c, r + 1, rows[r][c]));
			}
		}
		// The workbook has to be written and closed before the action reads the file.
		book.write();
		book.close();
		nextRequest();
		ActionProxy proxy = getActionProxy("/customer/customerRecordAction!importCustomer.action");
		CustomerRecordAction action = (CustomerRecordAction) proxy.getAction();
		action.setMyFile(file);
		action.setMyFileFileName("客户资料.xls");
		assertEquals("ImportCustomer", proxy.execute());
		return (String) request.getAttribute("operateName");
	}

	private static String[] row(String code, String name, String mobile, String province, String rank, String creator) {
		return new String[] { code, name, name + "联系人", "021-1", mobile, "", "", "", "", province, "某市", "某路1号", "",
				rank, creator, "有限责任公司", "", "备注" };
	}

	public void testTemplateImportAndExport() throws Exception {
		nextRequest();
		run("/customer/customerRecordAction!uploadTetemple.action");
		// The download carries the template's bytes unchanged and is sent as an attachment.
		assertEquals(new File("src/main/webapp/templet/customer_templet.xls").length(), response.getContentAsByteArray().length);
		assertTrue(response.getHeader("Content-Disposition").contains("attachment"));

		assertEquals("客户资料，导入成功", importRows(row("K1", "甲商行", "13800000001", "浙江省", "A级客户", "业务员甲"),
				row("", "乙商行", "13800000002", "上海市", "无此等级", "")));
		// A known rank and province are stored together with their codes, and the creator's name
		// is mapped to user 3901.
		assertEquals("K1|A级客户|customer_ratings_1|3901|浙江省|330000|有限责任公司",
				value("select concat_ws('|', customer_code, customer_rank, customer_rank_code, creator_id, customer_province_name,"
						+ " customer_province_code, customer_nature) from customer_record_info where customer_full_name = '甲商行'"));
		// An unknown rank leaves the rank empty, and a blank creator is filled with user 1, 系统管理员.
		assertEquals("|1|系统管理员", value("select concat_ws('|', customer_rank, creator_id, creator) from customer_record_info"
				+ " where customer_full_name = '乙商行'"));
		// 甲商行 is granted to its salesman and to user 1, and 乙商行 only to user 1, which makes three
		// grant rows.
		assertEquals(3, count("select count(*) from customer_commision_info"));

		// a file without data rows is reported as failed
		assertTrue(importRows().contains("导入失败"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		// row errors: the first wrong row is named and nothing is imported
		assertTrue(importRows(row("K2", "丙商行", "13800000003", "浙江省", "", ""), row("K3", "丁商行", "", "浙江省", "", ""))
				.contains("第3行附近，客户联系手机没有填写"));
		// An unknown province fails the whole import, and its name appears in the message.
		assertTrue(importRows(row("K2", "丙商行", "13800000003", "火星", "", "")).contains("客户所在省份:火星不存在"));
		assertTrue(importRows(row("K1", "丙商行", "13800000003", "浙江省", "", "")).contains("客户编号:K1已存在"));
		// a row the database refuses (a name longer than its column) fails the import, not "导入成功"
		assertTrue(importRows(row("K2", new String(new char[300]).replace('\0', '长'), "13800000003", "浙江省", "", ""))
				.contains("导入失败"));
		// With the cap at 3 and two customers already present, two more would make four, so the
		// import is refused.
		execute("update pub_config set CONFIG_VALUE = '3' where CONFIG_KEY = 'SYSTEM.companyInfo.import_customer_quantity'");
		assertTrue(importRows(row("K2", "丙商行", "13800000003", "浙江省", "", ""), row("K3", "丁商行", "13800000004", "浙江省", "", ""))
				.contains("超出最大导入数量限制"));
		// Only the first import's two customers exist, so none of the failing imports above saved
		// a row.
		assertEquals(2, count("select count(*) from customer_record_info"));

		// export: the list as the user sees it, one row a customer, its contacts summed up in the last column
		execute("insert into customer_contact_info (contact_id, customer_id, contact_man, contact_mobile, superior_username)"
				+ " select 3900, customer_id, '张三', '13900000001', 'admin' from customer_record_info where customer_code = 'K1'");
		// One contact is added for K1 so that the export's last column has content to sum up.
		nextRequest();
		run("/customer/customerRecordAction!exportCustomerrecord.action");
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("客户资料档案表", sheet.getName());
		assertEquals("更多联系人", sheet.getCell(18, 0).getContents());
		// The sheet has three rows: the header and the two customers, with K1 in row 2.
		assertEquals(3, sheet.getRows());
		assertEquals("K1", sheet.getCell(0, 2).getContents());
		assertTrue(sheet.getCell(18, 2).getContents().startsWith("1、姓名：张三"));
	}
}
