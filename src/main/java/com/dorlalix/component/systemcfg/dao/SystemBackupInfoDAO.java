/*
 * Declares insert, query, count, update and delete for backup-settings records; every operation
 * except insert goes through SystemBackupInfoExample criteria, as the type offers no primary-key
 * access.
 */
package com.dorlalix.component.systemcfg.dao;

import com.dorlalix.component.systemcfg.model.SystemBackupInfo;
import com.dorlalix.component.systemcfg.model.SystemBackupInfoExample;

import java.util.List;

public interface SystemBackupInfoDAO {
    void insert(SystemBackupInfo record);

    List selectByExample(SystemBackupInfoExample example);

    int deleteByExample(SystemBackupInfoExample example);

    int countByExample(SystemBackupInfoExample example);

    int updateByExampleSelective(SystemBackupInfo record, SystemBackupInfoExample example);

    int updateByExample(SystemBackupInfo record, SystemBackupInfoExample example);
}
