/*
 * Declares data-access operations for customer record info: typed CRUD by recordId or by example,
 * plus Map-parameterised queries that either fill and return a Pages holder or return a List. It
 * also declares a batch insert, an online-time update and a daily increment count.
 */
package com.dorlalix.product.customer.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfoExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface CustomerRecordInfoDAO {
	public void insert(CustomerRecordInfo record);
	public int updateByPrimaryKey(CustomerRecordInfo record);
	public int updateByPrimaryKeySelective(CustomerRecordInfo record);
	public List selectByExample(CustomerRecordInfoExample example);

	/**
	 * Overloaded by return shape: this form fills a Pages and declares SQLException, while the
	 * Map-only form below returns a List.
	 */
	public Pages selectByManger(Pages pages , Map parms) throws SQLException ;
	public List selectByManger(Map parms);
	public Pages selectByExample(Map parms,Pages pages);
	public List<CustomerRecordInfo> selectListByExample(Map parms);

	public Pages selectByExampleAll(Map parms,Pages pages);
	public List<CustomerRecordInfo> selectListByExampleAll(Map parms);


	public List selectByOrverCustomer(int pid);
	public List selectByOrverCustomerAll(Map parms);

	public CustomerRecordInfo selectByPrimaryKey(Integer recordId);
	public int deleteByExample(CustomerRecordInfoExample example);
	public int deleteByPrimaryKey(Integer recordId);
	public int countByExample(CustomerRecordInfoExample example);

	/**
	 * Map-based count overload; unlike the example-based one, it declares SQLException.
	 */
	public int countByExample(Map parms)  throws SQLException ;

	public int updateByExampleSelective(CustomerRecordInfo record, CustomerRecordInfoExample example);
	public int updateByExample(CustomerRecordInfo record, CustomerRecordInfoExample example);

	public int updateOpenOnlineTime(Map parms);

	/**
	 * Takes the whole list in one call and returns a String rather than a row count.
	 */
	public String insertInCustomerBatch(List<CustomerRecordInfo> list) throws Exception;

	public CustomerRecordInfo selectByMangerFilter(Map parms);

	public Integer selectTodayCustomerIncrement(Map<String, Object> params);

}
