/*
 * Defines the operations on gathering (income) records: CRUD by primary key or by example object,
 * plus two paged queries over Alipay and Tenpay defray records. Each paged query takes a page
 * object and a parameter map and returns a page typed to its own record class.
 */
package com.dorlalix.product.finance.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecord;
import com.dorlalix.product.defray.model.tenpay.TenpayDefrayRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecordExample;

import java.util.List;
import java.util.Map;

public interface FinanceGatheringRecordMan {
	/**
	 * The CRUD methods mirror the generated DAO signatures, taking a record, a primary key or an
	 * example object.
	 */
	public void insert(FinanceGatheringRecord record) ;
	
	public  int updateByPrimaryKey(FinanceGatheringRecord record);
	
	public  int updateByPrimaryKeySelective(FinanceGatheringRecord record);
	
	public List selectByExample(FinanceGatheringRecordExample example);

	public FinanceGatheringRecord selectByPrimaryKey(
			Integer financeGatheringRecordId);
	public  int deleteByExample(FinanceGatheringRecordExample example);
	
	public  int deleteByPrimaryKey(Integer financeGatheringRecordId);

	public  int countByExample(FinanceGatheringRecordExample example);
	
	public  int updateByExampleSelective(FinanceGatheringRecord record, FinanceGatheringRecordExample example);

	public  int updateByExample(FinanceGatheringRecord record, FinanceGatheringRecordExample example);

	/**
	 * alipay 收入查询
	 * @param page
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public Pages<AlipayDefrayRecord> selectAlipayDefrayRecordList(Pages<AlipayDefrayRecord> page, Map<String, Object> params) throws Exception;

	/**
	 * This is the Tenpay counterpart of the Alipay query above. It takes the same page-plus-map
	 * shape, typed to TenpayDefrayRecord.
	 */
	public Pages<TenpayDefrayRecord> selectTenpayDefrayRecordList(
			Pages<TenpayDefrayRecord> page, Map<String, Object> map) throws Exception;
	


}
