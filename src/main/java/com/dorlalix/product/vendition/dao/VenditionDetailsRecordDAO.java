/*
 * Declares data access for sales detail records: insert, update, delete and count, each by integer
 * key or by example criteria. It also declares two LoadStockMoney reads that take the same
 * arguments as selectByExample and selectByPrimaryKey but run their own statements. The records
 * those two return are therefore populated by different mappings from the plain selects.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionDetailsRecordExample;

import java.util.List;

public interface VenditionDetailsRecordDAO {
	
    void insert(VenditionDetailsRecord record);

    int updateByPrimaryKey(VenditionDetailsRecord record);

    int updateByPrimaryKeySelective(VenditionDetailsRecord record);

    List selectByExample(VenditionDetailsRecordExample example);

    List selectByExampleLoadStockMoney(VenditionDetailsRecordExample example);
    
    VenditionDetailsRecord selectByPrimaryKey(Integer venditionDetailsRecordId);

    VenditionDetailsRecord selectByPrimaryKeyLoadStockMoney(Integer venditionDetailsRecordId);
    
    int deleteByExample(VenditionDetailsRecordExample example);

    int deleteByPrimaryKey(Integer venditionDetailsRecordId);

    int countByExample(VenditionDetailsRecordExample example);

    int updateByExampleSelective(VenditionDetailsRecord record, VenditionDetailsRecordExample example);

    int updateByExample(VenditionDetailsRecord record, VenditionDetailsRecordExample example);

}
