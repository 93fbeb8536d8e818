/*
 * Service contract for customer records: single and batch inserts, updates by key or by criteria,
 * deletes by criteria, by key or by a list, and many map-driven queries that either fill a Pages
 * object or return a plain list. Two checks take the HTTP request along with the values they test
 * and return a String. Several mutating methods declare throws Exception, so callers must handle
 * or propagate it.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.customer.mode.CustomerRecordInfoExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface CustomerRecordInfoMan {
	public int insert(CustomerRecordInfo record)throws Exception;

	public int updateByPrimaryKey(CustomerRecordInfo record);
	
	public List selectByOrverCustomerAll(Map map);
	
	public java.util.List selectByOrverCustomer(int superiorUserName);
	
	public int updateByPrimaryKeySelective(CustomerRecordInfo record)throws Exception;
	
	public java.util.List selectByExample(CustomerRecordInfoExample example);
	
	/**
	 * Both forms of selectByManger take the same Map of conditions; this one takes and returns a
	 * Pages, and the other returns a list of records.
	 */
	public Pages selectByManger(Pages pageInfo,Map map) throws SQLException, Exception;
	
	public java.util.List<CustomerRecordInfo> selectByManger(Map map);
	
	public void generateCustomerLinkInfos(List<CustomerRecordInfo> recordList);

	public Pages selectByExample(Map map, Pages pageInfo);
	
	public java.util.List<CustomerRecordInfo> selectListByExample(Map map);
	
	public Pages selectByExampleAll(Map map, Pages pageInfo);
	
	public java.util.List<CustomerRecordInfo> selectListByExampleAll(Map map);
	
	public CustomerRecordInfo selectByPrimaryKey(java.lang.Integer recordId);
	
	public int deleteByExample(CustomerRecordInfoExample example);
	
	/**
	 * This deleteByExample overload takes a raw List of ids instead of a criteria object and,
	 * unlike the other, declares throws Exception.
	 */
	public int deleteByExample(List idList)throws Exception;
	
	public int deleteByPrimaryKey(java.lang.Integer recordId);
	
	public int countByExample(CustomerRecordInfoExample example);
	
	public int updateByExampleSelective(CustomerRecordInfo record,CustomerRecordInfoExample example)throws Exception;
	
	public int updateByExample(CustomerRecordInfo record, CustomerRecordInfoExample example);
	
	public String insertInCustomerBatch(List<CustomerRecordInfo> recordList) throws Exception;
	
	public  CustomerRecordInfo selectByMangerFilter(Map map);
	
	public boolean customerAccreditOder();

	public String updateCustomerOnlineInfo(Integer recordId, String customerName, String customerMobile, String customerEmail, String customerAddress, String customerRemark) throws Exception;
	
	public String checkCustomerNameAndMobile(int resourceUserId,String customerName,String customerMobile, HttpServletRequest request);
    
	public String validateCustomerMobileEmail(Integer customerId,String customerMobile,String customerEmail, HttpServletRequest request);
}
