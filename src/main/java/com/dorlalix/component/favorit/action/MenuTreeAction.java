/*
 * Struts action with no logic of its own: every call returns the "ShowMenuTree" result name.
 */
package com.dorlalix.component.favorit.action;

import com.opensymphony.xwork2.ActionSupport;

public class MenuTreeAction extends ActionSupport
{

    /**
     * 执行函数
     *
     * @return
     */
    public String execute()
    {
        return "ShowMenuTree";
    }
}
