/*
 * Defines the operations on payout (expense) records. Besides CRUD by primary key or example, it
 * handles account-flow work that touches both payout and gathering records. It can list account
 * operations page by page, delete payout and gathering records by two id lists in one call, and
 * insert or update a payout record together with a gathering record. It also reports fund figures
 * from the daily report. Several of these return a String result and declare Exception.
 */
package com.dorlalix.product.finance.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecordExample;

import java.util.List;
import java.util.Map;

public interface FinancePayoutRecordMan {
	/**
	 * The CRUD methods follow the generated DAO signatures, keyed by payout record id or by an
	 * example object.
	 */
	public void insert(FinancePayoutRecord record) ;
	
	public  int updateByPrimaryKey(FinancePayoutRecord record);
	
	public  int updateByPrimaryKeySelective(FinancePayoutRecord record);
	
	public List selectByExample(FinancePayoutRecordExample example);
	
	public FinancePayoutRecord selectByPrimaryKey(Integer financePayoutRecordId);
	
	public  int deleteByExample(FinancePayoutRecordExample example);
	
	public  int deleteByPrimaryKey(Integer financePayoutRecordId);

	public  int countByExample(FinancePayoutRecordExample example);
	
	public  int updateByExampleSelective(FinancePayoutRecord record, FinancePayoutRecordExample example);

	public  int updateByExample(FinancePayoutRecord record, FinancePayoutRecordExample example);
	
	/**
	 * 根据相关参数查询  账户流水
	 * @param page
	 * @param params
	 * @return
	 */
	public Pages<FinanceAccountOperation> selectAccountOperationList(Pages page,
			Map<String, Object> params);
	
	/**
	 * 删除操作
	 * @param payoutRecordIdList
	 * @param gatheringRecordIdList
	 * @return
	 * @throws Exception
	 */
	public String deleteAccountOperations(List<Integer> payoutRecordIdList,
			List<Integer>  gatheringRecordIdList) throws Exception;
	
	/**
	 * This takes a payout record and a gathering record in one call and reports a String result,
	 * in the same shape as the delete and update methods beside it.
	 */
	public String insertPayoutOrGatheringRecord(
			FinancePayoutRecord financePayoutRecord,
			FinanceGatheringRecord financeGatheringRecord) throws Exception;
	
	/**
	 * 账户流水的  收支录入修改后更新
	 * @param record
	 * @param gatheringRecord
	 * @return
	 */
	public String updateAccountOperation(FinancePayoutRecord record,
			FinanceGatheringRecord gatheringRecord) throws Exception;
	
	/**
	 * 根据日报查询所有基金的情况
	 * @return
	 * @throws Exception 
	 */
	public Pages<FinanceAccountOperation> selectDailyFundList(Pages page,
			Map<String, Object> params) throws Exception;
}
