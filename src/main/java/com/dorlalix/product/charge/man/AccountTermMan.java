/*
 * Declares the account-term operations: generic CRUD by primary key or by example, and two
 * creators that build and save a term row for a newly registered main account or for a child added
 * under a superior account.
 */
package com.dorlalix.product.charge.man;

import com.dorlalix.product.charge.model.AccountTerm;
import com.dorlalix.product.charge.model.AccountTermExample;

import java.util.Date;
import java.util.List;

public interface AccountTermMan
{
    public void insert(AccountTerm accountTerm);

    public int updateByPrimaryKey(AccountTerm record);

    public int updateByPrimaryKeySelective(AccountTerm record);

    public List selectByExample(AccountTermExample example);

    public AccountTerm selectByPrimaryKey(Integer accountTermId);

    public int deleteByExample(AccountTermExample example);

    public int deleteByPrimaryKey(Integer accountTermId);

    public int countByExample(AccountTermExample example);

    public int updateByExampleSelective(AccountTerm record,
            AccountTermExample example);

    public int updateByExample(AccountTerm record, AccountTermExample example);
    
    /**
     * In AccountTermManImpl this returns "success" when the row is saved, and any failure is
     * thrown rather than reported in the string.
     */
    public String insertAccountTermWhenRegister(Integer accountId,
            Date registerTime, boolean chargeNeed) throws Exception;
    
    /**
     * The superior account must already have a term row, since the child's probation length and
     * remaining time are taken from it.
     */
    public String insertAccountTermWhenAddChild(Integer superiorAccountId,
            Integer childAccountId, Date childRegisterTime,
            boolean chargeNeed) throws Exception;
}
