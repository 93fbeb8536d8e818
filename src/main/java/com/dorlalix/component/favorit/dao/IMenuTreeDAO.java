/*
 * Declares data access for menu tree nodes: direct or cascading child lookups, a single node by
 * id, role-filtered and full menu lists, and insert, update and delete of nodes. Every method
 * passes SQLException on to its caller.
 */
package com.dorlalix.component.favorit.dao;

import com.dorlalix.component.favorit.model.MenuVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IMenuTreeDAO {
	// 查询子目录节点(级联)
	public List<MenuVO> queryCasCadeChildMenus(int parentId) throws SQLException;

	// 查询子目录节点
	public List<MenuVO> queryChildMenus(int parentId) throws SQLException;

	// 查询目录节点信息
	public MenuVO getMenuVOByMenuId(int id) throws SQLException;

	// 加入目录节点
	public int insertMenu(MenuVO menVO) throws SQLException;

	// 更新目录节点
	public int updateMenu(MenuVO menVO) throws SQLException;

	// 删除目录节点
	public int deleteMenu(int menuId) throws SQLException;

	// 查询一个角色的菜单列表
	public List<MenuVO> selectMenuByRoleId(Map hashmap) throws SQLException;

	// 查询所有菜单
	public List<MenuVO> selectMenuAll() throws SQLException;
}
