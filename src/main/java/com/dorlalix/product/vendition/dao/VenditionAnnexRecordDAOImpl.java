/*
 * Implements the annex-record DAO by handing each call to Spring's SqlMapClientTemplate, which
 * runs the named iBATIS statement in the vendition_annex_record namespace. The class holds no
 * state of its own. A SqlMapClient must be set on the SqlMapClientDaoSupport base before any
 * method runs, because every method goes through getSqlMapClientTemplate(). Key-based methods wrap
 * the id in a fresh record, and update-by-example methods wrap the record and criteria in
 * UpdateByExampleParms, so each statement receives exactly one parameter object.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.product.vendition.model.VenditionAnnexRecord;
import com.dorlalix.product.vendition.model.VenditionAnnexRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This class corresponds to the table vendition_annex_record
 */
public class VenditionAnnexRecordDAOImpl extends SqlMapClientDaoSupport implements VenditionAnnexRecordDAO {

    public VenditionAnnexRecordDAOImpl() {
        super();
    }

    public void insert(VenditionAnnexRecord record) {
        // The template's insert returns an Object, but it is dropped here, so callers receive
        // nothing back from this method.
        getSqlMapClientTemplate().insert("vendition_annex_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(VenditionAnnexRecord record) {
        int rows = getSqlMapClientTemplate().update("vendition_annex_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(VenditionAnnexRecord record) {
        int rows = getSqlMapClientTemplate().update("vendition_annex_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(VenditionAnnexRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("vendition_annex_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public VenditionAnnexRecord selectByPrimaryKey(Integer venditionAnnexRecordId) {
        // Only the id is set on this throwaway record, because the statement takes one parameter
        // object and reads the key from its property.
        VenditionAnnexRecord key = new VenditionAnnexRecord();
        key.setVenditionAnnexRecordId(venditionAnnexRecordId);
        // When no row matches, the template returns null. A statement yielding more than one row
        // makes iBATIS raise an error rather than pick one.
        VenditionAnnexRecord record = (VenditionAnnexRecord) getSqlMapClientTemplate().queryForObject("vendition_annex_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(VenditionAnnexRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("vendition_annex_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer venditionAnnexRecordId) {
        VenditionAnnexRecord key = new VenditionAnnexRecord();
        key.setVenditionAnnexRecordId(venditionAnnexRecordId);
        int rows = getSqlMapClientTemplate().delete("vendition_annex_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(VenditionAnnexRecordExample example) {
        // The count statement's result is cast to Integer and then unboxed, so the mapped result
        // type must be Integer.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("vendition_annex_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(VenditionAnnexRecord record, VenditionAnnexRecordExample example) {
        // The template's update accepts a single parameter, so the record and the criteria travel
        // together in one wrapper.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_annex_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(VenditionAnnexRecord record, VenditionAnnexRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_annex_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Carries the record together with the example criteria for update-by-example statements.
     */
    private static class UpdateByExampleParms extends VenditionAnnexRecordExample {
        /**
         * The record is held as Object, and the mapped statement reads it through the getRecord()
         * bean getter alongside the criteria the wrapper inherits.
         */
        private Object record;

        public UpdateByExampleParms(Object record, VenditionAnnexRecordExample example) {
            // The incoming criteria go to the base Example constructor, so the wrapper itself
            // serves as the criteria parameter.
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

}
