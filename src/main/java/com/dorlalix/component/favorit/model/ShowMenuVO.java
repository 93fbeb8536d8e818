/*
 * Pairs one catalog MenuVO with a list of MenuVOs.
 */
package com.dorlalix.component.favorit.model;

import com.dorlalix.common.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class ShowMenuVO  extends BaseVO{

	private MenuVO catalogMenu=null;
	
	private List<MenuVO> menuList=null;
	
	public MenuVO getCatalogMenu() {
		return catalogMenu;
	}

	public void setCatalogMenu(MenuVO catalogMenu) {
		this.catalogMenu = catalogMenu;
	}

	public List<MenuVO> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<MenuVO> menuList) {
		this.menuList = menuList;
	}

	/**
	 * The list is created on the first add, so getMenuList returns null until something has been
	 * added or set.
	 */
	public void addMenuVO(MenuVO childMenuVO){
		if(menuList==null){
			menuList = new ArrayList<MenuVO>();
		}
		
		menuList.add(childMenuVO);		
	}
	
}
