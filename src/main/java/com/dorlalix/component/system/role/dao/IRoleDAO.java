package com.dorlalix.component.system.role.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.role.model.RoleVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 角色数据访问对象接口
 */
public interface IRoleDAO {
	/**
	 * 向角色表中添加一条记录
	 * 
	 * @param vo
	 *            角色信息值对象
	 * @throws SQLException
	 * @return 返回被影响的记录数目
	 * 
	 */
	public int insertRole(RoleVO vo) throws SQLException;

	/**
	 * 修改角色表中的记录
	 * 
	 * @param vo
	 *            角色信息值对象
	 * @throws SQLException
	 * @return 返回被影响的记录数目
	 * 
	 */
	public int updateRole(RoleVO vo) throws SQLException;

	/**
	 * 删除角色表中一条指定 ID 的角色记录
	 * 
	 * @param roleId
	 *            角色 ID
	 * @throws SQLException
	 * @return 返回被影响的记录数目
	 * 
	 */
	public int deleteRole(int roleId) throws SQLException;

	/**
	 * 获取指定 ID 的角色信息
	 * 
	 * @param roleId
	 *            要获取的角色的 ID
	 * @throws SQLException
	 * @return 角色信息对象
	 */
	public RoleVO getRoleVOByRoleId(int roleId) throws SQLException;

	/**
	 * 根据条件获取角色列表
	 * 
	 * @param conditionMap
	 *            查询条件
	 * @param page
	 *            分页信息
	 * @throws SQLException
	 * @return 返回角色信息分页结果
	 */
	public Pages<RoleVO> queryRoleList(Map conditionMap,Pages<RoleVO> page) throws SQLException;

	/**
	 * 根据用户名获取用户的角色列表
	 * 
	 * @param strUserName
	 *            用户名
	 * @throws SQLException
	 * @return 返回该用户的角色信息对象列表
	 */
	public List<RoleVO> queryRolesByUser(String strUserName) throws SQLException;

	/**
	 * 向用户-角色对应表中添加用户-角色对应信息
	 * 
	 * @param roleId
	 *            角色 ID
	 * @param userId
	 *            用户 ID
	 * @throws SQLException
	 * @return 返回被影响的记录数目
	 */
	public int insertRoleUser(int roleId, int userId) throws SQLException;

	/**
	 * 删除用户角色表中的对应记录
	 * 
	 * @param roleId
	 *            角色 ID
	 * @throws SQLException
	 * @return 返回被影响的记录数目
	 */
	public int deleteRoleUser(int roleId) throws SQLException;
}
