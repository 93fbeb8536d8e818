/*
 * Declares data-access operations for customer contact records keyed by contactId, with
 * example-based select, count, update and delete, plus two paged queries that fill a Pages holder.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerContactInfo;
import com.dorlalix.product.customer.mode.CustomerContactInfoExample;

import java.util.List;
import java.util.Map;

public interface CustomerContactInfoDAO {
	public void insert(CustomerContactInfo record);
	public int updateByPrimaryKey(CustomerContactInfo record);
	public int updateByPrimaryKeySelective(CustomerContactInfo record);
	public List selectByExample(CustomerContactInfoExample example);
	public Pages selectByExample(CustomerContactInfoExample example,Pages page);
	/**
	 * This paged query is driven by a Map of named parameters rather than an example object; the
	 * argument order, Pages then Map, sets it apart from the example overload.
	 */
	public Pages selectByExample(Pages page,Map map);
	public CustomerContactInfo selectByPrimaryKey(Integer contactId);
	public int deleteByExample(CustomerContactInfoExample example);
	public int deleteByPrimaryKey(Integer contactId);
	public int countByExample(CustomerContactInfoExample example);
	public int updateByExampleSelective(CustomerContactInfo record, CustomerContactInfoExample example);
	public int updateByExample(CustomerContactInfo record, CustomerContactInfoExample example);
}
