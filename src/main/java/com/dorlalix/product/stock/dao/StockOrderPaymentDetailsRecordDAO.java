/*
 * Lists the database operations on stock order payment detail rows: insert, select, update and
 * delete by id or by criteria, and a count by criteria.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecordExample;

import java.util.List;

public interface StockOrderPaymentDetailsRecordDAO {

	void insert(StockOrderPaymentDetailsRecord record);

	int updateByPrimaryKey(StockOrderPaymentDetailsRecord record);

	int updateByPrimaryKeySelective(StockOrderPaymentDetailsRecord record);

	List selectByExample(StockOrderPaymentDetailsRecordExample example);

	StockOrderPaymentDetailsRecord selectByPrimaryKey(
			Integer stockOrderPaymentDetailsRecordId);

	int deleteByExample(StockOrderPaymentDetailsRecordExample example);

	int deleteByPrimaryKey(Integer stockOrderPaymentDetailsRecordId);

	int countByExample(StockOrderPaymentDetailsRecordExample example);

	/**
	 * Applies record to the rows matched by example and returns the number of rows changed;
	 * updateByExample runs the full-update statement instead.
	 */
	int updateByExampleSelective(StockOrderPaymentDetailsRecord record,
			StockOrderPaymentDetailsRecordExample example);

	int updateByExample(StockOrderPaymentDetailsRecord record,
			StockOrderPaymentDetailsRecordExample example);

}
