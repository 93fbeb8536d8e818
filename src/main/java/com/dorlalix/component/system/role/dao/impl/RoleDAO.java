/*
 * Executes role and role–user statements in the Role namespace on an injected SqlMapClient, which
 * must be set before use. Its write methods return 1 whenever no exception is thrown, and
 * queryRolesByUser never returns null.
 */
package com.dorlalix.component.system.role.dao.impl;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.role.dao.IRoleDAO;
import com.dorlalix.component.system.role.model.RoleVO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleDAO implements IRoleDAO {

	private SqlMapClient sqlMapClient = null;

	public SqlMapClient getSqlMapClient() {
		return sqlMapClient;
	}

	public void setSqlMapClient(SqlMapClient sqlMapClient) {
		this.sqlMapClient = sqlMapClient;
	}

	public int deleteRole(int roleId) throws SQLException {
		this.sqlMapClient.delete("Role.deleteRole", new Integer(roleId));
		return 1;
	}

	public int insertRole(RoleVO roleVO) throws SQLException {
		this.sqlMapClient.insert("Role.insertRole", roleVO);
		return 1;
	}

	public Pages<RoleVO> queryRoleList(Map conditionMap,Pages<RoleVO> page) throws SQLException {
		// Paging takes two round trips: a count over the same conditions, then one page of rows,
		// where the third and fourth arguments are the iBATIS skip count and row limit. Results go
		// into a new Pages object, so the page passed in is only read and never filled.
		Pages<RoleVO> listpage = new Pages<RoleVO>();
		Integer i = (Integer) sqlMapClient.queryForObject("Role.queryRoleCounts", conditionMap);
		List<RoleVO> list = this.sqlMapClient.queryForList("Role.queryRoleList",
				conditionMap, page.getPageAccount(), page.getCurreRow());
		listpage.setCountRow(i);
		listpage.setRoot(list);
		return listpage;
	}

	public int updateRole(RoleVO roleVO) throws SQLException {
		this.sqlMapClient.update("Role.updateRole", roleVO);
		return 1;
	}

	public RoleVO getRoleVOByRoleId(int roleId) throws SQLException {
		return (RoleVO) this.sqlMapClient.queryForObject(
				"Role.getRoleVOByRoleId", new Integer(roleId));
	}

	public int insertRoleUser(int roleId, int userId) throws SQLException {
		// The keys roleId and userId must match the property names used by the Role.insertRoleUser
		// statement.
		Map hashMap = new HashMap();
		hashMap.put("roleId", roleId);
		hashMap.put("userId", userId);
		this.sqlMapClient.insert("Role.insertRoleUser", hashMap);

		return 1;
	}

	public int deleteRoleUser(int roleId) throws SQLException {
		this.sqlMapClient.delete("Role.deleteRoleUser", new Integer(roleId));

		return 1;
	}

	public List<RoleVO> queryRolesByUser(String account) throws SQLException {
		List   queryForList = this.sqlMapClient.queryForList("Role.queryRolesByUser",
				account);
		// An empty list replaces null so callers can iterate without a check.
		if(queryForList == null){
			queryForList=new ArrayList<RoleVO>(0);
		}
		return queryForList;
	}
}
