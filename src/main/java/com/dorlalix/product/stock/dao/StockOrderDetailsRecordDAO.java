/*
 * Declares the persistence contract for stock order detail rows: single-row insert, updates and
 * deletes by id or by criteria, and queries and counts by criteria, with int results reporting
 * affected rows.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderDetailsRecordExample;

import java.util.List;

public interface StockOrderDetailsRecordDAO {

    void insert(StockOrderDetailsRecord record);

    int updateByPrimaryKey(StockOrderDetailsRecord record);

    int updateByPrimaryKeySelective(StockOrderDetailsRecord record);

    List selectByExample(StockOrderDetailsRecordExample example);

    /**
     * Returns the row with this id; the SqlMap-backed implementation gives null when none matches.
     */
    StockOrderDetailsRecord selectByPrimaryKey(Integer stockOrderDetailsRecordId);

    int deleteByExample(StockOrderDetailsRecordExample example);

    int deleteByPrimaryKey(Integer stockOrderDetailsRecordId);

    int countByExample(StockOrderDetailsRecordExample example);

    int updateByExampleSelective(StockOrderDetailsRecord record, StockOrderDetailsRecordExample example);

    int updateByExample(StockOrderDetailsRecord record, StockOrderDetailsRecordExample example);

}
