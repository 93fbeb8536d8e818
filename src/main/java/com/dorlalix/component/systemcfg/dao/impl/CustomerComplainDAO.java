/*
 * Reads and writes customer complaint records through iBATIS statements in the CustomerComplain
 * namespace, using a SqlMapClient that must be injected through setSqlMapClient. Delete, insert
 * and update run one statement each and return 1. The two paged queries share the same count and
 * list statements and the same filter map. They differ only in which Pages value they pass as the
 * skip offset. Both write the results into the caller's page object and return that object.
 */
package com.dorlalix.component.systemcfg.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.dao.ICustomerComplainDAO;
import com.dorlalix.component.systemcfg.model.CustomerComplainVO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class CustomerComplainDAO implements ICustomerComplainDAO
{

	/**
	 * Starts as null and is set only by setSqlMapClient, so any data call made before injection
	 * fails with a NullPointerException.
	 */
	private SqlMapClient sqlMapClient = null;
	private List<CustomerComplainVO> ListCus;

	public SqlMapClient getSqlMapClient()
	{
		return sqlMapClient;
	}

	public void setSqlMapClient( SqlMapClient sqlMapClient )
	{
		this.sqlMapClient = sqlMapClient;
	}

	public int deleteCustomerComplainVO( int complainId ) throws SQLException
	{
		// The id is wrapped in an Integer because the iBATIS call takes its parameter as an
		// Object.
		sqlMapClient.delete( "CustomerComplain.deleteCustomerComplainVO", new Integer( complainId ) );
		return 1;
	}

	public CustomerComplainVO getCustomerComplainVOByComplainId( int ComplainId ) throws SQLException
	{
		return (CustomerComplainVO) sqlMapClient.queryForObject( "CustomerComplain.getCustomerComplainVOByComplainId", new Integer( ComplainId ) );
	}

	public int insertCustomerComplainVO( CustomerComplainVO customerComplainVO ) throws SQLException
	{
		sqlMapClient.insert( "CustomerComplain.insertCustomerComplainVO", customerComplainVO );
		return 1;
	}

	public Pages<CustomerComplainVO> queryCustomerComplainVO( Map customerComplainVOMap, Pages<CustomerComplainVO> page ) throws SQLException
	{

		// Unlike the other list methods, which build a new Pages, this one writes the total and
		// the rows into the caller's page and returns that same instance.
		Integer countRow = (Integer) sqlMapClient.queryForObject( "CustomerComplain.queryCustomerComplainCounts", customerComplainVOMap );
		// The third argument is the number of rows iBATIS skips and the fourth the most it
		// returns, so getPageAccount sets the offset and getCurreRow the limit.
		List<CustomerComplainVO> listValue = (List<CustomerComplainVO>) sqlMapClient.queryForList( "CustomerComplain.queryCustomerComplainVOList", customerComplainVOMap, page.getPageAccount(), page.getCurreRow() );
		page.setCountRow( countRow );
		page.setRoot( listValue );
		return page;
	}

	public Pages<CustomerComplainVO> queryCustomerComplainVOByExt( Map customerComplainVOMap, Pages<CustomerComplainVO> page ) throws SQLException
	{
		Integer countRow = (Integer) sqlMapClient.queryForObject( "CustomerComplain.queryCustomerComplainCounts", customerComplainVOMap );
		// This is the same count and list pair as queryCustomerComplainVO, except that
		// getCurrePage rather than getPageAccount is passed as the number of rows to skip.
		List<CustomerComplainVO> listValue = (List<CustomerComplainVO>) sqlMapClient.queryForList( "CustomerComplain.queryCustomerComplainVOList", customerComplainVOMap, page.getCurrePage(), page.getCurreRow() );
		page.setCountRow( countRow );
		page.setRoot( listValue );
		return page;
	}

	public int updateCustomerComplainVO( CustomerComplainVO customerComplainVO ) throws SQLException
	{
		sqlMapClient.update( "CustomerComplain.updateCustomerComplainVO", customerComplainVO );
		return 1;
	}

}
