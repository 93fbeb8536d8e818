/*
 * Implements AreaDAO by forwarding each call to a named mapped statement in the area_info
 * namespace through the SqlMapClientTemplate that the inherited Spring SqlMapClientDaoSupport
 * supplies once a client is configured. Each statement takes a single parameter object. Id-based
 * calls therefore wrap the id in a fresh AreaVO, and example-based updates pack record and
 * criteria into one parameter object.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.product.customer.mode.AreaVO;
import com.dorlalix.product.customer.mode.AreaVOExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class AreaDAOImpl extends SqlMapClientDaoSupport implements AreaDAO {

	public void insert(AreaVO record) {
		getSqlMapClientTemplate().insert("area_info.abatorgenerated_insert", record);
	}

	public int updateByPrimaryKey(AreaVO record) {
		int rows = getSqlMapClientTemplate().update("area_info.abatorgenerated_updateByPrimaryKey", record);
		return rows;
	}

	public int updateByPrimaryKeySelective(AreaVO record) {
		int rows = getSqlMapClientTemplate().update("area_info.abatorgenerated_updateByPrimaryKeySelective", record);
		return rows;
	}

	public List selectByExample(AreaVOExample example) {
		List list = getSqlMapClientTemplate().queryForList("area_info.abatorgenerated_selectByExample", example);
		return list;
	}

	public AreaVO selectByPrimaryKey(Integer areaId) {
		// Only areaId is set on the key, so the mapped statement can read the id as a bean
		// property.
		AreaVO key = new AreaVO();
		key.setAreaId(areaId);
		AreaVO record = (AreaVO) getSqlMapClientTemplate().queryForObject("area_info.abatorgenerated_selectByPrimaryKey", key);
		return record;
	}

	public int deleteByExample(AreaVOExample example) {
		int rows = getSqlMapClientTemplate().delete("area_info.abatorgenerated_deleteByExample", example);
		return rows;
	}

	public int deleteByPrimaryKey(Integer areaId) {
		AreaVO key = new AreaVO();
		key.setAreaId(areaId);
		int rows = getSqlMapClientTemplate().delete("area_info.abatorgenerated_deleteByPrimaryKey", key);
		return rows;
	}

	public int countByExample(AreaVOExample example) {
		// The cast assumes the count statement maps its result to Integer, which intValue then
		// unboxes for the int return.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("area_info.abatorgenerated_countByExample", example);
		return count.intValue();
	}


	public int updateByExampleSelective(AreaVO record, AreaVOExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("area_info.abatorgenerated_updateByExampleSelective", parms);
		return rows;
	}

	public int updateByExample(AreaVO record, AreaVOExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("area_info.abatorgenerated_updateByExample", parms);
		return rows;
	}

	/**
	 * Extends the example type so the mapped update sees the criteria and a record property, read
	 * through getRecord, as one parameter object; the example is handed to the superclass
	 * constructor.
	 */
	private static class UpdateByExampleParms extends AreaVOExample {
		private Object record;

		public UpdateByExampleParms(Object record, AreaVOExample example) {
			super(example);
			this.record = record;
		}

		public Object getRecord() {
			return record;
		}
	}
}
