/*
 * Stores information entries through iBATIS statements in the Information namespace, using a
 * SqlMapClient that must be set before use. Delete, insert and update return 1 after running one
 * statement. Two methods page through the entries. Each builds a new Pages from a count statement
 * and a list statement that take the same parameter. The type query handles its own SQL errors and
 * returns null. getLastInformation reads a single entry without taking any parameter.
 */
package com.dorlalix.component.systemcfg.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.dao.IInformationDAO;
import com.dorlalix.component.systemcfg.model.InformationVO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class InformationDAO implements IInformationDAO
{

	private SqlMapClient sqlMapClient;

	public void setSqlMapClient( SqlMapClient sqlMapClient )
	{
		this.sqlMapClient = sqlMapClient;
	}

	public InformationVO getLastInformation() throws Exception
	{
		// Runs the statement without a parameter; iBATIS queryForObject returns null when no row
		// matches and throws if more than one row does.
		InformationVO info = (InformationVO) sqlMapClient.queryForObject( "Information.getLastInformation" );
		return info;
	}

	public int deleteInformationVO( int id ) throws SQLException
	{
		sqlMapClient.delete( "Information.deleteInformation", new Integer( id ) );
		return 1;
	}

	public InformationVO getInformationVOById( int id ) throws SQLException
	{
		// The int id is autoboxed to an Integer because the iBATIS call takes its parameter as an
		// Object.
		return (InformationVO) sqlMapClient.queryForObject( "Information.getInformationByInformationId", id );
	}

	public int insertInformationVO( InformationVO informationVO ) throws SQLException
	{
		sqlMapClient.insert( "Information.insertInformation", informationVO );
		return 1;
	}

	public Pages<InformationVO> queryInformationList( Map conditionMap, Pages<InformationVO> page ) throws SQLException
	{
		Pages<InformationVO> listPage = new Pages<InformationVO>();
		Integer count = (Integer) sqlMapClient.queryForObject( "Information.queryInformationCounts", conditionMap );
		// getPageAccount is passed as the number of rows to skip and getCurreRow as the most rows
		// to return.
		List<InformationVO> listValue = (List<InformationVO>) sqlMapClient.queryForList( "Information.queryInformationList", conditionMap, page.getPageAccount(), page.getCurreRow() );
		listPage.setCountRow( count );
		listPage.setRoot( listValue );
		return listPage;
	}

	public int updateInformationVO( InformationVO informationVO ) throws SQLException
	{
		sqlMapClient.update( "Information.updateInformation", informationVO );
		return 1;
	}

	@SuppressWarnings( "unchecked" )
	public Pages<InformationVO> queryInformationByType( Pages page, int typeid )
	{
		try
		{
			Pages<InformationVO> listPage = new Pages<InformationVO>();
			// Both the count and the list statement take the bare type id as their only parameter,
			// not a map.
			Integer count = (Integer) sqlMapClient.queryForObject( "Information.countInformationByType", typeid );
			// Here getCurrePage, not getPageAccount, is passed as the number of rows to skip.
			List<InformationVO> listValue = (List<InformationVO>) sqlMapClient.queryForList( "Information.queryInformationByType", typeid, page.getCurrePage(), page.getCurreRow() );
			listPage.setCountRow( count );
			listPage.setRoot( listValue );
			return listPage;
		}
		catch ( SQLException e )
		{
			// A SQLException is printed to standard output and not rethrown, so callers receive
			// null rather than an exception and must check for it.
			System.out.println( e );
			return null;
		}

	}

}
