/*
 * Runs one sale through the web actions against the test database, then checks that the sales
 * reports, the finance export and the dashboard loaders in CompanyInfoMan show the same money for
 * it. sell() seeds an account, two stocked products and their depot links, then saves, audits,
 * ships and partly collects the order, and the first test depends on that state. The second test
 * seeds two purchase orders straight into the tables and checks the purchase reports and their
 * export. Each action call is preceded by nextRequest, so parameters from one step are not reused
 * in the next.
 */
package com.dorlalix.product.report.action;

import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.test.ErpTestCase;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/** One order from entry through shipment to receipt, as the reports and the company dashboard show it. */
public class AnalyseReportActionTest extends ErpTestCase {

	/**
	 * Formatted once when the class loads and used for the order, shipment, payment and export
	 * dates, so all of them fall on the day the dashboard counts as today.
	 */
	private static final String TODAY = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Every action below needs a logged-in admin, and the rows seeded later are owned by that
		// same user through superior_username.
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	private void sell() throws Exception {
		execute("insert into finance_account_record (finance_account_record_id, finance_account_name, account_totla_money,"
				+ " superior_username) values (9101, '基本户', 0, 'admin')");
		// two products with 10 of each in 默认仓库
		execute("insert into product_record (product_id, product_code, product_name, product_unit, superior_username) values"
				+ " (9111, 'R-PEN', '钢笔', '支', 'admin'), (9112, 'R-INK', '墨水', '瓶', 'admin')");
		// Ten of each product in stock, so shipping 4 pens and 2 inks should leave 6 and 8, as
		// checked after the stock-out.
		execute("insert into product_depot_record (product_depot_record_id, stock_number, superior_username) values (9111, 10, 'admin'), (9112, 10, 'admin')");
		// Links each product's stock row to depot 5001, which is the depotId every shipment line
		// names.
		execute("insert into product_ordepot_inf_record (productordepotinfrecord_id, product_id, product_depot_record_id, depot_id,"
				+ " superior_username) values (9111, 9111, 9111, 5001, 'admin'), (9112, 9112, 9112, 5001, 'admin')");
		// the order: 4 pens at 15 and 2 inks at 10, with 27 freight
		request.setParameter("venditionRecord.orderCode", "SO-R1");
		request.setParameter("venditionRecord.orderDate", TODAY);
		request.setParameter("venditionRecord.customerId", "77");
		request.setParameter("venditionRecord.customerFullName", "报表客户");
		request.setParameter("venditionRecord.venditionUserid", "1");
		request.setParameter("venditionRecord.venditionUsername", "系统管理员");
		request.setParameter("venditionRecord.paymentCode", "2");
		// The order total includes freight: 4 × 15 + 2 × 10 + 27 = 60 + 20 + 27 = 107.
		request.setParameter("venditionRecord.totalMoney", "107");
		request.setParameter("venditionRecord.superiorUsername", "admin");
		request.setParameter("venditionRecord.venditionAnnexRecord.receiverName", "王先生");
		request.setParameter("productStr", "{\"products\":[{\"productId\":9111,\"productCode\":\"R-PEN\",\"productName\":\"钢笔\",\"indentNumber\":4,"
				+ "\"unitPrice\":15,\"venditionMoney\":60},{\"productId\":9112,\"productCode\":\"R-INK\",\"productName\":\"墨水\","
				+ "\"indentNumber\":2,\"unitPrice\":10,\"venditionMoney\":20}]}");
		assertEquals("venditionList", run("/vendition/venditionAction!saveVendition.action"));
		// The save action only returns a result name, so the new order's id is looked up by its
		// code.
		String id = value("select vendition_record_id from vendition_record where order_code='SO-R1'");
		// audited, then both lines shipped from 默认仓库 as the shipping form posts them to the depot's stock-out
		post("/vendition/venditionAction!venditionOrderAudit.action", "idList", id);
		// With orderStatus new, the init step puts the order and its detail lines into
		// venditionRecordInfo, which the loop below reads.
		assertEquals("VenditionProductDepotOut", post("/vendition/venditionAction!productDepotOutInit.action", "idList", id, "orderStatus", "new"));
		JSONArray lines = new JSONArray();
		for (VenditionDetailsRecord l : ((VenditionRecord) request.getAttribute("venditionRecordInfo")).getVenditionDetailsList()) {
			// Each line's totalMoney is quantity × price (4 × 15 = 60 and 2 × 10 = 20), so the
			// stock-out total is 80, which leaves out the 27 freight.
			lines.element(new JSONObject().elementOpt("productId", l.getProductId()).elementOpt("orderCode", l.getOrderCode())
					.element("venditionDetailsRecordId", l.getVenditionDetailsRecordId()).element("venditionId", l.getVenditionRecordId())
					.element("productCode", l.getProductCode()).element("productName", l.getProductName())
					.element("productNumber", l.getIndentNumber()).element("productPrice", l.getUnitPrice()).element("agionPercentage", 1)
					.element("totalMoney", l.getIndentNumber().multiply(l.getUnitPrice())).element("depotId", 5001).element("depotAddress", "默认仓库"));
		}
		assertEquals("venditionList", post("/depot/productDepotRecordOutAction!insertproductOutstockRecord.action", "saveType", "vendition",
				"outSockRecord.customerId", "77", "outSockRecord.venditionRecordId", id, "outSockRecord.orderCode", "SO-R1",
				"outSockRecord.operationType", "销售出库", "outSockRecord.outstockUsername", "系统管理员", "outSockRecord.productOutstockCode", "",
				"outSockRecord.productOutstockDate", TODAY, "outSockRecord.operationTypeCode", "vendition_out_depot",
				"outSockRecord.customerFullName", "报表客户", "outSockRecord.outstockUserid", "1", "outSockRecord.affixationFare", "",
				"outSockRecord.favourableMoney", "", "outSockRecord.totalMoney", "80", "outSockRecord.remark", "", "productStr",
				new JSONObject().element("products", lines).toString()));
		// The stock-out action marks the order as sended.
		assertEquals("sended", value("select order_status from vendition_record where vendition_record_id=" + id));
		// group_concat ordered by record id gives pen then ink, and stock is stored with four
		// decimals: 10 − 4 = 6.0000 and 10 − 2 = 8.0000.
		assertEquals("6.0000,8.0000", value("select group_concat(stock_number order by product_depot_record_id) from product_depot_record"
				+ " where product_depot_record_id in (9111, 9112)"));
		// 50 collected on it
		nextRequest();
		request.setParameter("venditionGatheringRecord.customerId", "77");
		request.setParameter("venditionGatheringRecord.customerFullName", "报表客户");
		request.setParameter("venditionGatheringRecord.paymentMoney", "50");
		request.setParameter("venditionGatheringRecord.gatheringAccountId", "9101");
		request.setParameter("venditionGatheringRecord.stockOrderPaymentDate", TODAY);
		// Pays 50 against the order into account 9101, which leaves part of the 107 outstanding.
		request.setParameter("productStr", "{\"products\":[{\"productOutstockId\":" + id + ",\"factMoney\":50}]}");
		run("/vendition/venditionGatheringAction!insertVenditionGatheringRecord.action");
		assertEquals("销售收款记录保存成功", request.getAttribute("operateName"));
		nextRequest();
	}

	public void testAnOrderShowsTheSameMoneyInTheReportsTheExportAndTheDashboard() throws Exception {
		sell();
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionAnalyseReport.action");
		// Reads the first row, which is the only order sell() created.
		VenditionRecord order = ((List<VenditionRecord>) request.getAttribute("venditionAnalyseList")).get(0);
		assertEquals("SO-R1", order.getOrderCode());
		// setScale(2) makes the comparison independent of the stored scale. With 50 of 107 paid,
		// the status is partial payment.
		assertEquals("107.00", order.getTotalMoney().setScale(2).toString());
		assertEquals("部分收款", order.getPaymentStatusText());

		nextRequest();
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateFinanceVenditionReport.action");
		VenditionRecord settled = ((List<VenditionRecord>) request.getAttribute("financeVenditionList")).get(0);
		// The finance row pairs the shipped value (80, without freight) with the 50 collected, and
		// its outstock type is the sales stock-out.
		assertEquals("80.0000|50.0000|销售出库", settled.getOutstockTotalMoney() + "|" + settled.getGatheredTotalMoney() + "|" + settled.getOutstockType());

		nextRequest();
		// The names are comma-separated keywords. One part matches the customer and the other
		// matches nothing, so the result holds the two shipped lines.
		request.setParameter("venditionByCustomerName", "报表,无此客户");
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionByCustomerReport.action");
		List<ProductOutstockRecord> lines = (List<ProductOutstockRecord>) request.getAttribute("venditionByCustomerList");
		assertEquals(2, lines.size());
		nextRequest();
		request.setParameter("venditionByProductName", "墨水,无此货品");
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionByProductReport.action");
		// The by-product report also puts its list under venditionByCustomerList. Only the ink
		// line matches.
		assertEquals(1, ((List<?>) request.getAttribute("venditionByCustomerList")).size());
		nextRequest();
		request.setParameter("firstShow", "true");
		run("/report/analyseReportAction!generateVenditionBySalesmanReport.action");
		VenditionRecord line = ((List<VenditionRecord>) request.getAttribute("venditionBySalesmanList")).get(0);
		// Everything ordered was shipped, so for this line the ordered money equals the shipped
		// detail money.
		assertEquals(line.getVenditionMoney(), line.getOutstockDetailsTotalMoney());

		nextRequest();
		request.setParameter("financeVenditionDateStart", TODAY);
		request.setParameter("financeVenditionDateEnd", TODAY);
		request.setParameter("calctotal", "on");
		// Run through the proxy so that the response body holds the generated workbook.
		getActionProxy("/report/analyseReportAction!exportFinanceVenditionReport.action").execute();
		assertTrue(String.valueOf(response.getHeader("Content-disposition")).startsWith("attachment;filename="));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("SO-R1", sheet.findCell("SO-R1").getContents());
		// Column 0 of the order's row holds the customer name.
		assertEquals("报表客户", sheet.getCell(0, sheet.findCell("SO-R1").getRow()).getContents());

		// the dashboard's figures, loaded as its page loads them (CompanyInfoMan with the request)
		CompanyInfoMan man = (CompanyInfoMan) applicationContext.getBean("companyInfoMan");
		Map<String, String> funds = man.loadFinanceOperations(request);
		// Outstanding is shipped minus collected, 80 − 50 = 30. The account started at 0 and
		// received the 50.
		assertEquals("30.0000", funds.get("needGatheringMoney"));
		assertEquals("50.0000", funds.get("accountTotalMoney"));
		// Today's sales increment is the full order total of 107, including freight.
		assertEquals("107.0000", man.loadTodayBusiness(request).get("todayVenditionTotalMoneyIncrement"));
		assertEquals("1", man.loadVenditionManageNote(request).get("todayVenditionOrderIncrement"));
	}

	/**
	 * Creates the purchase orders and receipts directly with SQL, so no purchase actions run. Both
	 * receipts are complete. The first is paid 300 of 300 and the second 0 of 160.
	 */
	public void testThePurchaseReportsTakeTwoNamesAndTheSettlementListsEveryReceivedOrder() throws Exception {
		// two orders received: 华东五金's pens paid in full, 南方电子's ink not paid
		execute("insert into stock_order_record (stock_order_record_id, stock_order_code, providedealer_id, providedealer_name, total_money,"
				+ " payout_money, superior_username) values (9201, 'PO-R1', 7, '华东五金', 300, 0, 'admin'), (9202, 'PO-R2', 8, '南方电子', 160, 0, 'admin')");
		execute("insert into product_addstock_record (product_addstock_record_id, product_addstock_time, stock_order_record_id, providedealer_id,"
				+ " providedealer_name, total_money, already_payment_money, product_depotjoin_status, superior_username) values"
				+ " (9201, '2024-06-05', 9201, 7, '华东五金', 300, 300, 'complete', 'admin'), (9202, '2024-06-06', 9202, 8, '南方电子', 160, 0, 'complete', 'admin')");
		execute("insert into product_addstock_details_record (product_addstock_details_record_id, product_addstock_record_id, product_name,"
				+ " total_money, superior_username) values (9201, 9201, '钢笔', 300, 'admin'), (9202, 9202, '墨水', 160, 'admin')");
		// Each comma-separated keyword matches one supplier, so both receipts are listed.
		request.setParameter("stockByProviderName", "华东,南方");
		run("/report/analyseReportAction!generateStockByProviderReport.action");
		assertEquals(2, ((List<?>) request.getAttribute("stockByProviderList")).size());
		nextRequest();
		request.setParameter("stockByProductName", "钢笔,墨水");
		run("/report/analyseReportAction!generateStockByProductReport.action");
		assertEquals(2, ((List<?>) request.getAttribute("stockByProductList")).size());

		nextRequest();
		run("/report/analyseReportAction!generateFinanceStockReport.action");
		List<StockOrderRecord> orders = (List<StockOrderRecord>) request.getAttribute("financeStockList");
		assertEquals(2, orders.size());
		// The list here places PO-R2 first, so index 1 is the fully paid PO-R1, with 300 received
		// and 300 paid out.
		assertEquals("PO-R1|300.0000|300.0000", orders.get(1).getStockOrderCode() + "|" + orders.get(1).getAddstockTotalMoney() + "|" + orders.get(1).getPayoutTotalMoney());
		nextRequest();
		getActionProxy("/report/analyseReportAction!exportFinanceStockReport.action").execute();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		// In the export, column 0 of an order's row holds the supplier name.
		assertEquals("南方电子", sheet.getCell(0, sheet.findCell("PO-R2").getRow()).getContents());
	}
}
