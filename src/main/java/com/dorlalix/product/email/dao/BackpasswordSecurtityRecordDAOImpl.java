/*
 * Implements the record DAO on Spring's iBATIS SqlMapClientTemplate. Each method calls a mapped
 * statement in the "back_password_securtity_record" namespace, whose SQL sits in the SQL map
 * rather than in Java. Key-based calls wrap the Integer id in an otherwise empty record used as
 * the parameter. By-example updates put record and criteria into one UpdateByExampleParms, since a
 * mapped statement takes a single parameter object. The SqlMapClient must be set through
 * SqlMapClientDaoSupport before any call.
 */
package com.dorlalix.product.email.dao;

import com.dorlalix.product.email.model.BackpasswordSecurtityRecord;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BackpasswordSecurtityRecordDAOImpl extends SqlMapClientDaoSupport implements BackpasswordSecurtityRecordDAO {

    public void insert(BackpasswordSecurtityRecord record) {
        // The template's return value is ignored, so the key must already be set on record, as
        // BackpasswordSecurtityRecordManImpl.insert does.
        getSqlMapClientTemplate().insert("back_password_securtity_record.abatorgenerated_insert", record);
    }


    public int updateByPrimaryKey(BackpasswordSecurtityRecord record) {
        int rows = getSqlMapClientTemplate().update("back_password_securtity_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }


    public int updateByPrimaryKeySelective(BackpasswordSecurtityRecord record) {
        int rows = getSqlMapClientTemplate().update("back_password_securtity_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }


    public List selectByExample(BackpasswordSecurtityRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("back_password_securtity_record.abatorgenerated_selectByExample", example);
        return list;
    }


    public BackpasswordSecurtityRecord selectByPrimaryKey(Integer securtityRecordId) {
        // Only securtityRecordId is set on this new record, which serves purely as the parameter
        // for the key lookup.
        BackpasswordSecurtityRecord key = new BackpasswordSecurtityRecord();
        key.setSecurtityRecordId(securtityRecordId);
        // queryForObject gives null when no row has this key, and that null is returned unchanged.
        BackpasswordSecurtityRecord record = (BackpasswordSecurtityRecord) getSqlMapClientTemplate().queryForObject("back_password_securtity_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }


    public int deleteByExample(BackpasswordSecurtityRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("back_password_securtity_record.abatorgenerated_deleteByExample", example);
        return rows;
    }


    public int deleteByPrimaryKey(Integer securtityRecordId) {
        BackpasswordSecurtityRecord key = new BackpasswordSecurtityRecord();
        key.setSecurtityRecordId(securtityRecordId);
        // Returns the number of rows removed, 0 when no row had the key.
        int rows = getSqlMapClientTemplate().delete("back_password_securtity_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }


    public int countByExample(BackpasswordSecurtityRecordExample example) {
        // The cast requires the count statement to yield an Integer; another numeric result type
        // would raise ClassCastException.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("back_password_securtity_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }


    public int updateByExampleSelective(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example) {
        // The criteria and the new values travel as one object, so the statement reads the values
        // through getRecord and the conditions through the inherited example.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("back_password_securtity_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }


    public int updateByExample(BackpasswordSecurtityRecord record, BackpasswordSecurtityRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("back_password_securtity_record.abatorgenerated_updateByExample", parms);
        return rows;
    }
    
    /**
     * Copies the given criteria through the BackpasswordSecurtityRecordExample copy constructor
     * and adds the record, exposing it as the "record" property.
     */
    private static class UpdateByExampleParms extends BackpasswordSecurtityRecordExample {
        private Object record;
        
        public UpdateByExampleParms(Object record, BackpasswordSecurtityRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
