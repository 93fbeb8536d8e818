/*
 * Implements CustomerCommisionInfoDAO by mapping each method onto a statement in the
 * customer_commision_info namespace, through the SqlMapClientTemplate inherited from
 * SqlMapClientDaoSupport. The paged select first calls countByExample and then fetches a window of
 * rows with the same criteria, storing both in the caller's Pages object. Key-based methods build
 * a record that carries only commisionId. Example-based updates combine record and criteria in
 * UpdateByExampleParms.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerCommisionInfoExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CustomerCommisionInfoDAOImpl extends SqlMapClientDaoSupport implements CustomerCommisionInfoDAO {

	public void insert(CustomerCommisionInfo record) throws Exception {
		// The catch rethrows the same exception unchanged, so callers see whatever the template
		// throws; the throws Exception clause matches the interface.
		try{
		getSqlMapClientTemplate().insert("customer_commision_info.abatorgenerated_insert", record);
		}catch(Exception e){
			throw e;
		}
	}

	public int updateByPrimaryKey(CustomerCommisionInfo record) {
		int rows = getSqlMapClientTemplate().update("customer_commision_info.abatorgenerated_updateByPrimaryKey", record);
		return rows;
	}

	public int updateByPrimaryKeySelective(CustomerCommisionInfo record) {
		int rows = getSqlMapClientTemplate().update("customer_commision_info.abatorgenerated_updateByPrimaryKeySelective", record);
		return rows;
	}

	public List selectByExample(CustomerCommisionInfoExample example) {
		List list = getSqlMapClientTemplate().queryForList("customer_commision_info.abatorgenerated_selectByExample", example);
		return list;
	}

	public CustomerCommisionInfo selectByPrimaryKey(Integer commisionId) {
		CustomerCommisionInfo key = new CustomerCommisionInfo();
		key.setCommisionId(commisionId);
		CustomerCommisionInfo record = (CustomerCommisionInfo) getSqlMapClientTemplate().queryForObject("customer_commision_info.abatorgenerated_selectByPrimaryKey", key);
		return record;
	}

	public int deleteByExample(CustomerCommisionInfoExample example)  throws Exception{
		// Starts at 0 and is returned only after the delete completes; on failure the exception
		// propagates and no count is returned.
		int rows = 0 ;
		try{
		rows = getSqlMapClientTemplate().delete("customer_commision_info.abatorgenerated_deleteByExample", example);
		}catch(Exception e){
			throw e;
		}
		return rows;
	}

	public int deleteByPrimaryKey(Integer commisionId) {
		CustomerCommisionInfo key = new CustomerCommisionInfo();
		key.setCommisionId(commisionId);
		int rows = getSqlMapClientTemplate().delete("customer_commision_info.abatorgenerated_deleteByPrimaryKey", key);
		return rows;
	}

	public int countByExample(CustomerCommisionInfoExample example) {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("customer_commision_info.abatorgenerated_countByExample", example);
		return count.intValue();
	}


	public int updateByExampleSelective(CustomerCommisionInfo record, CustomerCommisionInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("customer_commision_info.abatorgenerated_updateByExampleSelective", parms);
		return rows;
	}

	public int updateByExample(CustomerCommisionInfo record, CustomerCommisionInfoExample example) {
		UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
		int rows = getSqlMapClientTemplate().update("customer_commision_info.abatorgenerated_updateByExample", parms);
		return rows;
	}

	/**
	 * Carries the update record alongside the criteria passed to the superclass constructor, so
	 * one parameter object serves both by-example update statements, which read the record through
	 * getRecord.
	 */
	private static class UpdateByExampleParms extends CustomerCommisionInfoExample {
		private Object record;

		public UpdateByExampleParms(Object record, CustomerCommisionInfoExample example) {
			super(example);
			this.record = record;
		}

		public Object getRecord() {
			return record;
		}
	}

	public Pages selectByExample(CustomerCommisionInfoExample example,Pages page) {
		// The total is counted with the same example before fetching, so setCountRow reflects all
		// matches, not just this page.
		Integer count = this.countByExample(example);
		page.setCountRow(count.intValue());
		// Spring's queryForList(name, param, skip, max) receives page.getPageAccount() as the rows
		// to skip and page.getCurreRow() as the maximum returned; for example, skip 20 and max 10
		// yields matches 21 to 30.
		List list = getSqlMapClientTemplate().queryForList("customer_commision_info.abatorgenerated_selectByExample", example, page.getPageAccount(), page.getCurreRow());
		page.setRoot(list);
		return page;
	}

}
