/*
 * Implements the charge-record operations by handing each call straight to an injected
 * AccountChargeRecordDAO and returning its result unchanged, so row counts, lists and nulls all
 * come from that DAO. The DAO must be set through the setter before any operation runs. No method
 * here adds checks, transactions or logging of its own.
 */
package com.dorlalix.product.charge.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.product.charge.dao.AccountChargeRecordDAO;
import com.dorlalix.product.charge.model.AccountChargeRecord;
import com.dorlalix.product.charge.model.AccountChargeRecordExample;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountChargeRecordManImpl extends BaseMan implements
		AccountChargeRecordMan {
	/**
	 * Injected through setAccountChargeRecordDAO; every operation dereferences it, so any call
	 * made before injection throws NullPointerException.
	 */
	private AccountChargeRecordDAO accountChargeRecordDAO;

	public void insert(AccountChargeRecord record) {
		accountChargeRecordDAO.insert(record);
	}

	public int updateByPrimaryKey(AccountChargeRecord record) {
		return accountChargeRecordDAO.updateByPrimaryKey(record);
	}

	public int updateByPrimaryKeySelective(AccountChargeRecord record) {
		return accountChargeRecordDAO.updateByPrimaryKeySelective(record);
	}

	public List selectByExample(AccountChargeRecordExample example) {
		return accountChargeRecordDAO.selectByExample(example);
	}

	public AccountChargeRecord selectByPrimaryKey(Integer accountChargeRecordId) {
		return accountChargeRecordDAO
				.selectByPrimaryKey(accountChargeRecordId);
	}

	public int deleteByExample(AccountChargeRecordExample example) {
		return accountChargeRecordDAO.deleteByExample(example);
	}

	public int deleteByPrimaryKey(Integer accountChargeRecordId) {
		return accountChargeRecordDAO.deleteByPrimaryKey(accountChargeRecordId);
	}

	public int countByExample(AccountChargeRecordExample example) {
		return accountChargeRecordDAO.countByExample(example);
	}

	public int updateByExampleSelective(AccountChargeRecord record,
			AccountChargeRecordExample example) {
		return accountChargeRecordDAO.updateByExampleSelective(record, example);
	}

	public int updateByExample(AccountChargeRecord record,
			AccountChargeRecordExample example) {
		return accountChargeRecordDAO.updateByExample(record, example);
	}

	public AccountChargeRecordDAO getAccountChargeRecordDAO() {
		return accountChargeRecordDAO;
	}

	public void setAccountChargeRecordDAO(
			AccountChargeRecordDAO accountChargeRecordDAO) {
		this.accountChargeRecordDAO = accountChargeRecordDAO;
	}

	/**
	 * Boxes the id into a parameter map under the key childAccountId, which is the name the DAO
	 * query receives; changing that key string changes what the query sees.
	 */
	public AccountChargeRecord queryLastByChildAccountId(int childAccountId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("childAccountId", childAccountId);
		return this.accountChargeRecordDAO.queryLastByChildAccountId(map);
	}

}
