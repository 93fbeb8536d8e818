package com.dorlalix.component.systemcfg.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.model.CommonSentenceVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface ICommonSentenceDAO {
	/**
	 * 插入一条记录
	 * @param commonSentenceVO
	 * @return
	 * @throws SQLException
	 */
	public abstract int insertCommonSentence(final CommonSentenceVO commonSentenceVO) throws SQLException;
	
	/**
	 * 修改一条记录
	 * @param commonSentenceVO
	 * @return
	 * @throws SQLException
	 */
	public abstract int updateCommonSentence(final CommonSentenceVO commonSentenceVO) throws SQLException;
	
	/**
	 * 删除一条记录
	 * @param sentenceId
	 * @return
	 * @throws SQLException
	 */
	public abstract int deleteCommonSentence(final int sentenceId) throws SQLException;

	/**
	 * 
	 * @param sentenceId
	 * @return
	 * @throws SQLException
	 */
	public abstract CommonSentenceVO getCommonSentenceVOBySentenceId(final int sentenceId) throws SQLException;

	/**
	 * 查询分组数据
	 * @param params
	 * @param pages
	 * @return
	 * @throws SQLException
	 */
	public abstract Pages<CommonSentenceVO> queryCommonSentenceList(final Map params, Pages<CommonSentenceVO> pages) throws SQLException;
	
	/**
	 * 根据type查询CommonSentenceVO
	 * @param queryonType
	 * @return
	 * @throws SQLException
	 */
	public abstract List<CommonSentenceVO> getCommonSentenceVOByType(final int queryonType) throws SQLException;
				
}
