package com.dorlalix.product.depot;

import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

/**
 * The depot tests: logged in as the administrator, with products written straight into the test
 * database and stock brought in through the stock-in form's own action.
 */
public abstract class DepotTestCase extends ErpTestCase {

	/** the seeded system depot 默认仓库 */
	protected static final int DEPOT = 5001;

	protected String result;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** Runs an action like run(uri), keeping its result name in result, and gives back the action. */
	protected Object runAction(String uri) throws Exception {
		ActionProxy proxy = getActionProxy(uri);
		result = proxy.execute();
		return proxy.getAction();
	}

	protected void product(int id, String code, String name) throws Exception {
		execute("insert into product_record (product_id, product_code, product_name, product_spec, product_unit, stock_money, sell_money,"
				+ " catalog_code, product_all_type_code, superior_username) values (" + id + ", '" + code + "', '" + name
				+ "', '标准', '个', 10, 15, '1_', 'product_category_1', 'admin')");
	}

	/** a line of the productStr parameter, as the forms' script builds it */
	protected String line(int productId, int depotId, String depotAddress, String number, String price) {
		return "{\"productId\":" + productId + ",\"productCode\":\"P" + productId + "\",\"productName\":\"货品" + productId
				+ "\",\"productUnit\":\"个\",\"productNumber\":" + number + ",\"productPrice\":" + price + ",\"totalMoney\":"
				+ new java.math.BigDecimal(number).multiply(new java.math.BigDecimal(price)) + ",\"depotId\":" + depotId
				+ ",\"depotAddress\":\"" + depotAddress + "\"}";
	}

	protected String products(String... lines) {
		StringBuilder sb = new StringBuilder("{\"products\":[");
		for (int i = 0; i < lines.length; i++) {
			sb.append(i > 0 ? "," : "").append(lines[i]);
		}
		return sb.append("]}").toString();
	}

	/** Saves an other stock-in (其他入库) of the lines through the stock-in form's action. */
	protected void stockIn(String... lines) throws Exception {
		nextRequest();
		request.setParameter("productstockRecord.operationTypeCode", "ohter_add_depot");
		request.setParameter("productstockRecord.operationType", "其他入库");
		request.setParameter("productstockRecord.productAddstockTime", "2026-03-02");
		request.setParameter("productstockRecord.totalMoney", "0");
		request.setParameter("productStr", products(lines));
		runAction("/depot/productDepotRecordJoinAction!insertProductDepotJoinRecord.action");
		assertEquals("产品入库成功！", request.getAttribute("operateName"));
		nextRequest();
	}

	/** the stock of a product in a depot, without trailing zeros ("12", "2.5"), or null */
	protected String stock(int productId, int depotId) throws Exception {
		return value("select trim(trailing '.' from trim(trailing '0' from r.stock_number)) from product_depot_record r"
				+ " join product_ordepot_inf_record l on l.product_depot_record_id = r.product_depot_record_id"
				+ " where l.product_id = " + productId + " and l.depot_id = " + depotId);
	}
}
