/*
 * Shared helpers for the menu tree and menu edit actions. getPageList turns URL-type resources
 * into dropdown options, buildFilterList lists the resource ids the current user lacks, and
 * validateFilterShowMenuVO tests a page id against that list. Each constructor sets only one of
 * the two managers, so getPageList works only on an instance built from an IResourceMan.
 */
package com.dorlalix.component.favorit.action;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.dorlalix.component.system.user.mode.PubUserVO;

import org.apache.struts2.ServletActionContext;

import javax.servlet.http.HttpSession;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: MenuActionHelper 因快捷菜单的过滤 跟 配置项的过滤需要用到同样的函数
 * 也就是说 这些函数 需要在两种情况下使用 当获取树 跟 获取树的详情时<br>
 * <p/>
 *
 */
public class MenuActionHelper
{
    private IResourceMan resourceMan;
    private IConfigMan configMan;

    public MenuActionHelper()
    {
    }

    public MenuActionHelper(IResourceMan iResourceMan)
    {
        this.resourceMan = iResourceMan;
    }

    public MenuActionHelper(IConfigMan configMan)
    {
        this.configMan = configMan;
    }

    /**
     * 返回所有是页面类型的资源
     * @return
     * @throws SQLException
     */
    public List getPageList() throws SQLException
    {
        // Only resources of type "url" are listed; offset 0 with Integer.MAX_VALUE as the limit
        // asks for all of them.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("resType", "url");
        List alResourceList = resourceMan.queryResourceList(hashMap, 0, Integer.MAX_VALUE);
        List<LabelValueBean> pageList = new ArrayList<LabelValueBean>();
        if (alResourceList != null)
        {
            int iSize = alResourceList.size();
            for (int i = 0; i < iSize; i++)
            {
                ResourceVO ResourceVO1 = (ResourceVO) alResourceList.get(i);
                // The label is the resource name and the value is its id as a string, in the same
                // form as the string page ids stored on menus.
                pageList.add(new LabelValueBean(ResourceVO1.getName(), ResourceVO1.getId() + ""));
            }
            return pageList;
        }
        return pageList;
    }

    /**
     * 根据用户的资源 确认哪些 页面是没有资格的 从而加入到已经删除的结点中
     * 对于没有资格的页面 一律都认为它不能被访问
     * @param user
     * @return
     * @throws SQLException
     */
    public List<Integer> buildFilterList(PubUserVO user) throws SQLException
    {
        // the ids of every resource the user does not hold; LoginAction.getUserPurview keeps both
        // lists in the session before it asks for this one
        HttpSession session = ServletActionContext.getRequest().getSession();
        List<Integer> userIds = new ArrayList<Integer>();
        // Both session lists must be present and must hold RescVO objects, or the loops fail on
        // null or on the cast.
        for (Object resource : (List) session.getAttribute("security.current.user_resource"))
        {
            userIds.add(((RescVO) resource).getId());
        }
        List<Integer> filterList = new ArrayList<Integer>();
        for (Object resource : (List) session.getAttribute("security.all_resource"))
        {
            if (!userIds.contains(((RescVO) resource).getId()))
            {
                filterList.add(((RescVO) resource).getId());
            }
        }
        return filterList;
    }

    /**
     * 过滤用戶
     * @param filterList
     * @param pageId
     * @return
     */
    public boolean validateFilterShowMenuVO(List<Integer> filterList, String pageId)
    {
        boolean result = true;
        // True means the menu is shown: a blank page id or an empty filter list never hides a
        // menu.
        if (pageId == null || "".equals(pageId.trim()) || filterList == null || filterList.size() <= 0)
        {
            return result;
        }

        for (int i = 0; i < filterList.size(); i++)
        {
            // Once past the blank check, pageId must be numeric, since Integer.parseInt throws
            // otherwise. Example: filter [3, 7] with page "7" returns false, and with "5" returns
            // true.
            if (filterList.get(i).intValue() == Integer.parseInt(pageId))
            {
                return false;
            }
        }
        return result;
    }
}
