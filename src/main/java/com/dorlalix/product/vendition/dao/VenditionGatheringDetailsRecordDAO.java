/*
 * Declares the data-access operations for gathering detail records: insert, update, delete and
 * count by integer key or by example criteria. Integer return values are row counts.
 * selectByPrimaryKey returns a single record, while selectByExample returns an untyped List of
 * matches.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecordExample;

import java.util.List;

public interface VenditionGatheringDetailsRecordDAO {
	
    void insert(VenditionGatheringDetailsRecord record);

    int updateByPrimaryKey(VenditionGatheringDetailsRecord record);

    int updateByPrimaryKeySelective(VenditionGatheringDetailsRecord record);

    List selectByExample(VenditionGatheringDetailsRecordExample example);

    VenditionGatheringDetailsRecord selectByPrimaryKey(Integer venditionGatheringDetailsRecordId);

    int deleteByExample(VenditionGatheringDetailsRecordExample example);

    int deleteByPrimaryKey(Integer venditionGatheringDetailsRecordId);

    int countByExample(VenditionGatheringDetailsRecordExample example);

    int updateByExampleSelective(VenditionGatheringDetailsRecord record, VenditionGatheringDetailsRecordExample example);

    int updateByExample(VenditionGatheringDetailsRecord record, VenditionGatheringDetailsRecordExample example);

}
