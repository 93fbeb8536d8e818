/*
 * Service layer for roles, combining an IRoleDAO for role rows and role-user links with an
 * IResourceDAO for role-resource links, both injected through setters before use. New roles,
 * whether created or copied, take their id from Toolkit's key sequence named "Role" and get a
 * system name built as RoleConstant.SPRING_SUCRITY_ROLE_PREFIX followed by that id. Deleting and
 * copying span both DAOs: a delete also clears the role's users and resources, and a copy
 * duplicates the source role's resource links under the new id. Most methods log failures through
 * the inherited logger and rethrow them as RoleException.
 */
package com.dorlalix.component.system.role.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.role.constant.RoleConstant;
import com.dorlalix.component.system.role.dao.IResourceDAO;
import com.dorlalix.component.system.role.dao.IRoleDAO;
import com.dorlalix.component.system.role.execption.RoleException;
import com.dorlalix.component.system.role.man.IRoleMan;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.component.system.role.model.RoleVO;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class RoleMan extends BaseMan implements IRoleMan {
	private IRoleDAO roleDAO = null;
	private IResourceDAO resourceDAO = null;


	public IResourceDAO getResourceDAO() {
		return resourceDAO;
	}

	public void setResourceDAO(IResourceDAO resourceDAO) {
		this.resourceDAO = resourceDAO;
	}


	/**
	 * 删除后台角色
	 *
	 * @param roleId
	 * @throws RoleException
	 * @return
	 */
	public int deleteRole(int roleId) throws RoleException {
		try {
			// Deletes the role row, then its user links, then its resource links, and returns 1
			// whatever the DAO counts are; non-SQL exceptions are wrapped separately below.
			roleDAO.deleteRole(roleId);
			roleDAO.deleteRoleUser(roleId);
			resourceDAO.deleteRoleResouce(roleId);
			return 1;
		} catch (SQLException se) {
			logger.error("删除后角色出错:" + se.getMessage(), se);
			throw new RoleException("删除后角色出错", se);
		}catch(Exception e){
			logger.error("删除后角色出错，重置权限出错:" + e.getMessage(), e);
			throw new RoleException("删除后角色出错，重置权限出错:", e);
			
		}
	}

	/**
	 * 根据id获取后台角色
	 *
	 * @param roleId
	 * @throws RoleException
	 * @return
	 */
	public RoleVO getRoleVOByRoleId(int roleId) throws RoleException {
		try {
			return roleDAO.getRoleVOByRoleId(roleId);
		} catch (SQLException se) {
			logger.error("根据id获取角色:" + se.getMessage(), se);
			throw new RoleException("根据id获取角色", se);
		}
	}

  /**
   * Reloads the source role, gives it a new key and system name, appends a fixed suffix to its
   * display name, inserts it, then re-creates each of the source's resource links for the new id.
   * For source 10 and new key 42, role 42 is inserted with the prefix followed by "42" as its
   * system name and gets the same resources as role 10. Returns the new id and wraps every
   * exception as a RoleException.
   */
  public int insertRepeatRole(int curRoleId) throws Exception {
    try {
      RoleVO copyRoleVO = roleDAO.getRoleVOByRoleId(curRoleId);
      int roleId = Toolkit.getInstance().getNextKey("Role");
      copyRoleVO.setId(roleId);
      copyRoleVO.setRoleName(copyRoleVO.getRoleName()+"复制");
      /*生成系统角色名*/
      String sysRoleName = RoleConstant.SPRING_SUCRITY_ROLE_PREFIX+ roleId;
      copyRoleVO.setName(sysRoleName);
      roleDAO.insertRole(copyRoleVO);

      /*查询资源角色中间表*/
      List<ResourceVO> roleResList =resourceDAO.queryRescRoleResult(curRoleId);
      for(ResourceVO resVO :  roleResList){
        resourceDAO.insertRoleResource(roleId,resVO.getId());
      }
      return roleId;
    } catch (Exception se) {
      logger.error("复制角色出错:" + se.getMessage(), se);
      throw new RoleException("复制角色出错:", se);
    }

  }

	/**
	 * 插入后台角色
	 *
	 * @param roleVO
	 * @throws SQLException
	 * @throws RoleException
	 * @return
	 */
	public int insertRole(RoleVO roleVO) throws
			RoleException {
		try {
			// The id is written into the caller's VO, so callers read the new id from roleVO,
			// because the method itself returns 1.
			int roleId = Toolkit.getInstance().getNextKey("Role");
			/*生成系统角色名*/
			String sysRoleName = RoleConstant.SPRING_SUCRITY_ROLE_PREFIX+ roleId;
			roleVO.setName(sysRoleName);
			
			roleVO.setId(roleId);
			
			roleDAO.insertRole(roleVO);
			return 1;
		} catch (SQLException se) {
			logger.error("插入角色:" + se.getMessage(), se);
			throw new RoleException("插入角色", se);
		}catch(Exception e){
			logger.error("插入角色，重置权限出错:" + e.getMessage(), e);
			throw new RoleException("插入角色，重置权限出错:", e);
		}
	}

	/**
	 * 根据条件查询
	 *
	 * @throws RoleException
	 * @return
	 */
	public Pages<RoleVO> queryRoleList(Map conditionMap, Pages<RoleVO> page) throws RoleException {
		try {
			return roleDAO.queryRoleList(conditionMap, page);
		} catch (SQLException se) {
			logger.error("根据条件查询列表:" + se.getMessage(), se);
			throw new RoleException("根据条件查询列表", se);
		}
	}

	/**
	 * 更新角色
	 *
	 * @param roleVO
	 * @throws RoleException
	 * @return
	 */
	public int updateRole(RoleVO roleVO) throws RoleException {
		try {
			return roleDAO.updateRole(roleVO);
		} catch (SQLException se) {
			logger.error("更新角色:" + se.getMessage(), se);
			throw new RoleException("更新角色", se);
		}
	}

	/**
	 * 重置某个角色的所有用户
	 *
	 * @param roleId
	 * @param userList
	 * @return
	 * @throws RoleException
	 */
	public int resetRoleUser(int roleId, String[] userList) throws
			RoleException {
		try {
			// Replaces all user links; ids are parsed without trimming, and a
			// NumberFormatException is not caught here.
			roleDAO.deleteRoleUser(roleId);
			if (userList != null) {
				for (int i = 0; i < userList.length; i++) {
					roleDAO.insertRoleUser(roleId,
							Integer.parseInt(userList[i]));
				}
				return 1;
			} else {
				return 1;
			}

		} catch (SQLException se) {
			logger.error("重置某个角色的用户:" + se.getMessage(), se);
			throw new RoleException("重置某个角色的用户", se);
		}
	}
	
	public List<RoleVO> queryRolesByUser(String account) throws SQLException{
		return roleDAO.queryRolesByUser(account);
	}

	public IRoleDAO getRoleDAO() {
		return roleDAO;
	}

	public void setRoleDAO(IRoleDAO roleDAO) {
		this.roleDAO = roleDAO;
	}
}
