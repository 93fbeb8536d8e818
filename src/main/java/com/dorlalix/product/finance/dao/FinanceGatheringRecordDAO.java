package com.dorlalix.product.finance.dao;

import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecordExample;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 收款流水表数据操作DAO接口类：finance_gathering_record
 * 
 */
public interface FinanceGatheringRecordDAO {

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	void insert(FinanceGatheringRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKey(FinanceGatheringRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKeySelective(FinanceGatheringRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	List selectByExample(FinanceGatheringRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_gathering_record_id
	 */
	FinanceGatheringRecord selectByPrimaryKey(Integer finance_gathering_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int deleteByExample(FinanceGatheringRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_gathering_record_id
	 */
	int deleteByPrimaryKey(Integer finance_gathering_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int countByExample(FinanceGatheringRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExampleSelective(FinanceGatheringRecord record, FinanceGatheringRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExample(FinanceGatheringRecord record, FinanceGatheringRecordExample example);
	/**统计单月收款总额
	 * */
	BigDecimal selectSumMonthGatheredMoney(Map<String, Object> queryMap);
}
