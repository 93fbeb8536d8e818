/*
 * Declares data access for gathering records. It covers the usual insert, update, delete and count
 * by integer key or example criteria. It adds a paged list query that fills a Pages object, and a
 * map-driven query returning records together with their details. The map's keys are whatever the
 * selectGatheringWithDetails statement reads.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecordExample;

import java.util.List;
import java.util.Map;

public interface VenditionGatheringRecordDAO {
	
    void insert(VenditionGatheringRecord record);

    int updateByPrimaryKey(VenditionGatheringRecord record);

    int updateByPrimaryKeySelective(VenditionGatheringRecord record);

    List selectByExample(VenditionGatheringRecordExample example);

    VenditionGatheringRecord selectByPrimaryKey(Integer venditionGatheringId);

    int deleteByExample(VenditionGatheringRecordExample example);

    int deleteByPrimaryKey(Integer venditionGatheringId);

    int countByExample(VenditionGatheringRecordExample example);

    int updateByExampleSelective(VenditionGatheringRecord record, VenditionGatheringRecordExample example);

    int updateByExample(VenditionGatheringRecord record, VenditionGatheringRecordExample example);

    /**
     * The implementation sets the total row count and the current slice on the given page and
     * returns that same object.
     */
    Pages<VenditionGatheringRecord> selectVenditionGatheringList(Pages page,VenditionGatheringRecordExample vgrExample);
   /**
    * 根据查询条件获取收款记录及其明细
    * @return 返回一组 VenditionGatheringRecord 类型的对象
    */
   List<VenditionGatheringRecord> selectGatheringWithDetails(Map<String,Object> map);
   
   
	 
}
