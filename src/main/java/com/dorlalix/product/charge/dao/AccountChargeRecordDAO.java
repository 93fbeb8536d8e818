/*
 * Declares data access for AccountChargeRecord rows, with the same key-based and example-based
 * operations as the other charge DAOs, plus one lookup driven by a parameter map.
 */
package com.dorlalix.product.charge.dao;

import com.dorlalix.product.charge.model.AccountChargeRecord;
import com.dorlalix.product.charge.model.AccountChargeRecordExample;

import java.util.List;
import java.util.Map;

public interface AccountChargeRecordDAO {
    void insert(AccountChargeRecord record);

    int updateByPrimaryKey(AccountChargeRecord record);

    int updateByPrimaryKeySelective(AccountChargeRecord record);

    List selectByExample(AccountChargeRecordExample example);

    AccountChargeRecord selectByPrimaryKey(Integer accountChargeRecordId);

    int deleteByExample(AccountChargeRecordExample example);

    int deleteByPrimaryKey(Integer accountChargeRecordId);

    int countByExample(AccountChargeRecordExample example);

    int updateByExampleSelective(AccountChargeRecord record, AccountChargeRecordExample example);

    int updateByExample(AccountChargeRecord record, AccountChargeRecordExample example);
    
    /**
     * The map's key names are not fixed by the type, so callers must use the names the
     * implementation reads; a single record comes back.
     */
    AccountChargeRecord queryLastByChildAccountId(Map<String,Object> params);
}
