/*
 * Drives the sales-receipt actions through their URLs against the test database. Orders and
 * outstocks are written straight in as setup rows, and the account balance, order totals and
 * outstock payment states are read back by SQL. One test takes an advance receipt on an order,
 * completes it and deletes it. The other takes one receipt across the shipped orders of a
 * customer, checks the pages that follow it and deletes it. Each test expects the account at 1000
 * before its receipts, and its deletes bring it back there; later steps keep setUp's admin session
 * through nextRequest.
 */
package com.dorlalix.product.vendition.action;

import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;
import java.util.Map;

public class VenditionGatheringActionTest extends ErpTestCase {

	/**
	 * Id of the receiving finance account: every receipt in this class is posted to it, and
	 * account() reads its balance.
	 */
	private static final String ACCOUNT = "9001";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		assertEquals("success", login("admin", "admin"));
		nextRequest();
		// insert ignore leaves an existing row as it is, so the balance is not reset between tests
		// of the class; each test has to bring it back to 1000 by deleting its receipts, as both
		// do.
		execute("insert ignore into finance_account_record (finance_account_record_id, finance_account_name, account_totla_money,"
				+ " superior_username) values (" + ACCOUNT + ", '基本户', 1000, 'admin')");
	}

	/** An audited order of the given customer worth total, as the order form saves one. */
	private int order(String code, int customerId, String customer, String total) throws Exception {
		// Ids follow the row count: with no orders yet the first gets 20000 and the next 20001, so
		// they stay distinct as long as no row is removed.
		int id = 20000 + count("select count(*) from vendition_record");
		// Written with status 'new' and nothing gathered yet; the seller is user 1, and code,
		// customer and total come from the caller.
		execute("insert into vendition_record (vendition_record_id, order_code, customer_id, customer_full_name, vendition_userid,"
				+ " vendition_username, payment_code, order_date, total_money, order_status, superior_username) values (" + id
				+ ", '" + code + "', " + customerId + ", '" + customer + "', 1, '系统管理员', 'cash', now(), " + total + ", 'new', 'admin')");
		return id;
	}

	/** A completed sales outstock of the order, as the depot's stock-out saves one (setup for the receipts: shipping runs through its form in VenditionActionTest). */
	private void outstock(int orderId, int customerId, String customer, String money) throws Exception {
		// Same scheme as order(): 30000 plus the row count, and the outstock code is 'CK' followed
		// by that id.
		int id = 30000 + count("select count(*) from product_outstock_record");
		// The outstock starts complete with payment_status 'wait' and gathered_money 0; receipts
		// raise gathered_money and change the status, as the second test reads back.
		execute("insert into product_outstock_record (product_outstock_record_id, product_outstock_code, product_outstock_date,"
				+ " vendition_record_id, customer_id, customer_full_name, operation_type_code, total_money, gathered_money,"
				+ " productdepotoutstatus, payment_status, superior_username) values (" + id + ", 'CK" + id + "', now(), " + orderId
				+ ", " + customerId + ", '" + customer + "', 'vendition_out_depot', " + money + ", 0, 'complete', 'wait', 'admin')");
	}

	private String account() throws Exception {
		// The balance comes back as the column's text with four decimals, e.g. 1000.0000, so the
		// asserts compare strings.
		return value("select account_totla_money from finance_account_record where finance_account_record_id=" + ACCOUNT);
	}

	/**
	 * Kept by runProxy so a test can read the action's fields after it ran; run() from the base
	 * class gives back only the result name.
	 */
	private ActionProxy proxy;

	private String runProxy(String uri) throws Exception {
		proxy = getActionProxy(uri);
		return proxy.execute();
	}

	public void testAnAdvanceReceiptIsRecordedOnTheOrderAndCountsOnceCompleted() throws Exception {
		int id = order("SO-G1", 7, "甲公司", "100");
		request.setParameter("idList", String.valueOf(id));
		// The init action fills the receipt form from the order, and the order's code lands in the
		// detail's productOutstockCode.
		assertEquals("gatherVenditionOrder", runProxy("/vendition/venditionAction!insertGatherVenditionOrderInit.action"));
		VenditionAction form = (VenditionAction) proxy.getAction();
		assertEquals("SO-G1", form.getGatherDetailsVenditionOrder().getProductOutstockCode());
		assertEquals("甲公司", form.getGatherVenditionOrder().getCustomerFullName());

		// The same code is posted twice: the first post saves the receipt, the second is refused,
		// and both return venditionList, so the refusal shows only in operateName.
		for (String code : new String[] { "YS-1", "YS-1" }) {
			nextRequest();
			request.setParameter("gatherVenditionOrder.venditionGatheringCode", code);
			request.setParameter("gatherVenditionOrder.stockOrderPaymentDate", "2024-03-05");
			request.setParameter("gatherVenditionOrder.gatheringAccountId", ACCOUNT);
			request.setParameter("gatherDetailsVenditionOrder.productOutstockId", String.valueOf(id));
			request.setParameter("gatherDetailsVenditionOrder.factMoney", "30");
			assertEquals("venditionList", run("/vendition/venditionAction!insertGatherVenditionOrder.action"));
		}
		assertEquals("销售收款记录保存失败，您输入的单据编号已有重复", request.getAttribute("operateName"));
		// An advance receipt waits as not-complete with the 30 taken; its one detail line is of
		// the advance type and keeps 70 of the order's 100 open.
		String gid = value("select vendition_gathering_id from vendition_gathering_record where vendition_gathering_code='YS-1'"
				+ " and operation_type='venditionorder' and gathering_status='not-complete' and payment_money=30");
		String did = value("select vendition_gathering_details_record_id from vendition_gathering_details_record"
				+ " where vendition_gathering_id=" + gid + " and type='预收' and deal_remnant_money=70");
		// The account is untouched until the advance receipt is completed.
		assertEquals("1000.0000", account());

		nextRequest();
		request.setParameter("venditionGatheringId", gid);
		// The completion form holds the receipt's one detail line, whose id has to be posted back
		// as vgdrList[0].
		assertEquals("gatheringVenditionComplete", runProxy("/vendition/venditionGatheringAction!completeGatheringVenditionOrderInit.action"));
		assertEquals(1, ((VenditionGatheringAction) proxy.getAction()).getVenditionGatheringRecord().getVgdrList().size());
		nextRequest();
		request.setParameter("venditionGatheringRecord.venditionGatheringId", gid);
		request.setParameter("venditionGatheringRecord.gatheringAccountId", ACCOUNT);
		request.setParameter("venditionGatheringRecord.stockOrderPaymentDate", "2024-03-06");
		request.setParameter("venditionGatheringRecord.vgdrList[0].venditionGatheringDetailsRecordId", did);
		request.setParameter("venditionGatheringRecord.vgdrList[0].productOutstockId", String.valueOf(id));
		request.setParameter("venditionGatheringRecord.vgdrList[0].factMoney", "30");
		assertEquals("venditionGatheringList", run("/vendition/venditionGatheringAction!completeGatheringVenditionOrder.action"));
		assertEquals("预收款完成成功", request.getAttribute("operateName"));
		// Completing posts the 30 three ways: to the account (1000 + 30), to the order's
		// gathering_money, and as one finance gathering record referring to the receipt.
		assertEquals("1030.0000", account());
		assertEquals("30.0000", value("select gathering_money from vendition_record where vendition_record_id=" + id));
		assertEquals(1, count("select count(*) from finance_gathering_record where reference_id=" + gid
				+ " and payment_operation_type_code='vendition_gathering' and gathering_money=30"));

		nextRequest();
		request.setParameter("vid", String.valueOf(id));
		// Lists the order's receipts in vgrList; the completed one shows its code and the 30
		// received.
		run("/vendition/venditionAction!showOrderGatherDetails.action");
		List<VenditionGatheringRecord> done = (List<VenditionGatheringRecord>) request.getAttribute("vgrList");
		assertEquals("YS-1", done.get(0).getVenditionGatheringCode());
		assertEquals("30.0000", done.get(0).getFactMoney().toString());

		// deleting the completed receipt takes the money back from the account and the order
		nextRequest();
		request.setParameter("idList", gid);
		run("/vendition/venditionGatheringAction!deleteVenditionGatheringRecord.action");
		assertEquals("1000.0000", account());
		assertEquals("0.0000", value("select gathering_money from vendition_record where vendition_record_id=" + id));
		// The finance record written at completion is removed along with the money.
		assertEquals(0, count("select count(*) from finance_gathering_record where reference_id=" + gid));
	}

	public void testAReceiptCoversTheShippedOrdersOfOneCustomerAndItsDeleteTakesItBack() throws Exception {
		// Customer 11 owes 100 and 50, customer 12 owes 80; A1 is shipped in two outstocks of 60
		// and 40, the other orders in one each.
		int a1 = order("SO-A1", 11, "乙公司", "100");
		int a2 = order("SO-A2", 11, "乙公司", "50");
		int b1 = order("SO-B1", 12, "丙公司", "80");
		outstock(a1, 11, "乙公司", "60");
		outstock(a1, 11, "乙公司", "40");
		outstock(a2, 11, "乙公司", "50");
		outstock(b1, 12, "丙公司", "80");

		// A part of the name common to both customers, so the search finds all three orders: the
		// list holds orders, not the four outstocks.
		request.setParameter("customerFullName", "公司");
		run("/vendition/venditionGatheringAction!selectOutstockGatheringList.action");
		List<VenditionRecord> receivable = (List<VenditionRecord>) request.getAttribute("ngvList");
		assertEquals(3, receivable.size());

		nextRequest();
		// Orders of two customers are refused before any form opens, and the list page comes back
		// with the message.
		request.setParameter("idList", new String[] { String.valueOf(a1), String.valueOf(b1) });
		assertEquals("outstockGatheringList", run("/vendition/venditionGatheringAction!insertVenditionGatheringModelInit.action"));
		assertEquals("您选择的记录中包含多个客户，不能同时填写收款单", request.getAttribute("operateName"));

		nextRequest();
		request.setParameter("idList", new String[] { String.valueOf(a1), String.valueOf(a2) });
		// For one customer the form gets one detail line per order with the money still open: 100
		// for A1 (its outstocks 60 + 40) and 50 for A2.
		assertEquals("venditionGatheringInsert", runProxy("/vendition/venditionGatheringAction!insertVenditionGatheringModelInit.action"));
		VenditionGatheringRecord form = ((VenditionGatheringAction) proxy.getAction()).getVenditionGatheringRecord();
		assertEquals(Integer.valueOf(11), form.getCustomerId());
		assertEquals(2, form.getVgdrList().size());
		for (Object o : form.getVgdrList()) {
			VenditionGatheringDetailsRecord line = (VenditionGatheringDetailsRecord) o;
			assertEquals(line.getProductOutstockId() == a1 ? "100.0000" : "50.0000", line.getDealRemnantMoney().toString());
		}

		// 70 of order A1 (filling its first outstock, then part of the second) and all of A2
		nextRequest();
		// fromPage sends the action back to the receivable list, which it reloads into ngvList.
		request.setParameter("fromPage", "OutstockGatheringList");
		request.setParameter("venditionGatheringRecord.customerId", "11");
		request.setParameter("venditionGatheringRecord.customerFullName", "乙公司");
		// paymentMoney is the sum of the factMoney lines in productStr: 70 + 50 = 120.
		request.setParameter("venditionGatheringRecord.paymentMoney", "120");
		request.setParameter("venditionGatheringRecord.gatheringAccountId", ACCOUNT);
		request.setParameter("venditionGatheringRecord.stockOrderPaymentDate", "2024-03-07");
		// Each JSON line names an order by its id in productOutstockId, with the money received
		// for it.
		request.setParameter("productStr", "{\"products\":[{\"productOutstockId\":" + a1 + ",\"productOutstockCode\":\"SO-A1\",\"factMoney\":70},"
				+ "{\"productOutstockId\":" + a2 + ",\"productOutstockCode\":\"SO-A2\",\"factMoney\":50}]}");
		assertEquals("outstockGatheringList", run("/vendition/venditionGatheringAction!insertVenditionGatheringRecord.action"));
		assertEquals("销售收款记录保存成功", request.getAttribute("operateName"));
		// Unlike an advance receipt, this one reaches the account at once: 1000 + 120.
		assertEquals("1120.0000", account());
		// A1's outstocks in id order: the first is filled with 60 and marked entirety, the second
		// gets the remaining 10 of the 70 and is marked part.
		assertEquals("entirety:60.0000,part:10.0000", value("select group_concat(payment_status, ':', gathered_money order by"
				+ " product_outstock_record_id) from product_outstock_record where vendition_record_id=" + a1));
		assertEquals("entirety", value("select payment_status from product_outstock_record where vendition_record_id=" + a2));
		// Two of the three orders stay receivable: A2 is fully paid, A1 still owes 30 and B1 80.
		assertEquals(2, ((List<?>) request.getAttribute("ngvList")).size());

		nextRequest();
		request.setParameter("vrid", String.valueOf(a1));
		// porList holds A1's two outstocks and vgrList the one receipt that touched it.
		runProxy("/vendition/venditionGatheringAction!showDRMdetails.action");
		Map<String, Object> details = ((VenditionGatheringAction) proxy.getAction()).getDetailsMap();
		assertEquals(2, ((List<?>) details.get("porList")).size());
		assertEquals(1, ((List<?>) details.get("vgrList")).size());

		nextRequest();
		request.setParameter("venditionGatheringRecord.customerId", "11");
		// Loading customer 11's open details finds one line left, A1 with 30 open, since A2 is
		// paid.
		assertEquals("venditionGatheringInsert", runProxy("/vendition/venditionGatheringAction!loadGatheringDetails.action"));
		assertEquals(1, ((VenditionGatheringAction) proxy.getAction()).getVenditionGatheringRecord().getVgdrList().size());

		nextRequest();
		// Customer 11 has only this receipt in the class, so value() picks it.
		request.setParameter("idList", value("select vendition_gathering_id from vendition_gathering_record where customer_id=11"));
		run("/vendition/venditionGatheringAction!deleteVenditionGatheringRecord.action");
		assertEquals("删除成功", request.getAttribute("operateName"));
		// Deleting takes the 120 off the account and sets every outstock's gathered money back to
		// 0.
		assertEquals("1000.0000", account());
		assertEquals(0, count("select count(*) from product_outstock_record where gathered_money <> 0"));
	}
}
