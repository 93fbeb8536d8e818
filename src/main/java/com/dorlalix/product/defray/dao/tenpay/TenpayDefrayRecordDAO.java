/*
 * Declares the data-access contract for Tenpay payment records. It covers single-row insert,
 * update, select and delete by integer primary key, and criteria-based select, count, update and
 * delete through an example object. It also declares one paged listing that fills a page object
 * from a filter map.
 */
package com.dorlalix.product.defray.dao.tenpay;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.defray.model.tenpay.TenpayDefrayRecord;
import com.dorlalix.product.defray.model.tenpay.TenpayDefrayRecordExample;

import java.util.List;
import java.util.Map;

public interface TenpayDefrayRecordDAO {
    void insert(TenpayDefrayRecord record);

    int updateByPrimaryKey(TenpayDefrayRecord record);

    int updateByPrimaryKeySelective(TenpayDefrayRecord record);

    /**
     * Returns a raw, untyped List, so callers cast each element themselves.
     */
    List selectByExample(TenpayDefrayRecordExample example);

    TenpayDefrayRecord selectByPrimaryKey(Integer tenpayDefrayRecordId);

    int deleteByExample(TenpayDefrayRecordExample example);

    int deleteByPrimaryKey(Integer tenpayDefrayRecordId);

    int countByExample(TenpayDefrayRecordExample example);

    int updateByExampleSelective(TenpayDefrayRecord record, TenpayDefrayRecordExample example);

    int updateByExample(TenpayDefrayRecord record, TenpayDefrayRecordExample example);
    
    /**
     * 查询财付通在线支付记录列表
     */
    Pages<TenpayDefrayRecord> selectTenpayDefrayRecordList(Pages<TenpayDefrayRecord> pages, Map<String, Object> map) throws Exception;
}
