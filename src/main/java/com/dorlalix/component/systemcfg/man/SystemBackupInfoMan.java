/*
 * Declares persistence operations for system backup records. Apart from insert, each operation
 * selects, counts, deletes or updates the rows matched by a SystemBackupInfoExample criteria
 * object, and the update methods also take a record with the new values.
 */
package com.dorlalix.component.systemcfg.man;

import com.dorlalix.component.systemcfg.model.SystemBackupInfo;
import com.dorlalix.component.systemcfg.model.SystemBackupInfoExample;

import java.util.List;

public interface SystemBackupInfoMan
{
    public void insert(SystemBackupInfo systemBackupInfo);

    public List selectByExample(SystemBackupInfoExample example);

    public int deleteByExample(SystemBackupInfoExample example);

    public int countByExample(SystemBackupInfoExample example);

    public int updateByExampleSelective(SystemBackupInfo record , SystemBackupInfoExample example);

    public int updateByExample(SystemBackupInfo record , SystemBackupInfoExample example);
}
