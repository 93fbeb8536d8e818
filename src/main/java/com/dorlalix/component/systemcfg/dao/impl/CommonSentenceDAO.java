/*
 * Keeps the stored common sentences in the database through named iBATIS statements in the
 * CommonSentence namespace, using a SqlMapClient that must be injected first. The delete, insert
 * and update methods run one statement each and report 1. The paged query runs a count statement
 * and then a list statement with the same condition map, and returns both results together in a
 * Pages object.
 */
package com.dorlalix.component.systemcfg.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.dao.ICommonSentenceDAO;
import com.dorlalix.component.systemcfg.model.CommonSentenceVO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonSentenceDAO implements ICommonSentenceDAO
{
	/**
	 * Set through setSqlMapClient; every data method calls it, so it must be set before any query
	 * or update runs.
	 */
	private SqlMapClient sqlMapClient;

	public int deleteCommonSentence( int sentenceId ) throws SQLException
	{
		sqlMapClient.delete( "CommonSentence.deleteCommonSentence", sentenceId );
		// Returns 1 whatever iBATIS reports, without checking how many rows were deleted; insert
		// and update below do the same.
		return 1;
	}

	public CommonSentenceVO getCommonSentenceVOBySentenceId( int sentenceId ) throws SQLException
	{
		return (CommonSentenceVO) sqlMapClient.queryForObject( "CommonSentence.getCommonSentenceBySentenceId", sentenceId );
	}

	public int insertCommonSentence( CommonSentenceVO commonSentenceVO ) throws SQLException
	{
		sqlMapClient.insert( "CommonSentence.insertCommonSentence", commonSentenceVO );
		return 1;
	}

	public Pages<CommonSentenceVO> queryCommonSentenceList( Map conditionMap, Pages<CommonSentenceVO> page ) throws SQLException
	{
		// A fresh Pages is built and returned, so the caller's page argument is only read for its
		// offsets and is never changed.
		Pages<CommonSentenceVO> listPage = new Pages<CommonSentenceVO>();
		Integer count = (Integer) sqlMapClient.queryForObject( "CommonSentence.queryCommonSentenceCounts", conditionMap );
		// iBATIS reads the third argument as rows to skip and the fourth as the most rows to
		// return, so getPageAccount is the offset and getCurreRow the limit.
		List<CommonSentenceVO> listValue = (List<CommonSentenceVO>) sqlMapClient.queryForList( "CommonSentence.queryCommonSentenceList", conditionMap, page.getPageAccount(), page.getCurreRow() );
		listPage.setCountRow( count );
		listPage.setRoot( listValue );
		return listPage;
	}

	public int updateCommonSentence( CommonSentenceVO commonSentenceVO ) throws SQLException
	{
		sqlMapClient.update( "CommonSentence.updateCommonSentence", commonSentenceVO );
		return 1;
	}

	public SqlMapClient getSqlMapClient()
	{
		return sqlMapClient;
	}

	public void setSqlMapClient( SqlMapClient sqlMapClient )
	{
		this.sqlMapClient = sqlMapClient;
	}

	@SuppressWarnings( "unchecked" )
	public List<CommonSentenceVO> getCommonSentenceVOByType( int id ) throws SQLException
	{
		// Reuses the paged list statement with a map holding only the type key and no skip or
		// limit, so every matching row comes back in one list.
		Map params = new HashMap();
		params.put( "type", id );
		return sqlMapClient.queryForList( "CommonSentence.queryCommonSentenceList", params );
	}
}
