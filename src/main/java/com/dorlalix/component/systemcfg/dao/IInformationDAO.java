package com.dorlalix.component.systemcfg.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.model.InformationVO;

import java.sql.SQLException;
import java.util.Map;

public interface IInformationDAO {

	/**
	 * 插入一条记录
	 * @param informationVO
	 * @return
	 * @throws SQLException
	 */
	public abstract int insertInformationVO(final InformationVO informationVO) throws SQLException;
	
	/**
	 * 删除一条记录
	 * @param informationId
	 * @return
	 * @throws SQLException
	 */
	public abstract int deleteInformationVO(final int informationId) throws SQLException;
	
	/**
	 * 查询当前最近的一条记录
	 * @return
	 * @throws Exception
	 */
	public abstract InformationVO getLastInformation() throws Exception ;
	
	/**
	 * 修改一条记录
	 * @param informationVO
	 * @return
	 * @throws SQLException
	 */
	public abstract int updateInformationVO(final InformationVO informationVO) throws SQLException;
	
	/**
	 * 按主键informationId查询
	 * @param informationId
	 * @return
	 * @throws SQLException
	 */
	public abstract InformationVO getInformationVOById(final int informationId) throws SQLException;
	
	/**
	 * 查询分页数据
	 * @param params
	 * @param pages
	 * @return
	 * @throws SQLException
	 */
	public abstract Pages<InformationVO> queryInformationList(final Map params, Pages<InformationVO> pages) throws SQLException;
	
	/**
	 * 查询分页数据 （type）
	 * @param pages
	 * @param type
	 * @return
	 */
	public abstract Pages<InformationVO> queryInformationByType(Pages pages, int type);
	
}
