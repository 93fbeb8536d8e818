/*
 * Provides create, read, update and delete access to receiver records through Spring's
 * SqlMapClientTemplate and statements in the oa_receiver_record namespace. Single rows are found
 * by primary key. Sets of rows are matched, counted, updated or deleted by an example object that
 * holds criteria. Most update and delete methods return the row count that iBATIS reports. The
 * update-by-example methods first pack the record and the example into one parameter object.
 */
package com.dorlalix.component.systemcfg.dao.impl;

import com.dorlalix.component.systemcfg.dao.OAReceiverRecordDAO;
import com.dorlalix.component.systemcfg.model.OAReceiverRecord;
import com.dorlalix.component.systemcfg.model.OAReceiverRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The template comes from SqlMapClientDaoSupport, so a SqlMapClient must be injected before any
 * call. The template converts SQLException into Spring's unchecked DataAccessException, which is
 * why no method here declares SQLException.
 */
public class OAReceiverRecordDAOImpl extends SqlMapClientDaoSupport implements OAReceiverRecordDAO {

    public void insert(OAReceiverRecord record) {
        // Any value the insert returns, such as a generated key, is dropped, since the method is
        // void.
        getSqlMapClientTemplate().insert("oa_receiver_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(OAReceiverRecord record) {
        // Returns the number of rows the update changed, which is 0 when no row has the record's
        // key.
        int rows = getSqlMapClientTemplate().update("oa_receiver_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(OAReceiverRecord record) {
        int rows = getSqlMapClientTemplate().update("oa_receiver_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(OAReceiverRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("oa_receiver_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public OAReceiverRecord selectByPrimaryKey(Integer oaReceiverRecordId) {
        // The id is wrapped in an otherwise empty record so that the statement receives an object
        // whose only set property is the key.
        OAReceiverRecord key = new OAReceiverRecord();
        key.setOaReceiverRecordId(oaReceiverRecordId);
        OAReceiverRecord record = (OAReceiverRecord) getSqlMapClientTemplate().queryForObject("oa_receiver_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(OAReceiverRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("oa_receiver_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer oaReceiverRecordId) {
        OAReceiverRecord key = new OAReceiverRecord();
        key.setOaReceiverRecordId(oaReceiverRecordId);
        int rows = getSqlMapClientTemplate().delete("oa_receiver_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(OAReceiverRecordExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("oa_receiver_record.abatorgenerated_countByExample", example);
        // Unboxes the Integer that the count statement returns into a plain int.
        return count.intValue();
    }

    public int updateByExampleSelective(OAReceiverRecord record, OAReceiverRecordExample example) {
        // An iBATIS statement takes a single parameter object, so the new values and the matching
        // criteria are packed together here.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("oa_receiver_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(OAReceiverRecord record, OAReceiverRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("oa_receiver_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Extends the example type and passes the given example to its constructor, then adds the
     * record reached through getRecord. A statement can then read the criteria and the new values
     * from one object.
     */
    private static class UpdateByExampleParms extends OAReceiverRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, OAReceiverRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
