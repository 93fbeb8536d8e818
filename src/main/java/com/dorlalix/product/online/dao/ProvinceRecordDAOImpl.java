/*
 * Implements ProvinceRecordDAO by forwarding each call to a named statement in the province_record
 * namespace through the inherited SqlMapClientTemplate, in the same way as the express carriage
 * DAO. The key-based methods build a ProvinceRecord that holds only the province code. The
 * example-based updates merge the record and the criteria into one UpdateByExampleParms object,
 * since each mapped statement accepts a single parameter.
 */
package com.dorlalix.product.online.dao;

import com.dorlalix.product.online.model.ProvinceRecord;
import com.dorlalix.product.online.model.ProvinceRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProvinceRecordDAOImpl extends SqlMapClientDaoSupport implements ProvinceRecordDAO {
    public void insert(ProvinceRecord record) {
        getSqlMapClientTemplate().insert("province_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProvinceRecord record) {
        // Returns the number of rows the statement reports as changed, so 0 tells the caller that
        // nothing was updated.
        int rows = getSqlMapClientTemplate().update("province_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProvinceRecord record) {
        int rows = getSqlMapClientTemplate().update("province_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProvinceRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("province_record.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * The code is wrapped in a fresh ProvinceRecord because the statement reads the key as a
     * property of its parameter object.
     */
    public ProvinceRecord selectByPrimaryKey(String provinceCode) {
        ProvinceRecord key = new ProvinceRecord();
        key.setProvinceCode(provinceCode);
        // iBATIS returns null here when no province has this code.
        ProvinceRecord record = (ProvinceRecord) getSqlMapClientTemplate().queryForObject("province_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProvinceRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("province_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(String provinceCode) {
        ProvinceRecord key = new ProvinceRecord();
        key.setProvinceCode(provinceCode);
        int rows = getSqlMapClientTemplate().delete("province_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProvinceRecordExample example) {
        // The cast requires the count statement to produce an Integer; any other result class
        // fails with ClassCastException before unboxing.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("province_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProvinceRecord record, ProvinceRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("province_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProvinceRecord record, ProvinceRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("province_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Extends ProvinceRecordExample so the criteria passed to super stay reachable through the
     * inherited accessors, while getRecord exposes the values to write; this lets both go into a
     * single statement parameter.
     */
    private static class UpdateByExampleParms extends ProvinceRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProvinceRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
