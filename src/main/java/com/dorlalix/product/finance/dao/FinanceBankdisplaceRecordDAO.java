package com.dorlalix.product.finance.dao;

import com.dorlalix.product.finance.model.FinanceBankdisplaceRecord;
import com.dorlalix.product.finance.model.FinanceBankdisplaceRecordExample;

import java.util.List;

/**
 * 银行存取款记录表数据操作DAO接口类：finance_bankdisplace_record
 * 
 */
public interface FinanceBankdisplaceRecordDAO {

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	void insert(FinanceBankdisplaceRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKey(FinanceBankdisplaceRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 */
	int updateByPrimaryKeySelective(FinanceBankdisplaceRecord record);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	List selectByExample(FinanceBankdisplaceRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_bankdisplace_record_id
	 */
	FinanceBankdisplaceRecord selectByPrimaryKey(Integer finance_bankdisplace_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int deleteByExample(FinanceBankdisplaceRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param finance_bankdisplace_record_id
	 */
	int deleteByPrimaryKey(Integer finance_bankdisplace_record_id);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param example
	 */
	int countByExample(FinanceBankdisplaceRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExampleSelective(FinanceBankdisplaceRecord record, FinanceBankdisplaceRecordExample example);

	/**
	 * 此方法是自动生成的，请勿修改
	 * @param record
	 * @param example
	 */
	int updateByExample(FinanceBankdisplaceRecord record, FinanceBankdisplaceRecordExample example);
}
