/*
 * Declares the data-access calls for account record rows: generated insert, update, select, delete
 * and count, keyed by primary key or by an example criteria object. It adds queries for a paged
 * account list, a daily report of account operations, a money total per superior username and a
 * profit report keyed by two string levels.
 */
package com.dorlalix.product.finance.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 科目明细表数据操作DAO接口类：finance_account_record
 * 
 */
public interface FinanceAccountRecordDAO {

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	void insert(FinanceAccountRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKey(FinanceAccountRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKeySelective(FinanceAccountRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	List selectByExample(FinanceAccountRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_account_record_id
	 */
	FinanceAccountRecord selectByPrimaryKey(Integer finance_account_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int deleteByExample(FinanceAccountRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_account_record_id
	 */
	int deleteByPrimaryKey(Integer finance_account_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int countByExample(FinanceAccountRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExampleSelective(FinanceAccountRecord record, FinanceAccountRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExample(FinanceAccountRecord record, FinanceAccountRecordExample example);
	
	/**
	 * Takes a raw-typed Pages as paging input and returns it typed to the account records that
	 * match the example.
	 */
	Pages<FinanceAccountRecord> selectFinanceAccountList(com.dorlalix.common.util.Pages pages,FinanceAccountRecordExample example);

	/**
	 * Paged form of the daily report; unlike the list overload below, it declares a checked
	 * Exception that callers must handle.
	 */
	Pages<FinanceAccountOperation> generateFinanceDailyReport(
			Pages<FinanceAccountOperation> pages,Map<String, Object> map) throws Exception;

	/**
	 * Unpaged overload that returns all matching operations in one list for the same kind of
	 * condition map.
	 */
	List<FinanceAccountOperation> generateFinanceDailyReport(
			Map<String, Object> queryConditionMap);

	/**
	 * Returns one BigDecimal total for a single superior username instead of a list of rows.
	 */
	BigDecimal selectSumAccountTotalMoney(String superiorUsername);
	/**
	 * 生成利润分析报表
	 * */
	Map<String,Map<String,BigDecimal>> generateFinanceProfitReport(Map<String, Object> map) throws Exception;
}
