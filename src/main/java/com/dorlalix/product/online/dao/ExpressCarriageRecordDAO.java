/*
 * Declares the persistence operations for carriage price records: access to a single row by its
 * Integer identifier, and select, count, update and delete filtered by an
 * ExpressCarriageRecordExample. It also declares a list query driven by a parameter map.
 * ExpressCarriageRecordDAOImpl implements these methods with named iBATIS statements.
 */
package com.dorlalix.product.online.dao;

import com.dorlalix.product.online.model.ExpressCarriageRecord;
import com.dorlalix.product.online.model.ExpressCarriageRecordExample;

import java.util.List;
import java.util.Map;

public interface ExpressCarriageRecordDAO {
    void insert(ExpressCarriageRecord record);

    int updateByPrimaryKey(ExpressCarriageRecord record);

    int updateByPrimaryKeySelective(ExpressCarriageRecord record);

    /**
     * Returns a raw List, so callers have to cast each element to ExpressCarriageRecord
     * themselves.
     */
    List selectByExample(ExpressCarriageRecordExample example);

    ExpressCarriageRecord selectByPrimaryKey(Integer expressCarriageRecordId);

    int deleteByExample(ExpressCarriageRecordExample example);

    int deleteByPrimaryKey(Integer expressCarriageRecordId);

    int countByExample(ExpressCarriageRecordExample example);

    int updateByExampleSelective(ExpressCarriageRecord record, ExpressCarriageRecordExample example);

    int updateByExample(ExpressCarriageRecord record, ExpressCarriageRecordExample example);

    /**
     * The keys in params have to match the placeholders of the selectMyExpressCarriageList
     * statement.
     */
    List<ExpressCarriageRecord> selectMyExpressCarriageList(Map<String, Object> params) throws Exception;
}
