/*
 * Maps each department operation to a named iBATIS statement in the DepartmentInfo namespace
 * through the injected SqlMapClient, which must be set before any call. Methods pass their
 * arguments straight through and let SQLException reach the caller.
 */
package com.dorlalix.component.system.depart.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.depart.dao.IDepartmentInfoDAO;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 部门信息DAO
 */
public class DepartmentInfoDAO implements IDepartmentInfoDAO {
	private SqlMapClient sqlMapClient;

	public SqlMapClient getSqlMapClient() {
		return sqlMapClient;
	}

	public void setSqlMapClient(SqlMapClient sqlMapClient) {
		this.sqlMapClient = sqlMapClient;
	}

	/**
	 * 删除部门信息
	 * 
	 * @param departmentId
	 * @return
	 * @throws SQLException
	 */
	public int deleteDepartmentInfo(int departmentId) throws SQLException {
		// Returns the affected-row count from the delete statement, which is 0 when no department
		// had that id.
		return sqlMapClient.delete("DepartmentInfo.deleteDartmentInfo", departmentId);
	}

	/**
	 * 根据部门ID获取部门信息
	 * 
	 * @param departmentId
	 * @return
	 * @throws SQLException
	 */
	public DepartmentInfoVO getDepartmentInfoByDepartmentId(int departmentId)
			throws SQLException {
		// queryForObject yields null when no row matches, so an unknown id gives null rather than
		// an exception.
		return (DepartmentInfoVO) sqlMapClient.queryForObject(
				"DepartmentInfo.getDepartmentVOByDepartmentInfoId", Integer
						.valueOf(departmentId));
	}

	/**
	 * 插入新部门信息
	 * 
	 * @param departmentInfoVO
	 * @return
	 * @throws SQLException
	 */
	public int insertDepartmentInfo(DepartmentInfoVO departmentInfoVO)
			throws SQLException {
		sqlMapClient.insert("DepartmentInfo.insertDepartmentInfo",
				departmentInfoVO);
		// The insert call's own return value is discarded, so this method reports 1 whenever the
		// statement completes without SQLException.
		return 1;
	}

	/**
	 * 查询所有部门列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public List<DepartmentInfoVO> getDepartmentList() throws SQLException {
		List<DepartmentInfoVO> queryList = sqlMapClient
				.queryForList("DepartmentInfo.getDepartmentList");
		return queryList;
	}

	/**
	 * 根据条件查询部门列表
	 * 
	 * @param conditionMap
	 * @param page
	 * @return
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public Pages<DepartmentInfoVO> queryDepartmentInfoList(Map conditionMap,
			Pages<DepartmentInfoVO> page) throws SQLException {
		// The total comes from a separate count statement run with the same conditionMap, so it
		// counts every matching row, not only this page. getPageAccount is passed as the number of
		// rows to skip and getCurreRow as the maximum to return. For example, skip 20 and max 10
		// yields matches 21 to 30.
		Integer countRow = (Integer) sqlMapClient.queryForObject(
				"DepartmentInfo.queryDartmentInfoCounts", conditionMap);
		List<DepartmentInfoVO> queryList = sqlMapClient.queryForList(
				"DepartmentInfo.queryDartmentInfoList", conditionMap, page
						.getPageAccount(), page.getCurreRow());
		page.setCountRow(countRow);
		// The caller's own page object is filled and returned, not a new one.
		page.setRoot(queryList);
		return page;
	}

	/**
	 * 更新部门信息
	 * 
	 * @param departmentInfoVO
	 * @return
	 * @throws SQLException
	 */
	public int updateDepartmentInfo(DepartmentInfoVO departmentInfoVO)
			throws SQLException {
		return sqlMapClient.update("DepartmentInfo.updateDartmentInfo",
				departmentInfoVO);
	}

	/**
	 * 根据部门ID获取其子部门
	 * 
	 * @param hashMap
	 *            departmentId
	 * @return
	 * @throws SQLException
	 */

	@SuppressWarnings("unchecked")
	public List<DepartmentInfoVO> queryCasCadeChildDepartment(Map hashMap)
			throws SQLException {
		// UserDepartmentTreeAction passes a map holding departmentId and, in some cases,
		// superiorUsername. The named statement decides how those keys are applied.
		List<DepartmentInfoVO> listDespartment = sqlMapClient
				.queryForList("DepartmentInfo.queryDartmentInfoChildList",
						hashMap);
		return listDespartment;
	}
}
