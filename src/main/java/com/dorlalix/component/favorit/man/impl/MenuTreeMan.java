/*
 * Implements the menu service by handing each call to an IMenuTreeDAO. The cascade lookup, single
 * lookup, insert, delete and update methods catch SQLException, log it with the logger inherited
 * from BaseMan, and rethrow it wrapped in MenuException with the cause attached. The three list
 * queries let SQLException escape unchanged. Insert is the only method that changes data before
 * delegating: it assigns a fresh key first.
 */
package com.dorlalix.component.favorit.man.impl;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.favorit.dao.IMenuTreeDAO;
import com.dorlalix.component.favorit.execption.MenuException;
import com.dorlalix.component.favorit.man.IMenuTreeMan;
import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class MenuTreeMan extends BaseMan implements IMenuTreeMan{
	
	  /**
	   * Starts null and is only set by setMenuTreeDAO, so it must be injected before any service
	   * call, or the call throws NullPointerException.
	   */
	  private IMenuTreeDAO menuTreeDAO=null;

	  
	  public List<MenuVO> queryCasCadeChildMenus(int menuId) throws MenuException{
		  try{
			  return menuTreeDAO.queryCasCadeChildMenus(menuId);
		  }catch(SQLException e){
			  logger.error("\ufffd\ufffdj\ufffd\ufffd\u046f\ufffd\ufffd\ufffd:"+e.getMessage(),e);
			  throw new MenuException("\ufffd\ufffdj\ufffd\ufffd\u046f\ufffd\ufffd\ufffd",e);
		  }
	    
	  }


	  public IMenuTreeDAO getMenuTreeDAO() {
		return menuTreeDAO;
	}


	public void setMenuTreeDAO(IMenuTreeDAO menuTreeDAO) {
		this.menuTreeDAO = menuTreeDAO;
	}

	
	  //查询菜单页面目录
	  public MenuVO getMenuVOByMenuId(int id) throws MenuException{
		  try{
			  return menuTreeDAO.getMenuVOByMenuId(id);
		  }catch(SQLException e){
			  logger.error("\ufffd\ufffd\u0221\ufffd\u02f5\ufffdvo\ufffd\ufffd\ufffd:"+e.getMessage(),e);
			  throw new MenuException("\ufffd\ufffd\u0221\ufffd\u02f5\ufffdvo\ufffd\ufffd\ufffd",e);
		  }
	  }

	  
	  //添加菜单
	  public int  insertMenu( MenuVO menVO)throws MenuException{
		  try{
			  // Takes the next key from the "Menu" sequence in Toolkit and writes it into the
			  // caller's MenuVO as both menu id and sort id. A new node's initial sort position
			  // therefore equals its id, and any id or sort id the caller set is overwritten.
			  int currId =Toolkit.getInstance().getNextKey("Menu");
			  menVO.setMenuId(currId); 
			  menVO.setSortId(currId);
		      return menuTreeDAO.insertMenu(menVO);
		  }catch(SQLException e){
			  logger.error("\ufffd\ufffd\ufffd\ufffd\u02f5\ufffd\ufffd\ufffd\ufffd:"+e.getMessage(),e);
			  throw new MenuException("\ufffd\ufffd\ufffd\ufffd\u02f5\ufffd\ufffd\ufffd\ufffd",e);
		  }
	  }
	 
	  //删除菜单
	  public int deleteMenu(int menuId) throws MenuException{
		  try{
			  return menuTreeDAO.deleteMenu(menuId);
		  }catch(SQLException e){
			  logger.error(" \u027e\ufffd\ufffd\u02f5\ufffd\ufffd\ufffd\ufffd:"+e.getMessage(),e);
			  throw new MenuException(" \u027e\ufffd\ufffd\u02f5\ufffd\ufffd\ufffd\ufffd",e);
		  }
	  }
	  
	  //更新菜单
	  public int updateMenu( MenuVO menVO)throws MenuException{
		  try{
		      return menuTreeDAO.updateMenu(menVO);
		  }catch(SQLException e){
			  logger.error(" \ufffd\ufffd\ufffd\u00b2\u02f5\ufffd\ufffd\ufffd\ufffd:"+e.getMessage(),e);
			  throw new MenuException(" \ufffd\ufffd\ufffd\u00b2\u02f5\ufffd\ufffd\ufffd\ufffd",e);
		  }
	  }

	  // 查询子目录节点
	  public List<MenuVO> queryChildMenus(int parentId)  throws SQLException{
		  // Unlike the methods above, this and the two list queries below do no logging or
		  // wrapping, so database errors reach the caller as raw SQLException.
		  return menuTreeDAO.queryChildMenus(parentId);
	  }


	  // 查询一个角色的菜单列表
	  public List<MenuVO> selectMenuByRoleId(Map hashmap)throws SQLException{
		  return menuTreeDAO.selectMenuByRoleId(hashmap);
	  }

	  //查询所有菜单列表
	  public List<MenuVO> selectMenuAll() throws SQLException{
		  return menuTreeDAO.selectMenuAll();
	  }
}
