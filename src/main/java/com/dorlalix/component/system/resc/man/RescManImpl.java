/*
 * Implements the resource service by passing every RescVO call straight to RescDAO and every link
 * call to PubRescUserVoDAO. Both DAOs arrive through setters and must be set before the matching
 * methods are called, or those calls throw NullPointerException. The only logic of its own is
 * insertRescByUser, which builds a PubRescUserVoExample to delete a user's old links and then
 * inserts new ones.
 */
package com.dorlalix.component.system.resc.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.resc.dao.PubRescUserVoDAO;
import com.dorlalix.component.system.resc.dao.RescDAO;
import com.dorlalix.component.system.resc.model.PubRescUserVo;
import com.dorlalix.component.system.resc.model.PubRescUserVoExample;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.resc.model.RescVOExample;
import com.dorlalix.util.Toolkit;

import java.util.List;

public class RescManImpl
implements RescMan
{
private RescDAO rescDAO;

public RescDAO getRescDAO()
{
  return this.rescDAO;
}

public void setRescDAO(RescDAO rescDAO)
{
  this.rescDAO = rescDAO;
}

private PubRescUserVoDAO pubRescUserVoDAO;


public void setPubRescUserVoDAO(PubRescUserVoDAO pubRescUserVoDAO) {
	this.pubRescUserVoDAO = pubRescUserVoDAO;
}


public void insert(RescVO record)
{
this.rescDAO.insert(record);
  
}

public List selectByExample(RescVOExample example) {
  return this.rescDAO.selectByExample(example);
}

public Pages selectByExample(Pages page, RescVOExample example)
{
return this.rescDAO.selectByExample(page, example);
}

public int deleteByExample(RescVOExample example)
{
return this.rescDAO.deleteByExample(example);

}

public int countByExample(RescVOExample example)
{
return 
  this.rescDAO.countByExample(example);
  
}

public int updateByExampleSelective(RescVO record, RescVOExample example)
{
return 
  this.rescDAO.updateByExampleSelective(record, example);
}

public int updateByExample(RescVO record, RescVOExample example)
{
return 
  this.rescDAO.updateByExample(record, example);
}

public int deleteByPrimaryKey(Integer id)
{
return this.rescDAO.deleteByPrimaryKey(id);
}

public RescVO selectByPrimaryKey(Integer id)
{
return this.rescDAO.selectByPrimaryKey(id);
}

public int updateByPrimaryKey(RescVO record)
{
return this.rescDAO.updateByPrimaryKey(record);

}

public int updateByPrimaryKeySelective(RescVO record)
{
return this.rescDAO.updateByPrimaryKeySelective(record);

}

public int insertRescByUser(List<Integer> rescstr, int userid)
{
	//删除之前的信息
	PubRescUserVoExample rescuserExample=new PubRescUserVoExample();
	PubRescUserVoExample.Criteria rescuserCriteria = rescuserExample
			.createCriteria();
	// The user id is autoboxed, so this criterion never throws; every existing link of the user is
	// deleted before the new ones are added, which makes the call a replace, not an append.
	rescuserCriteria.andPubUserIdEqualTo(userid);
	pubRescUserVoDAO.deleteByExample(rescuserExample);
	
	// Writes one row per list entry, duplicates included; an empty list leaves the user with no
	// links, and a null list throws only after the old links are deleted.
	for (int i = 0; i < rescstr.size(); i++) {
			// A new key is asked of Toolkit under the name "PubrescuserIndex" for each row and
			// becomes that row's own id.
			int PubrescuserIndex = Toolkit.getInstance().getNextKey("PubrescuserIndex");
			PubRescUserVo rescuser=new PubRescUserVo();
			rescuser.setPubRescUserId(PubrescuserIndex);
			rescuser.setPubRescId(rescstr.get(i));
			rescuser.setPubUserId(userid);
			pubRescUserVoDAO.insert(rescuser);
	}
	// Returns 1 whatever number of rows was written.
	return 1;
}

/**
 * Inserts the row as given, so the caller must set its id; returns 1 regardless of the DAO result.
 */
public int insertResc(PubRescUserVo vo) {
	pubRescUserVoDAO.insert(vo);
	return 1;
}


}
