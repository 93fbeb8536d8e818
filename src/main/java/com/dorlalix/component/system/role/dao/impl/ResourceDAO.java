/*
 * Runs resource and role–resource statements in the Resource namespace directly against an
 * injected SqlMapClient. The field starts as null, so setSqlMapClient must be called before any
 * other method. Write methods return the constant 1 whenever the statement does not throw, not the
 * affected row count. Read methods return the lists iBATIS gives back, except
 * getResourceByRoleNames, which swaps null for an empty list. SQLExceptions from iBATIS propagate
 * unchanged.
 */
package com.dorlalix.component.system.role.dao.impl;

import com.dorlalix.component.system.role.dao.IResourceDAO;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceDAO implements IResourceDAO {

	private SqlMapClient sqlMapClient = null;

	public SqlMapClient getSqlMapClient() {
		return sqlMapClient;
	}

	public void setSqlMapClient(SqlMapClient sqlMapClient) {
		this.sqlMapClient = sqlMapClient;
	}

	public int deleteResource(int resourceId) throws SQLException {
		// The id is boxed because iBATIS statement parameters are objects, and the row count from
		// delete is discarded.
		this.sqlMapClient.delete("Resource.deleteResource", new Integer(
				resourceId));
		return 1;
	}

	public int insertResource(ResourceVO resourceVO) throws SQLException {
		this.sqlMapClient.insert("Resource.insertResource", resourceVO);
		return 1;
	}

	
	public List queryRescRoleResult(int roleId) throws Exception{
		return sqlMapClient.queryForList("Resource.queryRoleResByRoleId", roleId);
	}
	public List queryResourceList(Map conditionMap, int pageNo, int pageSize) throws SQLException{
		// iBATIS reads the third and fourth arguments as rows to skip and maximum rows. So pageNo
		// acts as a row offset here, not a page index.
		return sqlMapClient.queryForList("Resource.queryResourceList", conditionMap, pageNo, pageSize);
	}

	public int updateResource(ResourceVO resourceVO) throws SQLException {
		this.sqlMapClient.update("Resource.updateResource", resourceVO);
		return 1;
	}

	public ResourceVO getResourceVOByResourceId(int resourceId)
			throws SQLException {
		return (ResourceVO) this.sqlMapClient.queryForObject(
				"Resource.getResourceVOByResourceId", new Integer(resourceId));
	}

	public List queryRoleResourceList(Map conditionMap) throws SQLException {
		return this.sqlMapClient.queryForList(
				"Resource.queryRoleResourceList", conditionMap);
	}

	public List queryNotAuthorityResourceList(Map condition)
			throws SQLException {
		return this.sqlMapClient.queryForList(
				"Resource.queryNotAuthorityResourceList", condition);
	}

	public int insertRoleResource(int roleId, int rescId) throws SQLException {
		// Both ids go into one map under roleId and rescId, the names the mapped statement must
		// use. The ints are autoboxed.
		Map hashMap = new HashMap();
		hashMap.put("roleId", roleId);
		hashMap.put("rescId", rescId);
		this.sqlMapClient.insert("Resource.insertRoleResource", hashMap);
		
		return 1;
	}

	public int deleteRoleResouce(int roleId) throws SQLException {
		this.sqlMapClient.delete("Resource.deleteRoleResouce", new Integer(roleId));
		return 1;
	}

	public List getResourceVOByUserName(String userName) throws SQLException {
		return this.sqlMapClient.queryForList(
				"Resource.getResourceVOByUserName", userName);
	}

	public List getResourceByRoleNames(List roleNames) throws SQLException {
		List lstResult;

		Map map = new HashMap();
		// The list is wrapped in a map under roleNames so the statement can refer to it by name.
		map.put("roleNames", roleNames);
		lstResult = this.sqlMapClient.queryForList(
				"Resource.getResourceByRoleNames", map);
		if (lstResult == null) {
			lstResult = new ArrayList();
		}

		return lstResult;
	}

	public List queryResourceRoleMapping() throws SQLException {
		return this.sqlMapClient.queryForList(
				"Resource.queryResourceRoleMapping", null);
	}

	public List queryResourceByUserId(Map hashMap) throws SQLException {
		return this.sqlMapClient.queryForList(
				"Resource.queryResourceByUserId", hashMap);
	}

	public List queryRoleResourceListAll(Map condtionMap) throws SQLException {
		return this.sqlMapClient.queryForList(
				"Resource.queryRoleResourceListAll", condtionMap);
	}
}
