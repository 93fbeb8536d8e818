package com.dorlalix.component.systemcfg.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.model.CustomerComplainVO;

import java.sql.SQLException;
import java.util.Map;

public interface ICustomerComplainDAO {

	/**
	 * 插入一条记录
	 * @param customerComplainVO
	 * @return
	 * @throws SQLException
	 */
	public abstract int insertCustomerComplainVO(final CustomerComplainVO customerComplainVO) throws SQLException;
	
	/**
	 * 删除一条记录
	 * @param complainId
	 * @return
	 * @throws SQLException
	 */
	public abstract int deleteCustomerComplainVO(final int complainId) throws SQLException;
	
	/**
	 * 修改一条记录
	 * @param customerComplainVO
	 * @return
	 * @throws SQLException
	 */
	public abstract int updateCustomerComplainVO(final CustomerComplainVO customerComplainVO) throws SQLException;
	
	/**
	 * 查询一条记录
	 * @param complainId
	 * @return
	 * @throws SQLException
	 */
	public abstract CustomerComplainVO getCustomerComplainVOByComplainId(final int complainId) throws SQLException; 
	
	/**
	 * 查询列表数据
	 * @param params
	 * @param pages
	 * @return
	 * @throws SQLException
	 */
	
	@SuppressWarnings("unchecked")
	public abstract Pages<CustomerComplainVO> queryCustomerComplainVO(final Map params, Pages<CustomerComplainVO> pages) throws SQLException;
	
	@SuppressWarnings("unchecked")
	public abstract Pages<CustomerComplainVO> queryCustomerComplainVOByExt(final Map params, Pages<CustomerComplainVO> pages) throws SQLException;
	
}
