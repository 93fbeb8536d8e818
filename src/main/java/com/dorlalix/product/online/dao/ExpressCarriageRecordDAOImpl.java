/*
 * Implements ExpressCarriageRecordDAO on Spring's iBATIS support. Each method hands its argument,
 * through getSqlMapClientTemplate(), to a named mapped statement in the express_carriage_record
 * namespace and returns the row count, object or list that comes back. The primary-key methods
 * wrap the bare id in an otherwise empty ExpressCarriageRecord so the statement can read it as a
 * property. The update-by-example methods bundle the record and the criteria into one
 * UpdateByExampleParms, because a mapped statement takes a single parameter object. A SqlMapClient
 * has to be set on the inherited support class before any call.
 */
package com.dorlalix.product.online.dao;

import com.dorlalix.product.online.model.ExpressCarriageRecord;
import com.dorlalix.product.online.model.ExpressCarriageRecordExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ExpressCarriageRecordDAOImpl extends SqlMapClientDaoSupport implements ExpressCarriageRecordDAO {
    public void insert(ExpressCarriageRecord record) {
        getSqlMapClientTemplate().insert("express_carriage_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ExpressCarriageRecord record) {
        int rows = getSqlMapClientTemplate().update("express_carriage_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ExpressCarriageRecord record) {
        int rows = getSqlMapClientTemplate().update("express_carriage_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ExpressCarriageRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("express_carriage_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public ExpressCarriageRecord selectByPrimaryKey(Integer expressCarriageRecordId) {
        // Only the id is set on this probe object, which serves purely as the single parameter
        // carrying the key.
        ExpressCarriageRecord key = new ExpressCarriageRecord();
        key.setExpressCarriageRecordId(expressCarriageRecordId);
        // For iBATIS queryForObject, no matching row gives null and more than one row is an error,
        // so callers must handle a missing record.
        ExpressCarriageRecord record = (ExpressCarriageRecord) getSqlMapClientTemplate().queryForObject("express_carriage_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ExpressCarriageRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("express_carriage_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer expressCarriageRecordId) {
        ExpressCarriageRecord key = new ExpressCarriageRecord();
        key.setExpressCarriageRecordId(expressCarriageRecordId);
        int rows = getSqlMapClientTemplate().delete("express_carriage_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ExpressCarriageRecordExample example) {
        // The statement's result is cast to Integer and then unboxed, so the count statement's
        // result class has to be Integer or the cast throws ClassCastException.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("express_carriage_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ExpressCarriageRecord record, ExpressCarriageRecordExample example) {
        // The record and the example travel together because the update statement reads both the
        // new values and the filter from one parameter.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("express_carriage_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ExpressCarriageRecord record, ExpressCarriageRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("express_carriage_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Passes the example to the superclass constructor so the inherited example accessors serve
     * the criteria, and adds getRecord so that one object carries both the filter and the new
     * column values.
     */
    private static class UpdateByExampleParms extends ExpressCarriageRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ExpressCarriageRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

    /**
     * 加载当前客户的货运价格列表
     * @param map 查询条件
     * @return List
     */
    public List<ExpressCarriageRecord> selectMyExpressCarriageList(Map<String,Object> map) throws Exception{
        List<ExpressCarriageRecord> recordList = null;
        try {
            recordList = (List<ExpressCarriageRecord>)this.getSqlMapClientTemplate().queryForList("express_carriage_record.selectMyExpressCarriageList",map);
        }
        catch (Exception e) {
            // Logs through the logger inherited from Spring's DaoSupport, then rethrows the same
            // exception, so callers still see the original failure while the log keeps the
            // context.
            logger.error("加载当前客户的货运价格列表时出错",e);
            throw e;
        }
        return recordList;
    }
}
