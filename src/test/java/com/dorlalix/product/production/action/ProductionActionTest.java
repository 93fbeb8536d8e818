/*
 * Drives the product action: adding products with stock per depot and prices per customer type,
 * listing and filtering, photo and thumbnail, quick add, edit, online switching, deletion, and
 * spreadsheet import and export. setUp adds depot 5900 beside the default 5001, and tearDown
 * clears the product tables after each test. productForm builds the add form in a new request, and
 * stocks reads back each depot's stock and alert level for a product, which is how most steps
 * check what was stored. File uploads skip the request: the file fields are set on the action
 * taken from getActionProxy.
 */
package com.dorlalix.product.production.action;

import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.product.production.model.ProductRecord;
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

public class ProductionActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
		// Depot 5900 is the second depot the forms choose besides 5001.
		execute("insert into depot_info values (5900, '北京仓库', 2, 1, '系统管理员', 'admin', 'user')");
	}

	@Override
	protected void tearDown() throws Exception {
		// The first entry carries its own where clause, so only depots made by the tests are
		// removed; the other tables are emptied whole.
		for (String table : new String[] { "depot_info where depot_id >= 5900", "product_record", "product_depot_record",
				"product_ordepot_inf_record", "product_price_record", "file_upload_info", "vendition_details_record" }) {
			execute("delete from " + table);
		}
		super.tearDown();
	}

	/** The add form as the browser posts it: stock and alert level of the two depots, two customer-type prices. */
	private void productForm(String code, String name, String stocks, String alerts) {
		nextRequest();
		request.setParameter("product.productCode", code);
		request.setParameter("product.productName", name);
		request.setParameter("product.productAllType", "办公用品");
		request.setParameter("product.productAllTypeCode", "product_category_1");
		request.setParameter("product.productUnit", "个");
		request.setParameter("product.sellMoney", "3");
		request.setParameter("product.productPropertyCode", "yieldcomplte");
		// Indexed names fill a list of two prices, one for each customer-type item, 5020 and 5021.
		request.setParameter("productPriceRecordList[0].dictionaryItemId", "5020");
		request.setParameter("productPriceRecordList[0].suitPrice", "2.8");
		request.setParameter("productPriceRecordList[1].dictionaryItemId", "5021");
		request.setParameter("productPriceRecordList[1].suitPrice", "2.5");
		// Depot ids, addresses, stocks and alert levels are parallel comma lists; position n of
		// each belongs to the same depot.
		request.setParameter("chosedepotId", "5001,5900");
		request.setParameter("chosedepotAddress", "默认仓库,北京仓库");
		request.setParameter("chosestockNumber", stocks);
		request.setParameter("chosestockAlertnessNumber", alerts);
	}

	private int idOf(String name) throws Exception {
		// count returns the first value of the row, so it can read an id too.
		return count("select product_id from product_record where product_name='" + name + "'");
	}

	private String stocks(int productId) throws Exception {
		// One text per product, "depot:stock/alert" for each depot in id order with the numbers
		// cast to whole numbers, e.g. "5001:100/10,5900:20/0".
		return value("select group_concat(concat(l.depot_id, ':', cast(r.stock_number as signed), '/', cast(r.stock_alertness_number as signed)) order by l.depot_id)"
				+ " from product_ordepot_inf_record l join product_depot_record r using (product_depot_record_id) where l.product_id=" + productId);
	}

	private List<ProductRecord> list(String name, String value) throws Exception {
		nextRequest();
		if (name != null) {
			request.setParameter(name, value);
		}
		assertEquals("ProductList", run("/production/productionAction!getProductRecordAll.action"));
		return (List<ProductRecord>) request.getAttribute("productList");
	}

	public void testProductsAreAddedListedAndFiltered() throws Exception {
		assertEquals("Addproduct", run("/production/productionAction!insertProductRecordInit.action"));
		// The add form offers three price entries.
		assertEquals(3, ((List<?>) request.getAttribute("currentPriceList")).size());
		// a blank last stock or alert value: that depot is left out, or its alert level is 0
		productForm("P-001", "圆珠笔", "100,20", "10,");
		assertEquals("ProductList", run("/production/productionAction!insertProductRecord.action"));
		assertEquals("保存成功", request.getAttribute("operateName"));
		productForm("", "笔记本", "50,", "5,");
		request.setParameter("product.productAllTypeCode", "product_category_2");
		run("/production/productionAction!insertProductRecord.action");
		int pen = idOf("圆珠笔"), book = idOf("笔记本");
		// "100,20" with alerts "10," gives depot 5900 stock 20 and alert 0; the notebook's "50,"
		// leaves depot 5900 out altogether.
		assertEquals("5001:100/10,5900:20/0", stocks(pen));
		assertEquals("5001:50/5", stocks(book));
		// A blank code is replaced by a generated twelve-digit one.
		assertTrue(value("select product_code from product_record where product_id=" + book).matches("\\d{12}"));
		// One price row per posted price.
		assertEquals(2, count("select count(*) from product_price_record where product_id=" + pen));

		assertEquals(2, list(null, null).size());
		// The keyword matches part of the code P-001.
		assertEquals("圆珠笔", list("queryKeyword", "P-0").get(0).getProductName());
		assertEquals(1, list("productName", "笔记").size());
		assertEquals(1, list("productType", "product_category_2").size());
		execute("update product_record set catalog_code='10_20_' where product_id=" + pen);
		execute("update product_record set catalog_code='10_200_' where product_id=" + book);
		// Read as a LIKE prefix with '_' as a wildcard, "10_20_" would also take "10_200_"; only
		// one product comes back, so it does not.
		assertEquals(1, list("queryCatalogCode", "10_20_").size());
	}

	public void testAFractionalStockBelowItsAlertLevelIsMissing() throws Exception {
		productForm("P-006", "胶棒", "3.5,", "3.9,");
		assertEquals("ProductList", run("/production/productionAction!insertProductRecord.action"));
		// Stock 3.5 under an alert level of 3.9 marks the depot record missing.
		assertEquals("missing", value("select r.stock_status from product_ordepot_inf_record l join product_depot_record r"
				+ " using (product_depot_record_id) where l.product_id=" + idOf("胶棒")));
	}

	public void testAFormWithAnErrorComesBackWithWhatWasTyped() throws Exception {
		productForm("Q_A_Z_M_L_P1", "订书机", "1,", ",");
		request.setParameter("product.productSpec", "A4");
		// This form is refused: the add page comes back marked fail.
		assertEquals("Addproduct", run("/production/productionAction!insertProductRecord.action"));
		assertEquals("fail", request.getAttribute("operateNametype"));
		// The typed values return in productInfo so the page can refill the form, and nothing is
		// saved.
		ProductRecord typed = (ProductRecord) request.getAttribute("productInfo");
		assertEquals("订书机", typed.getProductName());
		assertEquals("A4", typed.getProductSpec());
		assertEquals(0, count("select count(*) from product_record"));
	}

	public void testAPhotoIsStoredWithItsThumbnail() throws Exception {
		productForm("P-003", "台灯", "1,", ",");
		// The proxy gives the action before it runs, so the file fields are set directly instead
		// of through a multipart upload.
		ActionProxy proxy = getActionProxy("/production/productionAction!insertProductRecord.action");
		ProductionAction action = (ProductionAction) proxy.getAction();
		File photo = File.createTempFile("lamp", ".jpg");
		// A blank 400 by 300 picture written as a JPEG file.
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
		action.setMyFile(photo);
		action.setMyFileFileName("lamp.jpg");
		assertEquals("ProductList", proxy.execute());
		int lamp = idOf("台灯");
		String thumb = value("select annex_url from file_upload_info where annex_type='productPhoto_outline' and annex_number='" + lamp + "'");
		// The thumbnail, stored as its own file record, is scaled to 96 pixels wide; its URL is
		// relative to the web root.
		assertEquals(96, javax.imageio.ImageIO.read(new File("src/main/webapp" + thumb)).getWidth());

		nextRequest();
		request.setParameter("productId", String.valueOf(lamp));
		assertEquals("productDetails", run("/production/productionAction!getlProductById.action"));
		assertEquals("台灯", ((ProductRecord) request.getAttribute("ProductDetailsInfo")).getProductName());
		// The preview photo is the full-size image's URL, not the thumbnail's.
		assertEquals(value("select annex_url from file_upload_info where annex_type='productPhoto' and annex_number='" + lamp + "'"),
				request.getAttribute("productPreviewPhoto"));
	}

	public void testQuickAddEditAndDelete() throws Exception {
		assertEquals("AddproductCellular", run("/production/productionAction!insertProductRecordCellularInit.action"));
		// A blank first stock leaves depot 5001 out, so only 5900 with 30 is stored.
		productForm("P-004", "橡皮", ",30", ",");
		assertEquals("AddproductCellular", run("/production/productionAction!insertProductRecordCellular.action"));
		assertEquals("success", request.getAttribute("operateNametype"));
		int rubber = idOf("橡皮");
		assertEquals("5900:30/0", stocks(rubber));
		// The product's depot address is that of its single depot.
		assertEquals("北京仓库", value("select depot_address from product_record where product_id=" + rubber));
		// The two quantities are set on every depot record, here only this product's one, so the
		// edit can be shown to keep them.
		execute("update product_depot_record set stock_wait_sendproduct_number=1, sendproduct_number=4");

		nextRequest();
		request.setParameter("productId", String.valueOf(rubber));
		assertEquals("Editproduct", run("/production/productionAction!editProductRecordInit.action"));
		// One depot line to edit.
		assertEquals(1, ((List<?>) request.getAttribute("operationDepotlist")).size());
		productForm("P-004", "白橡皮", "8,2", "10,");
		request.setParameter("product.productId", String.valueOf(rubber));
		request.setParameter("productId", String.valueOf(rubber));
		assertEquals("ProductList", run("/production/productionAction!editProductRecord.action"));
		assertEquals("货品信息更新成功", request.getAttribute("operateName"));
		// The edit adds 5001 with 8 and alert 10 and sets 5900 to 2, whose blank alert becomes 0.
		assertEquals("5001:8/10,5900:2/0", stocks(rubber));
		// the quantities waiting and sent from a depot are not on the form: they stay
		assertEquals("5001:0/0,5900:1/4", value("select group_concat(concat(l.depot_id, ':', cast(r.stock_wait_sendproduct_number as signed), '/',"
				+ " cast(r.sendproduct_number as signed)) order by l.depot_id) from product_ordepot_inf_record l join product_depot_record r"
				+ " using (product_depot_record_id) where l.product_id=" + rubber));
		// 8 is under its alert level of 10, so depot 5001 is missing.
		assertEquals("missing", value("select r.stock_status from product_ordepot_inf_record l join product_depot_record r"
				+ " using (product_depot_record_id) where l.depot_id=5001 and l.product_id=" + rubber));
		// Prices are replaced, not appended: still two rows.
		assertEquals(2, count("select count(*) from product_price_record where product_id=" + rubber));

		productForm("P-005", "胶水", "1,", ",");
		run("/production/productionAction!insertProductRecord.action");
		int glue = idOf("胶水");
		nextRequest();
		// Two ids sent as one multi-valued parameter.
		request.setParameter("idList", new String[] { String.valueOf(rubber), String.valueOf(glue) });
		assertEquals("ProductList", run("/production/productionAction!updateProductOnline.action"));
		assertEquals(2, count("select count(*) from product_record where product_online=1"));
		nextRequest();
		request.setParameter("idList", String.valueOf(glue));
		run("/production/productionAction!updateProductOffline.action");
		assertEquals(1, count("select count(*) from product_record where product_online=1"));

		// a product with a sales line is kept
		execute("insert into vendition_details_record (vendition_details_record_id, vendition_record_id, product_id, superior_username)"
				+ " values (1, 1, " + rubber + ", 'admin')");
		nextRequest();
		request.setParameter("idList", new String[] { String.valueOf(rubber), String.valueOf(glue) });
		// One id with a sales line refuses the whole delete; the glue is kept too, as the next
		// step shows.
		run("/production/productionAction!deleteProduct.action");
		assertEquals("删除失败，您选择的货品已有业务产生！", request.getAttribute("operateName"));
		nextRequest();
		request.setParameter("idList", String.valueOf(glue));
		run("/production/productionAction!deleteProduct.action");
		assertEquals("删除成功", request.getAttribute("operateName"));
		// Only the rubber remains, its stock records untouched.
		assertEquals(1, count("select count(*) from product_record"));
		assertEquals("5001:8/10,5900:2/0", stocks(rubber));
		assertEquals(2, count("select count(*) from product_depot_record"));
	}

	private File sheet(String... rows) throws Exception {
		File file = File.createTempFile("products", ".xls");
		WritableWorkbook book = Workbook.createWorkbook(file);
		WritableSheet sheet = book.createSheet("货品资料", 0);
		// The header row is copied from the import template so the columns are the ones the import
		// reads.
		Sheet template = Workbook.getWorkbook(new File("src/main/webapp/templet/Product_templet.xls")).getSheet(0);
		for (int c = 0; c < template.getColumns(); c++) {
			sheet.addCell(new Label(c, 0, template.getCell(c, 0).getContents()));
		}
		for (int r = 0; r < rows.length; r++) {
			// The -1 limit keeps trailing empty cells, so a row ending in "|" still fills every
			// column.
			String[] cells = rows[r].split("\\|", -1);
			for (int c = 0; c < cells.length; c++) {
				sheet.addCell(new Label(c, r + 1, cells[c]));
			}
		}
		book.write();
		book.close();
		return file;
	}

	private String importSheet(File file) throws Exception {
		nextRequest();
		// As with the photo, the file is set on the action before it runs.
		ActionProxy proxy = getActionProxy("/production/productionAction!importProductInfo.action");
		ProductionAction action = (ProductionAction) proxy.getAction();
		action.setMyFile(file);
		action.setMyFileFileName("products.xls");
		assertEquals("ImportProduct", proxy.execute());
		return (String) request.getAttribute("operateName");
	}

	public void testProductsAreImportedAndExported() throws Exception {
		assertEquals(15, Workbook.getWorkbook(new File("src/main/webapp/templet/Product_templet.xls")).getSheet(0).getColumns());
		// The second row has no code and no alert level; it lands in depot 5900 with alert 0.
		assertEquals("货品资料，导入成功", importSheet(sheet("P-010|台灯|货品类别|个|LED|T1|40|65|默认仓库|10|2|成品|1.2|是|导入",
				"|订书机||个|||8|12|北京仓库|5||成品||否|")));
		assertEquals("5001:10/2", stocks(idOf("台灯")));
		assertEquals("5900:5/0", stocks(idOf("订书机")));
		// A depot address not in the system makes the import report it instead of saving.
		assertTrue(importSheet(sheet("P-020|尺子||个|||1|2|上海仓库|5|1|成品||是|")).contains("在系统中不存在"));
		// With the limit at 3, a two-row sheet is refused while the two products from the first
		// import are stored; the limit is set back after so it does not carry into other tests.
		execute("update pub_config set CONFIG_VALUE='3' where CONFIG_KEY='SYSTEM.companyInfo.import_product_quantity'");
		assertTrue(importSheet(sheet("P-030|剪刀||个|||1|2|默认仓库|5|1|成品||是|", "P-031|胶水||个|||1|2|默认仓库|5|1|成品||是|"))
				.contains("超出最大导入数量限制"));
		execute("update pub_config set CONFIG_VALUE='10000' where CONFIG_KEY='SYSTEM.companyInfo.import_product_quantity'");

		nextRequest();
		request.setParameter("productName", "台灯");
		run("/production/productionAction!exportProductRecord.action");
		// The export is written to the response body as a workbook; filtered by name it holds the
		// header and one row.
		Sheet exported = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals(2, exported.getRows());
		assertEquals("P-010", exported.getCell(0, 1).getContents());
		assertEquals("默认仓库", exported.getCell(8, 1).getContents());
		// Column 8 holds the depot and column 13 the online flag as 是.
		assertEquals("是", exported.getCell(13, 1).getContents());
	}

	/** Another company's import: a row naming a depot address it shares with an earlier import goes to its own depot. */
	public void testAnImportUsesTheCompanysOwnDepot() throws Exception {
		// The first import runs as admin and goes into depot 5900.
		importSheet(sheet("P-040|胶带||个|||1|2|北京仓库|5|1|成品||是|"));
		execute("insert into depot_info values (5901, '北京仓库', 1, 1, '另一公司', 'other', 'user')");
		// the same session, now working for another company
		PubUserVO other = (PubUserVO) request.getSession().getAttribute("UsersInfo");
		// Changing the session user's superior username makes later requests work for company
		// "other" under the same login.
		other.setSuperiorUsername("other");
		assertEquals("货品资料，导入成功", importSheet(sheet("P-041|夹子||个|||1|2|北京仓库|5|1|成品||是|")));
		// The new product and its depot link take company other's depot 5901, though both depots
		// share one address.
		assertEquals(5901, count("select depot_id from product_record where product_code='P-041'"));
		assertEquals(5901, count("select depot_id from product_ordepot_inf_record where superior_username='other'"));
	}
}
