/*
 * Drives the finance action through its URL endpoints against a database reset to two accounts,
 * then checks result names, request attributes and the stored balances. Each test chains requests
 * with nextRequest, so every action runs in a fresh request while the logged-in session carries
 * over. Posts that save data first put a matching token in both the session and the form through
 * formToken. The balance checks after each insert, edit, delete or transfer show how that step
 * moves the account totals. Direct inserts give the cash-flow and online-payment lists known rows
 * to filter.
 */
package com.dorlalix.product.finance.action;

import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecord;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.finance.model.FinanceBankdisplaceRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;

import org.apache.struts.Globals;

/** Daily income and expense, transfers, the business cash flow, online payment records and the double-submit guard. */
public class FinanceAccountOperationActionTest extends ErpTestCase {

	/**
	 * Every endpoint is this prefix plus a method name and ".action", in the "action!method" form
	 * of dynamic method calls.
	 */
	private static final String ACTION = "/finance/financeAccountOperationAction!";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The four finance tables are emptied so balances, row counts and list sizes start from
		// known values in every test.
		execute("delete from finance_payout_record");
		execute("delete from finance_gathering_record");
		execute("delete from finance_bankdisplace_record");
		execute("delete from finance_account_record");
		// Account 1 (cash) starts at 1000 and account 2 (bank) at 500; every balance asserted
		// below is worked out from these two figures.
		execute("insert into finance_account_record (finance_account_record_id, finance_account_type, finance_account_tyoe_code,"
				+ " finance_account_name, account_totla_money, superior_username) values"
				+ " (1, '现金', 'cash', '现金账户', 1000, 'admin'), (2, '银行账户', 'banktrans', '工商银行', 500, 'admin')");
		assertEquals("success", login("admin", "admin"));
		// Login runs as its own request, so each test starts from a fresh request that still
		// shares the logged-in session.
		nextRequest();
	}

	/** What the form carries: the token that its page saved in the session when it opened. */
	private void formToken(String token) {
		// The page that opens a form stores a token in the session under the transaction token
		// key, and the post must send the same value back under the form's token key, or the post
		// is refused as a repeat.
		request.getSession().setAttribute(Globals.TRANSACTION_TOKEN_KEY, token);
		request.setParameter(Globals.TOKEN_KEY, token);
	}

	private String balance(int accountId) throws Exception {
		// The stored total comes back as text with four decimals, so the tests compare strings
		// such as "800.0000".
		return value("select account_totla_money from finance_account_record where finance_account_record_id = " + accountId);
	}

	private void payout(String money, String accountId) {
		// The account id decides which balance moves: the edit test posts id 2 with the cash
		// account's name and only account 2 is charged.
		request.setParameter("financePayoutRecord.paymentAccountId", accountId);
		request.setParameter("financePayoutRecord.paymentAccount", "现金账户");
		request.setParameter("financePayoutRecord.paymentOperationType", "办公费用");
		request.setParameter("financePayoutRecord.paymentOperationTypeCode", "office_payout");
		request.setParameter("financePayoutRecord.payoutMoney", money);
		request.setParameter("financePayoutRecord.payoutDate", "2024-03-01");
		request.setParameter("financePayoutRecord.gatheringSide", "文具店");
	}

	public void testIncomeAndExpenseAreAddedEditedDeletedAndMoveTheBalances() throws Exception {
		request.setParameter("sign", "payout");
		// The "sign" parameter picks the payout variant of the add form, which must also supply
		// the payout operation types for its drop-down.
		assertEquals("payoutRecordInsert", run(ACTION + "insertPayoutRecordInit.action"));
		assertEquals(3, ((List<?>) request.getAttribute("operationTypes")).size());

		nextRequest();
		formToken("a");
		payout("200", "1");
		// 1000 minus the 200 expense leaves 800 on account 1.
		assertEquals("dailyFundList", run(ACTION + "insertPayoutOrGatheringRecord.action"));
		assertEquals("保存成功", request.getAttribute("operateName"));
		assertEquals("800.0000", balance(1));

		nextRequest();
		formToken("b");
		request.setParameter("financeGatheringRecord.gatheringAccountId", "1");
		request.setParameter("financeGatheringRecord.gatheringMoney", "50");
		request.setParameter("financeGatheringRecord.gatheringDate", "2024-03-02");
		request.setParameter("financeGatheringRecord.paymentOperationType", "其他收入");
		request.setParameter("financeGatheringRecord.payoutSide", "房东");
		assertEquals("dailyFundList", run(ACTION + "insertPayoutOrGatheringRecord.action"));
		// The 50 income raises account 1 from 800 to 850; the later-dated gathering is listed
		// ahead of the payout, and a payout row's other side is its payee.
		assertEquals("850.0000", balance(1));
		List<FinanceAccountOperation> rows = (List<FinanceAccountOperation>) request.getAttribute("dailyFundList");
		assertEquals(2, rows.size());
		assertEquals("gathering", rows.get(0).getSign());
		assertEquals("现金账户", rows.get(0).getAccountName());
		assertEquals("payout", rows.get(1).getSign());
		assertEquals("文具店", rows.get(1).getOtherSide());

		// the expense moves to the bank account with a new amount
		String payoutId = value("select finance_payout_record_id from finance_payout_record");
		nextRequest();
		request.setParameter("payoutIdList", payoutId);
		// The edit form opens for a single selected payout id.
		assertEquals("payoutRecordEdit", run(ACTION + "updateAccountOperationInit.action"));
		nextRequest();
		formToken("c");
		payout("300", "2");
		request.setParameter("financePayoutRecord.financePayoutRecordId", payoutId);
		// Editing undoes the old effect and applies the new one: account 1 gets its 200 back (850
		// + 200 = 1050) and account 2 pays the new 300 (500 − 300 = 200).
		assertEquals("dailyFundList", run(ACTION + "updateAccountOperation.action"));
		assertEquals("修改成功", request.getAttribute("operateName"));
		assertEquals("1050.0000", balance(1));
		assertEquals("200.0000", balance(2));

		// the list keeps to one side and one account when asked
		nextRequest();
		// Side and account filter together: only the edited 300 payout on account 2 is left.
		request.setParameter("operationType", "operation_type_payout");
		request.setParameter("accountId", "2");
		assertEquals("dailyFundList", run(ACTION + "selectDailyFundList.action"));
		rows = (List<FinanceAccountOperation>) request.getAttribute("dailyFundList");
		assertEquals(1, rows.size());
		assertEquals("300.0000", rows.get(0).getPayoutMoney().toString());

		nextRequest();
		request.setParameter("gatheringIdList", value("select finance_gathering_record_id from finance_gathering_record"));
		request.setParameter("payoutIdList", payoutId);
		// Deleting both records reverses them: account 1 loses the 50 income (1050 − 50 = 1000)
		// and account 2 recovers the 300 (200 + 300 = 500).
		assertEquals("dailyFundList", run(ACTION + "deleteAccountOperations.action"));
		assertEquals("删除成功", request.getAttribute("operateName"));
		assertEquals("1000.0000", balance(1));
		assertEquals("500.0000", balance(2));
		assertEquals(0, count("select count(*) from finance_payout_record"));
	}

	public void testATransferMovesBothBalancesAndIsNotEdited() throws Exception {
		assertEquals("accountTransfer", run(ACTION + "accountTransferInit.action"));
		nextRequest();
		formToken("t");
		request.setParameter("financeBankdisplaceRecord.dispalceOutAccountId", "1");
		request.setParameter("financeBankdisplaceRecord.dispalceOutAccount", "现金账户");
		request.setParameter("financeBankdisplaceRecord.dispalceJoinAccountId", "2");
		request.setParameter("financeBankdisplaceRecord.dispalceJoinAccount", "工商银行");
		request.setParameter("financeBankdisplaceRecord.displaceMoney", "120.5");
		request.setParameter("financeBankdisplaceRecord.displaceDate", "2024-03-05");
		// 120.5 leaves account 1 and reaches account 2: 1000 − 120.5 = 879.5 and 500 + 120.5 =
		// 620.5. The transfer is stored as one payout and one gathering, hence two rows in the
		// daily list.
		assertEquals("dailyFundList", run(ACTION + "accountTransfer.action"));
		assertEquals("恭喜，转账成功", request.getAttribute("operateName"));
		assertEquals("879.5000", balance(1));
		assertEquals("620.5000", balance(2));
		assertEquals(2, ((List<?>) request.getAttribute("dailyFundList")).size());

		nextRequest();
		request.setParameter("payoutIdList", value("select finance_payout_record_id from finance_payout_record"));
		// Selecting the payout half of a transfer for editing is refused with a message, and the
		// list page comes back instead of the edit form.
		assertEquals("dailyFundList", run(ACTION + "updateAccountOperationInit.action"));
		assertEquals("转账业务不能进行修改", request.getAttribute("operateName"));

		nextRequest();
		request.setParameter("payoutIdList", value("select finance_payout_record_id from finance_payout_record"));
		request.setParameter("gatheringIdList", value("select finance_gathering_record_id from finance_gathering_record"));
		// With both halves selected the edit form still does not open; the list page comes back
		// again.
		assertEquals("dailyFundList", run(ACTION + "updateAccountOperationInit.action"));

		nextRequest();
		request.setParameter("referenceId", value("select finance_bankdisplace_record_id from finance_bankdisplace_record"));
		// The transfer record is found by its own id passed as referenceId, and the loaded record
		// is read off the action that handled the request.
		assertEquals("transferDetails", run(ACTION + "showTransferDetails.action"));
		FinanceBankdisplaceRecord transfer = ((FinanceAccountOperationAction) ActionContext.getContext()
				.getActionInvocation().getAction()).getFinanceBankdisplaceRecord();
		assertEquals("工商银行", transfer.getDispalceJoinAccount());
	}

	public void testASecondPostOfTheSameFormIsRefused() throws Exception {
		// The first post carries a token that matches the session, so it saves and uses up the
		// session copy.
		formToken("once");
		payout("100", "1");
		assertEquals("dailyFundList", run(ACTION + "insertPayoutOrGatheringRecord.action"));
		// the browser posts the same form again: same token, which the first post used up
		nextRequest();
		// Only the form field is set: the session no longer holds the token, so this post fails
		// the check.
		request.setParameter(Globals.TOKEN_KEY, "once");
		payout("100", "1");
		// The repeat goes to the token error result and saves nothing: the balance stays at 1000 −
		// 100 = 900, with a single payout row.
		assertEquals("basictoken.targeturl", run(ACTION + "insertPayoutOrGatheringRecord.action"));
		assertEquals("900.0000", balance(1));
		assertEquals(1, count("select count(*) from finance_payout_record"));
	}

	public void testTheBusinessCashFlowShowsPurchaseAndSalesMoneyOnly() throws Exception {
		// Payouts typed addstock and stockorder are purchase money; the third has no operation
		// type, as an expense entered by hand.
		execute("insert into finance_payout_record (finance_payout_record_id, payment_operation_type, payout_money, payout_date,"
				+ " superior_username, payment_account_id, operation_type) values (11, '采购付款', 30, '2024-03-01', 'admin', 1, 'addstock'),"
				+ " (12, '采购预付', 20, '2024-03-02', 'admin', 2, 'stockorder'), (13, '办公费用', 5, '2024-03-03', 'admin', 1, NULL)");
		// The outstock gathering is sales money; the transfer_in one is the incoming half of a
		// transfer.
		execute("insert into finance_gathering_record (finance_gathering_record_id, payment_operation_type, gathering_money, gathering_date,"
				+ " superior_username, gathering_account_id, operation_type) values (21, '销售收款', 70, '2024-03-04', 'admin', 1, 'outstock'),"
				+ " (22, '转账转入', 10, '2024-03-05', 'admin', 1, 'transfer_in')");
		assertEquals("accountOperationList", run(ACTION + "selectAccountOperationList.action"));
		List<FinanceAccountOperation> rows = (List<FinanceAccountOperation>) request.getAttribute("accountOperationList");
		// Only rows 11, 12 and 21 qualify, and 21, the latest-dated, comes first.
		assertEquals(3, rows.size());
		assertEquals(Integer.valueOf(21), rows.get(0).getId());

		nextRequest();
		request.setParameter("payoutOperationTypeCode", "stockorder");
		// stockorder keeps only payout 12 and hide_all drops every gathering; the row carries the
		// name of its account, account 2.
		request.setParameter("gatherOperationTypeCode", "hide_all");
		assertEquals("accountOperationList", run(ACTION + "selectAccountOperationList.action"));
		rows = (List<FinanceAccountOperation>) request.getAttribute("accountOperationList");
		assertEquals(1, rows.size());
		assertEquals("工商银行", rows.get(0).getAccountName());

		nextRequest();
		request.setParameter("sign", "gathering");
		// sign tells which table the id refers to, here gathering record 21.
		request.setParameter("id", "21");
		assertEquals("financeDetails", run(ACTION + "showFinanceDetails.action"));
		assertEquals("销售收款", ((FinanceAccountOperationAction) ActionContext.getContext().getActionInvocation().getAction())
				.getFinanceGatheringRecord().getPaymentOperationType());
	}

	public void testOnlinePaymentsOfTheCompanysSalesOrdersAreListed() throws Exception {
		// One sales order of the company, with code SO-1; online records tie to orders through
		// their order number field.
		execute("insert into vendition_record (vendition_record_id, order_code, payment_code, superior_username) values (1, 'SO-1', '1', 'admin')");
		execute("insert into alipay_defray_record (trade_no, out_trade_no, subject, total_fee, trade_status, operate_time) values"
				+ " ('A-100', 'SO-1', '订单 SO-1', '90.00', 'TRADE_SUCCESS', '2024-03-01 10:00:00'),"
				+ " ('A-200', 'SO-9', '别家的订单', '10.00', 'TRADE_SUCCESS', '2024-03-01 11:00:00')");
		execute("insert into tenpay_defray_record (transaction_id, sp_billno, total_fee, pay_result, operate_time) values"
				+ " ('T-100', 'SO-1', '9000', '0', '2024-03-02 10:00:00')");
		// Without defray_sign nothing is queried, yet the two payment kinds are offered for
		// choosing.
		assertEquals("onlineDefrayRecordList", run(ACTION + "selectOnlineDefrayRecordList.action"));
		assertNull(request.getAttribute("onlineDefrayRecords"));
		assertEquals(2, ((List<?>) request.getAttribute("onlineDefrayTypes")).size());

		nextRequest();
		// Of the two alipay records only A-100 names an order of this company; SO-9 is not among
		// its sales orders.
		request.setParameter("defray_sign", "alipay");
		run(ACTION + "selectOnlineDefrayRecordList.action");
		List<AlipayDefrayRecord> alipay = (List<AlipayDefrayRecord>) request.getAttribute("onlineDefrayRecords");
		assertEquals(1, alipay.size());
		assertEquals("A-100", alipay.get(0).getTradeNo());

		nextRequest();
		request.setParameter("defray_sign", "tenpay");
		// "T-1" is part of the trade code T-100 and the start date admits its operate time, so the
		// one record is found.
		request.setParameter("queryDefrayTradeCode", "T-1");
		request.setParameter("operateDateStart", "2024-03-02");
		run(ACTION + "selectOnlineDefrayRecordList.action");
		assertEquals(1, ((List<?>) request.getAttribute("onlineDefrayRecords")).size());
	}
}
