/*
 * Mutable bean for one menu node. Its int fields default to 0, so a fresh MenuVO has menuId 0,
 * parentMenuId 0 (not the -1 root marker) and menuState 0 (catalog) until they are set.
 * MenuTreeDAO.queryCasCadeChildMenus walks the tree by feeding each node's menuId back in as the
 * next parentId.
 */
package com.dorlalix.component.favorit.model;

import com.dorlalix.common.model.BaseVO;

/**
 * One node of the menu tree (pub_menu). menuState 0 is a catalog, 1 a menu item; parentMenuId -1
 * marks the root. pageId holds the id of the resource the item stands for, as text.
 */
public class MenuVO extends BaseVO {
	private int menuId;
	private int parentMenuId;
	private int menuState;
	private String menuName;
	/**
	 * Kept as text although it refers to a resource id, so comparing it with a numeric id needs a
	 * conversion.
	 */
	private String pageId;
	private String menuUrl;
	private String description;
	/**
	 * Primitive int, so an unset sort order reads as 0 and not as null.
	 */
	private int sortId;
	/**
	 * An int flag that reads 0 when never set; its other values are not interpreted here.
	 */
	private int isUseDefaultIcon;
	private String iconUrl;

	public int getMenuId() {
		return menuId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	public int getParentMenuId() {
		return parentMenuId;
	}

	public void setParentMenuId(int parentMenuId) {
		this.parentMenuId = parentMenuId;
	}

	public int getMenuState() {
		return menuState;
	}

	public void setMenuState(int menuState) {
		this.menuState = menuState;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getMenuUrl() {
		return menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getSortId() {
		return sortId;
	}

	public void setSortId(int sortId) {
		this.sortId = sortId;
	}

	public int getIsUseDefaultIcon() {
		return isUseDefaultIcon;
	}

	public void setIsUseDefaultIcon(int isUseDefaultIcon) {
		this.isUseDefaultIcon = isUseDefaultIcon;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
