/*
 * Drives the stock-in action end to end through its URLs. Each test fills request parameters, runs
 * one action and checks the result name, the request attributes, and the rows and stock levels
 * left in the database. purchaseStockIn saves a purchase document and asserts that the save
 * worked. recordId then looks up its key by document code, so later requests such as view, edit,
 * cancel or delete can address it. The tests build on one another's arithmetic: stock is read
 * after each step and must equal the running sum of ins and outs for that product and depot.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.product.depot.DepotTestCase;
import com.dorlalix.product.depot.model.ProductAddstockRecord;

import java.util.List;
import java.util.Map;

public class ProductDepotRecordJoinActionTest extends DepotTestCase {

	/**
	 * Saves a purchase stock-in with a fixed supplier, date and total, then asserts the list
	 * result and the success message. The code must be unique per test, because recordId finds the
	 * document by code alone.
	 */
	private void purchaseStockIn(String code, String... lines) throws Exception {
		nextRequest();
		request.setParameter("productstockRecord.productAddstockCode", code);
		request.setParameter("productstockRecord.operationTypeCode", "stock_add_depot");
		request.setParameter("productstockRecord.operationType", "采购入库");
		request.setParameter("productstockRecord.providedealerName", "华东五金");
		request.setParameter("productstockRecord.productAddstockTime", "2026-03-05");
		request.setParameter("productstockRecord.totalMoney", "100");
		request.setParameter("productStr", products(lines));
		assertEquals("ProductDepotJoinList", run("/depot/productDepotRecordJoinAction!insertProductDepotJoinRecord.action"));
		assertEquals("产品入库成功！", request.getAttribute("operateName"));
	}

	/**
	 * The code is pasted into the SQL as given. When no document has that code the result is null,
	 * which the delete test relies on after removing RK-332.
	 */
	private String recordId(String code) throws Exception {
		return value("select product_addstock_record_id from product_addstock_record where product_addstock_code = '" + code + "'");
	}

	public void testStockInsAreSavedListedAndViewed() throws Exception {
		assertEquals("AddProductDepot", run("/depot/productDepotRecordJoinAction!insertProductDepotJoinRecordInit.action"));
		// The init page offers three depots from the seeded data, and the same count is expected
		// for stock-out.
		assertEquals(3, ((List<?>) request.getAttribute("joinDepotList")).size());
		nextRequest();
		assertEquals("AddohterProductDepot", run("/depot/productDepotRecordJoinAction!insertOhterProductDepotJoinRecordInit.action"));

		product(301, "P301", "打印纸");
		product(302, "P302", "墨盒");
		// 301 gets 10 here and 5 from the stockIn below, so its stock is 15. 302 shows 2.5, so a
		// fractional quantity is kept and read back without trailing zeros.
		purchaseStockIn("RK-301", line(301, DEPOT, "默认仓库", "10", "4"), line(302, DEPOT, "默认仓库", "2.5", "40"));
		stockIn(line(301, DEPOT, "默认仓库", "5", "4"));
		assertEquals("15", stock(301, DEPOT));
		assertEquals("2.5", stock(302, DEPOT));
		// A purchase stock-in starts with payment status wait.
		assertEquals("wait", value("select payment_status from product_addstock_record where product_addstock_code = 'RK-301'"));
		// the history rows of a new stock-in name the line's depot
		assertEquals(3, count("select count(*) from product_stock_changge_record where product_id in (301, 302) and depot_adderss = '默认仓库'"));

		nextRequest();
		// Both filters apply together: the partial supplier name and the partial code "RK-30".
		// Only RK-301 matches both, so the stockIn document is left out.
		request.setParameter("providedealerName", "华东");
		request.setParameter("productAddstockCode", "RK-30");
		run("/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action");
		List<ProductAddstockRecord> list = (List<ProductAddstockRecord>) request.getAttribute("productAddstockRecordList");
		assertEquals(1, list.size());
		assertEquals("RK-301", list.get(0).getProductAddstockCode());
		// filtered by product, the list shows lines
		nextRequest();
		// With a product filter the list switches to one row per matching line. The two rows are
		// 301's line in RK-301 and its line in the stockIn document.
		request.setParameter("productName", "货品301");
		request.setParameter("queryDepotId", String.valueOf(DEPOT));
		run("/depot/productDepotRecordJoinAction!getProductDepotJoinAll.action");
		assertEquals(Boolean.TRUE, request.getAttribute("expandByDetails"));
		list = (List<ProductAddstockRecord>) request.getAttribute("productAddstockRecordList");
		assertEquals(2, list.size());
		assertEquals("货品301", list.get(0).getProductName());

		nextRequest();
		request.setParameter("productAddstockRecordId", recordId("RK-301"));
		// The detail view loads the document with both of its lines.
		assertEquals("JoinDetails", run("/depot/productDepotRecordJoinAction!getProductAddRecord.action"));
		ProductAddstockRecord record = (ProductAddstockRecord) request.getAttribute("productAddstockRecordInfo");
		assertEquals(2, record.getProductAddStockDetails().size());
	}

	public void testCancelTakesTheStockBackAndCompletingACompleteDocumentChangesNothing() throws Exception {
		product(311, "P311", "订书机");
		purchaseStockIn("RK-311", line(311, DEPOT, "默认仓库", "6", "10"));
		String id = recordId("RK-311");

		nextRequest();
		request.setParameter("idList", id);
		// Completing a document that is already complete reports an update but leaves the stock at
		// 6.
		run("/depot/productDepotRecordJoinAction!completeProductDepotAddRecord.action");
		assertEquals("入库单更新成功!", request.getAttribute("operateName"));
		assertEquals("6", stock(311, DEPOT));

		nextRequest();
		request.setParameter("idList", id);
		// Cancelling takes the 6 units back out, so the stock is 0, and marks the document cancel.
		run("/depot/productDepotRecordJoinAction!cancelProductDepotAddRecord.action");
		assertEquals("入库单取消成功!", request.getAttribute("operateName"));
		assertEquals("0", stock(311, DEPOT));
		assertEquals("cancel", value("select product_depotjoin_status from product_addstock_record where product_addstock_record_id = " + id));
	}

	public void testTheEditFormSavesItsLinesAndTheStockMovesByTheDifference() throws Exception {
		product(321, "P321", "胶带");
		product(322, "P322", "剪刀");
		purchaseStockIn("RK-321", line(321, DEPOT, "默认仓库", "10", "2"));
		String id = recordId("RK-321");

		nextRequest();
		request.setParameter("productAddstockRecordId", id);
		// runAction returns the action instance itself, so the test can read the loaded document.
		// The result name is then read from the result field.
		ProductDepotRecordJoinAction action = (ProductDepotRecordJoinAction) runAction("/depot/productDepotRecordJoinAction!editProductjoinDepotInit.action");
		assertEquals("EditProductDepot", result);
		assertEquals(1, action.getProductstockRecord().getProductAddStockDetails().size());

		// 322 gets 1 unit from another document first. After the edit adds a 3-unit line, its
		// stock must be 4, which shows only the edited document's own quantities move. 321 goes
		// from 10 to 12, a difference of 2.
		stockIn(line(322, DEPOT, "默认仓库", "1", "8"));
		request.setParameter("productstockRecord.productAddstockRecordId", id);
		request.setParameter("productstockRecord.remark", "改为12个胶带和3把剪刀");
		request.setParameter("productstockRecord.totalMoney", "48");
		request.setParameter("productStr", products(line(321, DEPOT, "默认仓库", "12", "2"), line(322, DEPOT, "默认仓库", "3", "8")));
		assertEquals("ProductDepotJoinList", run("/depot/productDepotRecordJoinAction!updateProductDepotJoinRecord.action"));
		assertEquals("入库单更新成功!", request.getAttribute("operateName"));
		assertEquals("12", stock(321, DEPOT));
		assertEquals("4", stock(322, DEPOT));
		// The saved document now has exactly the two submitted lines.
		assertEquals(2, count("select count(*) from product_addstock_details_record where product_addstock_record_id = " + id));
		assertEquals("改为12个胶带和3把剪刀", value("select remark from product_addstock_record where product_addstock_record_id = " + id));
	}

	public void testAnEditedLineMayGoToADepotThatHoldsNoneOfTheProduct() throws Exception {
		product(325, "P325", "卷尺");
		// A second depot with no stock of 325.
		execute("insert into depot_info (depot_id, depot_address, depot_sort, superior_username, level) values (6911, '东仓', 9, 'admin', 'user')");
		purchaseStockIn("RK-325", line(325, DEPOT, "默认仓库", "5", "2"));

		nextRequest();
		request.setParameter("productstockRecord.productAddstockRecordId", recordId("RK-325"));
		request.setParameter("productStr", products(line(325, 6911, "东仓", "5", "2")));
		// Moving the line's depot takes the 5 units out of the default depot and puts them into
		// depot 6911.
		assertEquals("ProductDepotJoinList", run("/depot/productDepotRecordJoinAction!updateProductDepotJoinRecord.action"));
		assertEquals("0", stock(325, DEPOT));
		assertEquals("5", stock(325, 6911));
	}

	public void testDeleteIsRefusedOnceTheGoodsHaveGoneOut() throws Exception {
		product(331, "P331", "计算器");
		// Two stock-ins of 5 and 2 make 7. The stock-out below takes 4, leaving 3.
		purchaseStockIn("RK-331", line(331, DEPOT, "默认仓库", "5", "30"));
		purchaseStockIn("RK-332", line(331, DEPOT, "默认仓库", "2", "30"));
		nextRequest();
		request.setParameter("outSockRecord.operationTypeCode", "other_out_depot");
		request.setParameter("outSockRecord.venditionRecordId", "0");
		request.setParameter("outSockRecord.totalMoney", "0");
		request.setParameter("productStr", products(line(331, DEPOT, "默认仓库", "4", "30")));
		run("/depot/productDepotRecordOutAction!insertproductOutstockRecord.action");
		assertEquals("3", stock(331, DEPOT));

		nextRequest();
		request.setParameter("idList", recordId("RK-331"));
		request.setParameter("editType", "depotJoin");
		// Deleting RK-331 would remove 5 units while only 3 remain, so the delete is refused and
		// the stock stays at 3.
		assertEquals("ProductDepotJoinList", run("/depot/productDepotRecordJoinAction!deleteDepotRecordOrStockJoin.action"));
		assertEquals("库存不足，不允许删除！", request.getAttribute("operateName"));
		assertEquals("3", stock(331, DEPOT));

		nextRequest();
		request.setParameter("idList", recordId("RK-332"));
		request.setParameter("editType", "depotJoin");
		// Deleting RK-332 removes its 2 units, leaving 1. The document row goes, and one history
		// row of type delete_stock_add_depot is written.
		run("/depot/productDepotRecordJoinAction!deleteDepotRecordOrStockJoin.action");
		assertEquals("删除成功！", request.getAttribute("operateName"));
		assertEquals("1", stock(331, DEPOT));
		assertNull(recordId("RK-332"));
		assertEquals(1, count("select count(*) from product_stock_changge_record where product_id = 331 and changge_stock_type = 'delete_stock_add_depot'"));
	}

	public void testPrintFillsTheTemplateModel() throws Exception {
		product(341, "P341", "笔记本");
		purchaseStockIn("RK-341", line(341, DEPOT, "默认仓库", "8", "6"));
		nextRequest();
		request.setParameter("productAddstockRecordId", recordId("RK-341"));
		// The print action fills a template model: the template, the document with the printing
		// company name, and its single line.
		assertEquals("printPreview", run("/depot/productDepotRecordJoinAction!PrintProductAddRecord.action"));
		Map<String, Object> model = (Map<String, Object>) request.getAttribute("modelPrintMap");
		assertNotNull(model.get("suitedPrintTemplate"));
		assertEquals("我的公司", ((ProductAddstockRecord) model.get("productAddstockRecord")).getPrintHostCompanyName());
		assertEquals(1, ((List<?>) model.get("productAddStockDetails")).size());
	}

	public void testStockInAgainstAPurchaseOrderFollowsTheOrder() throws Exception {
		product(351, "P351", "显示器");
		product(352, "P352", "键盘");
		execute("insert into stock_order_record (stock_order_record_id, stock_order_code, providedealer_id, providedealer_name, stock_date,"
				+ " stock_order_status, total_money, superior_username) values (6351, 'CG-351', 1, '华南电子', '2026-03-01', 'new', 1100, 'admin')");
		execute("insert into stock_order_details_record (stock_order_details_record_id, stock_order_record_id, product_id, product_code,"
				+ " product_name, product_unit, indent_number, unit_price, isdepotproduct, achieve_stock_number, depot_id, depot_address,"
				+ " superior_username) values (6351, 6351, 351, 'P351', '显示器', '台', 10, 100, 1, 4, 5001, '默认仓库', 'admin'),"
				+ " (6352, 6351, 352, 'P352', '键盘', '个', 5, 20, 1, 0, 5001, '默认仓库', 'admin')");

		request.setParameter("stockOrderId", "6351");
		request.setParameter("editType", "stock");
		// The form shows what is still due: 10 ordered minus 4 received gives 6 for the first
		// line.
		assertEquals("AddStockDepotJoin", run("/depot/productDepotRecordJoinAction!insertStockJoinDepotRecordInit.action"));
		com.dorlalix.product.stock.model.StockOrderRecord order =
				(com.dorlalix.product.stock.model.StockOrderRecord) request.getAttribute("stockOrderRecord");
		// the quantity still to receive
		assertEquals(0, order.getStockOrderDetailsList().get(0).getIndentNumber().compareTo(new java.math.BigDecimal(6)));

		// Lines are written out in full so that each carries the order code, the order id and its
		// order-line id. These tell the save which order quantities to raise.
		String lines = "{\"productId\":351,\"productCode\":\"P351\",\"productName\":\"显示器\",\"productNumber\":6,\"productPrice\":100,"
				+ "\"totalMoney\":600,\"depotId\":5001,\"depotAddress\":\"默认仓库\",\"orderCode\":\"CG-351\",\"stockOrderRecordId\":6351,"
				+ "\"stockOrderDetailsRecordId\":6351},{\"productId\":352,\"productCode\":\"P352\",\"productName\":\"键盘\",\"productNumber\":2,"
				+ "\"productPrice\":20,\"totalMoney\":40,\"depotId\":5001,\"depotAddress\":\"默认仓库\",\"orderCode\":\"CG-351\","
				+ "\"stockOrderRecordId\":6351,\"stockOrderDetailsRecordId\":6352}";
		nextRequest();
		request.setParameter("editType", "stock");
		request.setParameter("productstockRecord.operationTypeCode", "stock_add_depot");
		request.setParameter("productstockRecord.providedealerId", "1");
		request.setParameter("productstockRecord.providedealerName", "华南电子");
		request.setParameter("productstockRecord.totalMoney", "640");
		// The lines are wrapped in a products array.
		request.setParameter("productStr", "{\"products\":[" + lines + "]}");
		assertEquals("ProductDepotJoinList", run("/depot/productDepotRecordJoinAction!insertStockJoinDepotRecord.action"));
		assertEquals("6", stock(351, DEPOT));
		assertEquals(10, count("select round(achieve_stock_number) from stock_order_details_record where stock_order_details_record_id = 6351"));
		assertEquals(2, count("select round(achieve_stock_number) from stock_order_details_record where stock_order_details_record_id = 6352"));
		assertEquals("partsended", value("select stock_order_status from stock_order_record where stock_order_record_id = 6351"));
		String id = value("select product_addstock_record_id from product_addstock_record where stock_order_record_id = 6351");

		// its delete gives the received quantities back to the order
		nextRequest();
		request.setParameter("idList", id);
		// With no editType the delete returns to the order stock-in list, not
		// ProductDepotJoinList. It takes the 6 units back out and lowers the received count from
		// 10 to 4. Because the order is still only partly received, it stays partsended.
		assertEquals("stockDepotJoinList", run("/depot/productDepotRecordJoinAction!deleteDepotRecordOrStockJoin.action"));
		assertEquals("0", stock(351, DEPOT));
		assertEquals(4, count("select round(achieve_stock_number) from stock_order_details_record where stock_order_details_record_id = 6351"));
		assertEquals("partsended", value("select stock_order_status from stock_order_record where stock_order_record_id = 6351"));
	}
}
