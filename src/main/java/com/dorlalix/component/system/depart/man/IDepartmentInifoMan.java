package com.dorlalix.component.system.depart.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.depart.exeception.DepartmentException;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;

import java.util.List;
import java.util.Map;

/**
 * 部门信息接口
 */
public interface IDepartmentInifoMan {
  /**
   * getDepartmentInfoByDepartmentId
   * @param departmentId
   * @return
   * @throws DepartmentException
   */
  public DepartmentInfoVO getDepartmentInfoByDepartmentId(int departmentId)throws DepartmentException;
    
  /**
   * insertDepartmentInfo
   * @param departmentInfoVO
   * @return
   * @throws DepartmentException
   */
  public int insertDepartmentInfo(DepartmentInfoVO departmentInfoVO) throws DepartmentException;
  /**
   * insertDepartmentInfoByopenUser
   * @param departmentInfoVO
   * @return
   * @throws DepartmentException
   */
  public int insertDepartmentInfoByopenUser(DepartmentInfoVO departmentInfoVO) throws DepartmentException; 
  /**
   * updateDepartmentInfo
   * @param departmentInfoVO
   * @return
   * @throws DepartmentException
   */
  public int updateDepartmentInfo(DepartmentInfoVO departmentInfoVO) throws DepartmentException;
  
  /**
   * deleteDepartmentInfo
   * @param modelId
   * @return
   * @throws DepartmentException
   */
  public int deleteDepartmentInfo(int modelId) throws DepartmentException;
  /**
   * getDepartmentList
   * @return
   * @throws DepartmentException
   */
  public List<DepartmentInfoVO>  getDepartmentList() throws DepartmentException;
  /**
   * queryDepartmentInfoList
   * @param conditionMap
   * @param page
   * @return
   * @throws DepartmentException
   */
  public Pages<DepartmentInfoVO> queryDepartmentInfoList(Map conditionMap,Pages<DepartmentInfoVO> page) throws DepartmentException;
  public List<DepartmentInfoVO> queryCasCadeChildDepartment(Map hashMap) throws DepartmentException;
}
