/*
 * Implements the backup-settings DAO on Spring's iBATIS support by passing each call to a mapped
 * statement in the system_back_up_info namespace. Query, count and delete pass the example
 * straight through. The two update methods first wrap the record and the example together, because
 * a mapped statement takes a single parameter object.
 */
package com.dorlalix.component.systemcfg.dao;

import com.dorlalix.component.systemcfg.model.SystemBackupInfo;
import com.dorlalix.component.systemcfg.model.SystemBackupInfoExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SystemBackupInfoDAOImpl extends SqlMapClientDaoSupport implements
		SystemBackupInfoDAO {

	public void insert(SystemBackupInfo record) {
		getSqlMapClientTemplate().insert("system_back_up_info.abatorgenerated_insert", record);
	}

	public List selectByExample(SystemBackupInfoExample example) {
		List list = getSqlMapClientTemplate().queryForList(
				"system_back_up_info.abatorgenerated_selectByExample", example);
		return list;
	}

	public int deleteByExample(SystemBackupInfoExample example) {
		int rows = getSqlMapClientTemplate().delete(
				"system_back_up_info.abatorgenerated_deleteByExample", example);
		return rows;
	}

	public int countByExample(SystemBackupInfoExample example) {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"system_back_up_info.abatorgenerated_countByExample", example);
		// The count statement's result is cast to Integer and unboxed, so the mapping must return
		// an integer value.
		return count.intValue();
	}

	public int updateByExampleSelective(SystemBackupInfo record,
			SystemBackupInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update(
				"system_back_up_info.abatorgenerated_updateByExampleSelective", parms);
		return rows;
	}

	public int updateByExample(SystemBackupInfo record,
			SystemBackupInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update(
				"system_back_up_info.abatorgenerated_updateByExample", parms);
		return rows;
	}

	/**
	 * Copies the example's criteria through the superclass constructor and adds the record, so the
	 * update statement can read the criteria and the record's properties, through getRecord, from
	 * one parameter object.
	 */
	private static class UpdateByExampleParms extends SystemBackupInfoExample {
		private Object record;

		public UpdateByExampleParms(Object record, SystemBackupInfoExample example) {
			super(example);
			this.record = record;
		}

		public Object getRecord() {
			return record;
		}
	}

}
