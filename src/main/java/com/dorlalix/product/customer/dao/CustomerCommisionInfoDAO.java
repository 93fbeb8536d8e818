/*
 * Declares data-access operations for customer commission records keyed by an integer commisionId,
 * with criteria-based select, count, update and delete. The two-argument selectByExample fills a
 * Pages holder instead of returning a list, and insert and deleteByExample declare Exception.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerCommisionInfoExample;

import java.util.List;

public interface CustomerCommisionInfoDAO {
	public void insert(CustomerCommisionInfo record) throws Exception;
	public int updateByPrimaryKey(CustomerCommisionInfo record);
	public int updateByPrimaryKeySelective(CustomerCommisionInfo record);
	public List selectByExample(CustomerCommisionInfoExample example);
	/**
	 * Takes and returns a Pages holder, whereas the one-argument overload returns every match as a
	 * raw List.
	 */
	public Pages selectByExample(CustomerCommisionInfoExample example,Pages page) ;
	public CustomerCommisionInfo selectByPrimaryKey(Integer commisionId);
	public int deleteByExample(CustomerCommisionInfoExample example) throws Exception;
	public int deleteByPrimaryKey(Integer commisionId);
	public int countByExample(CustomerCommisionInfoExample example);
	public int updateByExampleSelective(CustomerCommisionInfo record, CustomerCommisionInfoExample example);
	public int updateByExample(CustomerCommisionInfo record, CustomerCommisionInfoExample example);
}
