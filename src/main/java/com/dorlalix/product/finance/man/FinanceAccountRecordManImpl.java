/*
 * Manages fund account records: thin pass-throughs to the account DAO, plus insert, update and
 * delete operations that copy only the fields relevant to the account type and tie each write to
 * the current user's superior username. Delete first calls validateAccountAssociation, which
 * checks six sources for references to the account, and skips any account that is referenced.
 * Collaborators arrive through the setters. The insert, update and delete paths read
 * MyUtils.getUserInfo and call getSuperiorUsername on its result without a null check, so a user
 * must be available when they run.
 */
package com.dorlalix.product.finance.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.finance.dao.FinanceAccountRecordDAO;
import com.dorlalix.product.finance.dao.FinanceGatheringRecordDAO;
import com.dorlalix.product.finance.dao.FinancePayoutRecordDAO;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;
import com.dorlalix.product.finance.model.FinanceGatheringRecordExample;
import com.dorlalix.product.finance.model.FinancePayoutRecordExample;
import com.dorlalix.product.log.man.SystemOperatLogMan;
import com.dorlalix.product.stock.dao.StockOrderPaymentRecordDAO;
import com.dorlalix.product.stock.model.StockOrderPaymentRecordExample;
import com.dorlalix.product.vendition.dao.VenditionGatheringRecordDAO;
import com.dorlalix.product.vendition.model.VenditionGatheringRecordExample;
import com.dorlalix.util.Toolkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceAccountRecordManImpl extends BaseMan implements FinanceAccountRecordMan {

    /**
     * Counts third-party payment configuration entries pointing at an account; this is the last
     * association check.
     */
    private IConfigMan configMan;

    /**
     * Supplies the online_defray_finance_account dictionary items, whose values are compared with
     * account ids.
     */
    private IDictionaryMan dictionaryMan;

    /**
     * Writes one operation log entry per deleted account.
     */
    private SystemOperatLogMan systemOperatLogMan;

    /**
     * This DAO and the vendition and stock DAOs below are used only to count records that
     * reference an account id.
     */
    private FinancePayoutRecordDAO financePayoutRecordDAO;

    /**
     * Main table DAO; every read and write of account rows in this class goes through it.
     */
    private FinanceAccountRecordDAO financeAccountRecordDAO;

    private FinanceGatheringRecordDAO financeGatheringRecordDAO;

    private StockOrderPaymentRecordDAO stockOrderPaymentRecordDAO;

    private VenditionGatheringRecordDAO venditionGatheringRecordDAO;

    /**
     * These CRUD methods delegate directly and add no superior-username filter, unlike the
     * account-level methods further down.
     */
    public void insert(FinanceAccountRecord record) {
        this.financeAccountRecordDAO.insert(record);
    }

    public int updateByPrimaryKey(FinanceAccountRecord record) {
        return this.financeAccountRecordDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(FinanceAccountRecord record) {
        return this.financeAccountRecordDAO.updateByPrimaryKeySelective(record);
    }

    public List selectByExample(FinanceAccountRecordExample example) {
        return this.financeAccountRecordDAO.selectByExample(example);
    }

    public FinanceAccountRecord selectByPrimaryKey(Integer financeAccountRecordId) {
        return this.financeAccountRecordDAO.selectByPrimaryKey(financeAccountRecordId);
    }

    public int deleteByExample(FinanceAccountRecordExample example) {
        return this.financeAccountRecordDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer financeAccountRecordId) {
        return this.financeAccountRecordDAO.deleteByPrimaryKey(financeAccountRecordId);
    }

    public int countByExample(FinanceAccountRecordExample example) {
        return this.financeAccountRecordDAO.countByExample(example);
    }

    public int updateByExampleSelective(FinanceAccountRecord record, FinanceAccountRecordExample example) {
        return this.financeAccountRecordDAO.updateByExampleSelective(record, example);
    }

    public int updateByExample(FinanceAccountRecord record, FinanceAccountRecordExample example) {
        return this.financeAccountRecordDAO.updateByExample(record, example);
    }

    public FinanceAccountRecordDAO getFinanceAccountRecordDAO() {
        return financeAccountRecordDAO;
    }

    public void setFinanceAccountRecordDAO(FinanceAccountRecordDAO financeAccountRecordDAO) {
        this.financeAccountRecordDAO = financeAccountRecordDAO;
    }

    /**
     * Builds a fresh record from the common fields plus those for the account type, gives it a new
     * key, sets the owner and inserts it. On a DAO failure it logs and rethrows, so it only ever
     * returns true.
     */
    @Override
    public boolean insertAccount(FinanceAccountRecord financeAccountRecord, String onlineAccount) throws Exception {
        boolean flag = true;
        FinanceAccountRecord far = new FinanceAccountRecord();
        far.setFinanceAccountTyoeCode(financeAccountRecord.getFinanceAccountTyoeCode());
        far.setFinanceAccountType(financeAccountRecord.getFinanceAccountType());
        far.setAccountTotlaMoney(financeAccountRecord.getAccountTotlaMoney());
        far.setFinanceAccountName(financeAccountRecord.getFinanceAccountName());

        // Bank transfer accounts also keep bank, holder and account name. With onlineAccount "zfb"
        // the caller's own object replaces the copy, so all its fields are stored and the key and
        // owner set below are written onto the caller's object.
        if ("banktrans".equals(financeAccountRecord.getFinanceAccountTyoeCode())) {
            far.setOpenAccountBank(financeAccountRecord.getOpenAccountBank());
            far.setUsername(financeAccountRecord.getUsername());
            far.setAccountUsername(financeAccountRecord.getAccountUsername());
            if ("zfb".equals(onlineAccount)) {
                far = financeAccountRecord;
            }
        }
        // Both checks test the same code, so at most one branch applies; any other type keeps only
        // the four common fields.
        if ("suppled".equals(financeAccountRecord.getFinanceAccountTyoeCode())) {
            far.setOrganizationName(financeAccountRecord.getOrganizationName());
            far.setOrganizationAccount(financeAccountRecord.getOrganizationAccount());
        }
        // The key comes from Toolkit's named counter, so any id already on the input is replaced.
        int financeAccountRecordId = Toolkit.getInstance().getNextKey("financeAccountRecordIndex");
        far.setFinanceAccountRecordId(financeAccountRecordId);

        PubUserVO user = MyUtils.getUserInfo();

        // The owner always comes from the current user and overrides any value in the input.
        far.setSuperiorUsername(user.getSuperiorUsername());
        try {
            financeAccountRecordDAO.insert(far);
        } catch (Exception e) {
            flag = false;
            logger.error("新增账户信息时产生错误", e);
            throw e;
        }

        return flag;
    }

    @Override
    public Pages<FinanceAccountRecord> selectFinanceAccountList(Pages page, FinanceAccountRecordExample farExample) {

        return financeAccountRecordDAO.selectFinanceAccountList(page, farExample);
    }

    /**
     * Returns true as soon as one source references the account for the current user's superior
     * username, in this order: sales gatherings, purchase payments, finance payouts, finance
     * gatherings, the online payment dictionary, then third-party config. Later queries run only
     * while earlier counts are zero. Example: an account used only by one finance payout runs
     * three count queries and returns true at the third.
     */
    private boolean validateAccountAssociation(Integer accountId) throws Exception {
        PubUserVO user = MyUtils.getUserInfo();

        // 销售订单回款相关联
        VenditionGatheringRecordExample vgrExample = new VenditionGatheringRecordExample();
        VenditionGatheringRecordExample.Criteria vgrCriteria = vgrExample.createCriteria();
        vgrCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
        vgrCriteria.andGatheringAccountIdEqualTo(accountId);
        int count = venditionGatheringRecordDAO.countByExample(vgrExample);
        if (count > 0) {
            return true;
        }

        // 采购订单付款相关联
        StockOrderPaymentRecordExample soprExample = new StockOrderPaymentRecordExample();
        StockOrderPaymentRecordExample.Criteria soprCriteria = soprExample.createCriteria();
        soprCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
        soprCriteria.andPaymentAccountIdEqualTo(accountId);
        count = stockOrderPaymentRecordDAO.countByExample(soprExample);
        if (count > 0) {
            return true;
        }

        // 财务付款记录相关联
        FinancePayoutRecordExample fprExample = new FinancePayoutRecordExample();
        FinancePayoutRecordExample.Criteria fprCriteria = fprExample.createCriteria();
        fprCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
        fprCriteria.andPaymentAccountIdEqualTo(accountId);
        count = financePayoutRecordDAO.countByExample(fprExample);
        if (count > 0) {
            return true;
        }

        // 财务收款记录相关联
        FinanceGatheringRecordExample fgrExample = new FinanceGatheringRecordExample();
        FinanceGatheringRecordExample.Criteria fgrCriteria = fgrExample.createCriteria();
        fgrCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
        fgrCriteria.andGatheringAccountIdEqualTo(accountId);
        count = financeGatheringRecordDAO.countByExample(fgrExample);
        if (count > 0) {
            return true;
        }

        // 在线支付收款账户相关联

        Map<String, String> defrayMap = new HashMap<String, String>();
        defrayMap.put("dictionaryId", "online_defray_finance_account");
        defrayMap.put("superiorUsername", user.getSuperiorUsername());
        // Each item value must parse as an integer. A non-numeric value throws, which stops the
        // whole delete.
        List<DictionaryItemVO> defraylist = dictionaryMan.getDictionaryItemVOByDictoryId(defrayMap);
        // Every item is compared. accountId is unboxed here, so a null id throws.
        for (DictionaryItemVO defrayItem : defraylist) {
            if (Integer.parseInt(defrayItem.getItemValue()) == accountId) {
                return true;
            }
        }

        // 在线支付付款账户相关联
        Map<String, Object> thirdMap = new HashMap<String, Object>();
        // Unlike the dictionary map, this one carries the id as an Integer together with the
        // owner.
        thirdMap.put("accountId", accountId);
        thirdMap.put("superiorUsername", user.getSuperiorUsername());
        count = configMan.countThirdFinanceAccount(thirdMap);
        if (count > 0) {
            return true;
        }

        // Reached only when all six checks find nothing; this is the only case in which deletion
        // goes ahead.
        return false;
    }

    /**
     * Deletes each listed account that has no associations and logs each deletion, while
     * referenced ids are skipped and counted. Example: ids [3, 7] with 7 referenced deletes 3,
     * writes one log entry, and returns "account-association" even though 3 was removed. An
     * exception is logged and rethrown, and this method does not undo deletions already made for
     * earlier ids.
     */
    @Override
    public String deleteFinanceAccount(List<Integer> idList) throws Exception {
        String str = "success";
        int count = 0;

        PubUserVO user = MyUtils.getUserInfo();
        try {
            // An empty list does nothing and returns "success"; a null list throws inside the try
            // and is logged and rethrown like any other failure.
            for (Integer id : idList) {
                // 删除之前验证该账户是否被占用
                boolean flag = validateAccountAssociation(id);
                if (flag == true) {
                    count++;
                } else {
                    FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
                    FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
                    // The owner filter means an id belonging to another user deletes zero rows,
                    // but the delete count is not checked, so a log entry is still written.
                    farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
                    farCriteria.andFinanceAccountRecordIdEqualTo(id);
                    this.financeAccountRecordDAO.deleteByExample(farExample);
                    // 保存操作日志

                    String syslogremark = new StringBuilder("删除资金账户，账户主键：").append(id).toString();
                    systemOperatLogMan.insertLog(user, "删除资金账户", syslogremark);
                }
            }
        } catch (Exception e) {
            str = "fail";
            logger.error("删除账户记录时出错", e);
            throw e;
        }
        // Checked after the loop so one referenced id anywhere in the list changes the result; str
        // stays "success" when none were referenced.
        if (count > 0) {
            str = "account-association";
        }
        return str;
    }

    /**
     * Copies the same type-dependent fields as insertAccount, but keeps the incoming id and writes
     * the record through the non-selective updateByExample, matching on that id and the current
     * user's superior username. The update count is not checked, so an id with no matching row
     * still yields "success". Failures are logged and rethrown, so "fail" never reaches the
     * caller.
     */
    @Override
    public String updateAccount(FinanceAccountRecord financeAccountRecord, String onlineAccount) throws Exception {
        String str = "success";
        FinanceAccountRecord far = new FinanceAccountRecord();
        far.setFinanceAccountTyoeCode(financeAccountRecord.getFinanceAccountTyoeCode());
        far.setFinanceAccountType(financeAccountRecord.getFinanceAccountType());
        far.setAccountTotlaMoney(financeAccountRecord.getAccountTotlaMoney());
        far.setFinanceAccountName(financeAccountRecord.getFinanceAccountName());

        if ("banktrans".equals(financeAccountRecord.getFinanceAccountTyoeCode())) {
            far.setOpenAccountBank(financeAccountRecord.getOpenAccountBank());
            far.setUsername(financeAccountRecord.getUsername());
            far.setAccountUsername(financeAccountRecord.getAccountUsername());
            // As in insertAccount, "zfb" writes the caller's record as given, and the id and owner
            // set below are applied to the caller's object.
            if ("zfb".equals(onlineAccount)) {
                far = financeAccountRecord;
            }
        }
        if ("suppled".equals(financeAccountRecord.getFinanceAccountTyoeCode())) {
            far.setOrganizationName(financeAccountRecord.getOrganizationName());
            far.setOrganizationAccount(financeAccountRecord.getOrganizationAccount());
        }

        // Needed for the copied record, which starts without an id; in the zfb case it sets the
        // value already there.
        far.setFinanceAccountRecordId(financeAccountRecord.getFinanceAccountRecordId());

        PubUserVO user = MyUtils.getUserInfo();

        // The written owner equals the owner in the filter, so a matched row keeps the same owner.
        far.setSuperiorUsername(user.getSuperiorUsername());
        try {
            FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
            FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
            farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
            farCriteria.andFinanceAccountRecordIdEqualTo(financeAccountRecord.getFinanceAccountRecordId());
            financeAccountRecordDAO.updateByExample(far, farExample);
        } catch (Exception e) {
            str = "fail";
            logger.error("修改账户信息时产生错误", e);
            throw e;
        }
        return str;
    }

    /**
     * Getter and setter pairs for the collaborators. The methods above use these fields directly,
     * so each must be set before the method that needs it runs.
     */
    public FinancePayoutRecordDAO getFinancePayoutRecordDAO() {
        return financePayoutRecordDAO;
    }

    public void setFinancePayoutRecordDAO(FinancePayoutRecordDAO financePayoutRecordDAO) {
        this.financePayoutRecordDAO = financePayoutRecordDAO;
    }

    public FinanceGatheringRecordDAO getFinanceGatheringRecordDAO() {
        return financeGatheringRecordDAO;
    }

    public void setFinanceGatheringRecordDAO(FinanceGatheringRecordDAO financeGatheringRecordDAO) {
        this.financeGatheringRecordDAO = financeGatheringRecordDAO;
    }

    public StockOrderPaymentRecordDAO getStockOrderPaymentRecordDAO() {
        return stockOrderPaymentRecordDAO;
    }

    public void setStockOrderPaymentRecordDAO(StockOrderPaymentRecordDAO stockOrderPaymentRecordDAO) {
        this.stockOrderPaymentRecordDAO = stockOrderPaymentRecordDAO;
    }

    public VenditionGatheringRecordDAO getVenditionGatheringRecordDAO() {
        return venditionGatheringRecordDAO;
    }

    public void setVenditionGatheringRecordDAO(VenditionGatheringRecordDAO venditionGatheringRecordDAO) {
        this.venditionGatheringRecordDAO = venditionGatheringRecordDAO;
    }

    public SystemOperatLogMan getSystemOperatLogMan() {
        return systemOperatLogMan;
    }

    public void setSystemOperatLogMan(SystemOperatLogMan systemOperatLogMan) {
        this.systemOperatLogMan = systemOperatLogMan;
    }

    public IDictionaryMan getDictionaryMan() {
        return dictionaryMan;
    }

    public void setDictionaryMan(IDictionaryMan dictionaryMan) {
        this.dictionaryMan = dictionaryMan;
    }

    public IConfigMan getConfigMan() {
        return configMan;
    }

    public void setConfigMan(IConfigMan configMan) {
        this.configMan = configMan;
    }
}
