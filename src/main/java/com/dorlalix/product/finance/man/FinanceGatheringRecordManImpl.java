/*
 * Implements the gathering-record operations by delegation. The CRUD methods forward to a
 * gathering DAO. The two paged income queries forward to separate Alipay and Tenpay defray DAOs.
 * All three DAOs are fields set through setters, and this class keeps no other state.
 */
package com.dorlalix.product.finance.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.product.defray.dao.alipay.AlipayDefrayRecordDAO;
import com.dorlalix.product.defray.dao.tenpay.TenpayDefrayRecordDAO;
import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecord;
import com.dorlalix.product.defray.model.tenpay.TenpayDefrayRecord;
import com.dorlalix.product.finance.dao.FinanceGatheringRecordDAO;
import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecordExample;

import java.util.List;
import java.util.Map;

public class FinanceGatheringRecordManImpl extends BaseMan implements
		FinanceGatheringRecordMan {

	/**
	 * Only selectAlipayDefrayRecordList uses this field.
	 */
	private AlipayDefrayRecordDAO alipayDefrayRecordDAO;
	
	/**
	 * Only selectTenpayDefrayRecordList uses this field.
	 */
	private TenpayDefrayRecordDAO tenpayDefrayRecordDAO;
	
	/**
	 * The page and the parameter map go to the DAO unchanged, and the DAO's result is returned as
	 * is.
	 */
	public Pages<AlipayDefrayRecord> selectAlipayDefrayRecordList(
			Pages<AlipayDefrayRecord> page, Map<String, Object> params) throws Exception {
		return  alipayDefrayRecordDAO.selectAlipayDefrayRecordList(page,params);
	}

	@Override
	public Pages<TenpayDefrayRecord> selectTenpayDefrayRecordList(
			Pages<TenpayDefrayRecord> page, Map<String, Object> map)
			throws Exception {
		// Forwards the page and the map unchanged, just as the Alipay query does.
		return tenpayDefrayRecordDAO.selectTenpayDefrayRecordList(page, map);
	}
	
	/**
	 * Although it is declared after the query methods, every CRUD method below goes through this
	 * field, so it must be set before any of them is called.
	 */
	private FinanceGatheringRecordDAO financeGatheringRecordDAO;
	
	public FinanceGatheringRecordDAO getFinanceGatheringRecordDAO() {
		return financeGatheringRecordDAO;
	}

	public void setFinanceGatheringRecordDAO(
			FinanceGatheringRecordDAO financeGatheringRecordDAO) {
		this.financeGatheringRecordDAO = financeGatheringRecordDAO;
	}

	/**
	 * Each CRUD method from here to updateByExample is a one-line forward to
	 * financeGatheringRecordDAO.
	 */
	public void insert(FinanceGatheringRecord record) {
		this.financeGatheringRecordDAO.insert(record);
	}
	
	public int updateByPrimaryKey(FinanceGatheringRecord record){
		return this.financeGatheringRecordDAO.updateByPrimaryKey(record);
	}
	
	public int updateByPrimaryKeySelective(FinanceGatheringRecord record){
		return this.financeGatheringRecordDAO.updateByPrimaryKeySelective(record);
	}
	
	public List selectByExample(FinanceGatheringRecordExample example){
		return this.financeGatheringRecordDAO.selectByExample(example);
	}

	public FinanceGatheringRecord selectByPrimaryKey(
			Integer financeGatheringRecordId) {
		return this.financeGatheringRecordDAO.selectByPrimaryKey(financeGatheringRecordId);
	}

	public int deleteByExample(FinanceGatheringRecordExample example){
		return this.financeGatheringRecordDAO.deleteByExample(example);
	}
	
	public int deleteByPrimaryKey(Integer financeGatheringRecordId){
		return this.financeGatheringRecordDAO.deleteByPrimaryKey(financeGatheringRecordId);
	}
	
	public int countByExample(FinanceGatheringRecordExample example){
		return this.financeGatheringRecordDAO.countByExample(example);
	}
	
	public int updateByExampleSelective(FinanceGatheringRecord record, FinanceGatheringRecordExample example){
		return this.financeGatheringRecordDAO.updateByExampleSelective(record,example);
	}
	
	public int updateByExample(FinanceGatheringRecord record, FinanceGatheringRecordExample example){
		return this.financeGatheringRecordDAO.updateByExample(record,example);
	}

	/**
	 * Setters for the defray DAOs; each paged query fails with a NullPointerException if its DAO
	 * was never set.
	 */
	public AlipayDefrayRecordDAO getAlipayDefrayRecordDAO() {
		return alipayDefrayRecordDAO;
	}

	public void setAlipayDefrayRecordDAO(AlipayDefrayRecordDAO alipayDefrayRecordDAO) {
		this.alipayDefrayRecordDAO = alipayDefrayRecordDAO;
	}

	public TenpayDefrayRecordDAO getTenpayDefrayRecordDAO() {
		return tenpayDefrayRecordDAO;
	}

	public void setTenpayDefrayRecordDAO(TenpayDefrayRecordDAO tenpayDefrayRecordDAO) {
		this.tenpayDefrayRecordDAO = tenpayDefrayRecordDAO;
	}




}
