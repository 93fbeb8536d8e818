/*
 * Supplies the system menu tree kept in the session under "systemMenu". The first request builds a
 * prizetags Tree backed by a MenuTreeDAO over the pub_menu table. Later requests reuse that tree
 * and, when the updateTreeFlag parameter is "yes", let a TreeUpdater apply the request to it.
 */
package com.dorlalix.component.favorit.action;

import com.dorlalix.common.constant.SystemConstant;
import com.dorlalix.common.webinfo.ServiceUtil;
import com.dorlalix.component.favorit.dao.impl.MenuTreeDAO;
import com.jenkov.prizetags.tree.impl.Tree;
import com.jenkov.prizetags.tree.impl.TreeTableMapping;
import com.jenkov.prizetags.tree.impl.TreeUpdater;
import com.jenkov.prizetags.tree.itf.ITree;
import com.opensymphony.xwork2.ActionSupport;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts2.ServletActionContext;

/**
 * 树结构中第一次访问的时候就会来调用这个函数
 *
 */
public class SystemMenuTreeAction extends ActionSupport
{
    private String updateTreeFlag;

    public String getUpdateTreeFlag()
    {
        return updateTreeFlag;
    }

    public void setUpdateTreeFlag(String updateTreeFlag)
    {
        this.updateTreeFlag = updateTreeFlag;
    }

    public String execute() throws SQLException
    {
        buildMenuTree(SystemConstant.MEN_ROOT_ID);
        return "SystemMenuTree";
    }

    private void buildMenuTree(int rootId) throws SQLException
    {
        HttpServletRequest request = ServletActionContext.getRequest();
        HttpSession session = request.getSession();
        ITree tree = (ITree) session.getAttribute("systemMenu");
        // Building and updating never happen in the same request: the request that creates the
        // tree skips the updater even when the flag is set.
        if (tree == null)
        {
            tree = new Tree();
            // Reads nodes from the pub_menu table through its menu_id, parent_menu_id, MENU_NAME
            // and MENU_STATE columns.
            TreeTableMapping mapping = new TreeTableMapping("pub_menu", "menu_id", "parent_menu_id", null, "MENU_NAME", "MENU_STATE", null);
            DataSource dataSource = ServiceUtil.getDataSource();
            tree.setTreeDao(new MenuTreeDAO(dataSource, mapping, 1L));
            session.setAttribute("systemMenu", tree);
        }
        else
        {
            /**更新树**/
            if ("yes".equals(updateTreeFlag))
            {
                // Changes the cached tree in place, so the session attribute keeps referring to
                // the same object.
                TreeUpdater objTreeUpdater = new TreeUpdater(request, tree);
                objTreeUpdater.update();
            }
        }
    }
}
