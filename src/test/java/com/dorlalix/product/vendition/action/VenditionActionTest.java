/*
 * Drives the sales-order actions and VenditionRecordMan as admin. It checks their effect through
 * request attributes and through SQL on vendition_record, its details and annex rows, and the
 * shipment and stock tables. saveOrder posts the new-order form with fixed customer and
 * salesperson fields and returns the operateName message, so tests compare the result texts; line
 * builds one product line of the productStr JSON, and orderId finds an order's id by its code.
 * Orders are taken through audit, cancel, completion, edit, shipping and deletion. ship posts the
 * depot's stock-out form for the single line that the shipping form offers.
 */
package com.dorlalix.product.vendition.action;

import com.dorlalix.product.vendition.man.VenditionRecordMan;
import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class VenditionActionTest extends ErpTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The forms post superior_username admin, and the inserted fixture rows use the same
		// owner, matching this login.
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** the receiver, as long as the customer's contact person (customer_short) that the order form copies */
	private static final String RECEIVER = "李四" + String.join("", java.util.Collections.nCopies(98, "四"));

	/** Posts the new-order form (no express company chosen) with the given lines; gives back the message. */
	private String saveOrder(String code, String customer, String total, String productStr) throws Exception {
		// The customer id 7 and salesperson 1 are fixed for every order. Only the code, customer
		// name, total and lines vary between calls.
		request.setParameter("venditionRecord.orderCode", code);
		request.setParameter("venditionRecord.orderDate", "2024-03-05");
		request.setParameter("venditionRecord.achieveDate", "2024-03-10");
		request.setParameter("venditionRecord.customerId", "7");
		request.setParameter("venditionRecord.customerFullName", customer);
		request.setParameter("venditionRecord.venditionUserid", "1");
		request.setParameter("venditionRecord.venditionUsername", "系统管理员");
		request.setParameter("venditionRecord.payment", "现金");
		request.setParameter("venditionRecord.paymentCode", "cash");
		request.setParameter("venditionRecord.totalMoney", total);
		request.setParameter("venditionRecord.superiorUsername", "admin");
		// RECEIVER is 2 + 98 = 100 characters long, so the checks on receiver_name show that the
		// annex keeps a name of full length.
		request.setParameter("venditionRecord.venditionAnnexRecord.receiverName", RECEIVER);
		request.setParameter("venditionRecord.venditionAnnexRecord.expressCompanyId", "");
		request.setParameter("productStr", productStr);
		// saveVendition returns venditionList whether the save succeeded or was refused, so only
		// operateName tells the two apart.
		assertEquals("venditionList", run("/vendition/venditionAction!saveVendition.action"));
		String message = (String) request.getAttribute("operateName");
		// The next request is opened before returning, so a caller can set parameters for its next
		// action straight away, as the list query after the duplicate save does.
		nextRequest();
		return message;
	}

	/**
	 * venditionMoney is number × price in BigDecimal, so line("钢笔", "2", "15") writes 30.
	 * productId is 0 and productCode is empty on every line built here.
	 */
	private static String line(String name, String number, String price) {
		return "{\"productId\":0,\"productCode\":\"\",\"productName\":\"" + name + "\",\"productUnit\":\"个\",\"indentNumber\":"
				+ number + ",\"unitPrice\":" + price + ",\"agionPercentage\":1,\"venditionMoney\":"
				+ new java.math.BigDecimal(number).multiply(new java.math.BigDecimal(price)) + "}";
	}

	/**
	 * count() here reads the one value that the query selects, the id of the order with that code,
	 * not a number of rows.
	 */
	private int orderId(String code) throws Exception {
		return count("select vendition_record_id from vendition_record where order_code='" + code + "'");
	}

	public void testOrdersAreSavedWithLinesAndAnnexAndListedAndADuplicateCodeIsRefused() throws Exception {
		// Each total is the sum of its lines: 2 × 15 + 10 × 10 = 130, and 5 × 10 = 50.
		assertEquals("销售订单保存成功", saveOrder("SO-1", "列表甲公司", "130",
				"{\"products\":[" + line("钢笔", "2", "15") + "," + line("墨水", "10", "10") + "]}"));
		assertEquals("销售订单保存成功", saveOrder("SO-2", "列表乙公司", "50", "{\"products\":[" + line("纸", "5", "10") + "]}"));
		int id = orderId("SO-1");
		// A new order waits for audit. Its two lines belong to admin with nothing sent, and their
		// empty product codes have been filled with codes that match the LIKE pattern.
		assertEquals("waitaudit", value("select order_status from vendition_record where vendition_record_id=" + id));
		assertEquals(2, count("select count(*) from vendition_details_record where vendition_record_id=" + id
				+ " and superior_username='admin' and send_product_number=0 and product_code like 'Q_A_Z_M_L_P%'"));
		assertEquals(RECEIVER, value("select receiver_name from vendition_annex_record where vendition_record_id=" + id));

		// A second SO-1 is refused with the duplicate-code message, and only one row with that
		// code remains.
		assertEquals("销售订单保存失败，您输入的订单编号已有重复", saveOrder("SO-1", "丙公司", "1", "{\"products\":[]}"));
		assertEquals(1, count("select count(*) from vendition_record where order_code='SO-1'"));

		// The list filter takes part of the customer name, so both 列表 orders match, and SO-2 comes
		// first.
		request.setParameter("customerFullName", "列表");
		assertEquals("venditionList", run("/vendition/venditionAction!selectVenditionList.action"));
		List<VenditionRecord> list = (List<VenditionRecord>) request.getAttribute("venditionList");
		assertEquals(2, list.size());
		assertEquals("SO-2", list.get(0).getOrderCode());
		nextRequest();
		// Filtering on waitsend with SO-1's code finds nothing, since that order is still
		// waitaudit.
		request.setParameter("venditionRecordStatus", "waitsend");
		request.setParameter("queryParam_orderCode", "SO-1");
		run("/vendition/venditionAction!selectVenditionList.action");
		assertEquals(0, ((List<?>) request.getAttribute("venditionList")).size());
	}

	public void testAnAdvanceReceiptCodeAlreadyTakenSavesNeitherOrderNorReceipt() throws Exception {
		// Receipt code GR-1 is taken before the order asks for an advance receipt under the same
		// code.
		execute("insert into vendition_gathering_record (vendition_gathering_id, vendition_gathering_code, superior_username)"
				+ " values (99, 'GR-1', 'admin')");
		request.setParameter("hasGather", "yes");
		request.setParameter("gatherVenditionOrder.venditionGatheringCode", "GR-1");
		request.setParameter("gatherDetailsVenditionOrder.factMoney", "10");
		// The order's own code is free, yet neither the order nor a receipt is saved; the receipt
		// table still holds only the inserted row.
		assertEquals("销售收款记录保存失败，您输入的单据编号已有重复", saveOrder("SO-G", "丁公司", "30", "{\"products\":[" + line("纸", "3", "10") + "]}"));
		assertEquals(0, count("select count(*) from vendition_record where order_code='SO-G'"));
		assertEquals(1, count("select count(*) from vendition_gathering_record"));
	}

	/**
	 * idList carries both ids as a repeated parameter, and each action below is checked against
	 * both orders.
	 */
	public void testAuditCancelAndDeleteActOnEveryCheckedOrder() throws Exception {
		saveOrder("SO-A", "甲公司", "10", "{\"products\":[" + line("钢笔", "1", "10") + "]}");
		saveOrder("SO-B", "乙公司", "10", "{\"products\":[" + line("钢笔", "1", "10") + "]}");
		String[] both = { String.valueOf(orderId("SO-A")), String.valueOf(orderId("SO-B")) };

		request.setParameter("idList", both);
		run("/vendition/venditionAction!venditionOrderAudit.action");
		assertEquals("所选销售记录已成功进行了审核", request.getAttribute("operateName"));
		String ids = " vendition_record_id in (" + both[0] + "," + both[1] + ")";
		// Audit moves both orders from waitaudit to new, and cancel then moves both to cancel.
		assertEquals(2, count("select count(*) from vendition_record where order_status='new' and" + ids));
		nextRequest();
		request.setParameter("idList", both);
		run("/vendition/venditionAction!cancelVendition.action");
		assertEquals(2, count("select count(*) from vendition_record where order_status='cancel' and" + ids));
		nextRequest();
		request.setParameter("idList", both);
		// Completing the cancelled orders fails with operateNametype fail. Deleting them then
		// removes the orders with their details and annex rows.
		run("/vendition/venditionAction!completeVendition.action");
		assertEquals("fail", request.getAttribute("operateNametype"));
		nextRequest();
		request.setParameter("idList", both);
		run("/vendition/venditionAction!deleteVenditions.action");
		assertEquals("销售订单删除成功", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from vendition_record where" + ids));
		assertEquals(0, count("select count(*) from vendition_details_record where" + ids));
		assertEquals(0, count("select count(*) from vendition_annex_record where" + ids));
	}

	public void testAnUnpaidOnlineOrderIsNeitherAuditedNorShownAsAudited() throws Exception {
		saveOrder("SO-O", "甲公司", "10", "{\"products\":[" + line("钢笔", "1", "10") + "]}");
		// Changing the payment to online_defray with online_defray_status wait makes the audit
		// fail, and the order stays waitaudit.
		execute("update vendition_record set payment_code='online_defray', online_defray_status='wait' where order_code='SO-O'");
		request.setParameter("idList", String.valueOf(orderId("SO-O")));
		run("/vendition/venditionAction!venditionOrderAudit.action");
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertEquals("waitaudit", value("select order_status from vendition_record where order_code='SO-O'"));
	}

	public void testEditReplacesTheLinesAndIsRefusedOnceShipped() throws Exception {
		saveOrder("SO-E", "甲公司", "30", "{\"products\":[" + line("钢笔", "1", "10") + "," + line("墨水", "2", "10") + "]}");
		int id = orderId("SO-E");
		// keep is the id of the first line (钢笔) and annex is the order's annex id, both read as
		// single values through count().
		int keep = count("select min(vendition_details_record_id) from vendition_details_record where vendition_record_id=" + id);
		int annex = count("select vendition_annex_record_id from vendition_annex_record where vendition_record_id=" + id);
		// The edit posts the kept line by its venditionDetailsRecordId with 3 instead of 1, plus a
		// new 尺子 line of 1 × 5, and leaves 墨水 out. That gives 30 + 5 = 35.
		String kept = "{\"venditionDetailsRecordId\":" + keep + ",\"productId\":0,\"productCode\":\"P1\",\"productName\":\"钢笔\","
				+ "\"indentNumber\":3,\"unitPrice\":10,\"agionPercentage\":1,\"venditionMoney\":30}";
		String edit = "{\"products\":[" + kept + "," + line("尺子", "1", "5") + "]}";
		// the edit form shows the order's own salesperson, not the user who opens it
		execute("update vendition_record set vendition_userid=1200 where vendition_record_id=" + id);
		request.setParameter("idList", String.valueOf(id));
		// getActionProxy keeps the action, so the venditionRecord it prepared for the form can be
		// read.
		ActionProxy proxy = getActionProxy("/vendition/venditionAction!updateVenditionInit.action");
		assertEquals("venditionUpdate", proxy.execute());
		assertEquals(Integer.valueOf(1200), ((VenditionAction) proxy.getAction()).getVenditionRecord().getVenditionUserid());
		nextRequest();
		request.setParameter("venditionRecord.venditionRecordId", String.valueOf(id));
		request.setParameter("venditionRecord.orderCode", "SO-E");
		request.setParameter("venditionRecord.totalMoney", "35");
		request.setParameter("venditionRecord.superiorUsername", "admin");
		request.setParameter("venditionRecord.venditionAnnexRecord.venditionAnnexRecordId", String.valueOf(annex));
		request.setParameter("venditionRecord.venditionAnnexRecord.receiverName", "王五");
		request.setParameter("productStr", edit);
		run("/vendition/venditionAction!updateVendition.action");
		assertEquals("销售订单修改成功", request.getAttribute("operateName"));
		// Amounts and numbers come back as text with four decimals. The kept line is updated in
		// place, the new line starts with nothing submitted to stock, and the line left out is
		// deleted.
		assertEquals("35.0000", value("select total_money from vendition_record where vendition_record_id=" + id));
		assertEquals("王五", value("select receiver_name from vendition_annex_record where vendition_record_id=" + id));
		assertEquals("3.0000", value("select indent_number from vendition_details_record where vendition_details_record_id=" + keep));
		assertEquals(1, count("select count(*) from vendition_details_record where vendition_record_id=" + id + " and product_name='尺子' and submit_stock_number=0"));
		assertEquals(0, count("select count(*) from vendition_details_record where vendition_record_id=" + id + " and product_name='墨水'"));

		// Once the order is partsended, the update is refused and the total stays 35, although 1
		// was posted.
		execute("update vendition_record set order_status='partsended' where vendition_record_id=" + id);
		nextRequest();
		request.setParameter("venditionRecord.venditionRecordId", String.valueOf(id));
		request.setParameter("venditionRecord.totalMoney", "1");
		request.setParameter("productStr", edit);
		run("/vendition/venditionAction!updateVendition.action");
		assertEquals("fail", request.getAttribute("operateNametype"));
		assertEquals("35.0000", value("select total_money from vendition_record where vendition_record_id=" + id));
	}

	/** The freight the order and shipment forms ask for (DWR calls the Man with the browser's request). */
	public void testFreightComesFromTheExpressCompanysPricesForTheProvince() throws Exception {
		// Products 8801 (0.5) and 8802 (1) have contains_carriage 0. Product 8803 has
		// contains_carriage 1, so its weight of 9 is left out of the freight weight.
		execute("insert into product_record (product_id, product_code, product_name, contains_carriage, gross_weight, superior_username)"
				+ " values (8801, 'F1', '书桌', 0, 0.5, 'admin'), (8802, 'F2', '台灯', 0, 1, 'admin'), (8803, 'F3', '包邮椅', 1, 9, 'admin')");
		// There is one price row, for express item 1421 to province 440000: start weight 1 at 12,
		// then 5 for each further weight of 1.
		execute("insert into express_carriage_record (express_carriage_record_id, express_item_id, destine_province_code, start_weight,"
				+ " start_money, continue_weight, continue_money, superior_username) values (8801, 1421, '440000', 1, 12, 1, 5, 'admin')");
		// The last line has no productId and adds no weight, as the total of 4 shows.
		String lines = "{\"products\":[{\"productId\":8801,\"indentNumber\":4},{\"productId\":8802,\"indentNumber\":2},"
				+ "{\"productId\":8803,\"indentNumber\":1},{\"productName\":\"服务费\",\"indentNumber\":1}]}";
		VenditionRecordMan man = (VenditionRecordMan) applicationContext.getBean("venditionRecordMan");
		Map<String, BigDecimal> freight = man.selectDWRTargetOrderCarriage(1421, "440000", lines, request);
		// The weight is 4 × 0.5 + 2 × 1 = 4. The money of 27 is 12 for the start weight plus 3 × 5
		// for the 3 units above it.
		assertEquals(27, freight.get("money").intValue());
		assertEquals(4, freight.get("weight").intValue());
		// Province 110000 has no price row, so its freight money is 0.
		assertEquals(0, man.selectDWRTargetOrderCarriage(1421, "110000", lines, request).get("money").intValue());
		// The shipment form prices a weight it is given, 2.5 here, from the same price row.
		assertEquals(20, man.selectDWRTargetOutstockCarriage(1421, "440000", new BigDecimal("2.5"), request).get("money").intValue());

		// The order saved with express company 1421 and freight 27 stores the computed gross
		// weight of 4 and the province in its annex, on the request the Man calls used.
		request.setParameter("venditionRecord.venditionAnnexRecord.expressCompanyId", "1421");
		request.setParameter("venditionRecord.venditionAnnexRecord.receiveProvinceCode", "440000");
		request.setParameter("venditionRecord.expressCarriageMoney", "27");
		request.setParameter("venditionRecord.orderCode", "SO-F");
		request.setParameter("venditionRecord.totalMoney", "127");
		request.setParameter("venditionRecord.superiorUsername", "admin");
		request.setParameter("productStr", lines);
		assertEquals("venditionList", run("/vendition/venditionAction!saveVendition.action"));
		assertEquals("4.0000", value("select gross_total_weight from vendition_record where order_code='SO-F'"));
		assertEquals("440000", value("select a.receive_province_code from vendition_annex_record a join vendition_record v"
				+ " on v.vendition_record_id=a.vendition_record_id where v.order_code='SO-F'"));
	}

	/** A product saved with 含运费 否 and no 毛重 weighs nothing in the freight (it stopped the order form with an NPE). */
	public void testAProductWithoutGrossWeightAddsNothingToTheFreight() throws Exception {
		execute("insert into product_record (product_id, product_code, product_name, contains_carriage, gross_weight, superior_username)"
				+ " values (8804, 'F4', '台钻', 0, null, 'admin'), (8805, 'F5', '台灯', 0, 1, 'admin')");
		String lines = "{\"products\":[{\"productId\":8804,\"indentNumber\":2},{\"productId\":8805,\"indentNumber\":3}]}";
		VenditionRecordMan man = (VenditionRecordMan) applicationContext.getBean("venditionRecordMan");
		// Only the 3 units of 8805 at weight 1 count, so the null gross weight of 8804 yields 0
		// rather than an error.
		assertEquals(3, man.selectDWRTargetOrderCarriage(1421, "440000", lines, request).get("weight").intValue());
	}

	/**
	 * The product has a stock price of 8 and a sell price of 15.
	 */
	public void testOrderDetailsWithThePurchasePriceByRightAndThePrintOfTheOrder() throws Exception {
		execute("insert into product_record (product_id, product_code, product_name, stock_money, sell_money, superior_username)"
				+ " values (8811, 'D1', '订书机', 8, 15, 'admin')");
		// Customer 7 gets the contact person 陈先生, which the print of the order shows.
		execute("insert into customer_record_info (customer_id, customer_code, customer_full_name, customer_short, link_man_phone,"
				+ " company_address, superior_username) values (7, 'C7', '甲公司', '陈先生', '13800000007', '广州市', 'admin')");
		// The order has one product line of 3 × 15 = 45 and a 包装费 line of 0 with an empty product
		// code.
		saveOrder("SO-D", "甲公司", "45", "{\"products\":[{\"productId\":8811,\"productCode\":\"D1\",\"productName\":\"订书机\","
				+ "\"indentNumber\":3,\"unitPrice\":15,\"venditionMoney\":45}," + line("包装费", "1", "0") + "]}");
		String vid = String.valueOf(orderId("SO-D"));
		request.setParameter("vid", vid);
		request.setParameter("editType", "vendition");
		// The details for editType vendition carry the stock price of 8 while
		// isGrantStockVenditionPrice is false. The flag follows the dictionary item
		// stock_vendition_accredit_price.
		assertEquals("VenditionOutDepotProductDetails", run("/vendition/venditionAction!getVenditionOrderDetails.action"));
		VenditionRecord order = (VenditionRecord) request.getAttribute("venditionRecord");
		assertEquals(0, new BigDecimal(8).compareTo(order.getVenditionDetailsList().get(0).getStockMoney()));
		assertEquals(false, request.getAttribute("isGrantStockVenditionPrice"));
		// With the item at yes, the details page sets the flag to true. The item is put back to no
		// afterwards, so the print below runs with it at no.
		execute("update dictionary_item set item_value='yes' where dictionary_id='stock_vendition_accredit_price'");
		nextRequest();
		request.setParameter("vid", vid);
		assertEquals("venditionDetails", run("/vendition/venditionAction!showVenditionDetails.action"));
		assertEquals(true, request.getAttribute("isGrantStockVenditionPrice"));
		order = (VenditionRecord) request.getAttribute("venditionRecord");
		assertEquals(RECEIVER, order.getVenditionAnnexRecord().getReceiverName());
		assertEquals(0, new BigDecimal(8).compareTo(order.getVenditionDetailsList().get(0).getStockMoney()));
		execute("update dictionary_item set item_value='no' where dictionary_id='stock_vendition_accredit_price'");

		nextRequest();
		request.setParameter("vid", vid);
		// The print preview picks the template whose data method is printOrderOutstockDetails. It
		// fills print-only fields with the host company, customer 7's contact and the receiver.
		// The line with no product code prints as "- -".
		assertEquals("printPreview", run("/vendition/venditionAction!printOrderOutstockDetails.action"));
		Map<String, Object> print = (Map<String, Object>) request.getAttribute("modelPrintMap");
		assertEquals("printOrderOutstockDetails", ((com.dorlalix.product.template.model.PrintTemplate) print.get("suitedPrintTemplate")).getDataObtainMethod());
		VenditionRecord printed = (VenditionRecord) print.get("venditionRecord");
		assertEquals("我的公司|陈先生|" + RECEIVER, printed.getPrintHostCompanyName() + "|" + printed.getPrintCustomerShort() + "|" + printed.getPrintReceiverName());
		List<VenditionDetailsRecord> lines = (List<VenditionDetailsRecord>) print.get("venditionDetailsRecordList");
		assertEquals("D1|- -", lines.get(0).getProductCode() + "|" + lines.get(1).getProductCode());
	}

	/** Opens the shipping form of the order (one line) and saves it from 默认仓库 as the form posts it: number units, or (null) what the form offers. */
	private String ship(String id, String status, String number) throws Exception {
		// The name/value pairs after the path are the posted parameters. The order in
		// venditionRecordInfo gives the one line the form offers.
		assertEquals("VenditionProductDepotOut", post("/vendition/venditionAction!productDepotOutInit.action", "idList", id, "orderStatus", status));
		VenditionDetailsRecord l = ((VenditionRecord) request.getAttribute("venditionRecordInfo")).getVenditionDetailsList().get(0);
		number = number != null ? number : l.getIndentNumber().toPlainString();
		// money = number × unit price, so the first shipment in the test gives 0.5 × 10 = 5.
		String money = new BigDecimal(number).multiply(l.getUnitPrice()).toPlainString();
		// The line ties the stock-out to the order, its details line and depot 5001, whose stock
		// the shipping test reads.
		String line = "{\"productId\":" + l.getProductId() + ",\"orderCode\":\"" + l.getOrderCode() + "\",\"venditionDetailsRecordId\":"
				+ l.getVenditionDetailsRecordId() + ",\"venditionId\":" + id + ",\"productCode\":\"" + l.getProductCode() + "\",\"productName\":\""
				+ l.getProductName() + "\",\"productNumber\":" + number + ",\"productPrice\":" + l.getUnitPrice() + ",\"agionPercentage\":1,"
				+ "\"totalMoney\":" + money + ",\"depotId\":5001,\"depotAddress\":\"默认仓库\"}";
		return post("/depot/productDepotRecordOutAction!insertproductOutstockRecord.action", "saveType", "vendition", "outSockRecord.customerId", "7",
				"outSockRecord.venditionRecordId", id, "outSockRecord.orderCode", l.getOrderCode(), "outSockRecord.operationType", "销售出库",
				"outSockRecord.operationTypeCode", "vendition_out_depot", "outSockRecord.productOutstockDate", "2024-03-06",
				"outSockRecord.customerFullName", "丁公司", "outSockRecord.outstockUserid", "1", "outSockRecord.totalMoney", money,
				"productStr", "{\"products\":[" + line + "]}");
	}

	public void testShippingWaitsForTheAuditGoesThroughTheDepotAndAPaidShipmentIsNotDeleted() throws Exception {
		// Product 8841 is held in depot 5001 with a stock of 5.
		execute("insert into product_record (product_id, product_code, product_name, superior_username) values (8841, 'S1', '钢笔', 'admin')");
		execute("insert into product_depot_record (product_depot_record_id, stock_number, superior_username) values (8841, 5, 'admin')");
		execute("insert into product_ordepot_inf_record (productordepotinfrecord_id, product_id, product_depot_record_id, depot_id,"
				+ " superior_username) values (8841, 8841, 8841, 5001, 'admin')");
		saveOrder("SO-S", "丁公司", "20", "{\"products\":[{\"productId\":8841,\"productCode\":\"S1\",\"productName\":\"钢笔\","
				+ "\"indentNumber\":2,\"unitPrice\":10,\"venditionMoney\":20}]}");
		String id = String.valueOf(orderId("SO-S"));
		request.setParameter("idList", id);
		request.setParameter("orderStatus", "waitaudit");
		// Shipping an order that still waits for audit returns to the list with a refusal. The
		// order is then audited, which makes its status new.
		assertEquals("venditionList", run("/vendition/venditionAction!productDepotOutInit.action"));
		assertEquals("您选择的订单需要审核，但尚未审核，不能按此单进行发货", request.getAttribute("operateName"));
		post("/vendition/venditionAction!venditionOrderAudit.action", "idList", id);

		// state joins the order status, the line's sent number and the depot stock into one
		// string.
		String state = "select concat(v.order_status, ' ', d.send_product_number, ' ', s.stock_number) from vendition_record v"
				+ " join vendition_details_record d on d.vendition_record_id=v.vendition_record_id, product_depot_record s"
				+ " where s.product_depot_record_id=8841 and v.vendition_record_id=" + id;
		// Shipping 0.5 of 2 makes the order partsended with a stock of 5 − 0.5 = 4.5. Shipping the
		// remaining 1.5 makes it sended, with 2 sent and a stock of 3.
		assertEquals("venditionList", ship(id, "new", "0.5"));
		assertEquals("partsended 0.5000 4.5000", value(state));
		// the form of a partly shipped order offers what is left
		assertEquals("venditionList", ship(id, "partsended", null));
		assertEquals("sended 2.0000 3.0000", value(state));

		// the depot's stock-out comes back to the shipment list with its myParam
		post("/vendition/venditionAction!getVenditionSendProduct.action", "myParam", "success", "customerFullName", "丁公司");
		assertEquals("保存销售发货单成功！", request.getAttribute("operateName"));
		assertEquals(2, ((List<?>) request.getAttribute("VenditionSendProductList")).size());
		// shipments holds the two stock-out ids in ascending order, with the 0.5 shipment first.
		String[] shipments = value("select group_concat(product_outstock_record_id order by product_outstock_record_id) from"
				+ " product_outstock_record where vendition_record_id=" + id).split(",");
		// The shipment marked with part payment cannot be deleted. Deleting the other one takes
		// the order back to partsended with 0.5 sent and 1.5 returned to stock (4.5).
		execute("update product_outstock_record set payment_status='part' where product_outstock_record_id=" + shipments[0]);
		post("/vendition/venditionAction!deleteProductOutRecord.action", "idList", shipments[0]);
		assertEquals("删除失败，订单已有收款，不允许删除！", request.getAttribute("operateName"));
		post("/vendition/venditionAction!deleteProductOutRecord.action", "idList", shipments[1]);
		assertEquals("删除成功", request.getAttribute("operateName"));
		assertEquals(shipments[0], value("select group_concat(product_outstock_record_id) from product_outstock_record where vendition_record_id=" + id));
		assertEquals("partsended 0.5000 4.5000", value(state));
	}

	public void testThePickersOfTheOtherParts() throws Exception {
		// getOrderList matches part of the code together with the customer, and it leaves out the
		// cancelled SO-P2.
		saveOrder("SO-P1", "戊公司", "10", "{\"products\":[" + line("钢笔", "1", "10") + "]}");
		saveOrder("SO-P2", "戊公司", "10", "{\"products\":[" + line("钢笔", "1", "10") + "]}");
		execute("update vendition_record set order_status='cancel' where order_code='SO-P2'");
		post("/vendition/venditionAction!getOrderList.action", "orderCode", "SO-P", "customerFullName", "戊公司");
		List<VenditionRecord> orders = (List<VenditionRecord>) request.getAttribute("orderList");
		assertEquals(1, orders.size());
		assertEquals("SO-P1", orders.get(0).getOrderCode());

		// The product picker finds 快译通 by part of its name. The product is first given stock in
		// depot 5001.
		execute("insert into product_record (product_id, product_code, product_name, superior_username) values (8821, 'K1', '快译通', 'admin')");
		execute("insert into product_depot_record (product_depot_record_id, stock_number, superior_username) values (8821, 5, 'admin')");
		execute("insert into product_ordepot_inf_record (productordepotinfrecord_id, product_id, product_depot_record_id, depot_id,"
				+ " superior_username) values (8821, 8821, 8821, 5001, 'admin')");
		assertEquals("reportProductList", post("/vendition/venditionAction!getReportProductList.action", "productName", "快译"));
		assertEquals(1, ((List<?>) request.getAttribute("productList")).size());

		// Customer 己公司 gets a customer_commision_info row whose grantor_id is 1. Both customer
		// pickers then find it by its name.
		execute("insert into customer_record_info (customer_id, customer_code, customer_full_name, superior_username) values"
				+ " (8831, 'C8831', '己公司', 'admin')");
		execute("insert into customer_commision_info (commision_id, customer_id, grantor_id, superior_username) values (8831, 8831, 1, 'admin')");
		assertEquals("venditionCustomerListFollow", post("/vendition/venditionAction!getCustomerListFollow.action", "queryValue", "己公司"));
		assertEquals(1, ((List<?>) request.getAttribute("CustomerRecordList")).size());
		assertEquals("reportCustomerList", post("/vendition/venditionAction!getReportCustomerList.action", "queryValue", "己公司"));
		assertEquals(1, ((List<?>) request.getAttribute("CustomerRecordList")).size());
	}
}
