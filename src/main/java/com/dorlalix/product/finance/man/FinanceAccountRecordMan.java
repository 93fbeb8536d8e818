/*
 * Declares the fund account service: plain create, read, update, delete and count by primary key
 * or example criteria, plus account-level operations. In the implementation shown, the
 * account-level insert, update and delete are scoped to the current user's superior username, and
 * delete refuses accounts still referenced elsewhere.
 */
package com.dorlalix.product.finance.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;

import java.util.List;

public interface FinanceAccountRecordMan {

	public void insert(FinanceAccountRecord record);

	public int updateByPrimaryKey(FinanceAccountRecord record);

	public int updateByPrimaryKeySelective(FinanceAccountRecord record);

	public List selectByExample(FinanceAccountRecordExample example);

	public FinanceAccountRecord selectByPrimaryKey(Integer financeAccountRecordId);

	public int deleteByExample(FinanceAccountRecordExample example);

	public int deleteByPrimaryKey(Integer financeAccountRecordId);

	public int countByExample(FinanceAccountRecordExample example);

	public int updateByExampleSelective(FinanceAccountRecord record,
			FinanceAccountRecordExample example);

	public int updateByExample(FinanceAccountRecord record,
			FinanceAccountRecordExample example);
	
	/**
	 * With a banktrans type and onlineAccount "zfb", the given record is stored as passed instead
	 * of a field-filtered copy.
	 */
	public boolean insertAccount(FinanceAccountRecord far, String onlineAccount) throws Exception;
	
    public Pages<FinanceAccountRecord> selectFinanceAccountList(Pages page, FinanceAccountRecordExample example);
    
    /**
     * Returns "account-association" when any listed account is still referenced and was skipped,
     * otherwise "success"; failures surface as rethrown exceptions.
     */
    public String deleteFinanceAccount(List<Integer> idList) throws Exception;
    
    public String updateAccount(FinanceAccountRecord far, String onlineAccount) throws Exception;
}
