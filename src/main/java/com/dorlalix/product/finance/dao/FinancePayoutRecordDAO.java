package com.dorlalix.product.finance.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.finance.model.FinancePayoutRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 付款流水表数据操作DAO接口类：finance_payout_record
 * 
 */
public interface FinancePayoutRecordDAO {

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	void insert(FinancePayoutRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKey(FinancePayoutRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKeySelective(FinancePayoutRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	List selectByExample(FinancePayoutRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_payout_record_id
	 */
	FinancePayoutRecord selectByPrimaryKey(Integer finance_payout_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int deleteByExample(FinancePayoutRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_payout_record_id
	 */
	int deleteByPrimaryKey(Integer finance_payout_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int countByExample(FinancePayoutRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExampleSelective(FinancePayoutRecord record, FinancePayoutRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExample(FinancePayoutRecord record, FinancePayoutRecordExample example);

	/**
	 * Paged list of account operations matching the conditions in the map. It takes a raw Pages
	 * and returns one typed to FinanceAccountOperation, so the element type of the rows is not
	 * checked at compile time. Unlike the daily fund list below, it declares no checked exception.
	 */
	Pages<FinanceAccountOperation> selectAccountOperationList(
			Pages pages, Map<String, Object> map);
	
	/**查询上级管理员日常收支流水*/
	Pages<FinanceAccountOperation> selectDailyFundList(
			Pages pages, Map<String, Object> map) throws Exception;

	/**统计单月付款总额*/
	BigDecimal selectSumMonthPayoutedMoney(Map<String, Object> queryMap);
}
