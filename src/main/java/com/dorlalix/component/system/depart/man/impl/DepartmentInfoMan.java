/*
 * Sits between the actions and the department DAO. Every method forwards to the injected
 * IDepartmentInfoDAO, and any SQLException is logged through the inherited logger and rethrown as
 * DepartmentException with a prefixed message and the original cause. Only SQLException is
 * translated; other exceptions pass through unchanged. The two insert methods differ in who
 * supplies the key: insertDepartmentInfo assigns a new id from Toolkit before inserting, while
 * insertDepartmentInfoByopenUser inserts the object with whatever id it already holds.
 */
package com.dorlalix.component.system.depart.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.depart.dao.IDepartmentInfoDAO;
import com.dorlalix.component.system.depart.exeception.DepartmentException;
import com.dorlalix.component.system.depart.man.IDepartmentInifoMan;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 部门信息
 * 
 */
public class DepartmentInfoMan extends BaseMan implements IDepartmentInifoMan {

	/**
	 * Must be injected before any method is called, since none of them checks it for null.
	 */
	private IDepartmentInfoDAO departmentInfoDAO;

	public IDepartmentInfoDAO getDepartmentInfoDAO() {
		return departmentInfoDAO;
	}

	public void setDepartmentInfoDAO(IDepartmentInfoDAO departmentInfoDAO) {
		this.departmentInfoDAO = departmentInfoDAO;
	}

	/**
	 * 删除部门
	 * 
	 * @param id
	 *            主键ID
	 * @return 影响的行数
	 * @throws DepartmentException
	 *             数据库服务器发生错误
	 */
	public int deleteDepartmentInfo(int id) throws DepartmentException {
		try {
			// Passes on the DAO's affected-row count, so 0 means no department had this id rather
			// than an error.
			return departmentInfoDAO.deleteDepartmentInfo(id);
		} catch (SQLException e) {
			logger.error("删除部门信息出错:" + e.getMessage(), e);
			throw new DepartmentException("删除部门信息出错:" + e.getMessage(), e);
		}
	}

	/**
	 * 根据指定部门ID获取部门信息
	 * 
	 * @param departmentId
	 *            主键ID
	 * @return 符合条件的部门信息
	 * @throws DepartmentException
	 *             数据库服务器发生错误
	 */
	public DepartmentInfoVO getDepartmentInfoByDepartmentId(int departmentId)
			throws DepartmentException {
		try {
			// When no department matches, the caller gets whatever the DAO returns for no match,
			// which is null with DepartmentInfoDAO, not a DepartmentException.
			return departmentInfoDAO.getDepartmentInfoByDepartmentId(departmentId);
		} catch (SQLException e) {
			logger.error("根据ID获取部门信息出错:" + e.getMessage(), e);
			throw new DepartmentException("根据ID获取部门信息出错:" + e.getMessage(), e);
		}
	}

	/**
	 * 插入新部门信息
	 * 
	 * @param departmentInfoVO
	 *            实体对象
	 * @return 影响的行数
	 * @throws DepartmentException
	 *             数据库服务器发生错误
	 */
	public int insertDepartmentInfo(DepartmentInfoVO departmentInfoVO)
			throws DepartmentException {
		try {
			// The next key named DepartmentInfo is written into the caller's VO before the insert.
			// This overwrites any departmentId the caller set, and the object carries the new id
			// afterwards.
			int id = Toolkit.getInstance().getNextKey("DepartmentInfo");
			departmentInfoVO.setDepartmentId(id);
			// With DepartmentInfoDAO this is always 1, because that implementation ignores the
			// statement's return value.
			return departmentInfoDAO.insertDepartmentInfo(departmentInfoVO);
		} catch (SQLException e) {
			logger.error("插入部门信息出错:" + e.getMessage(), e);
			throw new DepartmentException("插入部门信息出错:" + e.getMessage(), e);
		}
	}

	/**
	 * 插入新部门信息
	 * 
	 * @param departmentInfoVO
	 *            实体对象
	 * @return 影响的行数
	 * @throws DepartmentException
	 *             数据库服务器发生错误
	 */
	public int insertDepartmentInfoByopenUser(DepartmentInfoVO departmentInfoVO)
			throws DepartmentException {
		try {
			// No key is generated here, so the departmentId already on the VO is inserted as
			// given.
			return departmentInfoDAO.insertDepartmentInfo(departmentInfoVO);
		} catch (SQLException e) {
			logger.error("插入部门信息出错:" + e.getMessage(), e);
			throw new DepartmentException("插入部门信息出错:" + e.getMessage(), e);
		}
	}

	/**
	 * 子部门信息查询
	 * 
	 * @param hashMap
	 * @return List<DepartmentInfoVO>
	 * @throws DepartmentException
	 */
	public List<DepartmentInfoVO> queryCasCadeChildDepartment(Map hashMap)
			throws DepartmentException {
		try {
			return departmentInfoDAO.queryCasCadeChildDepartment(hashMap);
		} catch (SQLException e) {
			logger.error("查询所有部门列表出错:" + e.getMessage(), e);
			throw new DepartmentException("查询所有部门列表出错:" + e.getMessage(), e);
		}

	}
	
	
	/**
	 * 查询指定条件下部门的计数和详细列表
	 * 
	 * @param conditionMap
	 *            查询条件Map
	 * @param page
	 *            查询页面对象
	 * @return 查询页面对象
	 * @throws DepartmentException
	 *             数据库服务器发生错误
	 */
	public Pages<DepartmentInfoVO> queryDepartmentInfoList(Map conditionMap,
			Pages<DepartmentInfoVO> page) throws DepartmentException {
		try {
			// The result is the page object passed in, which DepartmentInfoDAO fills with the
			// total count and the current rows.
			return departmentInfoDAO.queryDepartmentInfoList(conditionMap, page);
		} catch (SQLException e) {
			logger.error("查询所有部门列表出错:" + e.getMessage(), e);
			throw new DepartmentException("查询所有部门列表出错:" + e.getMessage(), e);
		}
	}
	
	
	/**
	 * 查询所有部门
	 * 
	 * @return 部门列表
	 * @throws DepartmentException
	 *             数据库服务器发生错误
	 */
	public List<DepartmentInfoVO> getDepartmentList() throws DepartmentException {
		try {
			return departmentInfoDAO.getDepartmentList();
		} catch (SQLException e) {
			logger.error("查询所有部门列表出错:" + e.getMessage(), e);
			throw new DepartmentException("查询所有部门列表出错:" + e.getMessage(), e);
		}
	}

	/**
	 * 
	 * 更新部门信息
	 * 
	 * @param departmentInfoVO
	 *            实体对象
	 * @return 影响的行数
	 * @throws DepartmentException
	 *             数据库服务器发生错误
	 */
	public int updateDepartmentInfo(DepartmentInfoVO departmentInfoVO) throws DepartmentException {
		try {
			return departmentInfoDAO.updateDepartmentInfo(departmentInfoVO);
		} catch (SQLException e) {
			logger.error("修改部门信息出错:" + e.getMessage(), e);
			throw new DepartmentException("修改部门信息出错:" + e.getMessage(), e);
		}
	}
}
