/*
 * Declares the service contract for resource records and for links between resources and users. It
 * offers example-based and primary-key reads, writes and deletes on RescVO, a paged selection, and
 * two ways of writing resource-user link rows.
 */
package com.dorlalix.component.system.resc.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.resc.model.PubRescUserVo;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.resc.model.RescVOExample;

import java.util.List;

public interface RescMan
{
  public void insert(RescVO record);
  
  public int updateByPrimaryKey(RescVO record);
  
  public int updateByPrimaryKeySelective(RescVO record);
  
  public List selectByExample(RescVOExample example);
  
  public Pages selectByExample(Pages page, RescVOExample example);
  
  public RescVO selectByPrimaryKey(Integer id);
  
  public int deleteByExample(RescVOExample example);
  
  public int deleteByPrimaryKey(Integer id);
  
  public int countByExample(RescVOExample example);
  
  public int updateByExampleSelective(RescVO record, RescVOExample example);
  
  public int updateByExample(RescVO record, RescVOExample example);
  
  /**
   * Replaces the given user's resource links with one link per listed resource id; the
   * implementation returns 1 rather than a row count.
   */
  public int insertRescByUser(List<Integer> rescstr, int userid);
  
  public int insertResc(PubRescUserVo vo);
}
