/*
 * Struts action with no logic of its own: every call returns the "primarypage" result name.
 */
package com.dorlalix.component.desktop;

import com.opensymphony.xwork2.ActionSupport;

/**
 * desktop 对应的行为
 *
 */
public class DesktopAction extends ActionSupport
{
    /**
     *
     * 视图控制
     *
     * @return
     * @throws Exception
     */
    public String execute() throws Exception
    {
        return "primarypage";
    }
}
