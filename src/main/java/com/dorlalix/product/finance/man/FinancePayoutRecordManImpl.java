/*
 * Keeps payout (money out) and gathering (money in) records in step with the running total of the
 * finance account each one points at. Most methods pass straight through to the payout DAO. The
 * insert, update and delete methods that work on both record kinds first read the current user and
 * check that the record and account share that user's superior username. They then adjust the
 * account's accountTotlaMoney and write the record: a payout is subtracted from its payment
 * account, a gathering is added to its gathering account, and edits or deletes reverse that first.
 * The three DAO fields are set only through their setters and must be set before any call.
 */
package com.dorlalix.product.finance.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.finance.dao.FinanceAccountRecordDAO;
import com.dorlalix.product.finance.dao.FinanceGatheringRecordDAO;
import com.dorlalix.product.finance.dao.FinancePayoutRecordDAO;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecordExample;
import com.dorlalix.product.finance.model.FinancePayoutRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecordExample;
import com.dorlalix.util.Toolkit;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class FinancePayoutRecordManImpl extends BaseMan implements FinancePayoutRecordMan {
	/**
	 * Backs every plain pass-through method, including the two paged list queries.
	 */
	private FinancePayoutRecordDAO financePayoutRecordDAO;
	/**
	 * Holds the account rows whose accountTotlaMoney is raised or lowered whenever a record is
	 * created, changed or removed.
	 */
	private FinanceAccountRecordDAO financeAccountRecordDAO;
	/**
	 * Used only by the combined delete, insert and update methods; the pass-through methods never
	 * touch gathering rows.
	 */
	private FinanceGatheringRecordDAO financeGatheringRecordDAO;
	
	public void insert(FinancePayoutRecord record) {
		financePayoutRecordDAO.insert(record);
	}

	public int updateByPrimaryKey(FinancePayoutRecord record) {
		return financePayoutRecordDAO.updateByPrimaryKey(record);
	}

	public int updateByPrimaryKeySelective(FinancePayoutRecord record) {
		return financePayoutRecordDAO.updateByPrimaryKeySelective(record);
	}

	public List selectByExample(FinancePayoutRecordExample example) {
		return financePayoutRecordDAO.selectByExample(example);
	}

	public FinancePayoutRecord selectByPrimaryKey(Integer financePayoutRecordId) {
		return financePayoutRecordDAO.selectByPrimaryKey(financePayoutRecordId);
	}

	public int deleteByExample(FinancePayoutRecordExample example) {
		return financePayoutRecordDAO.deleteByExample(example);
	}

	public int deleteByPrimaryKey(Integer financePayoutRecordId) {
		return financePayoutRecordDAO.deleteByPrimaryKey(financePayoutRecordId);
	}

	public int countByExample(FinancePayoutRecordExample example) {
		return financePayoutRecordDAO.countByExample(example);
	}

	public int updateByExampleSelective(FinancePayoutRecord record,
			FinancePayoutRecordExample example) {
		return financePayoutRecordDAO.updateByExampleSelective(record, example);
	}

	public int updateByExample(FinancePayoutRecord record,
			FinancePayoutRecordExample example) {
		return financePayoutRecordDAO.updateByExample(record, example);
	}

	public FinancePayoutRecordDAO getFinancePayoutRecordDAO() {
		return financePayoutRecordDAO;
	}

	public void setFinancePayoutRecordDAO(
			FinancePayoutRecordDAO financePayoutRecordDAO) {
		this.financePayoutRecordDAO = financePayoutRecordDAO;
	}

	/**
	 * Goes through the payout DAO even though the rows are account operations; filter values
	 * travel in the map untouched.
	 */
	@Override
	public Pages<FinanceAccountOperation> selectAccountOperationList(Pages page,
			Map<String, Object> map) {
		return financePayoutRecordDAO.selectAccountOperationList(page, map);
	}

	@Override
	public Pages<FinanceAccountOperation> selectDailyFundList(Pages page,
			Map<String, Object> map) throws Exception {
		return financePayoutRecordDAO.selectDailyFundList(page, map);
	}

	/**
	 * Null or empty lists do nothing. Ids that are not found or belong to another superior
	 * username are skipped silently, so a partial delete still returns "success".
	 */
	@Override
	public String deleteAccountOperations(List<Integer> payoutIdList, List<Integer> gatheringIdList)
			throws Exception {
		String status = "success";
		try{
			PubUserVO user = MyUtils.getUserInfo();
			if(payoutIdList != null && payoutIdList.size() > 0){
				for(Integer pid : payoutIdList){
					FinancePayoutRecord pr = financePayoutRecordDAO.selectByPrimaryKey(pid);
					// Ownership is checked before any balance changes, so a skipped id leaves the
					// account total as it was.
					if(pr == null || !sameOwner(user.getSuperiorUsername(), pr.getSuperiorUsername())){
						continue;
					}
					
					// Deleting a payout gives its money back to the account, e.g. a total of 500
					// with a payout of 120 becomes 620.
					FinanceAccountRecord ar = financeAccountRecordDAO.selectByPrimaryKey(pr.getPaymentAccountId());
					ar.setAccountTotlaMoney(ar.getAccountTotlaMoney().add(pr.getPayoutMoney()));
					financeAccountRecordDAO.updateByPrimaryKeySelective(ar);
					
					// The delete matches on both the superior username and the id, so only the row
					// just checked is removed.
					FinancePayoutRecordExample fprExample = new FinancePayoutRecordExample();
					FinancePayoutRecordExample.Criteria fprCriteria = fprExample.createCriteria();
					fprCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
					fprCriteria.andFinancePayoutRecordIdEqualTo(pid);
					financePayoutRecordDAO.deleteByExample(fprExample);
				}
			}
			if(gatheringIdList != null && gatheringIdList.size() > 0){
				for(Integer gid : gatheringIdList){
					FinanceGatheringRecord gr = financeGatheringRecordDAO.selectByPrimaryKey(gid);
					if(gr == null || !sameOwner(user.getSuperiorUsername(), gr.getSuperiorUsername())){
						continue;
					}
					
					FinanceAccountRecord ar = financeAccountRecordDAO.selectByPrimaryKey(gr.getGatheringAccountId());
					// Deleting a gathering takes its money back out, e.g. 500 with a gathering of
					// 80 becomes 420.
					ar.setAccountTotlaMoney(ar.getAccountTotlaMoney().subtract(gr.getGatheringMoney()));
					financeAccountRecordDAO.updateByPrimaryKeySelective(ar);
					
					FinanceGatheringRecordExample fgrExample = new FinanceGatheringRecordExample();
					FinanceGatheringRecordExample.Criteria fgrCriteria = fgrExample.createCriteria();
					fgrCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
					fgrCriteria.andFinanceGatheringRecordIdEqualTo(gid);
					financeGatheringRecordDAO.deleteByExample(fgrExample);
				}
			}
		}catch(Exception e){
			// Because the exception is rethrown, the caller never receives this "fail"; it sees
			// the exception instead.
			status = "fail";
			logger.error("删除流水账记录时产生错误", e);
			throw e;
		}
		return status;
	}
	
	public FinanceGatheringRecordDAO getFinanceGatheringRecordDAO() {
		return financeGatheringRecordDAO;
	}

	public void setFinanceGatheringRecordDAO(
			FinanceGatheringRecordDAO financeGatheringRecordDAO) {
		this.financeGatheringRecordDAO = financeGatheringRecordDAO;
	}

	/**
	 * Only one record is handled per call: when a payout is given, the gathering argument is
	 * ignored.
	 */
	@Override
	public String insertPayoutOrGatheringRecord(FinancePayoutRecord financePayoutRecord,
			FinanceGatheringRecord financeGatheringRecord) throws Exception {
		String status = "success";
		try{
			PubUserVO user = MyUtils.getUserInfo();
			FinanceAccountRecord far = null;
			if(financePayoutRecord != null){
				far = financeAccountRecordDAO.selectByPrimaryKey(financePayoutRecord.getPaymentAccountId());
				// Returns "fail" before anything is written when the account is missing or has
				// another owner.
				if(far == null || !sameOwner(user.getSuperiorUsername(), far.getSuperiorUsername())){
					return "fail";
				}
				// The id comes from the Toolkit key counter named for payout records, not from the
				// database.
				int financePayoutRecordId = Toolkit.getInstance().getNextKey("FinancePayoutRecordIndex");
				financePayoutRecord.setFinancePayoutRecordId(financePayoutRecordId);
				// The code is "PR" followed by the current time in milliseconds.
				financePayoutRecord.setFinancePayoutCode("PR"+new Date().getTime());
				// Owner, time and operator are always taken from the current user, overwriting
				// anything the caller set.
				financePayoutRecord.setSuperiorUsername(user.getSuperiorUsername());
				financePayoutRecord.setOperationTime(new Date());
				financePayoutRecord.setOperationPerson(user.getSysUsersName());
				financePayoutRecord.setOperationPersonId(user.getId());
				financePayoutRecordDAO.insert(financePayoutRecord);
				
				// Only the in-memory total changes here, e.g. 500 minus a payout of 120 gives 380;
				// it is saved by the shared update after the branch.
				far.setAccountTotlaMoney(far.getAccountTotlaMoney().subtract(financePayoutRecord.getPayoutMoney()));
			}else if(financeGatheringRecord != null){
				far = financeAccountRecordDAO.selectByPrimaryKey(financeGatheringRecord.getGatheringAccountId());
				if(far == null || !sameOwner(user.getSuperiorUsername(), far.getSuperiorUsername())){
					return "fail";
				}
				int financeGatheringRecordId = Toolkit.getInstance().getNextKey("FinanceGatheringRecordIndex");
				financeGatheringRecord.setFinanceGatheringRecordId(financeGatheringRecordId);
				financeGatheringRecord.setFinanceGatheringCode("GR"+new Date().getTime());
				financeGatheringRecord.setSuperiorUsername(user.getSuperiorUsername());
				financeGatheringRecord.setOperationTime(new Date());
				financeGatheringRecord.setOperationPerson(user.getSysUsersName());
				financeGatheringRecord.setOperationPersonId(user.getId());
				financeGatheringRecordDAO.insert(financeGatheringRecord);
				
				// Same as the payout branch but added, e.g. 500 plus a gathering of 80 gives 580.
				far.setAccountTotlaMoney(far.getAccountTotlaMoney().add(financeGatheringRecord.getGatheringMoney()));
			}
			
			// One write serves whichever branch ran.
			financeAccountRecordDAO.updateByPrimaryKeySelective(far);
		}catch(Exception e){
			status = "fail";
			logger.error("保存收付款记录时出错", e);
			throw e;
		}
		return status;
	}

	/**
	 * Reverses the old record's effect on its old account, then applies the new amount to the new
	 * account, which may be the same account.
	 */
	@Override
	public String updateAccountOperation(FinancePayoutRecord financePayoutRecord,
			FinanceGatheringRecord financeGatheringRecord) throws Exception {
		String status = "success";
		try{
			PubUserVO user = MyUtils.getUserInfo();
			if(financePayoutRecord != null){
				FinancePayoutRecord oldPayoutRecord = financePayoutRecordDAO.selectByPrimaryKey(financePayoutRecord.getFinancePayoutRecordId());
				if(oldPayoutRecord == null || !sameOwner(user.getSuperiorUsername(), oldPayoutRecord.getSuperiorUsername())){
					// A missing record or one owned by another superior username returns "success"
					// with nothing changed.
					return status;
				}
				// The type comes from the stored record, so the caller cannot bypass the lock by
				// sending a different type.
				String operationType = oldPayoutRecord.getOperationType();
				if("stockorder".equals(operationType) || "addstock".equals(operationType) 
						|| "transfer_out".equals(operationType)){//由进货单、入库或转出生成的记录不允许修改。
					return "fail";
				}
				// The new account is checked before either balance is touched, so returning "fail"
				// here leaves both totals as they were.
				FinanceAccountRecord targetAccountRecord = financeAccountRecordDAO.selectByPrimaryKey(financePayoutRecord.getPaymentAccountId());
				if(targetAccountRecord == null || !sameOwner(user.getSuperiorUsername(), targetAccountRecord.getSuperiorUsername())){
					return "fail";
				}
				FinanceAccountRecord oldAccountRecord = financeAccountRecordDAO.selectByPrimaryKey(oldPayoutRecord.getPaymentAccountId());
				// The old account is written before the new one is read, so when both ids are the
				// same the second read sees the restored total: 500 plus old 100 is saved as 600,
				// then 600 minus new 150 gives 450.
				oldAccountRecord.setAccountTotlaMoney(oldAccountRecord.getAccountTotlaMoney().add(oldPayoutRecord.getPayoutMoney()));
				financeAccountRecordDAO.updateByPrimaryKeySelective(oldAccountRecord);
				
				// This re-read is needed; the object from the check above would hold the total
				// from before the restore.
				FinanceAccountRecord newAccountRecord = financeAccountRecordDAO.selectByPrimaryKey(financePayoutRecord.getPaymentAccountId());
				newAccountRecord.setAccountTotlaMoney(newAccountRecord.getAccountTotlaMoney().subtract(financePayoutRecord.getPayoutMoney()));
				financeAccountRecordDAO.updateByPrimaryKeySelective(newAccountRecord);
				
				// Owner and type are copied from the stored row so the selective update cannot
				// change them.
				financePayoutRecord.setSuperiorUsername(oldPayoutRecord.getSuperiorUsername());
				financePayoutRecord.setOperationType(oldPayoutRecord.getOperationType());
				financePayoutRecordDAO.updateByPrimaryKeySelective(financePayoutRecord);
			}else if(financeGatheringRecord != null){
				FinanceGatheringRecord oldGatheringRecord = financeGatheringRecordDAO.selectByPrimaryKey(financeGatheringRecord.getFinanceGatheringRecordId());
				if(oldGatheringRecord == null || !sameOwner(user.getSuperiorUsername(), oldGatheringRecord.getSuperiorUsername())){
					return status;
				}
				String operationType = oldGatheringRecord.getOperationType();
				if("venditionorder".equals(operationType) || "outstock".equals(operationType) 
						|| "transfer_in".equals(operationType)){//由销售单、出库或转入生成的记录不允许修改。
					return "fail";
				}
				FinanceAccountRecord targetAccountRecord = financeAccountRecordDAO.selectByPrimaryKey(financeGatheringRecord.getGatheringAccountId());
				if(targetAccountRecord == null || !sameOwner(user.getSuperiorUsername(), targetAccountRecord.getSuperiorUsername())){
					return "fail";
				}
				FinanceAccountRecord oldAccountRecord = financeAccountRecordDAO.selectByPrimaryKey(oldGatheringRecord.getGatheringAccountId());
				// Mirror of the payout case: 500 minus old 80 is saved as 420, then re-read and
				// new 100 is added, giving 520.
				oldAccountRecord.setAccountTotlaMoney(oldAccountRecord.getAccountTotlaMoney().subtract(oldGatheringRecord.getGatheringMoney()));
				financeAccountRecordDAO.updateByPrimaryKeySelective(oldAccountRecord);
				
				// Re-read after the save for the same reason as the payout branch, so a shared
				// account is not overwritten with a stale total.
				FinanceAccountRecord newAccountRecord = financeAccountRecordDAO.selectByPrimaryKey(financeGatheringRecord.getGatheringAccountId());
				newAccountRecord.setAccountTotlaMoney(newAccountRecord.getAccountTotlaMoney().add(financeGatheringRecord.getGatheringMoney()));
				financeAccountRecordDAO.updateByPrimaryKeySelective(newAccountRecord);
				
				financeGatheringRecord.setSuperiorUsername(oldGatheringRecord.getSuperiorUsername());
				financeGatheringRecord.setOperationType(oldGatheringRecord.getOperationType());
				financeGatheringRecordDAO.updateByPrimaryKeySelective(financeGatheringRecord);
			}
			
		}catch(Exception e){
			status = "fail";
			logger.error("修改资金业务记录时出错", e);
			throw e;
		}
		return status;
	}

	public FinanceAccountRecordDAO getFinanceAccountRecordDAO() {
		return financeAccountRecordDAO;
	}

	public void setFinanceAccountRecordDAO(
			FinanceAccountRecordDAO financeAccountRecordDAO) {
		this.financeAccountRecordDAO = financeAccountRecordDAO;
	}

	/**
	 * Equality that handles null: two nulls count as the same owner, and null never matches a
	 * non-null name.
	 */
	private static boolean sameOwner(String expected, String actual) {
		return expected == null ? actual == null : expected.equals(actual);
	}
}
