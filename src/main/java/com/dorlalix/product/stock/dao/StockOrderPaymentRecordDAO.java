/*
 * Declares data access for stock order payment records: the standard insert, update, delete,
 * select and count methods keyed by id or by criteria, plus a paged list and a payout query with
 * details.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecordExample;

import java.util.List;
import java.util.Map;

/**
 * 库存单付款流水dao
 */
public interface StockOrderPaymentRecordDAO {

    void insert(StockOrderPaymentRecord record);

    int updateByPrimaryKey(StockOrderPaymentRecord record);

    int updateByPrimaryKeySelective(StockOrderPaymentRecord record);

    List selectByExample(StockOrderPaymentRecordExample example);

    StockOrderPaymentRecord selectByPrimaryKey(Integer stockOrderPaymentRecordId);

    int deleteByExample(StockOrderPaymentRecordExample example);

    int deleteByPrimaryKey(Integer stockOrderPaymentRecordId);

    int countByExample(StockOrderPaymentRecordExample example);

    int updateByExampleSelective(StockOrderPaymentRecord record, StockOrderPaymentRecordExample example);

    int updateByExample(StockOrderPaymentRecord record, StockOrderPaymentRecordExample example);
    
    /**
     * Fills and returns the given Pages with the payment records that match example.
     */
    public Pages<StockOrderPaymentRecord> selectOrderPaymentList(Pages page ,StockOrderPaymentRecordExample example);
	
	/**
	 * Takes named query parameters as a map rather than an example object.
	 */
	public List<StockOrderPaymentRecord> selectPayoutWithDetails(Map<String, Object> params);

}
