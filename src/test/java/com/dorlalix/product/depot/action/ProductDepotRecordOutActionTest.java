/*
 * Drives the stock-out action for sales, other stock-outs and purchase returns, through saving,
 * listing, viewing, completing, cancelling, deleting and printing. stockOut builds one save
 * request and returns the action's result name. Its uri may carry a saveType, which selects the
 * page the save returns to. Each test first stocks a product through the base class, then checks
 * stock after every move. The checks show that a stock-out past the available stock saves nothing,
 * and that cancel and delete put the units back.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.product.depot.DepotTestCase;
import com.dorlalix.product.depot.model.ProductOutstockRecord;

import java.util.List;
import java.util.Map;

public class ProductDepotRecordOutActionTest extends DepotTestCase {

	/** Saves a stock-out through uri; "?saveType=x" on the uri posts the form's saveType. */
	private String stockOut(String uri, String code, String typeCode, String... lines) throws Exception {
		nextRequest();
		// The first '=' in the uri must be the one after saveType. For example
		// "…action?saveType=vendition" posts saveType=vendition and runs "…action".
		if (uri.contains("?saveType=")) {
			request.setParameter("saveType", uri.substring(uri.indexOf('=') + 1));
			uri = uri.substring(0, uri.indexOf('?'));
		}
		request.setParameter("outSockRecord.productOutstockCode", code);
		request.setParameter("outSockRecord.productOutstockDate", "2026-03-06");
		request.setParameter("outSockRecord.customerFullName", "华北商贸");
		request.setParameter("outSockRecord.operationTypeCode", typeCode);
		request.setParameter("outSockRecord.venditionRecordId", "0");
		request.setParameter("outSockRecord.totalMoney", "100");
		request.setParameter("productStr", products(lines));
		return run(uri);
	}

	private String recordId(String code) throws Exception {
		return value("select product_outstock_record_id from product_outstock_record where product_outstock_code = '" + code + "'");
	}

	public void testSalesAndOtherStockOutsLowerTheStock() throws Exception {
		assertEquals("VenditionProductDepotOut", run("/depot/productDepotRecordOutAction!addproductOutstockRecord.action"));
		// The stock-out form offers the same three depots as stock-in.
		assertEquals(3, ((List<?>) request.getAttribute("outDepotList")).size());
		nextRequest();
		assertEquals("VenditionProductDepotOhterOut", run("/depot/productDepotRecordOutAction!addproductOutstockOhterRecord.action"));

		product(401, "P401", "订书机");
		product(402, "P402", "回形针");
		stockIn(line(401, DEPOT, "默认仓库", "10", "5"), line(402, DEPOT, "默认仓库", "20", "1"));
		String uri = "/depot/productDepotRecordOutAction!insertproductOutstockRecord.action";
		// 401 starts at 10 and goes out by 3 and then 1, leaving 6. 402 starts at 20 and goes out
		// by 5, leaving 15.
		assertEquals("ProductDepotOutList", stockOut(uri, "CK-401", "vendition_out_depot", line(401, DEPOT, "默认仓库", "3", "15"), line(402, DEPOT, "默认仓库", "5", "2")));
		assertEquals("保存成功", request.getAttribute("operateName"));
		assertEquals("ProductDepotOutList", stockOut(uri, "CK-402", "other_out_depot", line(401, DEPOT, "默认仓库", "1", "15")));
		assertEquals("6", stock(401, DEPOT));
		assertEquals("15", stock(402, DEPOT));
		// the history rows of a new stock-out name the line's depot
		assertEquals(3, count("select count(*) from product_stock_changge_record where product_id in (401, 402)"
				+ " and changge_stock_type in ('vendition_out_depot', 'other_out_depot') and depot_adderss = '默认仓库'"));

		nextRequest();
		// The partial code "CK-40" matches both CK-401 and CK-402.
		request.setParameter("productOutstockCode", "CK-40");
		run("/depot/productDepotRecordOutAction!getproductOutstockRecord.action");
		List<ProductOutstockRecord> list = (List<ProductOutstockRecord>) request.getAttribute("productOutstockRecordList");
		assertEquals(2, list.size());
		nextRequest();
		// At this point only CK-401 has a 402 line, so the product filter, which switches the list
		// to line rows, gives one row.
		request.setParameter("productName", "货品402");
		run("/depot/productDepotRecordOutAction!getproductOutstockRecord.action");
		assertEquals(Boolean.TRUE, request.getAttribute("expandByDetails"));
		list = (List<ProductOutstockRecord>) request.getAttribute("productOutstockRecordList");
		assertEquals(1, list.size());
		assertEquals("CK-401", list.get(0).getProductOutstockCode());

		nextRequest();
		request.setParameter("productOutstockRecordId", recordId("CK-401"));
		assertEquals("OutDetails", run("/depot/productDepotRecordOutAction!getProductOutRecord.action"));
		assertEquals(2, ((ProductOutstockRecord) request.getAttribute("productOutstockRecordInfo")).getOutstockDetails().size());

		// from the sales part's shipment form the save goes back to the shipments
		assertEquals("venditionList", stockOut(uri + "?saveType=vendition", "CK-403", "vendition_out_depot", line(402, DEPOT, "默认仓库", "1", "2")));
		// 15 minus the one unit of CK-403 gives 14.
		assertEquals("14", stock(402, DEPOT));
	}

	public void testAStockOutPastTheStockIsShownAgainWithTheShortage() throws Exception {
		product(411, "P411", "投影仪");
		stockIn(line(411, DEPOT, "默认仓库", "2", "900"));
		// Only 2 are in stock and 3 are asked for, so the form is shown again with the submitted
		// line. The message names the depot and the stock on hand. Nothing is saved and the stock
		// stays at 2.
		assertEquals("EditProductDepotOut", stockOut("/depot/productDepotRecordOutAction!insertproductOutstockRecord.action", "CK-411",
				"vendition_out_depot", line(411, DEPOT, "默认仓库", "3", "1200")));
		assertTrue(((String) request.getAttribute("operateName")).contains("存货地点：默认仓库库存不足，  库存数量：2"));
		ProductOutstockRecord again = (ProductOutstockRecord) request.getAttribute("productOutstockRecordInfo");
		assertEquals(1, again.getOutstockDetails().size());
		assertEquals("2", stock(411, DEPOT));
		assertNull(recordId("CK-411"));
	}

	public void testCancelCompleteAndDelete() throws Exception {
		product(421, "P421", "白板");
		stockIn(line(421, DEPOT, "默认仓库", "10", "50"));
		String uri = "/depot/productDepotRecordOutAction!insertproductOutstockRecord.action";
		stockOut(uri, "CK-421", "other_out_depot", line(421, DEPOT, "默认仓库", "4", "60"));
		stockOut(uri, "CK-422", "other_out_depot", line(421, DEPOT, "默认仓库", "1", "60"));
		// 10 minus 4 and 1 leaves 5.
		assertEquals("5", stock(421, DEPOT));

		// completing a complete stock-out leaves the stock
		nextRequest();
		request.setParameter("idList", recordId("CK-421"));
		run("/depot/productDepotRecordOutAction!completeProductDepotOutRecord.action");
		assertEquals("出库单更新成功!", request.getAttribute("operateName"));
		assertEquals("5", stock(421, DEPOT));

		nextRequest();
		request.setParameter("idList", recordId("CK-421"));
		run("/depot/productDepotRecordOutAction!cancelProductDepotOutRecord.action");
		// Cancel reports the same message as complete, but puts CK-421's 4 units back: 5 + 4 = 9.
		assertEquals("出库单更新成功!", request.getAttribute("operateName"));
		assertEquals("9", stock(421, DEPOT));

		// a stock-out with receipts is kept
		execute("update product_outstock_record set payment_status = 'part' where product_outstock_code = 'CK-422'");
		nextRequest();
		request.setParameter("idList", recordId("CK-422"));
		run("/depot/productDepotRecordOutAction!deleteProductOutRecord.action");
		// A payment status of part blocks the delete. After it is set to notpay, the delete goes
		// through and returns CK-422's unit: 9 + 1 = 10.
		assertEquals("删除失败，订单已有收款，不允许删除！", request.getAttribute("operateName"));
		execute("update product_outstock_record set payment_status = 'notpay' where product_outstock_code = 'CK-422'");
		nextRequest();
		request.setParameter("idList", recordId("CK-422"));
		run("/depot/productDepotRecordOutAction!deleteProductOutRecord.action");
		assertEquals("删除成功", request.getAttribute("operateName"));
		assertEquals("10", stock(421, DEPOT));
		assertNull(recordId("CK-422"));
	}

	public void testPurchaseReturn() throws Exception {
		product(431, "P431", "硒鼓");
		stockIn(line(431, DEPOT, "默认仓库", "5", "100"));
		assertEquals("StockOrderProductDepotOut", run("/depot/productDepotRecordOutAction!addproductOutstockRecedeRecord.action"));
		String uri = "/depot/productDepotRecordOutAction!insertproductOutstockQuitRecord.action";
		// Only 5 are in stock, so a 6-unit return fails and the return form is shown again.
		assertEquals("StockOrderProductDepotOut", stockOut(uri, "TH-431", "stock_out_depot", line(431, DEPOT, "默认仓库", "6", "100")));
		assertTrue(((String) request.getAttribute("operateName")).contains("新建采购退货单失败"));
		// The 2-unit return leaves 3 and starts with payment status wait.
		assertEquals("ProductDepotOutList", stockOut(uri, "TH-432", "stock_out_depot", line(431, DEPOT, "默认仓库", "2", "100")));
		assertEquals("3", stock(431, DEPOT));
		assertEquals("wait", value("select payment_status from product_outstock_record where product_outstock_code = 'TH-432'"));
		// saveType stock_out_depot sends the save to StockDepotOutList. 3 minus 1 leaves 2.
		assertEquals("StockDepotOutList", stockOut(uri + "?saveType=stock_out_depot", "TH-433", "stock_out_depot", line(431, DEPOT, "默认仓库", "1", "100")));
		assertEquals("2", stock(431, DEPOT));
		// a cancelled return gives back its stock and its shipped quantity
		nextRequest();
		request.setParameter("idList", recordId("TH-433"));
		run("/depot/productDepotRecordOutAction!cancelProductDepotOutRecord.action");
		// Cancelling TH-433 restores its unit, giving 3. Only TH-432's 2 units then stay counted
		// as shipped for product 431.
		assertEquals("3", stock(431, DEPOT));
		assertEquals(2, count("select round(r.sendproduct_number) from product_depot_record r join product_ordepot_inf_record l"
				+ " on l.product_depot_record_id = r.product_depot_record_id where l.product_id = 431"));
	}

	public void testPrintFillsTheTemplateModel() throws Exception {
		product(441, "P441", "碎纸机");
		stockIn(line(441, DEPOT, "默认仓库", "3", "300"));
		// with a line without a code, as an order's non-stock line is shipped
		stockOut("/depot/productDepotRecordOutAction!insertproductOutstockRecord.action", "CK-441", "other_out_depot", line(441, DEPOT, "默认仓库", "1", "400"),
				"{\"productName\":\"安装费\",\"productNumber\":1,\"productPrice\":50,\"totalMoney\":50,\"depotId\":" + DEPOT + ",\"depotAddress\":\"默认仓库\"}");
		nextRequest();
		request.setParameter("productOutstockRecordId", recordId("CK-441"));
		assertEquals("printPreview", run("/depot/productDepotRecordOutAction!PrintProductOutRecord.action"));
		Map<String, Object> model = (Map<String, Object>) request.getAttribute("modelPrintMap");
		assertNotNull(model.get("suitedPrintTemplate"));
		assertEquals("我的公司", ((ProductOutstockRecord) model.get("productOutstockRecord")).getPrintHostCompanyName());
		// Both lines are in the print model, including the line with no product code.
		assertEquals(2, ((List<?>) model.get("outstockDetails")).size());
	}
}
