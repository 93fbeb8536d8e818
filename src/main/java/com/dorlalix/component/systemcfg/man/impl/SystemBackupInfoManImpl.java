/*
 * Service for database backup settings; selectByExample and updateByExampleSelective pass their
 * arguments straight to SystemBackupInfoDAO and return its result. The DAO is injected through
 * setSystemBackupInfoDAO and must be set before those two calls.
 */
package com.dorlalix.component.systemcfg.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.systemcfg.dao.SystemBackupInfoDAO;
import com.dorlalix.component.systemcfg.man.SystemBackupInfoMan;
import com.dorlalix.component.systemcfg.model.SystemBackupInfo;
import com.dorlalix.component.systemcfg.model.SystemBackupInfoExample;

import java.util.List;

public class SystemBackupInfoManImpl extends BaseMan implements SystemBackupInfoMan{
	
	/**
	 * Null until the setter runs; the two delegating methods throw NullPointerException without
	 * it.
	 */
	private SystemBackupInfoDAO systemBackupInfoDAO;

	public SystemBackupInfoDAO getSystemBackupInfoDAO() {
		return systemBackupInfoDAO;
	}

	public void setSystemBackupInfoDAO(SystemBackupInfoDAO systemBackupInfoDAO) {
		this.systemBackupInfoDAO = systemBackupInfoDAO;
	}

	@Override
	public int countByExample(SystemBackupInfoExample example) {
		return 0;
	}

	@Override
	public int deleteByExample(SystemBackupInfoExample example) {
		return 0;
	}

	@Override
	public void insert(SystemBackupInfo record) {
		
	}

	@Override
	public List selectByExample(SystemBackupInfoExample example) {
		return systemBackupInfoDAO.selectByExample(example);
	}

	@Override
	public int updateByExample(SystemBackupInfo record,
			SystemBackupInfoExample example) {
		return 0;
	}

	@Override
	public int updateByExampleSelective(SystemBackupInfo record,
			SystemBackupInfoExample example) {
		// The row count from the DAO is returned unchanged.
		return systemBackupInfoDAO.updateByExampleSelective(record, example);
	}

}
