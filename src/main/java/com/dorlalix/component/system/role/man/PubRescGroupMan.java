/*
 * Service contract for resource groups, matching the queryAllRescGroups and selectGroupRescs
 * methods that PubRescGroupDAOImpl also provides.
 */
package com.dorlalix.component.system.role.man;

import com.dorlalix.component.system.role.model.PubRescGroupVO;

import java.util.List;

public interface PubRescGroupMan {
	/**
	 * 查询所有的资源组，以及资源
	 * @return
	 */
	public List<PubRescGroupVO> queryAllRescGroups() ;
	
	/**
	 * 查询'父资源'所关联的资源信息
	 * @return
	 */
	public List<PubRescGroupVO> selectGroupRescs();
}
