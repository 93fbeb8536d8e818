package com.dorlalix.component.system.role.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.role.execption.RoleException;
import com.dorlalix.component.system.role.model.RoleVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IRoleMan {

	int insertRole(RoleVO roleVO) throws RoleException;

	int updateRole(RoleVO roleVO) throws RoleException;

	/**
	 * 复制角色，实际上是创建一个与该角色相同的角色。
	 * @param roleId
	 * @return 新的角色的id号码
	 * @throws Exception
	 */
	int insertRepeatRole(int roleId) throws Exception;
	/**
	 * Backed by RoleDAO, this always returns 1, whatever the delete affected.
	 */
	int deleteRole(int roleId) throws RoleException;

	RoleVO getRoleVOByRoleId(int roleId) throws RoleException;

	/**
	 * Backed by RoleDAO, the result holds the total match count and only the requested slice of
	 * rows.
	 */
	Pages<RoleVO> queryRoleList(Map conditionMap,Pages<RoleVO> page) throws RoleException;

	/**
	 * 配置角色用户的信息。
	 * @param roleId
	 * @param userIds
	 * @return
	 */
	int resetRoleUser(int roleId,String[] userIds) throws RoleException;
	
	/**
	 * 按登录名取用户所有的角色对象
	 * @param account 用户登录名
	 * @return 角色对象列表
	 * @throws SQLException
	 */
	List<RoleVO> queryRolesByUser(String account) throws SQLException;
}
