/*
 * Prepares the menu edit form for one of three cases and returns the "MenuEdit" view. edit loads
 * an existing menu by curMenuId, createSubMenu makes the submitted menu the parent of a blank
 * child, and createMenu blanks the form for a new menu. Each case reloads the page dropdown
 * through MenuActionHelper and records its case in method. A menuId of 0 in the form marks a new
 * entry, which MenuOperateDispatchAction inserts instead of updating on save.
 */
package com.dorlalix.component.favorit.action;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.component.favorit.man.impl.MenuTreeMan;
import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

/**
 * "我的快捷操作" 树的 edit 功能
 *
 */
public class MenuDetailDispatchAction extends ActionSupport
{
    /**
     * Public and also exposed by getter and setter: 1 for a new sub-menu, 0 for a new top-level
     * menu, or the stored value when editing.
     */
    public int isUseDefaultIcon;
    private String iconUrl;


    private IResourceMan resourceMan = null;

    private MenuTreeMan menuTreeMan = null;
    private List<LabelValueBean> pageList = null; //页面下拉框
    private String method = null;
    private String parentMenuName = null;
    /**
     * Id of the menu picked for editing; kept apart from menuId, which holds the entry the form
     * currently shows.
     */
    private int curMenuId;

    private int menuId;
    private String menuName;
    private int parentMenuId;
    private int menuState;
    private String pageId;
    private String menuUrl;
    private String description;
    private int sortId;

    public String execute() throws Exception
    {
        // Returns no result name; only edit, createSubMenu and createMenu choose the view.
        return null;
    }

    public int getCurMenuId()
    {
        return curMenuId;
    }

    public void setCurMenuId(int curMenuId)
    {
        this.curMenuId = curMenuId;
    }

    public MenuTreeMan getMenuTreeMan()
    {
        return menuTreeMan;
    }

    public void setMenuTreeMan(MenuTreeMan menuTreeMan)
    {
        this.menuTreeMan = menuTreeMan;
    }

    /**
     * 编辑
     *
     * @return MenuEdit
     */
    public String edit() throws Exception
    {
        // resourceMan must be injected, because the helper built from it lists the pages.
        pageList=new MenuActionHelper(resourceMan).getPageList();
        method = "edit";
        MenuVO menuVO = menuTreeMan.getMenuVOByMenuId(curMenuId);
        setMenuInfo(menuVO);
        //取出父节点的信息
        if (menuVO.getParentMenuId() > 0)
        {
            MenuVO parentMenuVO = menuTreeMan.getMenuVOByMenuId(menuVO.getParentMenuId());
            this.setParentMenuName(parentMenuVO.getMenuName());
        }
        return "MenuEdit";
    }

    public String createSubMenu() throws Exception
    {
        pageList=new MenuActionHelper(resourceMan).getPageList();
        method = "createSubMenu";
        // The incoming menuId and menuName describe the menu being extended, so they are copied
        // into the parent fields before they are cleared.
        parentMenuId = this.menuId;
        parentMenuName = this.menuName;
        description = "";
        // 0 makes the later save insert a new row.
        this.menuId = 0;
        this.menuName = "";
        this.isUseDefaultIcon = 1;
        this.iconUrl = "";
        this.menuUrl = "";
        this.pageId = "";
        return "MenuEdit";
    }

    public String createMenu() throws Exception
    {
        pageList=new MenuActionHelper(resourceMan).getPageList();
        // parentMenuId is left as submitted, so the request supplies the parent of the new menu.
        method = "createMenu";
        this.description = "";
        this.menuId = 0;
        this.menuName = "";
        this.isUseDefaultIcon = 0;
        this.iconUrl = "";
        this.menuUrl = "";
        this.pageId = "";
        return "MenuEdit";
    }

    public String getMethod()
    {
        return method;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public List getPageList()
    {
        return pageList;
    }

    public void setMenuInfo(MenuVO menuVO)
    {
        this.setMenuId(menuVO.getMenuId());
        this.setDescription(menuVO.getDescription());
        this.setMenuId(menuVO.getMenuId());
        this.setMenuName(menuVO.getMenuName());
        this.setMenuState(menuVO.getMenuState());
        // Stored URLs hold '^' where the form shows '=', so they are converted back; for example,
        // "a.do?id^5" becomes "a.do?id=5". MenuOperateDispatchAction applies the reverse on save.
        String strTempUrl = menuVO.getMenuUrl();
        if (strTempUrl != null)
        {
            strTempUrl = strTempUrl.replace('^', '=');
        }
        this.setMenuUrl(strTempUrl);
        this.setPageId(menuVO.getPageId());
        this.setParentMenuId(menuVO.getParentMenuId());
        this.setSortId(menuVO.getSortId());
        this.setIsUseDefaultIcon(menuVO.getIsUseDefaultIcon());
        this.setIconUrl(menuVO.getIconUrl());
    }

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
