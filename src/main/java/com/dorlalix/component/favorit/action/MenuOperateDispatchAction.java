/*
 * Saves or deletes a menu submitted from the edit form and returns to the "MenuEdit" view. Struts
 * fills the form fields through the setters and the request through setServletRequest before
 * execute or deleteMenu runs. execute copies the fields into a MenuVO, updates the row when menuId
 * is positive and inserts one otherwise. deleteMenu removes the entry and loads its parent into
 * the form. The request attributes "treeupdated" and "treeDelete" tell the page that the tree
 * changed.
 */
package com.dorlalix.component.favorit.action;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.component.favorit.man.impl.MenuTreeMan;
import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.dorlalix.util.Toolkit;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.interceptor.ServletRequestAware;

/**
 * "我的快捷操作" 树
 *
 */
public class MenuOperateDispatchAction extends ActionSupport implements ServletRequestAware
{
    /**
     * Public and also exposed by getter and setter; copied to and from MenuVO along with the other
     * form fields.
     */
    public int isUseDefaultIcon;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getMenuId()
    {
        return menuId;
    }

    public void setMenuId(int menuId)
    {
        this.menuId = menuId;
    }

    public String getMenuName()
    {
        return menuName;
    }

    public void setMenuName(String menuName)
    {
        this.menuName = menuName;
    }

    public int getMenuState()
    {
        return menuState;
    }

    public void setMenuState(int menuState)
    {
        this.menuState = menuState;
    }

    public String getMenuUrl()
    {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl)
    {
        this.menuUrl = menuUrl;
    }

    public String getPageId()
    {
        return pageId;
    }

    public void setPageId(String pageId)
    {
        this.pageId = pageId;
    }

    public int getParentMenuId()
    {
        return parentMenuId;
    }

    public void setParentMenuId(int parentMenuId)
    {
        this.parentMenuId = parentMenuId;
    }

    public int getSortId()
    {
        return sortId;
    }

    public void setSortId(int sortId)
    {
        this.sortId = sortId;
    }

    public String getParentMenuName()
    {
        return parentMenuName;
    }

    public void setParentMenuName(String parentMenuName)
    {
        this.parentMenuName = parentMenuName;
    }

    /**
     * Set for each request through ServletRequestAware; the insert path of execute and deleteMenu
     * write flags into it.
     */
    private HttpServletRequest request = null;

    private String parentMenuName = null;
    private IResourceMan resourceMan = null;
    private Logger logger = Toolkit.getLogger(MenuOperateDispatchAction.class);
    private List<LabelValueBean> pageList = null; //页面下拉框

    private int menuId;
    private String menuName;
    private int parentMenuId;
    private int menuState;
    private String pageId;
    private String menuUrl;

    private String description;
    private String iconUrl;

    private int sortId;

    private MenuTreeMan menuTreeMan = null;

    public MenuTreeMan getMenuTreeMan()
    {
        return menuTreeMan;
    }

    public void setMenuTreeMan(MenuTreeMan menuTreeMan)
    {
        this.menuTreeMan = menuTreeMan;
    }

    private int curMenuId;

    public int getCurMenuId()
    {
        return curMenuId;
    }

    public void setCurMenuId(int curMenuId)
    {
        this.curMenuId = curMenuId;
    }


    /**
     * 更新 / 或增加 树节点
     *
     * @return MenuEdit
     */
    public String execute() throws Exception
    {
        // The dropdown is reloaded because the same edit view is returned after saving.
        pageList = new MenuActionHelper(resourceMan).getPageList();

        MenuVO menuVO = getMenuInfo();
        // '=' in a URL is stored as '^', so "a.do?id=5" is saved as "a.do?id^5"; setMenuInfo here
        // and in MenuDetailDispatchAction undo this when loading.
        String tempURL = menuVO.getMenuUrl();
        if (tempURL != null)
        {
            tempURL = tempURL.replace('=', '^');
            menuVO.setMenuUrl(tempURL);
        }
        // A new menu arrives with menuId 0 from createMenu or createSubMenu, so any id above 0 is
        // treated as an existing row.
        if (menuVO.getMenuId() > 0)
        {
            //更新
            menuTreeMan.updateMenu(menuVO);
        }
        else
        {
            //增加
            request.setAttribute("treeupdated", "yes");
            // Only inserts flag the tree as updated; an update sets no request attribute.
            menuTreeMan.insertMenu(menuVO);
            // the returned form edits the new row: a second save updates it
            this.setMenuId(menuVO.getMenuId());
            this.setSortId(menuVO.getSortId());
        }
        return "MenuEdit";
    }

    public String deleteMenu() throws Exception
    {
        // The menu is deleted before the parent is read, so the form must submit parentMenuId
        // along with menuId.
        menuTreeMan.deleteMenu(menuId);
        pageList = new MenuActionHelper(resourceMan).getPageList();

        // The form then shows the parent, so the next save edits the parent, not the deleted menu.
        MenuVO menuVO = menuTreeMan.getMenuVOByMenuId(parentMenuId);
        this.setMenuInfo(menuVO);
        request.setAttribute("treeDelete", "yes");
        return "MenuEdit";
    }

    public void setMenuInfo(MenuVO menuVO)
    {
        this.setMenuId(menuVO.getMenuId());
        this.setDescription(menuVO.getDescription());
        this.setMenuId(menuVO.getMenuId());
        this.setMenuName(menuVO.getMenuName());
        this.setMenuState(menuVO.getMenuState());
        // Reverses the '^' encoding applied in execute; a null URL stays null.
        this.setMenuUrl(menuVO.getMenuUrl() == null ? null : menuVO.getMenuUrl().replace('^', '='));
        this.setPageId(menuVO.getPageId());
        this.setParentMenuId(menuVO.getParentMenuId());
        this.setSortId(menuVO.getSortId());
        this.setIconUrl(menuVO.getIconUrl());
        this.setIsUseDefaultIcon(menuVO.getIsUseDefaultIcon());
    }

    private MenuVO getMenuInfo()
    {
        // The MenuVO is new on each call, so the URL rewrite in execute changes only the saved
        // copy, and the returned form still shows '='.
        MenuVO menuVO = new MenuVO();
        menuVO.setMenuId(this.getMenuId());
        menuVO.setDescription(this.getDescription());
        menuVO.setMenuId(this.getMenuId());
        menuVO.setMenuName(this.getMenuName());
        menuVO.setMenuState(this.getMenuState());
        menuVO.setMenuUrl(this.getMenuUrl());
        menuVO.setPageId(this.getPageId());
        menuVO.setParentMenuId(this.getParentMenuId());
        menuVO.setSortId(this.getSortId());
        menuVO.setIconUrl(this.getIconUrl());
        menuVO.setIsUseDefaultIcon(this.getIsUseDefaultIcon());
        return menuVO;
    }

    public List<LabelValueBean> getPageList()
    {
        return pageList;
    }

    public void setPageList(List<LabelValueBean> pageList)
    {
        this.pageList = pageList;
    }


    /**
     * 从jsp页面传递进来的参数的request对象
     *
     * @param servletRequest
     */
    public void setServletRequest(HttpServletRequest servletRequest)
    {
        this.request = servletRequest;
    }

    public IResourceMan getResourceMan()
    {
        return resourceMan;
    }

    public void setResourceMan(IResourceMan resourceMan)
    {
        this.resourceMan = resourceMan;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public int getIsUseDefaultIcon()
    {
        return isUseDefaultIcon;
    }

    public void setIsUseDefaultIcon(int isUseDefaultIcon)
    {
        this.isUseDefaultIcon = isUseDefaultIcon;
    }


}
