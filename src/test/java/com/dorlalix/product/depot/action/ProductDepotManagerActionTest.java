/*
 * Drives the stock-management actions end to end: stock listing with alert levels, the temporary
 * purchase basket kept in the session, a single stock check, transfers between depots with and
 * without negative stock allowed, and a batch stock take. In the stock take a sheet is exported, a
 * sheet of counted quantities is imported, and the differences become stock-in and stock-out
 * forms. Tests seed products and stock through the DepotTestCase helpers and run actions in order,
 * with nextRequest between them. They check both request attributes and rows of the stock tables;
 * checkSheet writes the import workbook with jxl, and importSheet hands that file to the action
 * before executing it.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.product.depot.DepotTestCase;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.opensymphony.xwork2.ActionProxy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ProductDepotManagerActionTest extends DepotTestCase {

	public void testStockListAlertLevelsAndQueryByDepot() throws Exception {
		product(201, "P201", "螺丝刀");
		product(202, "P202", "螺丝钉");
		// Stock is 10 of 螺丝刀 and 4 of 螺丝钉, both in the default depot, so the alert levels set
		// below split the two.
		stockIn(line(201, DEPOT, "默认仓库", "10", "5"), line(202, DEPOT, "默认仓库", "4", "1"));

		request.setParameter("productName", "螺丝");
		assertEquals("productList", run("/depot/productDepotManagerAction!getProductList.action"));
		List<ProductRecord> list = (List<ProductRecord>) request.getAttribute("productList");
		assertEquals(2, list.size());
		assertNotNull(request.getAttribute("depotList"));

		// the alert levels of both rows at once: 螺丝钉 (4 on hand) falls below its new level 5
		nextRequest();
		// The three arrays run in parallel: index i sets the alert level of productIdList[i] in
		// depotIdList[i].
		request.setParameter("productIdList", new String[] { "201", "202" });
		request.setParameter("depotIdList", new String[] { String.valueOf(DEPOT), String.valueOf(DEPOT) });
		request.setParameter("stockAlertnessNumber", new String[] { "3", "5" });
		assertEquals("productList", run("/depot/productDepotManagerAction!updateProductDepotRecord.action"));
		assertEquals("库存警戒值，修改成功!", request.getAttribute("operateName"));
		// A format string taking a column and a product id, joining each stock row to its product
		// link.
		String row = "select %s from product_depot_record r join product_ordepot_inf_record l"
				+ " on l.product_depot_record_id = r.product_depot_record_id where l.product_id = %d";
		// 201 holds 10 against level 3 and stays uptosnuff; 202 holds 4 against level 5 and
		// becomes missing.
		assertEquals("uptosnuff", value(String.format(row, "r.stock_status", 201)));
		assertEquals("missing", value(String.format(row, "r.stock_status", 202)));
		assertEquals(5, count(String.format(row, "round(r.stock_alertness_number)", 202)));

		nextRequest();
		request.setParameter("productName", "螺丝");
		// The missing status filter keeps only 螺丝钉.
		request.setParameter("depotStatus", "missing");
		run("/depot/productDepotManagerAction!getProductList.action");
		list = (List<ProductRecord>) request.getAttribute("productList");
		assertEquals(1, list.size());
		assertEquals("P202", list.get(0).getProductCode());

		nextRequest();
		request.setParameter("productName", "螺丝");
		request.setParameter("depotId", String.valueOf(DEPOT));
		assertEquals("ProductDepotQuery", run("/depot/productDepotManagerAction!getProductAllDepot.action"));
		assertEquals(2, ((List<?>) request.getAttribute("productList")).size());
	}

	public void testTemporaryPurchaseOrder() throws Exception {
		product(211, "P211", "订书机");
		product(212, "P212", "订书钉");
		stockIn(line(211, DEPOT, "默认仓库", "1", "5"), line(212, DEPOT, "默认仓库", "1", "1"));

		// nothing to submit yet
		assertEquals("productList", run("/depot/productDepotManagerAction!submitTempProductStockOrder.action"));
		assertEquals("没有找到临时采购订单中需要提交采购的货品信息!", request.getAttribute("operateName"));

		for (String code : new String[] { "P211", "P212" }) {
			nextRequest();
			request.setParameter("productCode", code);
			run("/depot/productDepotManagerAction!addTempStockOrder.action");
			assertEquals("已成功添加到临时采购订单中!", request.getAttribute("operateName"));
		}
		// The basket is the session list under temp_stock_order_mark; the removal below is checked
		// on this same reference, so it must change the list in place.
		List<ProductRecord> basket = (List<ProductRecord>) request.getSession().getAttribute("temp_stock_order_mark");
		assertEquals(2, basket.size());

		nextRequest();
		request.setParameter("productCode", "P211");
		run("/depot/productDepotManagerAction!cancelTempStockOrder.action");
		assertEquals("移除成功!", request.getAttribute("operateName"));
		assertEquals(1, basket.size());

		nextRequest();
		// Submitting turns the one remaining basket line, P212, into a draft purchase order;
		// fromPage names the basket, and the depot JSON feeds the line's depot choice.
		ProductDepotManagerAction action = (ProductDepotManagerAction) runAction("/depot/productDepotManagerAction!submitTempProductStockOrder.action");
		assertEquals("stockByOrderInsert", result);
		StockOrderRecord order = action.getStockOrderRecord();
		assertEquals(1, order.getStockOrderDetailsList().size());
		assertEquals("P212", order.getStockOrderDetailsList().get(0).getProductCode());
		assertEquals("temp_stock_order_mark", request.getAttribute("fromPage"));
		assertTrue(((String) request.getAttribute("DepotListJson")).contains("value:" + DEPOT));
	}

	public void testStockCheckOfOneItemWritesItsHistory() throws Exception {
		product(221, "P221", "文件夹");
		stockIn(line(221, DEPOT, "默认仓库", "10", "2"));

		request.setParameter("productName", "文件夹");
		assertEquals("ProductDepotCheck", run("/depot/productDepotManagerAction!getProductBycheckDepot.action"));
		assertEquals(1, ((List<?>) request.getAttribute("productList")).size());

		nextRequest();
		request.setParameter("productId", "221");
		request.setParameter("depotId", String.valueOf(DEPOT));
		assertEquals("EditProductDepotCheck", run("/depot/productDepotManagerAction!productDepotcheckInit.action"));
		com.dorlalix.product.depot.model.ProductDepotRecord row =
				(com.dorlalix.product.depot.model.ProductDepotRecord) request.getAttribute("productDepotInfo");
		// Two units waiting to be sent are set directly, so the check can be seen to clear them.
		execute("update product_depot_record set stock_wait_sendproduct_number = 2 where product_depot_record_id = " + row.getProductDepotRecordId());

		nextRequest();
		request.setParameter("productId", "221");
		request.setParameter("depotId", String.valueOf(DEPOT));
		request.setParameter("productDepotRecord.productDepotRecordId", String.valueOf(row.getProductDepotRecordId()));
		// The count is 7 against 10 on hand, so stock drops to 7, the waiting count goes back to
		// zero, and one update_depot_out history row records 10 before, 3 changed and 7 after.
		request.setParameter("productDepotRecord.stockNumber", "7");
		request.setParameter("productDepotRecord.stockAlertnessNumber", "8");
		assertEquals("ProductDepotCheck", run("/depot/productDepotManagerAction!productDepotcheck.action"));
		assertEquals("库存更新成功!", request.getAttribute("operateName"));
		assertEquals("7", stock(221, DEPOT));
		assertEquals("0.0000", value("select stock_wait_sendproduct_number from product_depot_record where product_depot_record_id = " + row.getProductDepotRecordId()));
		assertEquals(1, count("select count(*) from product_stock_changge_record where product_id = 221 and changge_stock_type = 'update_depot_out'"
				+ " and forestall_stock_number = 10 and changge_stock_number = 3 and changge_sith_stock_number = 7 and depot_adderss = '默认仓库'"));
	}

	/** the transfer form: number of 台灯 (231) from the default depot to 北仓 (6901) */
	private String fold(String number) throws Exception {
		// Posts the transfer form with fixed ids, so the caller must first create product 231 and
		// depot 6901.
		return post("/depot/productDepotManagerAction!ProductDepotfold.action", "productId", "231", "depotId", String.valueOf(DEPOT),
				"newdepotId", "6901", "moveDepotAddress", "默认仓库", "joinDepotAddress", "北仓", "moveProductName", "台灯", "stockNumber", number);
	}

	public void testTransferIsRefusedPastTheStockUnlessNegativeStockIsAllowed() throws Exception {
		// 北仓 is created as a user-level depot with the id 6901 that fold targets.
		execute("insert into depot_info (depot_id, depot_address, depot_sort, superior_username, level) values (6901, '北仓', 9, 'admin', 'user')");
		product(231, "P231", "台灯");
		stockIn(line(231, DEPOT, "默认仓库", "10", "20"));
		assertEquals("ProductDepotFold", run("/depot/productDepotManagerAction!initProductDepotfold.action"));

		// Of 10 on hand, 3 move: 7 stay, 3 arrive, and each side gets one history row,
		// move_depot_out and move_depot_add.
		assertEquals("ProductDepotFold", fold("3"));
		assertEquals("库存调拨成功!", request.getAttribute("operateName"));
		assertEquals("7", stock(231, DEPOT));
		assertEquals("3", stock(231, 6901));
		assertEquals(1, count("select count(*) from product_stock_changge_record where product_id = 231 and changge_stock_type = 'move_depot_add' and depot_adderss = '北仓'"));
		assertEquals(1, count("select count(*) from product_stock_changge_record where product_id = 231 and changge_stock_type = 'move_depot_out' and depot_adderss = '默认仓库'"));

		// 8 exceeds the 7 left, so the transfer is refused and the stock is untouched.
		fold("8");
		assertTrue(((String) request.getAttribute("operateName")).startsWith("库存调拨失败,存货地点[<font color=green>默认仓库</font>]中货品[<font color=red>台灯</font>]库存不足!"));
		assertEquals("7", stock(231, DEPOT));

		// The depot_accredit_negative setting allows negative stock; the finally block sets it
		// back to no, so other tests still see the refusal.
		execute("update dictionary_item set item_value = 'yes' where dictionary_id = 'depot_accredit_negative' and superior_username = 'admin'");
		try {
			fold("8");
			assertEquals("库存调拨成功!", request.getAttribute("operateName"));
			// 7 minus 8 leaves -1 in the default depot, and 3 plus 8 gives 11 in 北仓.
			assertEquals("-1", stock(231, DEPOT));
			assertEquals("11", stock(231, 6901));
		} finally {
			execute("update dictionary_item set item_value = 'no' where dictionary_id = 'depot_accredit_negative' and superior_username = 'admin'");
		}
	}

	private File checkSheet(String[][] rows) throws Exception {
		// The workbook goes to a temporary .xls, which is marked for deletion when the JVM exits.
		File file = File.createTempFile("check", ".xls");
		file.deleteOnExit();
		WritableWorkbook book = Workbook.createWorkbook(file);
		WritableSheet sheet = book.createSheet("库存盘点单数据", 0);
		// The header row is row 0 of the sheet, and each given row follows it as plain text cells,
		// so quantities reach the import as text.
		String[] header = { "货品编号", "货品名称", "单位", "货品目录", "存货地点", "帐存数量", "实存数量" };
		for (int c = 0; c < header.length; c++) sheet.addCell(new Label(c, 0, header[c]));
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) sheet.addCell(new Label(c, r + 1, rows[r][c]));
		}
		book.write();
		book.close();
		return file;
	}

	private void importSheet(File file) throws Exception {
		importSheet(file, "check.xls");
	}

	private void importSheet(File file, String name) throws Exception {
		nextRequest();
		// The action is taken from the proxy before execute, so the file and its name can be set
		// on it as an upload would set them.
		ActionProxy proxy = getActionProxy("/depot/productDepotManagerAction!includeProductCheckData.action");
		ProductDepotManagerAction action = (ProductDepotManagerAction) proxy.getAction();
		action.setMyFile(file);
		action.setMyFileFileName(name);
		assertEquals("BatchProductIncludeData", proxy.execute());
	}

	public void testBatchStockTakeBuildsTheSurplusStockInAndTheShortageStockOut() throws Exception {
		product(241, "P241", "白板笔");
		product(242, "P242", "白板擦");
		stockIn(line(241, DEPOT, "默认仓库", "10", "3"), line(242, DEPOT, "默认仓库", "10", "4"));

		request.setParameter("productName", "白板");
		assertEquals("batchProductDepotCheckHome", run("/depot/productDepotManagerAction!checkBatchProductDepotHome.action"));
		assertEquals(2, ((List<?>) request.getAttribute("batchCheckProductList")).size());
		nextRequest();
		request.setParameter("productName", "白板");
		run("/depot/productDepotManagerAction!expcheckBatchProductDepot.action");
		// The export writes the workbook into the response body, and the test reads it back as a
		// jxl sheet.
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("库存盘点单数据", sheet.getName());
		assertNotNull(sheet.findCell("P242"));

		// a row error: the product code does not exist
		importSheet(checkSheet(new String[][] { { "NOPE", "无", "个", "", "默认仓库", "1", "2" } }));
		assertTrue(((String) request.getAttribute("operateName")).contains("在系统中不存在"));
		assertNull(request.getSession().getAttribute("include_batch_data"));
		// a file name the upload refuses
		importSheet(checkSheet(new String[][] { { "P241", "白板笔", "个", "", "默认仓库", "10", "12" } }), "盘点单#1.xls");
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertNull(request.getSession().getAttribute("include_batch_data"));

		// Booked 10 against counted 12 and 7, so P241 is 2 over and P242 is 3 short.
		importSheet(checkSheet(new String[][] { { "P241", "白板笔", "个", "", "默认仓库", "10", "12" },
				{ "P242", "白板擦", "个", "", "默认仓库", "10", "7" } }));
		assertEquals("库存盘点单数据，导入成功！", request.getAttribute("operateName"));

		nextRequest();
		// The surplus form gets only the over line: 2 of P241.
		ProductDepotManagerAction action = (ProductDepotManagerAction) runAction("/depot/productDepotManagerAction!createCheckovermuch.action");
		assertEquals("BatchProductDepotOvermuch", result);
		List<ProductAddstockDetailsRecord> in = action.getProductstockRecord().getProductAddStockDetails();
		assertEquals(1, in.size());
		assertEquals(0, in.get(0).getProductNumber().compareTo(new java.math.BigDecimal(2)));
		nextRequest();
		request.setParameter("productstockRecord.operationTypeCode", "ohter_add_depot");
		request.setParameter("productstockRecord.totalMoney", "20");
		request.setParameter("productStr", products(line(241, DEPOT, "默认仓库", "2", "10")));
		// Saving the surplus stock-in raises P241 from 10 to 12.
		assertEquals("BatchProductCheckBuild", run("/depot/productDepotRecordJoinAction!insertProductDepotJoinRecordCheckOvermuch.action"));
		assertEquals("12", stock(241, DEPOT));

		nextRequest();
		// The shortage form gets only P242, which is short by 3.
		action = (ProductDepotManagerAction) runAction("/depot/productDepotManagerAction!createCheckMissing.action");
		assertEquals("BatchProductDepotMissing", result);
		List<ProductOutstockDetailsRecord> out = action.getOutSockRecord().getOutstockDetails();
		assertEquals(1, out.size());
		assertEquals(0, out.get(0).getProductNumber().compareTo(new java.math.BigDecimal(3)));
		nextRequest();
		request.setParameter("outSockRecord.operationTypeCode", "other_out_depot");
		request.setParameter("outSockRecord.venditionRecordId", "0");
		request.setParameter("outSockRecord.totalMoney", "45");
		request.setParameter("productStr", products(line(242, DEPOT, "默认仓库", "3", "15")));
		// Saving the shortage stock-out lowers P242 from 10 to 7.
		assertEquals("BatchProductCheckBuild", run("/depot/productDepotRecordOutAction!insertproductOutstockRecordCheckMissing.action"));
		assertEquals("新建出库单成功！", request.getAttribute("operateName"));
		assertEquals("7", stock(242, DEPOT));
	}

	public void testStockTakeClassesRowsByTheSignOfTheDifference() throws Exception {
		product(251, "P251", "便签");
		product(252, "P252", "胶带");
		// Rows are classed from the sheet figures alone, with no stock brought in first. Booked 6
		// against counted 6.5 is a 0.5 surplus; 0 against 0 is no difference and lands on neither
		// form.
		importSheet(checkSheet(new String[][] { { "P251", "便签", "个", "", "默认仓库", "6", "6.5" },
				{ "P252", "胶带", "个", "", "默认仓库", "0", "0" } }));
		nextRequest();
		ProductDepotManagerAction action = (ProductDepotManagerAction) runAction("/depot/productDepotManagerAction!createCheckovermuch.action");
		List<ProductAddstockDetailsRecord> in = action.getProductstockRecord().getProductAddStockDetails();
		assertEquals(1, in.size());
		assertEquals(0, in.get(0).getProductNumber().compareTo(new java.math.BigDecimal("0.5")));
		nextRequest();
		action = (ProductDepotManagerAction) runAction("/depot/productDepotManagerAction!createCheckMissing.action");
		assertEquals(0, action.getOutSockRecord().getOutstockDetails().size());
	}
}
