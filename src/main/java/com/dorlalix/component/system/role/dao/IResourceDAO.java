package com.dorlalix.component.system.role.dao;

import com.dorlalix.component.system.role.model.ResourceVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 资源 DAO 接口定义
 *
 */
public interface IResourceDAO {
	/**
	 * 向资源表添加资源信息
	 *
	 * @param vo
	 *            资源信息值对象
	 * @return 返回被影响的记录数目
	 * @throws SQLException
	 */
	public int insertResource(ResourceVO vo) throws SQLException;

	/**
	 * 修改资源表资源信息
	 *
	 * @param vo
	 *            资源信息值对象
	 * @return 返回被影响的记录数目
	 * @throws SQLException
	 */
	public int updateResource(ResourceVO vo) throws SQLException;

	/**
	 * 根据角色 ID 查询资源与角色的对应结果
	 */
    public List queryRescRoleResult(int roleid)throws Exception;
	/**
	 * 删除资源表中指定 ID 的资源记录.
	 *
	 * @param id
	 *            资源 ID
	 * @return 返回被影响的记录数目
	 * @throws SQLException
	 */
	public int deleteResource(int id) throws SQLException;

	/**
	 * 根据资源 ID，获取该资源信息
	 *
	 * @param id
	 *            要获取的资源 ID
	 * @return 匹配到的资源信息值对象
	 * @throws SQLException
	 */
	public ResourceVO getResourceVOByResourceId(int id) throws SQLException;

	/**
	 * 根据条件获取资源列表
	 *
	 * @param conditionMap
	 *            查询条件
	 * @param startIndex
	 *            分页起始记录号
	 * @param pageSize
	 *            分页中每页记录大小
	 * @return 查询到的资源列表
	 * @throws SQLException
	 */
	public List queryResourceList(Map conditionMap, int startIndex, int pageSize) throws SQLException;

	/**
	 * 获取已经给指定角色授权了的资源列表.
	 *
	 * @param conditionMap
	 *            查询条件
	 * @return 已经给指定角色授权了的资源列表
	 * @throws SQLException
	 */
	public List queryRoleResourceList(Map conditionMap) throws SQLException;

	/**
	 * 获取尚未给指定角色授权的资源列表，用于显示待选列表
	 *
	 * @param conditionMap
	 *            查询条件
	 * @return 尚未给指定角色授权的资源列表
	 * @throws SQLException
	 */
	public List queryNotAuthorityResourceList(Map conditionMap) throws SQLException;

	/**
	 * 向角色-权限对应表中添加角色-权限对应记录，主要应用于为角色增加新的权限
	 *
	 * @param roleId
	 *            角色 ID
	 * @param resourceId
	 *            权限 ID
	 * @throws SQLException
	 */
	public int insertRoleResource(int roleId, int resourceId) throws SQLException;

	/**
	 * 从角色-权限对应表中删除一条指定的角色-权限对应记录
	 *
	 * @param roleResourceId
	 *            指定的角色-权限对应记录 ID
	 * @return 返回被影响的记录数目
	 * @throws SQLException
	 */
	public int deleteRoleResouce(int roleResourceId) throws SQLException;

	/**
	 * 获取配置的所有资源信息及其权限.
	 *
	 * @return 配置的所有资源信息及其权限信息的列表.
	 * @throws SQLException
	 */
	public List queryResourceRoleMapping() throws SQLException;

	/**
	 * 根据用户名获取该用户的资源
	 * @param userName
	 * @throws SQLException
	 */
	public List getResourceVOByUserName(String userName) throws SQLException;


	/**
	 * 根据角色名获取资源列表
	 * @param roleNames
	 * @throws SQLException
	 */
	public List getResourceByRoleNames(List roleNames) throws SQLException;

	/**
	 * 根据用户id获取资源列表
	 * @param conditionMap
	 * @throws SQLException
	 */
	public List queryResourceByUserId(Map conditionMap) throws SQLException;

	/**
	 * 获取全部角色资源列表
	 * @param conditionMap
	 * @throws SQLException
	 */
	public List queryRoleResourceListAll(Map conditionMap) throws SQLException;
}
