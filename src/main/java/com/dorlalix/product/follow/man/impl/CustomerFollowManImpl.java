/*
 * Service implementation for customer follow records that delegates to an injected
 * CustomerFollowDAO. Most methods wrap the DAO call in a try/catch that logs the failure through
 * the inherited logger and rethrows it as a CustomerFollowException with the original as its
 * cause. insert also assigns a fresh key from Toolkit's key sequence and resets the refollow flag
 * before persisting. The DAO must be set through its setter before any delegating method runs,
 * since it is the only field held here.
 */
package com.dorlalix.product.follow.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.product.follow.dao.CustomerFollowDAO;
import com.dorlalix.product.follow.exception.CustomerFollowException;
import com.dorlalix.product.follow.man.ICustomerFollowMan;
import com.dorlalix.product.follow.model.CustomerFollowVO;
import com.dorlalix.product.follow.model.CustomerFollowVOExample;
import com.dorlalix.util.Toolkit;

import java.util.List;
import java.util.Map;

/**
 * CustomerFollowMan
 */
public class CustomerFollowManImpl extends BaseMan implements ICustomerFollowMan{

    /**
     * Null until setCustomerFollowDAO runs, and each delegating method dereferences it.
     */
    private CustomerFollowDAO customerFollowDAO;

    public CustomerFollowDAO getCustomerFollowDAO() {
		return customerFollowDAO;
	}

	/**
	 * Injection point for the DAO; calling it again replaces the instance for all later calls.
	 */
	public void setCustomerFollowDAO(CustomerFollowDAO customerFollowDAO) {
		this.customerFollowDAO = customerFollowDAO;
	}


	public int countByExample(CustomerFollowVOExample example){
		try{
			return customerFollowDAO.countByExample(example);
		}catch(Exception e){
			// The log line includes e.getMessage(), but the thrown message stops at the colon, so
			// callers must read the cause for details.
			logger.error("获取联系记录总数时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("获取联系记录总数时出错：", e);
		}
	}

	public Pages<CustomerFollowVO> selectCustomerFollowList(Pages p,
			CustomerFollowVOExample example) {
		try{
			return customerFollowDAO.selectCustomerFollowList(p,example);
		}catch(Exception e){
			logger.error("分页模糊查询联系记录时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("分页模糊查询联系记录时出错：", e);
		}

	}

	public int deleteByExample(CustomerFollowVOExample example) {
		try{
			return customerFollowDAO.deleteByExample(example);
		}catch(Exception e){
			logger.error("删除联系记录时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("删除联系记录时出错：", e);
		}
	}

	public int deleteByPrimaryKey(Integer followId) {
		try{
			return customerFollowDAO.deleteByPrimaryKey(followId);
		}catch(Exception e){
			logger.error("主键删除联系记录时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("主键删除联系记录时出错：", e);
		}
	}

	public int insert(CustomerFollowVO record) {
		try{
			// Takes the next value of the sequence named CustomerFollowId, overwriting any
			// followId already on the record.
			int followId = Toolkit.getInstance().getNextKey("CustomerFollowId");
			record.setFollowId(Integer.valueOf(followId));
			// Every new record starts with isRefollowed set to 0, whatever the caller passed.
			record.setIsRefollowed(Integer.valueOf(0));
			this.customerFollowDAO.insert(record);
			// Returns 0 rather than the new key; callers can read the key from
			// record.getFollowId() after the call.
			return 0;
		}catch(Exception e){
			logger.error("添加联系记录时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("添加联系记录时出错：", e);
		}

	}

	public List selectByExample(CustomerFollowVOExample example) {
		try{
			return customerFollowDAO.selectByExample(example);
		}catch(Exception e){
			logger.error("获取联系记录列表时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("获取联系记录列表时出错：", e);
		}
	}

	public CustomerFollowVO selectByPrimaryKey(Integer followId) {
		try{
			// Whatever the DAO returns for an unknown key is passed back as is, with no null check
			// here.
			return customerFollowDAO.selectByPrimaryKey(followId);
		}catch(Exception e){
			logger.error("主键获取联系记录时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("主键获取联系记录时出错：", e);
		}
	}

	// Not implemented; always returns 0.
	public int updateByExample(CustomerFollowVO record,
			CustomerFollowVOExample example) {
		return 0;
	}

	// Not implemented; always returns 0.
	public int updateByExampleSelective(CustomerFollowVO record,
			CustomerFollowVOExample example) {
		return 0;
	}

	public int updateByPrimaryKey(CustomerFollowVO record) {
		try{
			return customerFollowDAO.updateByPrimaryKey(record);
		}catch(Exception e){
			logger.error("修改联系记录时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("修改联系记录时出错：", e);
		}
	}

	public int updateByPrimaryKeySelective(CustomerFollowVO record) {
		try{
			return customerFollowDAO.updateByPrimaryKeySelective(record);
		}catch(Exception e){
			logger.error("动态修改联系记录时出错:" + e.getMessage(), e);
			throw new CustomerFollowException("动态修改联系记录时出错：", e);
		}

	}

	public Pages<CustomerFollowVO> queryAllCustomerFollowInfoWithPermission(
			Pages page, Map queryCondition) {
		// Unlike the wrapped methods, DAO failures here propagate unlogged and not converted to
		// CustomerFollowException.
		return this.customerFollowDAO.queryAllCustomerFollowInfoWithPermission(page,queryCondition);
	}

	public Pages<CustomerFollowVO> selectTodayFollowRecord(Map condition,
			Pages p) {
		// Also unwrapped; the conditions come before the page, matching the DAO signature.
		return this.customerFollowDAO.selectTodayFollowRecord(condition,p);
	}

}
