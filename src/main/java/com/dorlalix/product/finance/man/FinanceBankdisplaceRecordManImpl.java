/*
 * Records a transfer between two finance accounts, and passes plain CRUD calls for transfer rows
 * straight to their DAO. accountTransfer stores the transfer row first. It then stores a payout
 * row for the sending account and a gathering row for the receiving account, each pointing back to
 * the transfer by id and code. Last, it moves the amount between the two stored account balances.
 * The four DAOs are shared instance state supplied through the setters, and all four must be set
 * before a transfer runs.
 */
package com.dorlalix.product.finance.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.finance.dao.FinanceAccountRecordDAO;
import com.dorlalix.product.finance.dao.FinanceBankdisplaceRecordDAO;
import com.dorlalix.product.finance.dao.FinanceGatheringRecordDAO;
import com.dorlalix.product.finance.dao.FinancePayoutRecordDAO;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceBankdisplaceRecord;
import com.dorlalix.product.finance.model.FinanceBankdisplaceRecordExample;
import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecord;
import com.dorlalix.util.Toolkit;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FinanceBankdisplaceRecordManImpl extends BaseMan implements
		FinanceBankdisplaceRecordMan {
	
	/**
	 * Set through the setters below. accountTransfer calls all four DAOs, so a missing one fails
	 * that call with a NullPointerException, which is logged and rethrown.
	 */
	private FinanceAccountRecordDAO financeAccountRecordDAO;
	private FinancePayoutRecordDAO financePayoutRecordDAO;
	private FinanceGatheringRecordDAO financeGatheringRecordDAO;

	private FinanceBankdisplaceRecordDAO financeBankdisplaceRecordDAO;
	
	
	public FinanceBankdisplaceRecordDAO getFinanceBankdisplaceRecordDAO() {
		return financeBankdisplaceRecordDAO;
	}

	public void setFinanceBankdisplaceRecordDAO(
			FinanceBankdisplaceRecordDAO financeBankdisplaceRecordDAO) {
		this.financeBankdisplaceRecordDAO = financeBankdisplaceRecordDAO;
	}

	/**
	 * Every CRUD method from here to updateByExample forwards its arguments unchanged to
	 * financeBankdisplaceRecordDAO and returns whatever it returns.
	 */
	public void insert(FinanceBankdisplaceRecord record) {
		this.financeBankdisplaceRecordDAO.insert(record);
	}
	
	public int updateByPrimaryKey(FinanceBankdisplaceRecord record){
		return this.financeBankdisplaceRecordDAO.updateByPrimaryKey(record);
		
	}
	
	public int updateByPrimaryKeySelective(FinanceBankdisplaceRecord record){
		return this.financeBankdisplaceRecordDAO.updateByPrimaryKeySelective(record);
	}
	
	public List selectByExample(FinanceBankdisplaceRecordExample example){
		return this.financeBankdisplaceRecordDAO.selectByExample(example);
	}

	public FinanceBankdisplaceRecord selectByPrimaryKey(Integer financeBankdisplaceRecordId){
		return this.financeBankdisplaceRecordDAO.selectByPrimaryKey(financeBankdisplaceRecordId);
	}
	
	public int deleteByExample(FinanceBankdisplaceRecordExample example){
		return this.financeBankdisplaceRecordDAO.deleteByExample(example);
	}
	
	public int deleteByPrimaryKey(Integer financeBankdisplaceRecordId){
		return this.financeBankdisplaceRecordDAO.deleteByPrimaryKey(financeBankdisplaceRecordId);
	}
	
	public int countByExample(FinanceBankdisplaceRecordExample example){
		return this.financeBankdisplaceRecordDAO.countByExample(example);
	}
	
	public int updateByExampleSelective(FinanceBankdisplaceRecord record, FinanceBankdisplaceRecordExample example){
		return this.financeBankdisplaceRecordDAO.updateByExampleSelective(record,example);
	}
	
	public int updateByExample(FinanceBankdisplaceRecord record, FinanceBankdisplaceRecordExample example){
		return this.financeBankdisplaceRecordDAO.updateByExample(record,example);
	}

	/**
	 * 转账
	 * @param financeBankdisplaceRecord
	 * @return
	 * @throws Exception
	 */
	// synchronized: transfers run one at a time, so each reads the balances that the one before wrote
	public synchronized String accountTransfer(
			FinanceBankdisplaceRecord financeBankdisplaceRecord) throws Exception{
		// Never changed, so a completed transfer always returns "success"; any failure reaches the
		// caller as an exception instead.
		String result="success";
		try {
			// The current user supplies the superior username for all three inserted rows, and the
			// operator name and id for the payout and gathering rows.
			PubUserVO user=MyUtils.getUserInfo();
			
			// The id comes from its own named key sequence and is set before the insert, so the
			// payout and gathering rows can reference it as fbId.
			Integer fbId = Toolkit.getInstance().getNextKey(
			"finance_bankdisplace_record_index");
			financeBankdisplaceRecord.setFinanceBankdisplaceRecordId(fbId);
			
			// The code is "FBR" followed by the current epoch milliseconds, so a clock reading of
			// 1234 gives FBR1234. The payout and gathering rows copy this code as their reference
			// code.
			financeBankdisplaceRecord.setFinanceBankdisplaceCode("FBR"+new Date().getTime());
			financeBankdisplaceRecord.setSuperiorUsername(user.getSuperiorUsername());
			financeBankdisplaceRecordDAO.insert(financeBankdisplaceRecord);
			
			// The one amount is used four times: as the payout money, as the gathering money,
			// subtracted from the sending balance and added to the receiving balance.
			BigDecimal displaceMoney=financeBankdisplaceRecord.getDisplaceMoney();
			
			//支出
			FinancePayoutRecord financePayoutRecord = new FinancePayoutRecord();
			// The payout row takes its id from a separate sequence, and its "PR" code is built
			// from a fresh timestamp.
			int financePayoutRecordId = Toolkit.getInstance().getNextKey(
			"FinancePayoutRecordIndex");
			financePayoutRecord.setFinancePayoutRecordId(financePayoutRecordId);
			financePayoutRecord.setFinancePayoutCode("PR" + new Date().getTime());
			financePayoutRecord.setReferenceId(fbId);
			financePayoutRecord.setReferenceCode(financeBankdisplaceRecord.getFinanceBankdisplaceCode());
			
			financePayoutRecord.setPaymentOperationType("转账转出");
			financePayoutRecord.setPaymentOperationTypeCode("transfer_out");
			financePayoutRecord.setPayoutMoney(displaceMoney);
			financePayoutRecord.setPayoutDate(financeBankdisplaceRecord.getDisplaceDate());//转账时间
			financePayoutRecord.setRemark(financeBankdisplaceRecord.getRemark());
			financePayoutRecord.setSuperiorUsername(
					user.getSuperiorUsername());
			
			// The sending account id does two jobs: it is the payout row's payment account, and it
			// is the key whose balance is reduced below.
			Integer paId=financeBankdisplaceRecord.getDispalceOutAccountId();
			financePayoutRecord.setPaymentAccountId(paId);//转账转出账户
			financePayoutRecord.setPaymentAccount(financeBankdisplaceRecord.getDispalceOutAccount());
			financePayoutRecord.setOperationTime(new Date());
			financePayoutRecord.setOperationPerson(user.getSysUsersName());
			financePayoutRecord.setOperationPersonId(user.getId());
			financePayoutRecord.setOperationType("transfer_out");
			financePayoutRecordDAO.insert(financePayoutRecord);
			
			//收入
			FinanceGatheringRecord financeGatheringRecord = new FinanceGatheringRecord();
			// The gathering row mirrors the payout row, drawing its id from a separate sequence
			// and using a "GR" timestamp code.
			int financeGatheringRecordId = Toolkit.getInstance().getNextKey(
			"FinanceGatheringRecordIndex");
			financeGatheringRecord
					.setFinanceGatheringRecordId(financeGatheringRecordId);
			financeGatheringRecord.setFinanceGatheringCode("GR"
					+ new Date().getTime());
			financeGatheringRecord.setReferenceId(fbId);
			financeGatheringRecord.setReferenceCode(financeBankdisplaceRecord.getFinanceBankdisplaceCode());
			
			financeGatheringRecord.setPaymentOperationType("转账转入");
			financeGatheringRecord.setPaymentOperationTypeCode("transfer_in");
			financeGatheringRecord.setGatheringMoney(displaceMoney);
			financeGatheringRecord.setGatheringDate(financeBankdisplaceRecord.getDisplaceDate());//转账时间
			financeGatheringRecord.setRemark(financeBankdisplaceRecord.getRemark());
			financeGatheringRecord.setSuperiorUsername(user.getSuperiorUsername());
			
			// The receiving account id is the gathering row's account, and it is the key whose
			// balance is increased below.
			Integer gaId=financeBankdisplaceRecord.getDispalceJoinAccountId();
			financeGatheringRecord.setGatheringAccountId(gaId);//转账转入账户
			financeGatheringRecord.setGatheringAccount(financeBankdisplaceRecord.getDispalceJoinAccount());
			financeGatheringRecord.setOperationTime(new Date());
			financeGatheringRecord.setOperationPerson(user.getSysUsersName());
			financeGatheringRecord.setOperationPersonId(user.getId());
			
			financeGatheringRecord.setOperationType("transfer_in");
			financeGatheringRecordDAO.insert(financeGatheringRecord);
			
			//修改账户数据
			FinanceAccountRecord outFar = financeAccountRecordDAO.selectByPrimaryKey(paId);
			
			// The subtraction runs whatever the current balance is, so a balance of 100.00 and an
			// amount of 120.00 store -20.00.
			BigDecimal nowOutAccountTotlaMoney = outFar.getAccountTotlaMoney()
					.subtract(displaceMoney);
			
			outFar.setAccountTotlaMoney(nowOutAccountTotlaMoney);
			
			financeAccountRecordDAO.updateByPrimaryKeySelective(outFar);
			
			// The sending account is written before the receiving one is read, so the same id on
			// both sides leaves the balance unchanged: 500.00 becomes 380.00 and is read back as
			// 380.00, then 380.00 plus 120.00 writes 500.00.
			FinanceAccountRecord inFar = financeAccountRecordDAO.selectByPrimaryKey(gaId);
			BigDecimal nowInAccountTotlaMoney = inFar.getAccountTotlaMoney()
			.add(displaceMoney);
			inFar.setAccountTotlaMoney(nowInAccountTotlaMoney);
			financeAccountRecordDAO.updateByPrimaryKeySelective(inFar);
			
		} catch (Exception e) {
			// The exception is logged here and then rethrown unchanged, so the caller still sees
			// the original failure.
			logger.error("转账出错",e);
			throw e;
		}
		return result;
	}

	/**
	 * Getters and setters for the DAOs that accountTransfer uses alongside the transfer DAO.
	 */
	public FinancePayoutRecordDAO getFinancePayoutRecordDAO() {
		return financePayoutRecordDAO;
	}

	public void setFinancePayoutRecordDAO(
			FinancePayoutRecordDAO financePayoutRecordDAO) {
		this.financePayoutRecordDAO = financePayoutRecordDAO;
	}

	public FinanceGatheringRecordDAO getFinanceGatheringRecordDAO() {
		return financeGatheringRecordDAO;
	}

	public void setFinanceGatheringRecordDAO(
			FinanceGatheringRecordDAO financeGatheringRecordDAO) {
		this.financeGatheringRecordDAO = financeGatheringRecordDAO;
	}

	public FinanceAccountRecordDAO getFinanceAccountRecordDAO() {
		return financeAccountRecordDAO;
	}

	public void setFinanceAccountRecordDAO(
			FinanceAccountRecordDAO financeAccountRecordDAO) {
		this.financeAccountRecordDAO = financeAccountRecordDAO;
	}
}
