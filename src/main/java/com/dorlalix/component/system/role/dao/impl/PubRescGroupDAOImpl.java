/*
 * Maps CRUD and query calls for resource-group rows onto named iBATIS statements in the
 * pub_resc_group namespace. It works through Spring's SqlMapClientTemplate, which the
 * SqlMapClientDaoSupport base class supplies once a SqlMapClient is set on it. Most methods pass
 * their argument straight through as the statement parameter. The primary-key methods instead wrap
 * the id in an otherwise empty PubRescGroupVO, and the update-by-example methods bundle record and
 * criteria into one UpdateByExampleParms. Return values are the row counts or results the template
 * hands back.
 */
package com.dorlalix.component.system.role.dao.impl;

import com.dorlalix.component.system.role.dao.PubRescGroupDAO;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.role.model.PubRescGroupVOExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PubRescGroupDAOImpl extends SqlMapClientDaoSupport implements PubRescGroupDAO {

	@SuppressWarnings("unchecked")
	public List<PubRescGroupVO> queryAllRescGroups(){
		List<PubRescGroupVO> list = this.getSqlMapClientTemplate()
			.queryForList("pub_resc_group.selectAllRescGroups");
		return list;
	}
	
	@Override
	public void insert(PubRescGroupVO record) {
		this.getSqlMapClientTemplate().insert("pub_resc_group.abatorgenerated_insert",record);
	}

	public int updateByPrimaryKey(PubRescGroupVO record) {
		int rows = getSqlMapClientTemplate().update("pub_resc_group.abatorgenerated_updateByPrimaryKey", record);
		return rows;
	}

	/**
	 * Updates only the non-null properties of the record.
	 * @param record
	 * @return
	 */
	@Override
	public int updateByPrimaryKeySelective(PubRescGroupVO record) {
		int rows = getSqlMapClientTemplate().update("pub_resc_group.abatorgenerated_updateByPrimaryKeySelective", record);
		return rows;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List selectByExample(PubRescGroupVOExample example) {
		List list = getSqlMapClientTemplate().queryForList("pub_resc_group.abatorgenerated_selectByExample", example);
		return list;
	}
	
	@Override
	public PubRescGroupVO selectByPrimaryKey(Integer groupId) {
		// Only groupId is set, so the statement gets a key object whose other fields keep their
		// defaults. queryForObject yields null when no row matches.
		PubRescGroupVO key = new PubRescGroupVO();
		key.setGroupId(groupId);
		PubRescGroupVO record = (PubRescGroupVO) getSqlMapClientTemplate().queryForObject("pub_resc_group.abatorgenerated_selectByPrimaryKey", key);
		return record;
	}

	@Override
	public int deleteByExample(PubRescGroupVOExample example) {
		int rows = getSqlMapClientTemplate().delete("pub_resc_group.abatorgenerated_deleteByExample", example);
		return rows;
	}

	@Override
	public int deleteByPrimaryKey(Integer groupId) {
		// Same key-object pattern as selectByPrimaryKey. The returned count is 0 when no group has
		// that id.
		PubRescGroupVO key = new PubRescGroupVO();
		key.setGroupId(groupId);
		int rows = getSqlMapClientTemplate().delete("pub_resc_group.abatorgenerated_deleteByPrimaryKey", key);
		return rows;
	}

	@Override
	public int countByExample(PubRescGroupVOExample example) {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("pub_resc_group.abatorgenerated_countByExample", example);
		return count;
	}

	/**
	 * Updates the non-null properties of the record on all rows matching the example.
	 * @param record
	 * @param example
	 * @return
	 */
	@Override
	public int updateByExampleSelective(PubRescGroupVO record,
			PubRescGroupVOExample example) {
		// Both update-by-example methods send one parameter object, because an iBATIS statement
		// takes a single parameter. The record travels through getRecord() and the criteria
		// through the example superclass.
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_resc_group.abatorgenerated_updateByExampleSelective", parms);
        return rows;
	}

	@Override
	public int updateByExample(PubRescGroupVO record,
			PubRescGroupVOExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("pub_resc_group.abatorgenerated_updateByExample", parms);
        return rows;
	}

	@Override
	public List<PubRescGroupVO> selectGroupRescs() {
		return this.getSqlMapClientTemplate().queryForList("pub_resc_group.selectGroupRescs");
	}
	
	/**
	 * Parameter object carrying the record together with the example criteria.
	 */
	private static class UpdateByExampleParms extends PubRescGroupVOExample {
	    private Object record;

	    /**
	     * The record is held as Object, so any type is accepted here. The mapped statement reads
	     * it back through getRecord().
	     */
	    public UpdateByExampleParms(Object record, PubRescGroupVOExample example) {
	        super(example);
	        this.record = record;
	    }

	    public Object getRecord() {
	        return record;
	    }
	}

}
