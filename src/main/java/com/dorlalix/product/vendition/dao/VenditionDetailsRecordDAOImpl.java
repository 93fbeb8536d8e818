/*
 * Implements the detail-record DAO by forwarding each call to Spring's SqlMapClientTemplate,
 * naming an iBATIS statement in the vendition_details_record namespace. No state is kept beyond
 * the SqlMapClient held by the SqlMapClientDaoSupport base, which must be configured before the
 * first call. Key lookups and deletes wrap the id in a new record. The two update-by-example
 * methods bundle record and criteria in UpdateByExampleParms. The LoadStockMoney reads differ from
 * the plain reads only in the statement they name.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionDetailsRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This class corresponds to the table vendition_details_record
 */
public class VenditionDetailsRecordDAOImpl extends SqlMapClientDaoSupport implements VenditionDetailsRecordDAO {

    public VenditionDetailsRecordDAOImpl() {
        super();
    }

    public void insert(VenditionDetailsRecord record) {
        // The template's return value from insert is discarded, so this method gives callers
        // nothing back.
        getSqlMapClientTemplate().insert("vendition_details_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(VenditionDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("vendition_details_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(VenditionDetailsRecord record) {
        // The row count comes back unchanged; zero means the statement touched nothing.
        int rows = getSqlMapClientTemplate().update("vendition_details_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(VenditionDetailsRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("vendition_details_record.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * 根据查询条件获取销售明细列表，同时加载库存金额信息
     */
    public List selectByExampleLoadStockMoney(VenditionDetailsRecordExample example) {
        // This uses the same criteria object as selectByExample but a different statement id. The
        // rows match the same example, yet each record may be filled differently, and an empty
        // list means no match.
        List list = getSqlMapClientTemplate().queryForList("vendition_details_record.abatorgenerated_selectByExampleLoadStockMoney", example);
        return list;
    }    

    public VenditionDetailsRecord selectByPrimaryKey(Integer venditionDetailsRecordId) {
        // A new record carrying only the id acts as the statement's parameter, since the mapped
        // statement reads the key from that property.
        VenditionDetailsRecord key = new VenditionDetailsRecord();
        key.setVenditionDetailsRecordId(venditionDetailsRecordId);
        // A missing row gives null. More than one row makes iBATIS throw rather than return the
        // first.
        VenditionDetailsRecord record = (VenditionDetailsRecord) getSqlMapClientTemplate().queryForObject("vendition_details_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    /**
     * 根据主键获取销售明细，同时加载库存金额信息
     */
    public VenditionDetailsRecord selectByPrimaryKeyLoadStockMoney(Integer venditionDetailsRecordId) {
    	VenditionDetailsRecord key = new VenditionDetailsRecord();
        key.setVenditionDetailsRecordId(venditionDetailsRecordId);
    	// This statement id has no abatorgenerated_ prefix, unlike the other statements in this
    	// class, so the SQL map entry must use that exact bare name. A missing row yields null
    	// here too.
    	return (VenditionDetailsRecord)getSqlMapClientTemplate().queryForObject("vendition_details_record.selectByPrimaryKeyLoadStockMoney", key);
    }
    
    public int deleteByExample(VenditionDetailsRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("vendition_details_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer venditionDetailsRecordId) {
        VenditionDetailsRecord key = new VenditionDetailsRecord();
        key.setVenditionDetailsRecordId(venditionDetailsRecordId);
        int rows = getSqlMapClientTemplate().delete("vendition_details_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(VenditionDetailsRecordExample example) {
        // The cast to Integer and the intValue() call require the count statement to map its
        // result to Integer.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("vendition_details_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(VenditionDetailsRecord record, VenditionDetailsRecordExample example) {
        // The template's update takes one parameter object, so the record and the criteria are
        // combined before the call.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_details_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(VenditionDetailsRecord record, VenditionDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_details_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Carries the record together with the example criteria for update-by-example statements.
     */
    private static class UpdateByExampleParms extends VenditionDetailsRecordExample {
        /**
         * The record is typed Object and is exposed to the statement only through getRecord().
         */
        private Object record;

        public UpdateByExampleParms(Object record, VenditionDetailsRecordExample example) {
            // The criteria pass to the base Example constructor, which lets the wrapper serve as
            // both the criteria and the record carrier.
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

}
