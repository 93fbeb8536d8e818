/*
 * Implements the gathering-detail DAO by delegating every operation to Spring's
 * SqlMapClientTemplate, naming a statement in the vendition_gathering_details_record namespace.
 * Nothing is cached or shared between calls apart from the SqlMapClient inherited from
 * SqlMapClientDaoSupport, which has to be set before use. Methods keyed by id build a one-field
 * record as the parameter. Update-by-example methods combine record and criteria into
 * UpdateByExampleParms so that the single parameter carries both.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This class corresponds to the table vendition_gathering_details_record
 */
public class VenditionGatheringDetailsRecordDAOImpl extends SqlMapClientDaoSupport implements VenditionGatheringDetailsRecordDAO {

    public VenditionGatheringDetailsRecordDAOImpl() {
        super();
    }

    public void insert(VenditionGatheringDetailsRecord record) {
        // The object returned by the template's insert is discarded, so this method returns
        // nothing to the caller.
        getSqlMapClientTemplate().insert("vendition_gathering_details_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(VenditionGatheringDetailsRecord record) {
        // This passes the template's affected-row count straight through; zero rows means nothing
        // matched.
        int rows = getSqlMapClientTemplate().update("vendition_gathering_details_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(VenditionGatheringDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("vendition_gathering_details_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(VenditionGatheringDetailsRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("vendition_gathering_details_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public VenditionGatheringDetailsRecord selectByPrimaryKey(Integer venditionGatheringDetailsRecordId) {
        // The statement gets a single parameter, so the id is carried on an otherwise empty
        // record.
        VenditionGatheringDetailsRecord key = new VenditionGatheringDetailsRecord();
        key.setVenditionGatheringDetailsRecordId(venditionGatheringDetailsRecordId);
        // The result is null when no row matches. If the statement yields more than one row,
        // iBATIS throws.
        VenditionGatheringDetailsRecord record = (VenditionGatheringDetailsRecord) getSqlMapClientTemplate().queryForObject("vendition_gathering_details_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(VenditionGatheringDetailsRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("vendition_gathering_details_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer venditionGatheringDetailsRecordId) {
        VenditionGatheringDetailsRecord key = new VenditionGatheringDetailsRecord();
        key.setVenditionGatheringDetailsRecordId(venditionGatheringDetailsRecordId);
        int rows = getSqlMapClientTemplate().delete("vendition_gathering_details_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(VenditionGatheringDetailsRecordExample example) {
        // The statement must map its count to Integer, or the cast fails before unboxing.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("vendition_gathering_details_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(VenditionGatheringDetailsRecord record, VenditionGatheringDetailsRecordExample example) {
        // The template's update has room for one parameter, so the record and criteria are packed
        // together.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_gathering_details_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(VenditionGatheringDetailsRecord record, VenditionGatheringDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_gathering_details_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Carries the record together with the example criteria for update-by-example statements.
     */
    private static class UpdateByExampleParms extends VenditionGatheringDetailsRecordExample {
        /**
         * This holds the record as Object, which the mapped statement reads through getRecord().
         */
        private Object record;

        public UpdateByExampleParms(Object record, VenditionGatheringDetailsRecordExample example) {
            // Handing the example to the base constructor makes this wrapper double as the
            // criteria object.
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

}
