/*
 * Implements the gathering-record DAO by delegating each call to Spring's SqlMapClientTemplate,
 * naming statements in the vendition_gathering_record namespace. The SqlMapClient held by the
 * SqlMapClientDaoSupport base must be configured before any call. Key-based methods wrap the id in
 * a new record, and update-by-example methods wrap record and criteria in UpdateByExampleParms.
 * The paged list first calls countByExample and then runs the selectByExample statement with skip
 * and limit values read from the page, so both queries use the same criteria object.
 */
package com.dorlalix.product.vendition.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecordExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This class corresponds to the table vendition_gathering_record
 */
public class VenditionGatheringRecordDAOImpl extends SqlMapClientDaoSupport implements VenditionGatheringRecordDAO {

    public VenditionGatheringRecordDAOImpl() {
        super();
    }

    public void insert(VenditionGatheringRecord record) {
        // The template's insert result is not returned, so callers get nothing back from this
        // method.
        getSqlMapClientTemplate().insert("vendition_gathering_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(VenditionGatheringRecord record) {
        int rows = getSqlMapClientTemplate().update("vendition_gathering_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(VenditionGatheringRecord record) {
        int rows = getSqlMapClientTemplate().update("vendition_gathering_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(VenditionGatheringRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("vendition_gathering_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public VenditionGatheringRecord selectByPrimaryKey(Integer venditionGatheringId) {
        // Only the id is set, since the statement reads the key from this single parameter object.
        VenditionGatheringRecord key = new VenditionGatheringRecord();
        key.setVenditionGatheringId(venditionGatheringId);
        // The result is null when the key matches no row, and an error is raised if more than one
        // row comes back.
        VenditionGatheringRecord record = (VenditionGatheringRecord) getSqlMapClientTemplate().queryForObject("vendition_gathering_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(VenditionGatheringRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("vendition_gathering_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer venditionGatheringId) {
        VenditionGatheringRecord key = new VenditionGatheringRecord();
        key.setVenditionGatheringId(venditionGatheringId);
        int rows = getSqlMapClientTemplate().delete("vendition_gathering_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(VenditionGatheringRecordExample example) {
        // The unboxing requires the count statement to return an Integer.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("vendition_gathering_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(VenditionGatheringRecord record, VenditionGatheringRecordExample example) {
        // The record and the criteria are combined because the template's update accepts only one
        // parameter.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_gathering_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(VenditionGatheringRecord record, VenditionGatheringRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("vendition_gathering_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Carries the record together with the example criteria for update-by-example statements.
     */
    private static class UpdateByExampleParms extends VenditionGatheringRecordExample {
        /**
         * The record is typed Object and reaches the statement via getRecord().
         */
        private Object record;

        public UpdateByExampleParms(Object record, VenditionGatheringRecordExample example) {
            // The criteria pass to the Example base so the wrapper is itself the criteria
            // parameter.
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

	/**
	 * The page passed in is mutated and returned. The total row count is recorded first, then one
	 * slice of rows is read and stored with setRoot.
	 */
	public Pages<VenditionGatheringRecord> selectVenditionGatheringList(Pages page,VenditionGatheringRecordExample vgrExample) {
		Integer count=this.countByExample(vgrExample);
		// The count covers every row matching the criteria, not just the slice read below, so the
		// page's total stays independent of the slice size.
		page.setCountRow(count);
		// In this iBATIS call the third argument is the number of rows to skip and the fourth is
		// the maximum number to return. For example, if getPageAccount() returns 20 and
		// getCurreRow() returns 10, rows 21 to 30 of the matches come back.
		List<VenditionGatheringRecord> listValue=this.getSqlMapClientTemplate()
			.queryForList("vendition_gathering_record.abatorgenerated_selectByExample",
    				vgrExample,
    				page.getPageAccount(),
					 page.getCurreRow());
		// The slice replaces whatever root list the page held before.
		page.setRoot(listValue);	
		return page;
	}
	
	/**
	 * The map goes straight to the unprefixed selectGatheringWithDetails statement, and its keys
	 * must be the ones that statement reads. An empty list comes back when nothing matches.
	 */
	public List<VenditionGatheringRecord> selectGatheringWithDetails(Map<String, Object> map) {
		return this.getSqlMapClientTemplate()
				   .queryForList("vendition_gathering_record.selectGatheringWithDetails",map);
	}
    
    
    
}
