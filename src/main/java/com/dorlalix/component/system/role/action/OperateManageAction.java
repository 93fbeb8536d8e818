/*
 * Struts2 action that shows and saves which resources a role may use. list() reads the role's
 * granted resources, all menus and all role-resource rows, and puts them on the request together
 * with the role name and id for the "ResourceList" result. save() turns the submitted
 * comma-separated id string into an array, passes it to resetRoleResource, and then calls list()
 * to redraw the page. The request comes in through setServletRequest, and the two managers come in
 * through their setters, before either method runs.
 */
package com.dorlalix.component.system.role.action;

import com.dorlalix.component.favorit.man.IMenuTreeMan;
import com.dorlalix.component.favorit.model.MenuVO;
import com.dorlalix.component.system.role.man.IResourceMan;
import com.dorlalix.component.system.role.model.ResourceVO;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.interceptor.ServletRequestAware;

/**
 * 角色功能管理 Action
 */
public class OperateManageAction extends ActionSupport implements ServletRequestAware {
	private int curRoleId;
	private String curRoleName;
	private int groupId = 0;
	private HttpServletRequest request = null;
	private IResourceMan resourceMan = null;
	private IMenuTreeMan menuTreeMan ;
	private String rescId;
	public void setServletRequest(HttpServletRequest httpServletRequest) {
		request = httpServletRequest;
	}

	public String list() throws Exception {
		
		Map hashmap = new HashMap();
		// The "roleId" key limits the first query to resources already granted to curRoleId.
		hashmap.put("roleId",curRoleId);
		List<ResourceVO> alreadyAuthorityList = resourceMan.queryRoleResourceList(hashmap);//选中
		List<MenuVO> allmenulist=menuTreeMan.selectMenuAll();//全部
		// A new, empty map means queryRoleResourceListAll runs with no roleId condition.
		hashmap=new HashMap();
		List<ResourceVO> resourceVOAll=resourceMan.queryRoleResourceListAll(hashmap);
		request.setAttribute("resultMenulist", alreadyAuthorityList);
		request.setAttribute("allmenulist", allmenulist);
		request.setAttribute("resourceVOAll", resourceVOAll);
		request.setAttribute("curRoleName", curRoleName);
		request.setAttribute("curRoleId", curRoleId);
		return "ResourceList";
	}
	/**
	 * 保存资源树。
	 */
	public String save() throws Exception{
		// For example, "3,7,12" becomes {"3","7","12"}, and an empty string becomes a single empty
		// element. rescId must be bound from the request first.
		String[] alreadyAuthority =rescId.split(",");
		int resultText = resourceMan.resetRoleResource(curRoleId, alreadyAuthority);
		// The success message is set only when the manager reports a positive count, so a zero
		// result shows no message.
		if (resultText > 0) {
			request.setAttribute("operateName", "保存成功");
		}
		// Reloads every list, so the page shows the state as it now stands after the reset.
		return list();
	}

	public IResourceMan getResourceMan() {
		return resourceMan;
	}

	public void setResourceMan(IResourceMan resourceMan) {
		this.resourceMan = resourceMan;
	}

	public int getCurRoleId() {
		return curRoleId;
	}

	public void setCurRoleId(int curRoleId) {
		this.curRoleId = curRoleId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public void setMenuTreeMan(IMenuTreeMan menuTreeMan) {
		this.menuTreeMan = menuTreeMan;
	}
	public String getCurRoleName() {
		return curRoleName;
	}

	public void setCurRoleName(String curRoleName) {
		this.curRoleName = curRoleName;
	}

	public String getRescId() {
		return rescId;
	}

	public void setRescId(String rescId) {
		this.rescId = rescId;
	}
	
}
