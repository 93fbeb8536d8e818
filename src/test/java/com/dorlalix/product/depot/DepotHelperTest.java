/*
 * Checks the picker actions behind the depot forms: the product picker of each form, the depot
 * picker, and the sales-order and purchase-order pickers. Products and stock are seeded through
 * the DepotTestCase helpers, and orders are inserted by direct SQL. Each picker then runs through
 * its action path, and the test reads back the result name and the lists the action puts on the
 * request.
 */
package com.dorlalix.product.depot;

import java.util.List;

public class DepotHelperTest extends DepotTestCase {

	public void testProductPickerForEachForm() throws Exception {
		product(601, "P601", "订书机");
		stockIn(line(601, DEPOT, "默认仓库", "3", "5"));
		// Each pair is a savetype value and the result name that form's product picker must
		// return; the empty savetype is the stock-in form.
		String[][] kinds = { { "", "ProductListJoin" }, { "out", "ProductListOut" }, { "developjoin", "developProductListJoin" },
				{ "otherjoin", "otherProductListJoin" }, { "fold", "ProductListFold" } };
		for (String[] kind : kinds) {
			// Each form is tried on a fresh request, after nextRequest.
			nextRequest();
			request.setParameter("savetype", kind[0]);
			request.setParameter("productName", "订书机");
			request.setParameter("depotAddress", "默认仓库");
			assertEquals(kind[1], run("/depot/depotHelper!getProductList.action"));
			assertEquals(1, ((List<?>) request.getAttribute("productList")).size());
			assertEquals("默认仓库", request.getAttribute("choseDepot"));
		}
		// The depot list is read from the loop's last request, the fold form.
		assertNotNull(request.getAttribute("depotList"));
		nextRequest();
		request.setParameter("productName", "订书机");
		// The product is stocked only in 默认仓库, so filtering by an unknown depot leaves the list
		// empty.
		request.setParameter("depotAddress", "没有这个仓库");
		run("/depot/depotHelper!getProductList.action");
		assertEquals(0, ((List<?>) request.getAttribute("productList")).size());
	}

	public void testDepotPicker() throws Exception {
		assertEquals("DepotList", run("/depot/depotHelper!getDepotList.action"));
		assertEquals(2, ((List<?>) request.getAttribute("depotList")).size());
	}

	public void testSalesOrderPicker() throws Exception {
		// Both orders match the code prefix XS-60 but differ in status, and the stock-out form
		// lists only one of them.
		execute("insert into vendition_record (vendition_record_id, order_code, customer_id, customer_full_name, payment_code, order_date,"
				+ " order_status, superior_username) values (6601, 'XS-601', 1, '华北商贸', 'cash', '2026-03-01', 'new', 'admin'),"
				+ " (6602, 'XS-602', 1, '华北商贸', 'cash', '2026-03-01', 'sended', 'admin')");
		request.setParameter("orderCode", "XS-60");
		request.setParameter("savetype", "out");
		assertEquals("VenditionOrderOutList", run("/depot/depotHelper!getOrderList.action"));
		List<?> orders = (List<?>) request.getAttribute("orderList");
		assertEquals(1, orders.size());
		nextRequest();
		// Without savetype the same action answers with the stock-in order list.
		assertEquals("VenditionOrderJoinList", run("/depot/depotHelper!getOrderList.action"));
	}

	public void testPurchaseOrderPicker() throws Exception {
		execute("insert into stock_order_record (stock_order_record_id, stock_order_code, providedealer_name, stock_order_status,"
				+ " superior_username) values (6611, 'CG-611', '华南电子', 'new', 'admin'), (6612, 'CG-612', '华南电子', 'success', 'admin')");
		request.setParameter("providedealerName", "华南");
		assertEquals("StockOrderListByJoin", run("/depot/depotHelper!getStockOrderList.action"));
		assertEquals(1, ((List<?>) request.getAttribute("stockOrderList")).size());
		nextRequest();
		request.setParameter("providedealerName", "华南");
		// The stock-return form also lists one of the two orders.
		request.setParameter("savetype", "stockrecede");
		run("/depot/depotHelper!getStockOrderList.action");
		assertEquals(1, ((List<?>) request.getAttribute("stockOrderList")).size());
	}
}
