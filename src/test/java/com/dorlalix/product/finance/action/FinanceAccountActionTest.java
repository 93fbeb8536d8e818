/*
 * Checks money accounts through the finance account action: adding, listing with a name filter,
 * loading into the edit form, updating, and deleting. setUp empties the account table and logs in
 * as admin, so each test counts only its own accounts. insert posts a full account, including bank
 * and account holder data, whatever the type. The database checks show which fields are kept.
 * Deleting is checked against an account that is used by a payout row.
 */
package com.dorlalix.product.finance.action;

import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.test.ErpTestCase;
import com.opensymphony.xwork2.ActionContext;

import java.util.List;

/** Money accounts: add, list, edit, delete. */
public class FinanceAccountActionTest extends ErpTestCase {

	private static final String ACTION = "/finance/financeAccountAction!";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Clears all accounts so the exact counts below hold.
		execute("delete from finance_account_record");
		assertEquals("success", login("admin", "admin"));
		nextRequest();
	}

	/**
	 * Always sends bank and account holder values, so the cash case shows the action drops them
	 * itself.
	 */
	private String insert(String name, String typeCode, String type, String money) throws Exception {
		nextRequest();
		request.setParameter("financeAccountRecord.financeAccountName", name);
		request.setParameter("financeAccountRecord.financeAccountTyoeCode", typeCode);
		request.setParameter("financeAccountRecord.financeAccountType", type);
		request.setParameter("financeAccountRecord.accountTotlaMoney", money);
		request.setParameter("financeAccountRecord.openAccountBank", "工商银行");
		request.setParameter("financeAccountRecord.accountUsername", "6222 0001");
		return run(ACTION + "insertAccount.action");
	}

	public void testAccountsAreAddedListedAndEdited() throws Exception {
		assertEquals("accountInsert", run(ACTION + "insertAccountInit.action"));
		// 请选择, cash, banktrans, and suppled (第三方支付) for the online shop's receiving accounts
		assertEquals("suppled", ((List<DictionaryItemVO>) request.getAttribute("accountTypes")).get(3).getItemValue());
		assertEquals("accountList", insert("现金账户", "cash", "现金", "100"));
		assertEquals("保存成功", request.getAttribute("operateName"));
		assertEquals("accountList", insert("基本户", "banktrans", "银行账户", "2500.5"));
		List<FinanceAccountRecord> accounts = (List<FinanceAccountRecord>) request.getAttribute("accountList");
		assertEquals(2, accounts.size());
		// the bank data stays only with a bank account
		assertEquals(1, count("select count(*) from finance_account_record where open_account_bank = '工商银行'"
				+ " and finance_account_name = '基本户' and account_totla_money = 2500.5 and superior_username = 'admin'"));
		// The cash account is the only one stored without a bank.
		assertEquals(1, count("select count(*) from finance_account_record where open_account_bank is null"));

		nextRequest();
		request.setParameter("financeAccountName", "基本");
		// The partial name "基本" matches only the bank account.
		assertEquals("accountList", run(ACTION + "selectFinanceAccountList.action"));
		accounts = (List<FinanceAccountRecord>) request.getAttribute("accountList");
		assertEquals(1, accounts.size());
		String id = accounts.get(0).getFinanceAccountRecordId().toString();

		nextRequest();
		request.setParameter("idList", id);
		assertEquals("accountUpdate", run(ACTION + "updateinanceAccountInit.action"));
		// run returns only the result name, so the action is taken from the current invocation to
		// read the account it loaded.
		FinanceAccountRecord account = ((FinanceAccountAction) ActionContext.getContext().getActionInvocation().getAction())
				.getFinanceAccountRecord();
		assertEquals("基本户", account.getFinanceAccountName());

		nextRequest();
		request.setParameter("financeAccountRecord.financeAccountRecordId", id);
		request.setParameter("financeAccountRecord.financeAccountName", "基本户（建行）");
		request.setParameter("financeAccountRecord.financeAccountTyoeCode", "banktrans");
		request.setParameter("financeAccountRecord.financeAccountType", "银行账户");
		request.setParameter("financeAccountRecord.accountTotlaMoney", "2600");
		request.setParameter("financeAccountRecord.openAccountBank", "建设银行");
		assertEquals("accountList", run(ACTION + "updateAccount.action"));
		assertEquals("修改成功", request.getAttribute("operateName"));
		assertEquals("建设银行", value("select open_account_bank from finance_account_record where finance_account_record_id = " + id));
		// The update posts no account holder value, and the stored one ends up null.
		assertEquals(1, count("select count(*) from finance_account_record where finance_account_name = '基本户（建行）'"
				+ " and account_totla_money = 2600 and account_username is null"));
	}

	public void testAnAccountInUseIsKeptWhenDeleted() throws Exception {
		insert("现金账户", "cash", "现金", "100");
		insert("备用金", "cash", "现金", "50");
		String used = value("select finance_account_record_id from finance_account_record where finance_account_name = '现金账户'");
		String free = value("select finance_account_record_id from finance_account_record where finance_account_name = '备用金'");
		// A payout row that points at the first account marks it as in use.
		execute("insert into finance_payout_record (finance_payout_record_id, payout_money, superior_username, payment_account_id)"
				+ " values (1, 10, 'admin', " + used + ")");
		nextRequest();
		request.setParameter("idList", new String[] { used, free });
		// Both ids are sent together. The free account is deleted and the used one is kept, with a
		// message saying some could not be deleted.
		assertEquals("accountList", run(ACTION + "deleteFinanceAccount.action"));
		assertEquals("有资金账户未能删除，因为它们已有相关的资金业务产生", request.getAttribute("operateName"));
		assertEquals(1, count("select count(*) from finance_account_record"));
		assertEquals(used, value("select finance_account_record_id from finance_account_record"));

		execute("delete from finance_payout_record");
		nextRequest();
		request.setParameter("idList", used);
		// Once its payout row is gone, the same account deletes normally.
		run(ACTION + "deleteFinanceAccount.action");
		assertEquals("删除成功", request.getAttribute("operateName"));
		assertEquals(0, count("select count(*) from finance_account_record"));
	}
}
