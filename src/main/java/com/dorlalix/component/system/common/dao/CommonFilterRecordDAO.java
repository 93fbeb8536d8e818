/*
 * Declares data access for CommonFilterRecord rows. It covers insert, update, select, delete and
 * count, each addressed either by the Integer primary key or by a CommonFilterRecordExample
 * criteria object. The int results give the number of rows affected or counted.
 */
package com.dorlalix.component.system.common.dao;

import com.dorlalix.component.system.common.model.CommonFilterRecord;
import com.dorlalix.component.system.common.model.CommonFilterRecordExample;

import java.util.List;

public interface CommonFilterRecordDAO {
    void insert(CommonFilterRecord record);

    int updateByPrimaryKey(CommonFilterRecord record);

    int updateByPrimaryKeySelective(CommonFilterRecord record);

    List selectByExample(CommonFilterRecordExample example);

    CommonFilterRecord selectByPrimaryKey(Integer commonFilterRecordId);

    int deleteByExample(CommonFilterRecordExample example);

    int deleteByPrimaryKey(Integer commonFilterRecordId);

    int countByExample(CommonFilterRecordExample example);

    int updateByExampleSelective(CommonFilterRecord record, CommonFilterRecordExample example);

    int updateByExample(CommonFilterRecord record, CommonFilterRecordExample example);
}
