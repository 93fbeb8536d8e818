/*
 * Declares data access for AccountTerm rows by primary key or by AccountTermExample criteria, plus
 * a scanAccountTerm call that takes an untyped parameter map, so its key names and the meaning of
 * its int result depend on the implementation, not on this interface.
 */
package com.dorlalix.product.charge.dao;

import com.dorlalix.product.charge.model.AccountTerm;
import com.dorlalix.product.charge.model.AccountTermExample;

import java.util.List;
import java.util.Map;

public interface AccountTermDAO {
    void insert(AccountTerm record);

    int updateByPrimaryKey(AccountTerm record);

    int updateByPrimaryKeySelective(AccountTerm record);

    List selectByExample(AccountTermExample example);

    AccountTerm selectByPrimaryKey(Integer accountTermId);

    int deleteByExample(AccountTermExample example);

    int deleteByPrimaryKey(Integer accountTermId);

    int countByExample(AccountTermExample example);

    int updateByExampleSelective(AccountTerm record, AccountTermExample example);

    int updateByExample(AccountTerm record, AccountTermExample example);
	
	/**
	 * 扫描账户条款
	 */
	public int scanAccountTerm(Map<String,Object> params);
}
