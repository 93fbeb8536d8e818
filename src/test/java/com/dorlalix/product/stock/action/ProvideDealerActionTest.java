/*
 * Tests the supplier actions against the test database: adding with contacts, filtering, editing,
 * viewing contacts, deleting, quick add, template download, Excel import and export, and the
 * supplier pickers on the purchase action. setUp empties both supplier tables, so counts and
 * lookups by name are exact. add() starts a fresh request and posts a name, linkman, bank account
 * and a contacts JSON under linkMan. workbook() builds an .xls file that importFile() hands
 * straight to the import action.
 */
package com.dorlalix.product.stock.action;

import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.ProvideDealerContactInfo;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/** Suppliers: list, add with contacts, quick add, edit, details, delete, import and export, the picker. */
public class ProvideDealerActionTest extends ErpTestCase {

	private static final String ACTION = "/stock/provideDealerAction!";

	/**
	 * Two contacts. The second leaves out phone, QQ and remark, and both are still saved, giving
	 * the count of 2 checked later.
	 */
	private static final String CONTACTS = "{\"linkInfo\":[{\"contactMan\":\"李四\",\"contactPosition\":\"2\",\"contactPhone\":\"021-6666\","
			+ "\"contactMobile\":\"13800000001\",\"contactQq\":\"\",\"remark\":\"采购对接\"},"
			+ "{\"contactMan\":\"王五\",\"contactPosition\":\"1\",\"contactMobile\":\"13800000002\"}]}";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Contacts and suppliers are both cleared, so the counts of 0 after delete and the name
		// lookups hold.
		execute("delete from provide_dealer_contact_info");
		execute("delete from providedealer");
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/**
	 * Returns the action's result name. The result list and operateName are then read from the
	 * request.
	 */
	private String add(String name, String linkman, String contacts) throws Exception {
		nextRequest();
		request.setParameter("provideDealer.providedealerName", name);
		request.setParameter("provideDealer.providedealerLinkman", linkman);
		request.setParameter("provideDealer.provideBankAccount", "6222 0001");
		request.setParameter("linkMan", contacts);
		return run(ACTION + "addProvideDealer.action");
	}

	private String supplierId(String name) throws Exception {
		// Expects exactly one supplier with the name, which holds because setUp empties the table.
		return value("select providedealer_id from providedealer where providedealer_name = '" + name + "'");
	}

	public void testSuppliersAreAddedWithContactsListedEditedAndDeleted() throws Exception {
		assertEquals("AddProvideDealer", run(ACTION + "addProvideDealerinit.action"));
		// The job options are text/value pairs whose values are the contactPosition codes used in
		// the contacts JSON.
		assertEquals("{text:'总经理',value:'1'},{text:'业务员',value:'2'}", request.getAttribute("linkJob"));
		assertEquals("ProvideDealerList", add("华东五金", "张三", CONTACTS));
		assertEquals("保存成功", request.getAttribute("operateName"));
		// An empty linkInfo array is accepted and stores no contacts.
		assertEquals("ProvideDealerList", add("南方电子", "赵六", "{\"linkInfo\":[]}"));
		assertEquals(2, ((List<?>) request.getAttribute("provideList")).size());
		String id = supplierId("华东五金");
		assertEquals(2, count("select count(*) from provide_dealer_contact_info where provide_dealer_id = " + id
				+ " and superior_username = 'admin'"));
		// No code is posted, so the add action must have generated one.
		assertNotNull(value("select providedealer_code from providedealer where providedealer_id = " + id));

		// the name box and the contact box
		nextRequest();
		// The name keyword (posted as providedealerCode) and the linkman keyword together narrow
		// the list to one supplier.
		request.setParameter("providedealerCode", "南方");
		request.setParameter("providedealerLinkman", "赵");
		assertEquals("ProvideDealerList", run(ACTION + "getProvideDealerAll.action"));
		assertEquals(1, ((List<?>) request.getAttribute("provideList")).size());
		// a quote in the keyword is escaped once (BaseAction), and matches
		execute("update providedealer set remark = 'O''Brien' where providedealer_name = '南方电子'");
		nextRequest();
		request.setParameter("queryWord", "O'Brien");
		run(ACTION + "getProvideDealerAll.action");
		assertEquals(1, ((List<?>) request.getAttribute("provideList")).size());

		nextRequest();
		request.setParameter("providedealerId", id);
		// Empty filters are posted as the edit page would post them, and they do not prevent
		// loading the record.
		request.setParameter("providedealerCode", "");
		request.setParameter("providedealerLinkman", "");
		assertEquals("editProvideDealer", run(ACTION + "editProvideDealerInit.action"));
		// The edit form loads the supplier together with both saved contacts.
		assertEquals(2, ((ProvideDealer) request.getAttribute("ProvideDealerInfo")).getContacts().size());

		nextRequest();
		request.setParameter("provideDealer.providedealerId", id);
		request.setParameter("provideDealer.providedealerName", "华东五金有限公司");
		// Editing replaces the contacts: after this post only the one new contact remains.
		request.setParameter("linkMan", "{\"linkInfo\":[{\"contactMan\":\"钱七\",\"contactPosition\":\"1\"}]}");
		assertEquals("ProvideDealerList", run(ACTION + "editProvideDealer.action"));
		assertEquals("修改成功", request.getAttribute("operateName"));
		// The rename keeps the same id.
		assertEquals(id, supplierId("华东五金有限公司"));

		nextRequest();
		request.setParameter("providedealerId", id);
		assertEquals("provideDealerContacts", run(ACTION + "selectProvideDealerContacts.action"));
		List<ProvideDealerContactInfo> contacts = (List<ProvideDealerContactInfo>) request.getAttribute("provideDealerContacts");
		assertEquals(1, contacts.size());
		assertEquals("钱七", contacts.get(0).getContactMan());

		nextRequest();
		// Several ids are sent as one multi-valued parameter. Deleting suppliers also removes
		// their contact rows.
		request.setParameter("idList", new String[] { id, supplierId("南方电子") });
		assertEquals("ProvideDealerList", run(ACTION + "deleteprovideDealer.action"));
		assertEquals("删除成功", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from providedealer"));
		assertEquals(0, count("select count(*) from provide_dealer_contact_info"));
	}

	public void testQuickAddGivesTheNewSupplierBack() throws Exception {
		request.setParameter("provideDealer.providedealerName", "快速供应商");
		// Quick add reports success through operateNametype.
		request.setParameter("editType", "stock");
		// The proxy is kept so that the action's providedealerId can be read after it runs.
		ActionProxy proxy = getActionProxy(ACTION + "addProvideDealerCelerity.action");
		assertEquals("AddProvideDealerCelerity", proxy.execute());
		assertEquals("success", request.getAttribute("operateNametype"));
		assertEquals(supplierId("快速供应商"), String.valueOf(((ProvideDealerAction) proxy.getAction()).getProvidedealerId()));
	}

	/** A workbook in the template's column order: a title row, then the rows. */
	private File workbook(String[]... rows) throws Exception {
		// A temporary file, removed when the JVM exits.
		File file = File.createTempFile("suppliers", ".xls");
		file.deleteOnExit();
		WritableWorkbook book = Workbook.createWorkbook(file);
		WritableSheet sheet = book.createSheet("供应商资料", 0);
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				// Rows start at index 1, leaving row 0 empty as the title row, so two data rows
				// fill rows 1 and 2.
				sheet.addCell(new Label(c, r + 1, rows[r][c]));
			}
		}
		book.write();
		book.close();
		return file;
	}

	private String importFile(File file, String name) throws Exception {
		nextRequest();
		// The upload is set on the action object directly, before execute, instead of being posted
		// as a multipart request.
		ActionProxy proxy = getActionProxy(ACTION + "importProviderRecord.action");
		((ProvideDealerAction) proxy.getAction()).setMyFile(file);
		((ProvideDealerAction) proxy.getAction()).setMyFileFileName(name);
		return proxy.execute();
	}

	public void testSuppliersAreImportedInTheTemplatesColumnsAndExported() throws Exception {
		run(ACTION + "uploadTetemple.action");
		Sheet templet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		// The template has nine columns with headers in row 0, and the import rows follow the same
		// column order.
		assertEquals(9, templet.getColumns());
		assertEquals("供应商名称", templet.getCell(0, 0).getContents());

		// The first row fills all nine columns. The second row leaves the optional ones blank and
		// must still import.
		File file = workbook(new String[] { "北方纸业", "孙七", "010-1234", "13700000001", "010-9999", "sun7", "sun@example.com", "北京", "导入" },
				new String[] { "西部包装", "周八", "", "13700000002", "", "", "", "成都", "" });
		// A file that is not .xls is rejected and marked fail.
		assertEquals("ImportProvideDealer", importFile(file, "suppliers.txt"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		// A '#' in the file name is rejected even with the .xls extension.
		assertEquals("ImportProvideDealer", importFile(file, "suppliers#2.xls"));
		assertEquals("导入失败，文件名不合法", request.getAttribute("operateName"));
		assertEquals("ImportProvideDealer", importFile(file, "suppliers.xls"));
		assertEquals("供应商资料，导入成功", request.getAttribute("operateName"));
		// Each template column lands in its own table column, and the supplier is owned by the
		// importing user.
		assertEquals(1, count("select count(*) from providedealer where providedealer_name = '北方纸业' and providedealer_linkman = '孙七'"
				+ " and provide_call = '010-1234' and provide_phone = '13700000001' and provide_fax = '010-9999' and alipay_link_account = 'sun7'"
				+ " and provide_email = 'sun@example.com' and address = '北京' and remark = '导入' and superior_username = 'admin'"));
		// Each imported supplier gets its own code, so the two rows give two distinct codes.
		assertEquals(2, count("select count(distinct providedealer_code) from providedealer"));

		// A contact is inserted directly so that the export has contact data for the second
		// supplier.
		execute("insert into provide_dealer_contact_info (contact_id, provide_dealer_id, contact_man, superior_username)"
				+ " values (1, " + supplierId("西部包装") + ", '吴九', 'admin')");
		nextRequest();
		request.setParameter("providedealerCode", "西部");
		run(ACTION + "exportProviderrecord.action");
		Sheet exported = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		// The filter keeps one supplier, so the sheet has a header row and one data row.
		assertEquals(2, exported.getRows());
		assertEquals("西部包装", exported.getCell(0, 1).getContents());
		// Column 9, after the nine template columns, lists contacts as labelled text.
		assertTrue(exported.getCell(9, 1).getContents().contains("姓名：吴九"));
	}

	public void testThePickerListsSuppliersForItsOpener() throws Exception {
		add("华东五金", "张三", "{\"linkInfo\":[]}");
		add("南方电子", "赵六", "{\"linkInfo\":[]}");
		nextRequest();
		request.setParameter("providedealerName", "电子");
		// The picker echoes depotChoseCustomer back as securityType and filters by the name
		// keyword.
		request.setParameter("depotChoseCustomer", "depot");
		assertEquals("stockProvideDealerList", run("/stock/stockOrderAction!getProvideDealerList.action"));
		List<ProvideDealer> list = (List<ProvideDealer>) request.getAttribute("provideList");
		assertEquals(1, list.size());
		assertEquals("depot", request.getAttribute("securityType"));
		nextRequest();
		// The report picker, given no filter, lists both suppliers and sets securityType to stock.
		assertEquals("reportProvideDealerList", run("/stock/stockOrderAction!getReportProvideDealerList.action"));
		assertEquals(2, ((List<?>) request.getAttribute("provideList")).size());
		assertEquals("stock", request.getAttribute("securityType"));
	}
}
