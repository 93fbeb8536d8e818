/*
 * Declares create, read, update, delete and count operations for receiver records, addressed
 * either by integer primary key or by criteria held in an OAReceiverRecordExample.
 */
package com.dorlalix.component.systemcfg.dao;

import com.dorlalix.component.systemcfg.model.OAReceiverRecord;
import com.dorlalix.component.systemcfg.model.OAReceiverRecordExample;

import java.util.List;

public interface OAReceiverRecordDAO {
    void insert(OAReceiverRecord record);

    int updateByPrimaryKey(OAReceiverRecord record);

    int updateByPrimaryKeySelective(OAReceiverRecord record);

    /**
     * Returns an untyped List, so callers cast each element to OAReceiverRecord.
     */
    List selectByExample(OAReceiverRecordExample example);

    OAReceiverRecord selectByPrimaryKey(Integer id);

    int deleteByExample(OAReceiverRecordExample example);

    int deleteByPrimaryKey(Integer id);

    int countByExample(OAReceiverRecordExample example);

    int updateByExampleSelective(OAReceiverRecord record, OAReceiverRecordExample example);

    int updateByExample(OAReceiverRecord record, OAReceiverRecordExample example);
}
