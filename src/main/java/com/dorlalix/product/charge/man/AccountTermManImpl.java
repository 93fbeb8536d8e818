/*
 * Creates and stores account-term rows, each holding an account's registration time, probation
 * length and maturity time. Generic CRUD calls pass straight through to the injected
 * AccountTermDAO. Both creation methods draw a fresh id from the account_term_index key sequence,
 * fill the row and insert it. A main account matures a configured number of months after
 * registering, while a child inherits its superior's probation length plus the superior's
 * remaining time. The DAO and ManageMan must be injected before these run.
 */
package com.dorlalix.product.charge.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.product.charge.dao.AccountTermDAO;
import com.dorlalix.product.charge.model.AccountTerm;
import com.dorlalix.product.charge.model.AccountTermExample;
import com.dorlalix.product.manage.man.ManageMan;
import com.dorlalix.util.Toolkit;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountTermManImpl extends BaseMan implements AccountTermMan
{
    private AccountTermDAO accountTermDAO;

    /**
     * Read only by insertAccountTermWhenRegister, to fetch the probation length in months.
     */
    private ManageMan manageMan;

    public void insert(AccountTerm record)
    {
        accountTermDAO.insert(record);
    }

    public int updateByPrimaryKey(AccountTerm record)
    {
        return accountTermDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(AccountTerm record)
    {
        return accountTermDAO.updateByPrimaryKeySelective(record);
    }

    public List selectByExample(AccountTermExample example)
    {
        return accountTermDAO.selectByExample(example);
    }

    public AccountTerm selectByPrimaryKey(Integer accountTermId)
    {
        return accountTermDAO.selectByPrimaryKey(accountTermId);
    }

    public int deleteByExample(AccountTermExample example)
    {
        return accountTermDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer accountTermId)
    {
        return accountTermDAO.deleteByPrimaryKey(accountTermId);
    }

    public int countByExample(AccountTermExample example)
    {
        return accountTermDAO.countByExample(example);
    }

    public int updateByExampleSelective(AccountTerm record,
            AccountTermExample example)
    {
        return accountTermDAO.updateByExampleSelective(record, example);
    }

    public int updateByExample(AccountTerm record, AccountTermExample example)
    {
        return accountTermDAO.updateByExample(record, example);
    }

    public AccountTermDAO getAccountTermDAO()
    {
        return accountTermDAO;
    }

    public void setAccountTermDAO(AccountTermDAO accountTermDAO)
    {
        this.accountTermDAO = accountTermDAO;
    }

    // 保存一条主账号期限记录
    public String insertAccountTermWhenRegister(Integer accountId,
            Date registerTime, boolean chargeNeed) throws Exception
    {
        String str = "success";
        try
        {
            AccountTerm accountTerm = new AccountTerm();
            Integer accountTermId = Toolkit.getInstance().getNextKey(
                    "account_term_index");
            accountTerm.setAccountTermId(accountTermId);
            accountTerm.setAccountId(accountId);
            // 设置账号注册成功的时间
            accountTerm.setRegisterTime(registerTime);
            // 设置试用期长度
            Integer probationLong = Integer.parseInt(manageMan
                    .queryConfigValueByKey("SYSTEM.ACCOUNT_CHARGE.PROBATION_LONG"));// 单位：月
            // Integer.parseInt above throws NumberFormatException for a non-numeric setting; the
            // catch logs and rethrows it, and no row is saved.
            accountTerm.setProbationLong(probationLong);
            // 设置到期时间
            Calendar c = Calendar.getInstance();
            c.setTime(registerTime);// 注册时间
            // Sets the month field instead of calling add, and the lenient Calendar normalizes
            // overflow: month index 10 plus 3 probation months gives 13, which becomes month index
            // 1 of the next year. A day of month missing from the target month spills into the
            // following month rather than being clamped.
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) + probationLong);// 加
                                                                            // 试用期的数目
            accountTerm.setMaturityTime(c.getTime());
            // 设置是否需要提醒续费
            accountTerm.setChargeNeed(chargeNeed);
            // 设置最近修改时间
            accountTerm.setLastModifyTime(registerTime);

            // 保存
            this.accountTermDAO.insert(accountTerm);
        }
        catch (Exception e)
        {
            str = "fail";
            this.logger.error("保存一条主账号的期限记录时出错", e);
            // Callers learn of a failure only through this rethrown exception, never through the
            // returned string.
            throw e;
        }
        return str;
    }

    // 保存一条子账号期限记录
    public String insertAccountTermWhenAddChild(Integer superiorAccountId,
            Integer childAccountId, Date childRegisterTime, boolean chargeNeed)
            throws Exception
    {
        String str = "success";
        try
        {
            AccountTerm accountTerm = new AccountTerm();
            Integer accountTermId = Toolkit.getInstance().getNextKey(
                    "account_term_index");
            accountTerm.setAccountTermId(accountTermId);
            accountTerm.setAccountId(childAccountId);
            // 设置账号注册成功的时间
            accountTerm.setRegisterTime(childRegisterTime);
            // 设置试用期长度
            AccountTermExample atExample = new AccountTermExample();
            AccountTermExample.Criteria atCriteria = atExample.createCriteria();
            atCriteria.andAccountIdEqualTo(superiorAccountId);
            // Finds the superior's term rows by account id. If there is no row, get(0) throws
            // IndexOutOfBoundsException; if there are several, the first in DAO order wins.
            List<AccountTerm> atList = this.accountTermDAO
                    .selectByExample(atExample);
            AccountTerm superiorAccountTerm = atList.get(0);
            Integer superiorProbationLong = superiorAccountTerm
                    .getProbationLong();
            accountTerm.setProbationLong(superiorProbationLong);
            // 设置到期时间
                /*
                        子账号到期时间为： 子账号注册时间 + 父账号到期剩余的时间

                        父账号已到期时，剩余时间按0计算
                    */
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // 父账号的到期时间
            Calendar superior_c = Calendar.getInstance();
            superior_c.setTime(superiorAccountTerm.getRegisterTime());
            // Recomputes the superior's maturity from its registration time plus probation months
            // rather than reading its stored maturity time.
            superior_c.set(Calendar.MONTH, superior_c.get(Calendar.MONTH)
                    + superiorProbationLong);// 父账号到期时间
            // Formatting to whole seconds and parsing back with Timestamp.valueOf drops
            // milliseconds from both instants, so the difference below divides evenly by 1000.
            Timestamp superior_ts = Timestamp.valueOf(sdf.format(superior_c
                    .getTime()));
            Date sys_current_date = new Date();
            Timestamp sys_current_ts = Timestamp.valueOf(sdf
                    .format(sys_current_date));
            // Seconds the superior has left, counted from now: for a superior maturing 30 days
            // from now this is 2,592,000.
            Long minusSeconds = (superior_ts.getTime() - sys_current_ts
                    .getTime()) / 1000;
            // An expired superior gives a negative value, which is clamped to zero so the child
            // matures at its own registration time.
            if (minusSeconds <= 0)
            {
                minusSeconds = 0l;
            }
            // 子账号的到期时间
            Calendar child_c = Calendar.getInstance();
            child_c.setTime(childRegisterTime);
            // The lenient SECOND field rolls the added seconds into minutes, hours and days, so
            // 2,592,000 seconds puts the child's maturity 30 days after childRegisterTime.
            // intValue stays exact for up to about 68 years.
            child_c.set(Calendar.SECOND, child_c.get(Calendar.SECOND)
                    + minusSeconds.intValue()); // 父账号到期剩余的时间，单位：秒
            accountTerm.setMaturityTime(child_c.getTime());
            // 设置是否需要提醒续费
            accountTerm.setChargeNeed(chargeNeed);
            // 设置最近修改时间
            accountTerm.setLastModifyTime(childRegisterTime);

            // 保存
            this.accountTermDAO.insert(accountTerm);
        }
        catch (Exception e)
        {
            this.logger.error("保存一条子账号期限记录时出错", e);
            throw e;
        }
        return str;
    }

    public ManageMan getManageMan()
    {
        return manageMan;
    }

    public void setManageMan(ManageMan manageMan)
    {
        this.manageMan = manageMan;
    }
}
