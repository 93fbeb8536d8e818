/*
 * Builds the per-session shortcut menu for the frame top and caches it under the "menu.MenuTree"
 * session key. On a request with no cached menu, execute first reads the whole menu table
 * depth-first from the root. It then drops entries whose page resource the user lacks and drops
 * catalogs left without children. Last, it folds leaves into groups keyed by their catalog. The
 * order matters: the empty-catalog pass sees only children that survived the resource filter, and
 * grouping relies on each catalog appearing before its children.
 */
package com.dorlalix.component.favorit.action;

import com.dorlalix.component.favorit.man.IMenuTreeMan;
import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.favorit.model.ShowMenuVO;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.component.system.role.model.RoleVO;
import com.opensymphony.xwork2.ActionSupport;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 * "我的快捷操作" 树
 *
 */
public class FavoritTreeAction extends ActionSupport
{

    public IResourceMan getResourceMan()
    {
        return resourceMan;
    }

    public void setResourceMan(IResourceMan resourceMan)
    {
        this.resourceMan = resourceMan;
    }

    /**
     * Source of menu rows for getNestedTreeList; must be injected before execute builds a tree.
     */
    private IMenuTreeMan menuTreeMan = null;
    private IResourceMan resourceMan = null;

    public IMenuTreeMan getMenuTreeMan()
    {
        return menuTreeMan;
    }

    public void setMenuTreeMan(IMenuTreeMan menuTreeMan)
    {
        this.menuTreeMan = menuTreeMan;
    }

    /**
     * 执行函数
     *
     * @return
     * @throws Exception
     */
    public String execute() throws Exception
    {

        /**
         * 首先第一次从"menu.MenuTree"获取session 中的树结构
         * 如果没有获取到 就对树进行初始化
         */
        HttpServletRequest request = ServletActionContext.getRequest();
        HttpSession session = request.getSession();
        // The list is built once per session; later requests return the stored list, so menu or
        // permission changes show only once the attribute is gone or the session is new.
        Object menuList = session.getAttribute("menu.MenuTree");
        if (menuList == null)
        {
            // -1 is the parent id that root menus carry.
            List alMenuListVO = getNestedTreeList(-1);

            List alFiltedList = fileterResource(alMenuListVO, session);

            List alFiltedEmptyList = filedEmptyDit(alFiltedList);

            List alGroupedList = groupMenu(alFiltedEmptyList);
            session.setAttribute("menu.MenuTree", alGroupedList);
        }
        return "FrameTop";
    }

    /**
     * 将menu 列表中 的叶子节点 插入到父节点
     *
     * @param alFiltedEmptyList
     * @return
     */
    private List groupMenu(List alFiltedEmptyList)
    {
        // Each non-root catalog (menuState 0) opens a ShowMenuVO group, and each leaf joins the
        // group whose catalog id equals its parent id. A leaf finds its group only if that catalog
        // came earlier in the list, which getNestedTreeList ensures. Root entries (parent -1) are
        // skipped, so leaves directly under a root catalog join no group: root catalog A holding
        // catalog B holding leaf b1 yields one group, B with b1.
        List alGroupedList = new ArrayList();
        ShowMenuVO objShowVO = null;

        int iSize = alFiltedEmptyList.size();
        for (int i = 0; i < iSize; i++)
        {
            MenuVO objMenuVO = (MenuVO) alFiltedEmptyList.get(i);
            if (objMenuVO.getParentMenuId() != -1)
            {
                if (objMenuVO.getMenuState() != 0)
                {
                    //开始查找父
                    int tempParentId = objMenuVO.getParentMenuId();
                    int jSize = alGroupedList.size();
                    for (int j = 0; j < jSize; j++)
                    {
                        ShowMenuVO objTempShowVO = (ShowMenuVO) alGroupedList.get(j);
                        if (tempParentId == objTempShowVO.getCatalogMenu().getMenuId())
                        {
                            objTempShowVO.addMenuVO(objMenuVO);
                        }

                    }
                }
                else
                {
                    objShowVO = new ShowMenuVO();
                    objShowVO.setCatalogMenu(objMenuVO);
                    alGroupedList.add(objShowVO);
                }
            }
        }
        return alGroupedList;
    }

    /**
     * 过滤掉没有子节点的 父节点
     *
     * @param alMenuList
     * @return
     */
    private List filedEmptyDit(List alMenuList)
    {
        // Keeps every leaf, and keeps a catalog (menuState 0) only if some entry still names it as
        // parent. Example: if catalog 5's only leaf, id 9, was removed by the resource filter, key
        // "5" never enters the map and catalog 5 is dropped. This is a single pass, so a catalog
        // whose only children are empty catalogs survives, because those children are counted
        // before they are removed.
        List alFiltedEmptyList = new ArrayList();
        if (alMenuList != null)
        {
            Map hashMap = new HashMap();

            //将所有的 parentMenuId 放到一个hashMap 中
            int iSize = alMenuList.size();
            for (int i = 0; i < iSize; i++)
            {
                MenuVO objMenuVO = (MenuVO) alMenuList.get(i);
                hashMap.put(objMenuVO.getParentMenuId() + "", "1");
            }

            iSize = alMenuList.size();
            for (int i = 0; i < iSize; i++)
            {
                MenuVO objMenuVO = (MenuVO) alMenuList.get(i);
                if (objMenuVO.getMenuState() == 0)
                {
                    boolean isEmpty = true;
                    String value = (String) hashMap.get(objMenuVO.getMenuId() + "");
                    if (value != null && "1".equals(value))
                    {
                        isEmpty = false;
                    }
                    if (!isEmpty)
                    {
                        alFiltedEmptyList.add(objMenuVO);
                    }
                }
                else
                {
                    alFiltedEmptyList.add(objMenuVO);
                }
            }
            return alFiltedEmptyList;
        }
        return alFiltedEmptyList;
    }

    /**
     * 获取menu树的列表
     *
     * @param menuId 根节点 为-1
     * @return
     * @throws Exception
     */
    private List getNestedTreeList(int menuId) throws Exception
    {
        // Appends all direct children of menuId first, then the descendants of each catalog child
        // in turn, so every catalog precedes its descendants. Example: root children A (catalog),
        // B (leaf) and C (catalog), with a1 under A and c1 under C, give [A, B, C, a1, c1]. Leaves
        // are never queried for children.
        List alList = new ArrayList();
        List alMenuList = menuTreeMan.queryChildMenus(menuId);
        alList.addAll(alMenuList);
        if (alMenuList != null)
        {
            for (int i = 0; i < alMenuList.size(); i++)
            {
                MenuVO objMenuVO = (MenuVO) alMenuList.get(i);
                if (objMenuVO.getMenuState() == 0)
                {
                    alList.addAll(getNestedTreeList(objMenuVO.getMenuId()));
                }
            }
            return alList;
        }
        return alList;
    }

    /**
     * 通过资源对树进行过滤
     *
     * @param session
     * @return
     */
    private List fileterResource(List menuList, HttpSession session) throws SQLException
    {
        // A menu with a page id is kept only if some resource in "security.current.user_resource"
        // has that id as a string; for example, page "12" matches resource id 12. A menu with a
        // blank page id is always kept. The session list must be present whenever any menu carries
        // a page id.
        List<MenuVO> alFiltedList = new ArrayList<MenuVO>();
        List<String> alRoleList = new ArrayList<String>();
        //首先抽取role的集合
        List alCurUserRolesList = (List) session.getAttribute("security.curuser.roles");
        if (alCurUserRolesList != null && alCurUserRolesList.size() > 0)
        {
            int iSize = alCurUserRolesList.size();
            for (int i = 0; i < iSize; i++)
            {
                RoleVO objRoleVO = (RoleVO) alCurUserRolesList.get(i);
                alRoleList.add(objRoleVO.getName());
            }
        }

        List alResourceList = (List) session.getAttribute("security.current.user_resource");
        int jSize = menuList.size();
        for (int j = 0; j < jSize; j++)
        {
            MenuVO menuVO = (MenuVO) menuList.get(j);
            String pageId = menuVO.getPageId();
            if (pageId != null && pageId.trim().length() > 0)
            {
                int iSize = alResourceList.size();
                for (int i = 0; i < iSize; i++)
                {
                    ResourceVO resourceVO = (ResourceVO) alResourceList.get(i);
                    String strTempId = resourceVO.getId() + "";
                    if (pageId.equals(strTempId))
                    {
                        alFiltedList.add(menuVO);
                        // Stops at the first match, so each menu is added at most once.
                        break;
                    }
                }
            }
            else
            {
                //对于没有设置资源的，直接加入到alFiltedList
                alFiltedList.add(menuVO);
            }
        }
        return alFiltedList;
    }
}
