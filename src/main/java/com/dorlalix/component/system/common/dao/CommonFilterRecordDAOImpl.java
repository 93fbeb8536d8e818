/*
 * Implements CommonFilterRecordDAO by passing each call to Spring's SqlMapClientTemplate, naming
 * an iBATIS statement in the common_filter_record namespace. Key-based calls wrap the id in a new
 * CommonFilterRecord, because the statement takes a single parameter object. The update-by-example
 * calls combine the record and the example into one UpdateByExampleParms for the same reason. An
 * SqlMapClient must be set on the inherited SqlMapClientDaoSupport before any call.
 */
package com.dorlalix.component.system.common.dao;

import com.dorlalix.component.system.common.model.CommonFilterRecord;
import com.dorlalix.component.system.common.model.CommonFilterRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CommonFilterRecordDAOImpl extends SqlMapClientDaoSupport implements CommonFilterRecordDAO {
    public void insert(CommonFilterRecord record) {
        getSqlMapClientTemplate().insert("common_filter_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(CommonFilterRecord record) {
        // Returns the affected-row count from the update; 0 means no row matched the record's key.
        int rows = getSqlMapClientTemplate().update("common_filter_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(CommonFilterRecord record) {
        int rows = getSqlMapClientTemplate().update("common_filter_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(CommonFilterRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("common_filter_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public CommonFilterRecord selectByPrimaryKey(Integer commonFilterRecordId) {
        // A bean holding only the id serves as the statement's parameter, with its other fields
        // left null.
        CommonFilterRecord key = new CommonFilterRecord();
        key.setCommonFilterRecordId(commonFilterRecordId);
        // queryForObject gives null when no row matches, so callers must handle a null record.
        CommonFilterRecord record = (CommonFilterRecord) getSqlMapClientTemplate().queryForObject("common_filter_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(CommonFilterRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("common_filter_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer commonFilterRecordId) {
        CommonFilterRecord key = new CommonFilterRecord();
        key.setCommonFilterRecordId(commonFilterRecordId);
        int rows = getSqlMapClientTemplate().delete("common_filter_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(CommonFilterRecordExample example) {
        // The count statement's result is cast to Integer and unboxed, so it must map to an
        // integer value.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("common_filter_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(CommonFilterRecord record, CommonFilterRecordExample example) {
        // The statement reads the criteria through the example type that UpdateByExampleParms
        // extends, and the new values through getRecord.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("common_filter_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(CommonFilterRecord record, CommonFilterRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("common_filter_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Extends the example class so one parameter object carries both the criteria, built through
     * the superclass constructor from the given example, and the record returned by getRecord.
     */
    private static class UpdateByExampleParms extends CommonFilterRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, CommonFilterRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
