/*
 * Checks the stock history list. It filters by product code or name, depot, change type and end
 * date, and pages thirty rows at a time. history posts its arguments as name and value pairs to
 * the list action, asserts the result name and returns the rows.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.product.depot.DepotTestCase;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordView;

import java.util.List;

public class StockChanggeRecordActionTest extends DepotTestCase {

	private List<ProductDepotChanggeRecordView> history(String... params) throws Exception {
		assertEquals("ProductStockChanggeRecordList", post("/depot/stockChanggeRecordAction!selectStockChanggeRecordList.action", params));
		return (List<ProductDepotChanggeRecordView>) request.getAttribute("productStockChanggeRecordList");
	}

	public void testHistoryIsFilteredByDepotTypeAndDateThirtyRowsAPage() throws Exception {
		execute("insert into depot_info (depot_id, depot_address, depot_sort, superior_username, level) values (6902, '东仓', 9, 'admin', 'user')");
		product(501, "P501", "电池");
		// One stock-in with a line in each depot writes two history rows of type ohter_add_depot.
		stockIn(line(501, DEPOT, "默认仓库", "2.5", "3"), line(501, 6902, "东仓", "4", "3"));

		List<ProductDepotChanggeRecordView> rows = history("productCode", "P501", "depotAddress", "东仓");
		assertEquals(1, rows.size());
		assertEquals("ohter_add_depot", rows.get(0).getChanggeStockType());
		assertEquals(2, history("productName", "电池", "operationType", "ohter_add_depot").size());
		assertEquals(0, history("productCode", "P501", "operationType", "update_depot").size());
		// An end date before any change leaves nothing.
		assertEquals(0, history("productCode", "P501", "endTime", "2000-01-01").size());
		assertNotNull(request.getAttribute("depotList"));

		// 31 rows for product 502 fill one page of 30 and one row of a second page, which is
		// picked by currePage.
		for (int i = 0; i < 31; i++) {
			execute("insert into product_stock_changge_record (product_stock_changge_record_id, product_id, product_code, product_name,"
					+ " changge_stock_type, changge_stock_number, changge_stock_time, depot_adderss, superior_username) values ("
					+ (6100 + i) + ", 502, 'P502', '充电器', 'move_depot_add', 1, '2026-01-01', '东仓', 'admin')");
		}
		assertEquals(30, history("productCode", "P502").size());
		assertEquals(1, history("productCode", "P502", "currePage", "2").size());
	}
}
