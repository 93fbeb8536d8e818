/*
 * Declares information operations: inserting, updating, deleting, fetching one record or the
 * latest one, and paged queries. The overloads that take an HttpServletRequest let the
 * implementation read request or session state, such as uploaded attachments on update.
 */
package com.dorlalix.component.systemcfg.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.exception.InformationException;
import com.dorlalix.component.systemcfg.model.InformationVO;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface IInformationMan {
   
  public int insertInformationVO(InformationVO informationVO)throws InformationException;
  
  /**
   * In the implementation shown, this returns 3 when a record with the same id already exists and
   * 1 after inserting.
   */
  public int insertInformationVO(InformationVO informationVO,HttpServletRequest request)throws InformationException;
  
  public int updateInformationVO(InformationVO informationVO,HttpServletRequest request)throws InformationException;
  
  /**
   * 获取最近的一条信息
   * @return
   * @throws InformationException
   */
  public InformationVO getLastInformation() throws Exception;
  
  public int deleteInformationVO(int id)throws InformationException;
  
  public int updateInformationVO(InformationVO informationVO)throws InformationException;
  
  public InformationVO getInformationById(int id)throws InformationException;
  
  public Pages<InformationVO> queryInformationList(Map conditionMap,Pages<InformationVO> pages)throws InformationException;
  
  /**
   * Unlike the other queries, this one declares no checked exception.
   */
  public Pages<InformationVO> queryInformationByType(Pages pages,int typeid);
  

}
