/*
 * Service contract for the menu tree that mirrors the data-access operations. The cascade lookup,
 * single lookup and write methods report failures as MenuException. queryChildMenus,
 * selectMenuByRoleId and selectMenuAll let SQLException through unchanged, so callers must handle
 * both kinds.
 */
package com.dorlalix.component.favorit.man;

import com.dorlalix.component.favorit.execption.MenuException;
import com.dorlalix.component.favorit.model.MenuVO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface IMenuTreeMan {
	 
	  //查询子目录节点(级联)
	  public List<MenuVO> queryCasCadeChildMenus(int menuId)throws MenuException;
	  
	  //查询菜单页面目录
	  public MenuVO getMenuVOByMenuId(int id)throws MenuException;

	  
	  //添加菜单
	  public int  insertMenu(MenuVO menVO) throws MenuException;
	  
	  //更新菜单
	  public int  updateMenu(MenuVO menVO)throws MenuException;

	  //删除菜单
	  public int deleteMenu(int menuId) throws MenuException;
	  

	  // 查询子目录节点
	  public List<MenuVO> queryChildMenus(int parentId)throws SQLException;


	  // 查询一个角色的菜单列表
	  public List<MenuVO> selectMenuByRoleId(Map hashmap)throws SQLException;

	  //查询所有菜单列表
	  public List<MenuVO> selectMenuAll() throws SQLException;
}
