/*
 * Declares the persistence operations for charge records: insert, select, update, delete and count
 * by primary key or by example, plus a lookup by child account id. In the implementation, the int
 * results are whatever its data-access object returns for each call.
 */
package com.dorlalix.product.charge.man;

import com.dorlalix.product.charge.model.AccountChargeRecord;
import com.dorlalix.product.charge.model.AccountChargeRecordExample;

import java.util.List;

public interface AccountChargeRecordMan
{
    public void insert(AccountChargeRecord record);

    public int updateByPrimaryKey(AccountChargeRecord record);

    public int updateByPrimaryKeySelective(AccountChargeRecord record);

    public List selectByExample(AccountChargeRecordExample example);

    public AccountChargeRecord selectByPrimaryKey(Integer accountChargeRecordId);

    public int deleteByExample(AccountChargeRecordExample example);

    public int deleteByPrimaryKey(Integer accountChargeRecordId);

    public int countByExample(AccountChargeRecordExample example);

    public int updateByExampleSelective(AccountChargeRecord record,
            AccountChargeRecordExample example);

    public int updateByExample(AccountChargeRecord record,
            AccountChargeRecordExample example);
    
    /**
     * Takes a primitive int, so a caller holding a null Integer fails on unboxing before this
     * method runs.
     */
    public AccountChargeRecord queryLastByChildAccountId(int childAccountId);
    
}
