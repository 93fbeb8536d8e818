/*
 * Declares the resource-management contract: resource CRUD and paged listing, links between roles
 * and resources, resource lookups by user, user id or role names, and the resource-group list.
 * Some methods declare RoleException and others SQLException. insertResource declares both and
 * resetRoleResource declares neither, so callers handle whatever each signature names.
 */
package com.dorlalix.component.system.role.man;

import com.dorlalix.component.system.role.execption.RoleException;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.role.model.ResourceVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IResourceMan {
	int insertResource(ResourceVO resourceVO) throws RoleException,
			SQLException;

	int updateResource(ResourceVO resourceVO) throws RoleException;

	int deleteResource(int resourceId) throws RoleException;

	ResourceVO getResourceVOByResourceId(int resourceId) throws RoleException;

	/**
	 * ResourceDAO's method with this signature treats pageNo as a count of rows to skip.
	 */
	List queryResourceList(Map conditionMap, int pageNo, int pageSize)
			throws RoleException;

	List queryRoleResourceListAll(Map conditionMap) throws SQLException;

	List queryRoleResourceList(Map conditionMap) throws SQLException;

	List queryNotAuthorityResourceList(Map condition) throws SQLException;

	int insertRoleResource(int roleId, int rescId) throws RoleException;

	int deleteRoleResouce(int roleId) throws RoleException;

	int insertRoleResourceList(int roleId, String[] rescIds) throws RoleException;

	List<PubRescGroupVO> queryAllRescGroups() throws RoleException;

	/**
	 * 重置角色的资源
	 *
	 * @param roleId
	 * @param rescIds
	 * @return
	 */
	int resetRoleResource(int roleId, String[] rescIds);

	/**
	 * 按用户登录名查询资源对象
	 *
	 * @param userName
	 *            用户登录名
	 * @return 资源对象列表
	 * @throws SQLException
	 */
	List getResourceVOByUserName(String userName) throws SQLException;

	/**
	 * ResourceDAO's matching method passes the names under the key roleNames and returns an empty
	 * list instead of null.
	 */
	List getResourceByRoleNames(List roleNames) throws SQLException;

	/**
	 * 查询各个资源所分配的角色名称
	 *
	 * @return
	 * @throws SQLException
	 */
	List queryResourceRoleMapping() throws SQLException;

	/**
	 * 查询用户所有权限
	 *
	 * @param hashMap
	 *            查询参数，必须为用户的id参数名称为 userId
	 * @return
	 * @throws SQLException
	 */
	List queryResourceByUserId(Map hashMap) throws SQLException;
}
