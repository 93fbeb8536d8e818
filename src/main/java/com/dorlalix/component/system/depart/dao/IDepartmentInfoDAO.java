package com.dorlalix.component.system.depart.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 部门信息DAO
 */
public interface IDepartmentInfoDAO {
  /**
   * 根据部门ID获取部门信息
   * @param departmentId
   * @return
   * @throws SQLException
   */
  public DepartmentInfoVO getDepartmentInfoByDepartmentId(int departmentId) throws SQLException;
  /**
   * 插入新部门信息
   * @param model
   * @return
   * @throws SQLException
   */
  public int insertDepartmentInfo(DepartmentInfoVO model) throws SQLException;
  /**
   * 更新部门信息
   * @param model
   * @return
   * @throws SQLException
   */
  public int updateDepartmentInfo(DepartmentInfoVO model) throws SQLException;
  /**
   * 删除部门信息
   * @param intendId
   * @return
   * @throws SQLException
   */
  public int deleteDepartmentInfo(int intendId) throws SQLException;
  /**
   * 查询部门列表
   * @param conditionMap
   * @param page
   * @return
   * @throws SQLException
   */
  public Pages<DepartmentInfoVO> queryDepartmentInfoList(
     Map conditionMap, Pages<DepartmentInfoVO> page) throws SQLException;
  public List<DepartmentInfoVO> queryCasCadeChildDepartment(Map hashMap)throws SQLException;
  public List<DepartmentInfoVO> getDepartmentList() throws SQLException;
}
