/*
 * Tests purchase payments: prepayments made through the purchase order action, and payments of
 * goods received through the payment action. Each check reads the finance account balance, the
 * order's payout_money and the payment rows. setUp seeds cash account 1 with 1000, supplier 7 with
 * its bank details, and 'new' order 5 of 300, all for admin. Forms that post a token get matching
 * session and parameter values from formToken before they run. Completing or paying lowers the
 * balance, and deleting the payment restores it and the paid amounts.
 */
package com.dorlalix.product.stock.action;

import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

import org.apache.struts.Globals;

/**
 * Purchase payments: prepay an order and complete the prepayment; pay the goods received (payables);
 * each debits the account, and a deleted payment gives the money back.
 */
public class StockOrderPaymentActionTest extends ErpTestCase {

	private static final String ACTION = "/stock/stockOrderPaymentAction!";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		execute("delete from finance_payout_record");
		execute("delete from finance_account_record");
		execute("delete from stock_order_payment_details_record");
		execute("delete from stock_order_payment_record");
		execute("delete from stock_order_record");
		execute("delete from product_addstock_record");
		execute("delete from providedealer");
		// Every balance asserted below starts from this 1000.
		execute("insert into finance_account_record (finance_account_record_id, finance_account_name, account_totla_money, superior_username)"
				+ " values (1, '现金账户', 1000, 'admin')");
		// Payment forms copy this bank account from supplier 7.
		execute("insert into providedealer (providedealer_id, providedealer_code, providedealer_name, openanaccount_bank, provide_bank_account,"
				+ " superior_username) values (7, 'P7', '华东五金', '工商银行', '6222 0007', 'admin')");
		execute("insert into stock_order_record (stock_order_record_id, stock_order_code, providedealer_id, providedealer_name, stock_order_status,"
				+ " total_money, superior_username) values (5, 'PO-5', 7, '华东五金', 'new', 300, 'admin')");
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/** What the form carries: the token that its page saved in the session when it opened. */
	private void formToken(String token) {
		// Uses Struts' own token keys: the session copy and the posted parameter carry the same
		// value, as a page would have left them.
		request.getSession().setAttribute(Globals.TRANSACTION_TOKEN_KEY, token);
		request.setParameter(Globals.TOKEN_KEY, token);
	}

	/** The completion form of the prepayment's line for order 5: 120 paid from the account. */
	private String complete(String paymentId, String lineId, String accountId) throws Exception {
		// The completion pays 120 from the account given, more than the 100 prepaid, so the
		// balance and payout_money show exactly the amount completed.
		nextRequest();
		formToken("c");
		request.setParameter("stockOrderPaymentRecord.stockOrderPaymentRecordId", paymentId);
		request.setParameter("stockOrderPaymentRecord.sopdrList[0].stockOrderPaymentDetailsRecordId", lineId);
		request.setParameter("stockOrderPaymentRecord.sopdrList[0].stockOrderId", "5");
		request.setParameter("stockOrderPaymentRecord.sopdrList[0].factMoney", "120");
		request.setParameter("stockOrderPaymentRecord.paymentAccountId", accountId);
		request.setParameter("stockOrderPaymentRecord.paymentAccount", "现金账户");
		request.setParameter("stockOrderPaymentRecord.paymentType", "现金");
		request.setParameter("stockOrderPaymentRecord.stockOrderPaymentDate", "2024-05-12");
		return run(ACTION + "completePayoutStockOrder.action");
	}

	public void testAPrepaymentIsSavedThenCompletedFromAnAccountAndDeleted() throws Exception {
		// the order list's link names the form's objects, so that the action has them to fill
		request.setParameter("idList", "5");
		request.setParameter("payoutStockOrder.remark", "");
		request.setParameter("payoutDetailsStockOrder.remark", "");
		ActionProxy proxy = getActionProxy("/stock/stockOrderAction!insertPayoutStockOrderInit.action");
		assertEquals("payoutStockOrder", proxy.execute());
		StockOrderAction form = (StockOrderAction) proxy.getAction();
		// The form's bank account and order code are filled from supplier 7 and order 5.
		assertEquals("6222 0007", form.getPayoutStockOrder().getBankAccount());
		assertEquals("PO-5", form.getPayoutDetailsStockOrder().getStockOrderCode());

		nextRequest();
		request.setParameter("payoutDetailsStockOrder.stockOrderId", "5");
		request.setParameter("payoutDetailsStockOrder.stockOrderCode", "PO-5");
		request.setParameter("payoutStockOrder.stockOrderPaymentDate", "2024-05-11");
		request.setParameter("payoutDetailsStockOrder.factMoney", "100");
		// Saving the prepayment alone records it without touching the balance, which stays at
		// 1000.
		assertEquals("stockOrderList", run("/stock/stockOrderAction!insertPayoutStockOrder.action"));
		assertEquals("采购付款记录保存成功", request.getAttribute("operateName"));
		assertEquals("1000.0000", value("select account_totla_money from finance_account_record"));
		String paymentId = value("select stock_order_payment_record_id from stock_order_payment_record");
		String lineId = value("select stock_order_payment_details_record_id from stock_order_payment_details_record");

		nextRequest();
		request.setParameter("payoutStatus", "not-complete");
		assertEquals("orderPaymentList", run(ACTION + "selectOrderPaymentList.action"));
		assertEquals(1, ((List<?>) request.getAttribute("sopList")).size());

		nextRequest();
		request.setParameter("stockOrderPaymentRecordId", paymentId);
		assertEquals("payoutStockComplete", run(ACTION + "completePayoutStockOrderInit.action"));
		// farList holds the single account seeded for admin.
		assertEquals(1, ((List<?>) request.getAttribute("farList")).size());

		assertEquals("orderPaymentList", complete(paymentId, lineId, "1"));
		assertEquals("预付款完成成功", request.getAttribute("operateName"));
		// 1000 − 120 = 880; the order's payout_money now carries the 120.
		assertEquals("880.0000", value("select account_totla_money from finance_account_record"));
		assertEquals("120.0000", value("select payout_money from stock_order_record"));
		// The finance record points back at the payment through reference_id and names the
		// supplier as the receiving side.
		assertEquals(1, count("select count(*) from finance_payout_record where payout_money = 120 and operation_type = 'stockorder'"
				+ " and gathering_side = '华东五金' and reference_id = " + paymentId));

		nextRequest();
		request.setParameter("soprid", paymentId);
		proxy = getActionProxy(ACTION + "showSOPRDetails.action");
		assertEquals("SOPRDetails", proxy.execute());
		StockOrderPaymentRecord payment = ((StockOrderPaymentAction) proxy.getAction()).getStockOrderPaymentRecord();
		assertEquals("complete-done", payment.getPayoutStatus());
		assertEquals("PO-5", payment.getSopdrList().get(0).getStockOrderCode());

		// the order lists its payment
		nextRequest();
		request.setParameter("sorid", "5");
		// The purchase order action lists the payments tied to order 5.
		assertEquals("stockPayoutDetails", run("/stock/stockOrderAction!showOrderPayoutDetails.action"));
		assertEquals(1, ((List<?>) request.getAttribute("sorList")).size());

		nextRequest();
		request.setParameter("idList", paymentId);
		assertEquals("orderPaymentList", run(ACTION + "deleteOrderPaymentRecords.action"));
		assertEquals("删除成功", request.getAttribute("operateName"));
		// Deleting the payment returns the 120 to the account, clears the order's paid amount and
		// removes the finance record.
		assertEquals("1000.0000", value("select account_totla_money from finance_account_record"));
		assertEquals("0.0000", value("select payout_money from stock_order_record"));
		assertEquals(0, count("select count(*) from finance_payout_record"));
		assertEquals(0, count("select count(*) from stock_order_payment_record"));
	}

	public void testAnotherCompanyCannotCompleteThePrepayment() throws Exception {
		// Made while admin is still logged in from setUp, so the prepayment belongs to admin.
		assertEquals("stockOrderList", post("/stock/stockOrderAction!insertPayoutStockOrder.action", "payoutDetailsStockOrder.stockOrderId", "5",
				"payoutDetailsStockOrder.stockOrderCode", "PO-5", "payoutStockOrder.stockOrderPaymentDate", "2024-05-11", "payoutDetailsStockOrder.factMoney", "100"));
		String paymentId = value("select stock_order_payment_record_id from stock_order_payment_record");
		String lineId = value("select stock_order_payment_details_record_id from stock_order_payment_details_record");
		// Registers a second user with its own company, then gives that user an account of 500.
		post("/component/OpentUserManageAction!register.action", "pubUserVO.username", "beta", "pubUserVO.password", "beta",
				"pubUserVO.sysUsersName", "李四", "company.companyName", "贝塔公司");
		execute("insert into finance_account_record (finance_account_record_id, finance_account_name, account_totla_money, superior_username)"
				+ " values (2, '贝塔现金', 500, 'beta')");
		nextRequest();
		assertEquals("success", login("beta", "beta"));

		// beta posts the completion form with admin's payment and its own account
		assertEquals("orderPaymentList", complete(paymentId, lineId, "2"));
		assertEquals("预付款完成失败", request.getAttribute("operateName"));
		// Nothing moves: the payment stays 'not-complete', account 2 keeps its 500 and order 5
		// shows nothing paid.
		assertEquals("not-complete", value("select payout_status from stock_order_payment_record"));
		assertEquals("500.0000", value("select account_totla_money from finance_account_record where finance_account_record_id = 2"));
		assertEquals("0.0000", value("select payout_money from stock_order_record"));
	}

	/** Goods received: order 5 of supplier 7 in two receipts, order 6 of supplier 8 in one. */
	private void receipts() throws Exception {
		// Order 5 is owed 200 + 100 over two receipts and order 6 is owed 160; every receipt
		// starts unpaid ('wait').
		execute("insert into stock_order_record (stock_order_record_id, stock_order_code, providedealer_id, providedealer_name, stock_order_status,"
				+ " total_money, superior_username) values (6, 'PO-6', 8, '南方电子', 'success', 160, 'admin')");
		execute("insert into product_addstock_record (product_addstock_record_id, product_addstock_code, product_addstock_time, stock_order_record_id,"
				+ " providedealer_id, providedealer_name, total_money, product_depotjoin_status, operation_type_code, superior_username,"
				+ " already_payment_money, payment_status) values (1, 'IN-1', '2024-06-05', 5, 7, '华东五金', 200, 'complete', 'stock_add_depot', 'admin', 0, 'wait'),"
				+ " (2, 'IN-2', '2024-06-06', 5, 7, '华东五金', 100, 'complete', 'stock_add_depot', 'admin', 0, 'wait'),"
				+ " (3, 'IN-3', '2024-06-07', 6, 8, '南方电子', 160, 'complete', 'stock_add_depot', 'admin', 0, 'wait')");
	}

	public void testTheGoodsReceivedArePaidPerSupplier() throws Exception {
		receipts();
		assertEquals("addstockPaymentList", run(ACTION + "selectAddstockPaymentList.action"));
		List<StockOrderRecord> payables = (List<StockOrderRecord>) request.getAttribute("npsList");
		// One payable per order; order 5's second row sums its receipts to 300.
		assertEquals(2, payables.size());
		assertEquals("300.0000", payables.get(1).getAddstockTotalMoney().toString());

		// one payment pays one supplier
		nextRequest();
		// Orders 5 and 6 have different suppliers, so no form opens and the list result comes back
		// with a message.
		request.setParameter("idList", new String[] { "5", "6" });
		request.setParameter("stockOrderPaymentRecord.remark", "");
		assertEquals("addstockPaymentList", run(ACTION + "insertVenditionGatheringModelInit.action"));
		assertEquals("您选择的记录中包含多个供应商，不能同时填写付款单", request.getAttribute("operateName"));

		nextRequest();
		request.setParameter("idList", "5");
		request.setParameter("stockOrderPaymentRecord.remark", "");
		ActionProxy proxy = getActionProxy(ACTION + "insertVenditionGatheringModelInit.action");
		assertEquals("orderPaymentInsert", proxy.execute());
		StockOrderPaymentRecord form = ((StockOrderPaymentAction) proxy.getAction()).getStockOrderPaymentRecord();
		assertEquals("华东五金", form.getProvidedealerName());
		assertEquals("6222 0007", form.getBankAccount());
		// The remaining amount is the full 300, since nothing has been paid yet.
		assertEquals("300.0000", form.getSopdrList().get(0).getDealRemnantMoney().toString());

		nextRequest();
		// The token is set up again for this form; fromPage sends the result back to the payables
		// list.
		formToken("p");
		request.setParameter("fromPage", "AddstockPaymentList");
		request.setParameter("stockOrderPaymentRecord.providedealerId", "7");
		request.setParameter("stockOrderPaymentRecord.providedealerName", "华东五金");
		request.setParameter("stockOrderPaymentRecord.paymentAccountId", "1");
		request.setParameter("stockOrderPaymentRecord.paymentAccount", "现金账户");
		request.setParameter("stockOrderPaymentRecord.stockOrderPaymentDate", "2024-06-08");
		request.setParameter("stockOrderPaymentRecord.paymentMoney", "250");
		request.setParameter("productStr", "{\"products\":[{\"stockOrderId\":5,\"stockOrderCode\":\"PO-5\",\"dealTotalMoney\":300,"
				+ "\"payoutTotalMoney\":0,\"dealRemnantMoney\":300,\"factMoney\":250}]}");
		assertEquals("addstockPaymentList", run(ACTION + "insertOrderPaymentRecord.action"));
		assertEquals("采购付款记录保存成功", request.getAttribute("operateName"));
		// 250 of 300 is paid: 1000 − 250 = 750. Receipt 1 takes its full 200 and becomes
		// 'entirety', and the remaining 50 goes to receipt 2, which becomes 'part'.
		assertEquals("750.0000", value("select account_totla_money from finance_account_record"));
		assertEquals("entirety", value("select payment_status from product_addstock_record where product_addstock_record_id = 1"));
		assertEquals("50.0000", value("select already_payment_money from product_addstock_record where product_addstock_record_id = 2"));
		assertEquals("part", value("select payment_status from product_addstock_record where product_addstock_record_id = 2"));

		// the rest of the supplier's payables, loaded by picking him
		nextRequest();
		request.setParameter("stockOrderPaymentRecord.providedealerId", "7");
		proxy = getActionProxy(ACTION + "loadPaymentDetails.action");
		assertEquals("orderPaymentInsert", proxy.execute());
		form = ((StockOrderPaymentAction) proxy.getAction()).getStockOrderPaymentRecord();
		assertEquals(1, form.getSopdrList().size());
		// Picking supplier 7 again leaves one payable, 300 − 250 = 50.
		assertEquals("50.0000", form.getSopdrList().get(0).getDealRemnantMoney().toString());

		nextRequest();
		request.setParameter("sorid", "5");
		assertEquals("DRMPdetails", run(ACTION + "showDRMdetails.action"));

		nextRequest();
		request.setParameter("idList", value("select stock_order_payment_record_id from stock_order_payment_record"));
		// Deleting the payment undoes it everywhere: the balance is back to 1000, no receipt keeps
		// a paid amount, and the finance record is gone.
		run(ACTION + "deleteOrderPaymentRecords.action");
		assertEquals("1000.0000", value("select account_totla_money from finance_account_record"));
		assertEquals(0, count("select count(*) from product_addstock_record where already_payment_money <> 0"));
		assertEquals(0, count("select count(*) from finance_payout_record"));
	}
}
