/*
 * Declares the data access operations for AccountChargeDetails records: insert, plus select,
 * update, delete or count either by the integer primary key or by criteria held in an
 * AccountChargeDetailsExample.
 */
package com.dorlalix.product.charge.dao;

import com.dorlalix.product.charge.model.AccountChargeDetails;
import com.dorlalix.product.charge.model.AccountChargeDetailsExample;

import java.util.List;

public interface AccountChargeDetailsDAO {
    void insert(AccountChargeDetails record);

    int updateByPrimaryKey(AccountChargeDetails record);

    int updateByPrimaryKeySelective(AccountChargeDetails record);

    /**
     * Returns a raw List, so callers must cast each element themselves.
     */
    List selectByExample(AccountChargeDetailsExample example);

    AccountChargeDetails selectByPrimaryKey(Integer accountChargeDetailsId);

    int deleteByExample(AccountChargeDetailsExample example);

    int deleteByPrimaryKey(Integer accountChargeDetailsId);

    int countByExample(AccountChargeDetailsExample example);

    int updateByExampleSelective(AccountChargeDetails record, AccountChargeDetailsExample example);

    int updateByExample(AccountChargeDetails record, AccountChargeDetailsExample example);
}
