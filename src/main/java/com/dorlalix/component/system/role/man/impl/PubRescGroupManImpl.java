/*
 * Passes resource-group queries straight through to an injected PubRescGroupDAO, adding no logic,
 * caching or exception translation of its own, so the DAO must be set through the setter before
 * either query method is called.
 */
package com.dorlalix.component.system.role.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.system.role.dao.PubRescGroupDAO;
import com.dorlalix.component.system.role.man.PubRescGroupMan;
import com.dorlalix.component.system.role.model.PubRescGroupVO;

import java.util.List;

public class PubRescGroupManImpl extends BaseMan implements
		PubRescGroupMan {

	private PubRescGroupDAO pubRescGroupDAO;

	public List<PubRescGroupVO> queryAllRescGroups(){		
		return pubRescGroupDAO.queryAllRescGroups();
	}
	
	public List<PubRescGroupVO> selectGroupRescs(){
		return pubRescGroupDAO.selectGroupRescs();
	}
	
	public PubRescGroupDAO getPubRescGroupDAO() {
		return pubRescGroupDAO;
	}

	public void setPubRescGroupDAO(PubRescGroupDAO pubRescGroupDAO) {
		this.pubRescGroupDAO = pubRescGroupDAO;
	}

}
