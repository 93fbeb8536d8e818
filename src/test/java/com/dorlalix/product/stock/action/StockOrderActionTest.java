/*
 * Tests the purchase order action by filling a mock request, running an action URL and checking
 * the result name, the request attributes and the rows left in the database. setUp empties the
 * order, sales, product and supplier tables and logs in as admin, so each test counts rows from a
 * known start. The helpers post an order form, look up an order id by its code, and seed two depot
 * products. Each request after the first is opened with nextRequest before its parameters are set,
 * and the action instance is read back through ActionContext when a test needs its properties.
 */
package com.dorlalix.product.stock.action;

import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.stock.model.StockModel;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;
import java.util.Map;

/**
 * Purchase orders: the form, save with lines (and a prepayment), list and search, details, edit, delete;
 * the purchase board and list; the receipts and returns lists.
 */
public class StockOrderActionTest extends ErpTestCase {

	/**
	 * Struts2 "!" form: the method named after the bang, plus ".action", is the one invoked on the
	 * action.
	 */
	private static final String ACTION = "/stock/stockOrderAction!";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Rows that point at another table's rows are deleted first: payment details before
		// payments, order details before orders, sales details before sales, depot links before
		// depots and products. If keys link these tables, this order matters.
		execute("delete from stock_order_payment_details_record");
		execute("delete from stock_order_payment_record");
		execute("delete from stock_order_details_record");
		execute("delete from stock_order_record");
		execute("delete from vendition_details_record");
		execute("delete from vendition_record");
		execute("delete from product_ordepot_inf_record");
		execute("delete from product_depot_record");
		execute("delete from product_record");
		execute("delete from providedealer");
		// Every row seeded below carries superior_username 'admin', the account logged in here.
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** The order form as the browser posts it: the header, and the lines as productStr. */
	private String save(String code, String supplier, String products) throws Exception {
		// The header always names supplier 7 and a total of 100, whatever the lines add up to. The
		// return value is the action's result name; the outcome message is left in the operateName
		// attribute.
		nextRequest();
		request.setParameter("stockOrderRecord.stockOrderCode", code);
		request.setParameter("stockOrderRecord.providedealerId", "7");
		request.setParameter("stockOrderRecord.providedealerName", supplier);
		request.setParameter("stockOrderRecord.stockUserid", "1");
		request.setParameter("stockOrderRecord.stockUsername", "系统管理员");
		request.setParameter("stockOrderRecord.stockDate", "2024-05-10");
		request.setParameter("stockOrderRecord.totalMoney", "100");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		// products is a comma-joined series of JSON objects; an empty string gives an empty
		// products array.
		request.setParameter("productStr", "{\"products\":[" + products + "]}");
		return run(ACTION + "saveStockOrder.action");
	}

	/**
	 * A line for a product that is not in the depot: 10 boxes at 10 each, so its stockMoney of 100
	 * matches the header's total.
	 */
	private static final String SCREWS = "{\"isdepotproduct\":false,\"productName\":\"螺丝\",\"productUnit\":\"盒\",\"indentNumber\":10,\"unitPrice\":10,\"stockMoney\":100}";

	private String orderId(String code) throws Exception {
		// Order codes are unique (a second PO-1 is refused in the first test), so this finds one
		// row.
		return value("select stock_order_record_id from stock_order_record where stock_order_code = '" + code + "'");
	}

	public void testOrdersAreSavedListedEditedAndDeleted() throws Exception {
		assertEquals("stockOrderList", save("PO-1", "华东五金", SCREWS));
		assertEquals("采购记录保存成功", request.getAttribute("operateName"));
		// An empty order code still saves the order; the count below shows the stored code is not
		// NULL, since a NULL would fail the <> test.
		assertEquals("stockOrderList", save("", "南方电子", "{\"isdepotproduct\":false,\"productName\":\"电阻\",\"indentNumber\":100,\"unitPrice\":0.1,\"stockMoney\":10}"));
		assertEquals(2, ((List<?>) request.getAttribute("stockOrderList")).size());
		assertEquals(1, count("select count(*) from stock_order_record where stock_order_code <> 'PO-1' and stock_order_status = 'new'"));
		// A non-depot line is stored with a product code made of a fixed prefix and its own detail
		// id, nothing received yet, and the header's superior_username.
		assertEquals(1, count("select count(*) from stock_order_details_record where product_code = concat('Q_A_Z_M_L_P', stock_order_details_record_id)"
				+ " and product_name = '螺丝' and indent_number = 10 and achieve_stock_number = 0 and superior_username = 'admin'"));
		// A repeated code still returns the list result; only the message tells the caller that
		// the save failed.
		assertEquals("stockOrderList", save("PO-1", "华东五金", SCREWS));
		assertEquals("采购记录保存失败，您输入的采购单号已存在", request.getAttribute("operateName"));

		// searched by a product, each row is a line
		nextRequest();
		// Partial name match: only PO-1 has a line whose name contains this text.
		request.setParameter("stockProductName", "螺");
		assertEquals("stockOrderList", run(ACTION + "selectStockOrderList.action"));
		List<StockOrderRecord> rows = (List<StockOrderRecord>) request.getAttribute("stockOrderList");
		assertEquals(1, rows.size());
		assertEquals("PO-1", rows.get(0).getStockOrderCode());
		assertEquals("螺丝", rows.get(0).getProductName());

		// one line changed, one added
		String id = orderId("PO-1");
		// Each order has one line at this point, so this query returns a single id.
		String lineId = value("select stock_order_details_record_id from stock_order_details_record where stock_order_record_id = " + id);
		nextRequest();
		request.setParameter("stockOrderRecord.stockOrderRecordId", id);
		request.setParameter("stockOrderRecord.totalMoney", "180");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		// The line that carries its stockOrderDetailsRecordId is changed to 15 × 10 = 150, and the
		// line without an id is added at 3 × 10 = 30. The posted total is 150 + 30 = 180.
		request.setParameter("productStr", "{\"products\":[{\"stockOrderDetailsRecordId\":" + lineId + ",\"productName\":\"螺丝\",\"indentNumber\":15,"
				+ "\"unitPrice\":10,\"stockMoney\":150},{\"isdepotproduct\":false,\"productName\":\"螺母\",\"indentNumber\":3,\"unitPrice\":10,\"stockMoney\":30}]}");
		assertEquals("stockOrderList", run(ACTION + "updateStockOrder.action"));
		assertEquals("采购订单修改成功", request.getAttribute("operateName"));

		nextRequest();
		request.setParameter("sorid", id);
		assertEquals("stockOrderDetails", run(ACTION + "showStockOrderDetails.action"));
		// Reads the order that the action loaded, taken from the action instance of the current
		// invocation.
		StockOrderRecord order = ((StockOrderAction) ActionContext.getContext().getActionInvocation().getAction()).getStockOrderRecord();
		// Money comes back with four decimal places, so the string is "180.0000", not "180".
		assertEquals("180.0000", order.getTotalMoney().toString());
		assertEquals(2, order.getStockOrderDetailsList().size());
		// The edited line comes first in the details list.
		assertEquals(15, order.getStockOrderDetailsList().get(0).getIndentNumber().intValue());

		// every checked order goes
		nextRequest();
		// The other order's id is found through its code; both ids go in one multi-valued idList.
		request.setParameter("idList", new String[] { id, orderId(value("select stock_order_code from stock_order_record where stock_order_code <> 'PO-1'")) });
		assertEquals("stockOrderList", run(ACTION + "deleteStockOrders.action"));
		assertEquals("采购订单删除成功", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from stock_order_record"));
		// Deleting an order also removes its lines.
		assertEquals(0, count("select count(*) from stock_order_details_record"));
	}

	public void testOnlyNewOrdersWithoutPaymentsAreDeletedOrEdited() throws Exception {
		save("PO-1", "华东五金", SCREWS);
		save("PO-2", "华东五金", SCREWS);
		// Moves PO-2 out of the 'new' status directly in the table.
		execute("update stock_order_record set stock_order_status = 'partsended' where stock_order_code = 'PO-2'");
		nextRequest();
		// One order that is not 'new' blocks the whole batch: PO-1 is 'new' and is still kept.
		request.setParameter("idList", new String[] { orderId("PO-1"), orderId("PO-2") });
		run(ACTION + "deleteStockOrders.action");
		assertEquals("删除失败，只有待采购的订单才能进行删除", request.getAttribute("operateName"));
		assertEquals(2, count("select count(*) from stock_order_record"));

		nextRequest();
		request.setParameter("stockOrderRecord.stockOrderRecordId", orderId("PO-2"));
		// An empty line list; the refusal comes from the order's status alone.
		request.setParameter("productStr", "{\"products\":[]}");
		run(ACTION + "updateStockOrder.action");
		assertEquals("修改失败，只有待采购的订单才能进行修改", request.getAttribute("operateName"));

		// A payment line linked to PO-1 blocks its deletion even though PO-1 is still 'new'.
		execute("insert into stock_order_payment_details_record (stock_order_payment_details_record_id, stock_order_id)"
				+ " values (1, " + orderId("PO-1") + ")");
		nextRequest();
		request.setParameter("idList", orderId("PO-1"));
		run(ACTION + "deleteStockOrders.action");
		assertEquals("采购订单删除失败，该采购订单已有相关的付款记录关联", request.getAttribute("operateName"));
		assertEquals(2, count("select count(*) from stock_order_record"));
	}

	/**
	 * setUp already opened this request, so no nextRequest is needed before the first parameters.
	 */
	public void testAnOrderSavedWithAPrepaymentKeepsItUnpaid() throws Exception {
		request.setParameter("hasPayout", "on");
		request.setParameter("payoutStockOrder.paymentType", "现金");
		request.setParameter("payoutDetailsStockOrder.factMoney", "40");
		request.setParameter("stockOrderRecord.stockOrderCode", "PO-9");
		request.setParameter("stockOrderRecord.providedealerName", "华东五金");
		request.setParameter("stockOrderRecord.stockDate", "2024-05-10");
		request.setParameter("stockOrderRecord.totalMoney", "100");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		request.setParameter("productStr", "{\"products\":[" + SCREWS + "]}");
		assertEquals("stockOrderList", run(ACTION + "saveStockOrder.action"));
		// The prepayment record takes the 40 entered, stays 'not-complete', and takes the order's
		// stockDate as its payment date.
		assertEquals(1, count("select count(*) from stock_order_payment_record where payment_money = 40 and payout_status = 'not-complete'"
				+ " and operation_type = 'stockorder' and stock_order_payment_date = '2024-05-10' and remark = '此款项是在添加订单时同时添加的'"));
		assertEquals(1, count("select count(*) from stock_order_payment_details_record where stock_order_code = 'PO-9' and type = '预付'"
				+ " and stock_order_id = " + orderId("PO-9")));
		// An uncompleted prepayment is not counted as paid on the order.
		assertEquals("0.0000", value("select payout_money from stock_order_record"));
	}

	/**
	 * The payment code PAY-1 is taken in advance, so the prepayment typed with the order collides
	 * with it.
	 */
	public void testAPrepaymentCodeAlreadyTakenSavesNeitherOrderNorPayment() throws Exception {
		execute("insert into stock_order_payment_record (stock_order_payment_record_id, stock_order_payment_code, superior_username)"
				+ " values (1, 'PAY-1', 'admin')");
		// post sets each name/value pair as a parameter and runs the action.
		assertEquals("stockOrderList", post(ACTION + "saveStockOrder.action", "hasPayout", "on", "payoutStockOrder.stockOrderPaymentCode", "PAY-1",
				"payoutDetailsStockOrder.factMoney", "40", "stockOrderRecord.stockOrderCode", "PO-9", "stockOrderRecord.stockDate", "2024-05-10",
				"stockOrderRecord.superiorUsername", "admin", "productStr", "{\"products\":[" + SCREWS + "]}"));
		assertEquals("采购付款记录保存失败，您输入的单据编号已有重复", request.getAttribute("operateName"));
		// The failed payment leaves no order behind, and the earlier payment is the only one.
		assertEquals(0, count("select count(*) from stock_order_record"));
		assertEquals(1, count("select count(*) from stock_order_payment_record"));
	}

	public void testAnOrderIsPrintedWithItsCompanySupplierAndTemplate() throws Exception {
		// Supplier 7 is the id the save helper always posts, so the printed order picks up this
		// phone number.
		execute("insert into providedealer (providedealer_id, providedealer_code, providedealer_name, provide_phone, superior_username)"
				+ " values (7, 'P7', '华东五金', '13800000007', 'admin')");
		save("PO-1", "华东五金", SCREWS);
		nextRequest();
		request.setParameter("sorid", orderId("PO-1"));
		assertEquals("printPreview", run(ACTION + "printStockOrderDetail.action"));
		Map<String, Object> print = (Map<String, Object>) request.getAttribute("modelPrintMap");
		assertNotNull(print.get("suitedPrintTemplate"));
		StockOrderRecord order = (StockOrderRecord) print.get("stockOrderRecord");
		// The host company name is expected as shown for admin's company.
		assertEquals("我的公司", order.getPrintHostCompanyName());
		assertEquals("13800000007", order.getPrintProvidePhone());
		// The non-depot line prints "- -" in place of its stored product code.
		assertEquals("- -", ((List<com.dorlalix.product.stock.model.StockOrderDetailsRecord>) print.get("stockOrderDetailsList")).get(0).getProductCode());
	}

	public void testAnOrderSavedFromTheSalesOrDepotListGoesBackThere() throws Exception {
		nextRequest();
		request.setParameter("fromPage", "vendition");
		request.setParameter("stockOrderRecord.stockDate", "2024-05-10");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		request.setParameter("productStr", "{\"products\":[" + SCREWS + "]}");
		// fromPage decides the result: a save started from the sales list redirects back there
		// with myParam=model-success.
		assertEquals("selectVenditionList", run(ACTION + "saveStockOrder.action"));
		assertEquals("/vendition/venditionAction!selectVenditionList.action?myParam=model-success", response.getRedirectedUrl());

		// from the depot's temporary purchase list: the list is cleared
		nextRequest();
		// The depot's temporary purchase list is kept in the session under the same key that
		// fromPage names.
		request.getSession().setAttribute("temp_stock_order_mark", new java.util.ArrayList<Object>());
		request.setParameter("fromPage", "temp_stock_order_mark");
		request.setParameter("stockOrderRecord.superiorUsername", "admin");
		request.setParameter("productStr", "{\"products\":[" + SCREWS + "]}");
		assertEquals("selectProductDepotalertness", run(ACTION + "saveStockOrder.action"));
		assertEquals("/depot/productDepotManagerAction!getProductList.action?myParam=success", response.getRedirectedUrl());
		// After the save, the action removes the temporary list from the session.
		assertNull(request.getSession().getAttribute("temp_stock_order_mark"));
	}

	/** Two products in the seeded depot 5001, with 5 and 2 in stock. */
	private void products() throws Exception {
		// Purchase prices 20 and 80, sales prices 30 and 120; product_ordepot_inf_record links
		// each product to its stock row (5 and 2) in depot 5001.
		execute("insert into product_record (product_id, product_code, product_name, product_unit, stock_money, sell_money, depot_id,"
				+ " depot_address, superior_username) values (9001, 'G001', '打印纸', '包', 20, 30, 5001, '默认仓库', 'admin'),"
				+ " (9002, 'G002', '墨盒', '个', 80, 120, 5001, '默认仓库', 'admin')");
		execute("insert into product_depot_record (product_depot_record_id, stock_number, superior_username) values (1, 5, 'admin'), (2, 2, 'admin')");
		execute("insert into product_ordepot_inf_record (productordepotinfrecord_id, product_id, product_depot_record_id, depot_id, superior_username)"
				+ " values (1, 9001, 1, 5001, 'admin'), (2, 9002, 2, 5001, 'admin')");
	}

	public void testTheOrderFormOffersUsersDepotsPaymentTypesAndProducts() throws Exception {
		products();
		assertEquals("stockOrderInsert", run(ACTION + "stockOrderInsertInit.action"));
		// The list holds two entries, but the JSON for the form names only depot 5001.
		assertEquals(2, ((List<DepotInfo>) request.getAttribute("depotList")).size());
		assertEquals("{text:'默认仓库',value:5001}", request.getAttribute("DepotListJson"));
		assertEquals(3, ((List<?>) request.getAttribute("paymentTypes")).size());
		assertFalse(((List<?>) request.getAttribute("userList")).isEmpty());

		nextRequest();
		// "G00" matches both product codes seeded by products().
		request.setParameter("productName", "G00");
		assertEquals("stockProductList", run(ACTION + "getProductList.action"));
		assertEquals(2, ((List<?>) request.getAttribute("productList")).size());
		assertEquals("stock", request.getAttribute("securityType"));

		save("PO-1", "华东五金", SCREWS);
		nextRequest();
		request.setParameter("idList", orderId("PO-1"));
		// The edit form is opened with the order id in idList.
		assertEquals("stockOrderUpdate", run(ACTION + "updateStockOrderInit.action"));
		StockOrderRecord order = ((StockOrderAction) ActionContext.getContext().getActionInvocation().getAction()).getStockOrderRecord();
		assertEquals(1, order.getStockOrderDetailsList().size());
	}

	public void testTheBoardPurchasesWhatTheOpenSalesOrdersNeed() throws Exception {
		products();
		// SO-1 is 'new'; SO-2 is 'partsended' with 4 of its 10 already sent.
		execute("insert into vendition_record (vendition_record_id, order_code, customer_full_name, payment_code, order_date, order_status,"
				+ " superior_username) values (1, 'SO-1', '甲公司', '1', '2024-06-01', 'new', 'admin'), (2, 'SO-2', '乙公司', '1', '2024-06-02', 'partsended', 'admin')");
		execute("insert into vendition_details_record (vendition_details_record_id, vendition_record_id, product_id, product_code, product_name,"
				+ " indent_number, send_product_number, unit_price, depot_id, depot_address, superior_username) values"
				+ " (11, 1, 9001, 'G001', '打印纸', 20, 0, 30, 5001, '默认仓库', 'admin'), (12, 1, 9002, 'G002', '墨盒', 3, 0, 120, 5001, '默认仓库', 'admin'),"
				+ " (13, 2, 9001, 'G001', '打印纸', 10, 4, 30, 5001, '默认仓库', 'admin')");
		// a purchase order already holds 15 of the first line
		save("PO-1", "华东五金", "{\"isdepotproduct\":true,\"productId\":9001,\"productCode\":\"G001\",\"productName\":\"打印纸\","
				+ "\"indentNumber\":15,\"unitPrice\":20,\"stockMoney\":300,\"venditionDetailsRecordId\":11,\"depotId\":5001}");

		nextRequest();
		assertEquals("stockModels", run(ACTION + "selectStockModels.action"));
		List<StockModel> lines = (List<StockModel>) request.getAttribute("stockModelsList");
		// Only SO-1's two lines (11 and 12) are listed. The paper line comes second.
		assertEquals(2, lines.size()); // the partly delivered order only with chkPart
		StockModel paper = lines.get(1);
		assertEquals(Integer.valueOf(11), paper.getVenditionDetailsRecordId());
		// submitStockNumber is the 15 already held by PO-1 for this sales line. stockNumber is
		// still to buy: 20 ordered − 0 sent − 15 in purchase = 5. depotStockNumber is the 5 in the
		// depot row.
		assertEquals(15, paper.getSubmitStockNumber().intValue());
		assertEquals(5, paper.getStockNumber().intValue());
		assertEquals(5, paper.getDepotStockNumber().intValue());
		assertEquals(Boolean.FALSE, request.getAttribute("isGrantStockVenditionPrice"));

		nextRequest();
		// With chkPart, SO-2's paper line joins SO-1's, and the name filter drops the ink line,
		// which again gives two.
		request.setParameter("chkPart", "on");
		request.setParameter("productName", "打印");
		run(ACTION + "selectStockModels.action");
		assertEquals(2, ((List<?>) request.getAttribute("stockModelsList")).size());

		nextRequest();
		assertEquals("stockTotalModels", run(ACTION + "selectStockTotalModels.action"));
		List<StockModel> totals = (List<StockModel>) request.getAttribute("stockTotalModelsList");
		assertEquals(2, totals.size());
		assertEquals(Integer.valueOf(9001), totals.get(1).getProductId());
		// Totals are per product and include the partly delivered order: paper is 20 + 10 ordered
		// − 4 sent − 15 in purchase = 11, and ink is 3.
		assertEquals(11, totals.get(1).getStockNumber().intValue()); // 30 ordered, 4 delivered, 15 in purchase

		nextRequest();
		request.setParameter("stockModelStr", "{\"models\":[{\"venditionDetailsRecordId\":12,\"stockNumber\":3,\"depotId\":5001,\"depotAddress\":\"默认仓库\"}]}");
		assertEquals("stockByOrderInsert", run(ACTION + "stockByModelsInit.action"));
		StockOrderRecord order = ((StockOrderAction) ActionContext.getContext().getActionInvocation().getAction()).getStockOrderRecord();
		assertEquals("墨盒", order.getStockOrderDetailsList().get(0).getProductName());
		assertEquals(Integer.valueOf(12), order.getStockOrderDetailsList().get(0).getVenditionDetailsRecordId());
		assertEquals("model", request.getAttribute("fromPage"));

		nextRequest();
		// The totals variant names a product instead of a sales line; the line is priced at the
		// product's stock_money of 20, not its sales price of 30.
		request.setParameter("stockModelStr", "{\"models\":[{\"productId\":9001,\"stockNumber\":11}]}");
		assertEquals("stockByOrderInsert", run(ACTION + "stockByModelsTotalInit.action"));
		order = ((StockOrderAction) ActionContext.getContext().getActionInvocation().getAction()).getStockOrderRecord();
		assertEquals(11, order.getStockOrderDetailsList().get(0).getIndentNumber().intValue());
		assertEquals(20, order.getStockOrderDetailsList().get(0).getUnitPrice().intValue()); // the purchase price

		nextRequest();
		request.setParameter("productId", "9001");
		assertEquals("productVenditionDetails", run(ACTION + "showProductVenditionDetails.action"));
		Map<String, Object> details = ((StockOrderAction) ActionContext.getContext().getActionInvocation().getAction()).getDetailsMap();
		// Paper appears in two sales lines (11 and 13) and in the one line of PO-1.
		assertEquals(2, ((List<?>) details.get("vrList")).size());
		assertEquals(1, ((List<?>) details.get("soList")).size());
	}

	public void testAPurchaseOrderIsOpenedFromASalesOrderUnlessItWaitsForAudit() throws Exception {
		products();
		execute("insert into vendition_record (vendition_record_id, order_code, payment_code, achieve_date, order_status, superior_username)"
				+ " values (1, 'SO-1', '1', '2024-06-20', 'new', 'admin'), (2, 'SO-2', '1', '2024-06-21', 'waitaudit', 'admin')");
		execute("insert into vendition_details_record (vendition_details_record_id, vendition_record_id, product_id, product_code, product_name,"
				+ " indent_number, unit_price, depot_id, superior_username) values (11, 1, 9001, 'G001', '打印纸', 20, 30, 5001, 'admin'),"
				+ " (12, 1, NULL, NULL, '安装服务', 1, 50, NULL, 'admin'), (13, 2, 9001, 'G001', '打印纸', 3, 30, 5001, 'admin')");
		request.setParameter("idList", "2");
		// A sales order in 'waitaudit' opens no form; the action redirects with
		// myParam=forbid-waitaudit.
		assertEquals("selectVenditionList", run(ACTION + "stockByOrderInit.action"));
		assertEquals("/vendition/venditionAction!selectVenditionList.action?myParam=forbid-waitaudit", response.getRedirectedUrl());

		nextRequest();
		request.setParameter("idList", "1");
		assertEquals("stockByOrderInsert", run(ACTION + "stockByOrderInit.action"));
		assertEquals("vendition", request.getAttribute("fromPage"));
		assertNotNull(request.getAttribute("the_target_date"));
		StockOrderRecord order = ((StockOrderAction) ActionContext.getContext().getActionInvocation().getAction()).getStockOrderRecord();
		// Both lines of SO-1 are copied, including the one that has no product id.
		assertEquals(2, order.getStockOrderDetailsList().size());
		// a product is bought at its purchase price, anything else at the sales price
		assertEquals(20, order.getStockOrderDetailsList().get(0).getUnitPrice().intValue());
		// The service line has no product record, so it keeps its sales price of 50.
		assertEquals(50, order.getStockOrderDetailsList().get(1).getUnitPrice().intValue());
	}

	public void testTheReceiptAndReturnListsShowPurchasesOnly() throws Exception {
		execute("insert into product_addstock_record (product_addstock_record_id, product_addstock_code, product_addstock_time, providedealer_name,"
				+ " total_money, product_depotjoin_status, operation_type_code, superior_username) values"
				+ " (1, 'IN-1', '2024-06-05', '华东五金', 200, 'complete', 'stock_add_depot', 'admin'),"
				+ " (2, 'IN-2', '2024-06-06', '南方电子', 160, 'complete', 'stock_add_depot', 'admin'),"
				+ " (3, 'IN-3', '2024-06-06', NULL, 10, 'complete', 'other_add_depot', 'admin')");
		execute("insert into product_outstock_record (product_outstock_record_id, product_outstock_code, product_outstock_date, customer_full_name,"
				+ " operation_type_code, productdepotoutstatus, superior_username) values (1, 'OUT-1', '2024-06-12', '华东五金', 'stock_out_depot', 'cancel', 'admin'),"
				+ " (2, 'OUT-2', '2024-06-13', '南方电子', 'stock_out_depot', 'complete', 'admin'), (3, 'OUT-3', '2024-06-13', '甲公司', 'vendition_out_depot', 'complete', 'admin')");
		// Only the two stock_add_depot receipts are listed; IN-3 has another operation type.
		assertEquals("StockDepotJoinList", run(ACTION + "selectStockDepotJoinList.action"));
		assertEquals(2, ((List<?>) request.getAttribute("productAddstockRecordList")).size());
		// the receipts of one order
		execute("update product_addstock_record set stock_order_record_id = 77 where product_addstock_record_id = 1");
		nextRequest();
		request.setParameter("sorid", "77");
		assertEquals("OrderAddtstockDetails", run(ACTION + "showOrderAddstockDetails.action"));
		assertEquals(1, ((List<?>) request.getAttribute("productAddStockList")).size());
		nextRequest();
		// IN-2 is the only purchase receipt dated 2024-06-06; IN-3 shares the day but is not a
		// purchase.
		request.setParameter("beginTime", "2024-06-06");
		request.setParameter("endTime", "2024-06-06");
		run(ACTION + "selectStockDepotJoinList.action");
		assertEquals(1, ((List<?>) request.getAttribute("productAddstockRecordList")).size());

		// ordered by productDepotOutStatus: the column productdepotoutstatus, complete before cancel
		nextRequest();
		// myParam=delete only sets the success message that follows a deletion.
		request.setParameter("myParam", "delete");
		assertEquals("StockDepotOutList", run(ACTION + "selectStockDepotOutList.action"));
		assertEquals("删除成功!", request.getAttribute("operateName"));
		List<?> returns = (List<?>) request.getAttribute("productOutstockRecordList");
		// Only the two stock_out_depot returns are listed; OUT-2 ('complete') comes before OUT-1
		// ('cancel').
		assertEquals(2, returns.size());
		assertEquals("OUT-2", ((com.dorlalix.product.depot.model.ProductOutstockRecord) returns.get(0)).getProductOutstockCode());
	}
}
