/*
 * Service layer for resources and their links to roles, delegating every data operation to a
 * ResourceDAO and, for resource groups, a PubRescGroupDAO, both injected through setters. Most
 * methods catch the DAO's SQLException, log it through the inherited logger and rethrow it as a
 * RoleException carrying the cause, while insertResource and the last five queries let
 * SQLException pass straight through. Role-resource links are written one at a time, as a batch
 * added to the existing links, or as a full reset that deletes a role's links before inserting the
 * new set. New resources take their id from Toolkit's key sequence named "Resource" before
 * insertion.
 */
package com.dorlalix.component.system.role.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.system.role.dao.PubRescGroupDAO;
import com.dorlalix.component.system.role.dao.impl.ResourceDAO;
import com.dorlalix.component.system.role.execption.RoleException;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class ResourceMan extends BaseMan implements IResourceMan {
	/**
	 * Starts null and must be injected through setresourceDAO before any resource or role-link
	 * method runs.
	 */
	private ResourceDAO resourceDAO = null;
	/**
	 * Used only by queryAllRescGroups.
	 */
	private PubRescGroupDAO rescGroupDAO;
	
	public PubRescGroupDAO getRescGroupDAO() {
		return rescGroupDAO;
	}

	public void setRescGroupDAO(PubRescGroupDAO rescGroupDAO) {
		this.rescGroupDAO = rescGroupDAO;
	}
	
	public List<PubRescGroupVO> queryAllRescGroups() throws RoleException{
		try{
			return rescGroupDAO.queryAllRescGroups();
		} catch (Exception se) {
			logger.error("获取资源组集合出错:" + se.getMessage(), se);
			throw new RoleException("获取资源组集合出错", se);
		}
	}

	/**
	 * 删除资源
	 *
	 * @param resourceId
	 * @throws RoleException
	 * @return
	 */
	public int deleteResource(int resourceId) throws RoleException {
		try {
			return resourceDAO.deleteResource(resourceId);
		} catch (SQLException se) {
			logger.error("删除后角色出错:" + se.getMessage(), se);
			throw new RoleException("删除后角色出错", se);
		}
	}

	/**
	 * 根据id获取资源
	 *
	 * @param resourceId
	 * @throws RoleException
	 * @return
	 */
	public ResourceVO getResourceVOByResourceId(int resourceId) throws RoleException {
		try {
			return resourceDAO.getResourceVOByResourceId(resourceId);
		} catch (SQLException se) {
			logger.error("根据id获取角色:" + se.getMessage(), se);
			throw new RoleException("根据id获取角色", se);
		}
	}

	/**
	 * 插入资源
	 *
	 * @param roleVO
	 * @throws SQLException
	 * @throws RoleException
	 * @return
	 */
	public int insertResource(ResourceVO roleVO) throws
			RoleException, SQLException {
		// Draws the next value from the key sequence named "Resource" and writes it into the
		// caller's VO, so the caller's object holds the new id after the call; an SQLException
		// from the insert is not wrapped here.
		int roleId = Toolkit.getInstance().getNextKey("Resource");
		roleVO.setId(roleId);
		return resourceDAO.insertResource(roleVO);
	}

	/**
	 * 根据条件查询
	 *
	 * @throws RoleException
	 * @return
	 */
	public List queryResourceList(Map conditionMap, int pageNo, int pageSize) throws RoleException {
		try {
			return resourceDAO.queryResourceList(conditionMap, pageNo, pageSize);
		} catch (SQLException se) {
			logger.error("根据条件查询列表:" + se.getMessage(), se);
			throw new RoleException("根据条件查询列表", se);
		}
	}

	/**
	 * 更新资源
	 *
	 * @param roleVO
	 * @throws RoleException
	 * @return
	 */
	public int updateResource(ResourceVO roleVO) throws RoleException {
		try {
			return resourceDAO.updateResource(roleVO);
		} catch (SQLException se) {
			logger.error("更新角色:" + se.getMessage(), se);
			throw new RoleException("更新角色", se);
		}
	}

	/**
	 * 查询某个角色已经拥有的权限
	 *
	 * @throws RoleException
	 * @return
	 */
	public List queryRoleResourceList(Map conditionMap) throws SQLException {
		try {
			return resourceDAO.queryRoleResourceList(conditionMap);
		} catch (SQLException se) {
			logger.error("根据条件查询列表:" + se.getMessage(), se);
			throw new RoleException("根据条件查询列表", se);
		}
	}

	public ResourceDAO getresourceDAO() {
		return resourceDAO;
	}

	public void setresourceDAO(ResourceDAO resourceDAO) {
		this.resourceDAO = resourceDAO;
	}

	/**
	 * 根据条件查询未授权的资源
	 *
	 * @param condition
	 * @throws RoleException
	 * @throws SQLException
	 * @return List
	 */
	public List queryNotAuthorityResourceList(Map condition) throws SQLException {
		try {
			return resourceDAO.queryNotAuthorityResourceList(condition);
		} catch (SQLException se) {
			logger.error("根据条件查询列表:" + se.getMessage(), se);
			throw new RoleException("根据条件查询列表", se);
		}
	}

	/**
	 * 建立某个角色与权限的关系
	 *
	 * @param roleId
	 * @param rescId
	 * @throws RoleException
	 * @return
	 */
	public int insertRoleResource(int roleId, int rescId) throws
			RoleException {
		try {
			return resourceDAO.insertRoleResource(roleId, rescId);
		} catch (SQLException se) {
			logger.error("建立某个角色与权限的关系:" + se.getMessage(), se);
			throw new RoleException("建立某个角色与权限的关系", se);
		}
	}

	/**
	 * Adds links for each id string without removing existing ones, and returns the number of ids
	 * given rather than the DAO's row counts: {"3","7"} inserts two links and returns 2, and null
	 * returns 0. Entries are parsed without trimming, so " 3" throws a NumberFormatException,
	 * which this method does not wrap.
	 */
	public int insertRoleResourceList(int roleId, String[] rescList) throws
			RoleException {
		try {
			if (rescList != null) {
				for (int i = 0; i < rescList.length; i++) {
					resourceDAO.insertRoleResource(roleId,
							Integer.parseInt(rescList[i]));
				}
				return rescList.length;
			}
			return 0;
		} catch (SQLException se) {
			logger.error("建立某个角色与权限的关系:" + se.getMessage(), se);
			throw new RoleException("建立某个角色与权限的关系", se);
		}
	}

	/**
	 * 删除某个角色的所有权限
	 *
	 * @param roleId
	 * @throws RoleException
	 * @return
	 */
	public int deleteRoleResouce(int roleId) throws RoleException {
		try {
			return resourceDAO.deleteRoleResouce(roleId);
		} catch (SQLException se) {
			logger.error("删除某个角色的所有权限:" + se.getMessage(), se);
			throw new RoleException("删除某个角色的所有权限", se);
		}
	}

	/**
	 * 重置某个角色的所有权限
	 *
	 * @param roleId
	 * @param rescList
	 * @return
	 * @throws RoleException
	 */
	public int resetRoleResource(int roleId, String[] rescList) throws
			RoleException {
		try {
			// Removes all of the role's current links first so that the array replaces them
			// instead of adding to them; a null array therefore just clears the role's resources.
			resourceDAO.deleteRoleResouce(roleId);
			if (rescList != null) {
				int rescId =0;
				for (int i = 0; i < rescList.length; i++) {
					// Blank entries are skipped and the others are trimmed before parsing, so {"
					// 5", "", "8"} links ids 5 and 8.
					if (rescList[i].trim() != null &&
							!"".equals(rescList[i].trim())) {
						rescId = Integer.parseInt(rescList[i].trim());
						resourceDAO.insertRoleResource(roleId, rescId);
					}
				}
				// Returns 1 on success in both branches, whatever number of links was written.
				return 1;
			} else {
				return 1;
			}

		} catch (SQLException se) {
			logger.error("重置某个角色的所有权限:" + se.getMessage(), se);
			throw new RoleException("重置某个角色的所有权限", se);
		}catch(Exception e){
			logger.error("重置某个角色的所有权限:" + e.getMessage(), e);
			throw new RoleException("重置某个角色的所有权限", e);
		}
	}

	/**
	 * 根据用户名获取用户的所有权限
	 * @param userName
	 * @return
	 * @throws SQLException
	 */
	public List getResourceVOByUserName(String userName) throws SQLException{
		// This and the following queries return the DAO result directly and let SQLException
		// propagate unwrapped.
		return this.resourceDAO.getResourceVOByUserName(userName);
	}

	/**
	 * 根据角色名查询该角色拥有的资源
	 * @param roleNames
	 * @return
	 * @throws SQLException
	 */
	public List getResourceByRoleNames(List roleNames) throws SQLException{
		return this.resourceDAO.getResourceByRoleNames(roleNames);
	}
	
	/**
	 * 查询资源与角色的对应关系
	 * @return
	 * @throws SQLException
	 */
	public List queryResourceRoleMapping() throws SQLException{
		return this.resourceDAO.queryResourceRoleMapping();
	}
	
	public List queryResourceByUserId(Map hashMap) throws SQLException{
		return this.resourceDAO.queryResourceByUserId(hashMap);
	}
	
	public List queryRoleResourceListAll(Map condtionMap) throws SQLException{
		return this.resourceDAO.queryRoleResourceListAll(condtionMap);
	}
	

}
