/*
 * Data-access interface for resource group records, keyed by an Integer groupId. It offers two
 * list queries and an insert. Updates work either by primary key or by example criteria, each with
 * a selective form, and lookups, deletes and counts work by key or by example.
 */
package com.dorlalix.component.system.role.dao;

import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.role.model.PubRescGroupVOExample;

import java.util.List;

public interface PubRescGroupDAO {
	List<PubRescGroupVO> queryAllRescGroups();

	List<PubRescGroupVO> selectGroupRescs();

	void insert(PubRescGroupVO record);

	int updateByPrimaryKey(PubRescGroupVO record);

	int updateByPrimaryKeySelective(PubRescGroupVO record);

	List selectByExample(PubRescGroupVOExample example);

	PubRescGroupVO selectByPrimaryKey(Integer groupId);

	int deleteByExample(PubRescGroupVOExample example);

	int deleteByPrimaryKey(Integer groupId);

	int countByExample(PubRescGroupVOExample example);

	int updateByExampleSelective(PubRescGroupVO record,
			PubRescGroupVOExample example);

	int updateByExample(PubRescGroupVO record, PubRescGroupVOExample example);
}
