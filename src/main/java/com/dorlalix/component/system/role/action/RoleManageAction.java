/*
 * Struts2 action for role maintenance: list, create, copy, edit and delete roles, and assign users
 * to a role. Each change except resetRoleUsers ends by calling list(), so the paged role list is
 * reloaded and shown again. list() asks roleMan for one page of roles and then fills each role's
 * user-name text before putting the list and the page on the request. listRoleUser() puts the
 * role's current users and the other users on the request, and the department filter is optional.
 * copyRole and modifyRoleInit read curRoleId as a raw request parameter and parse it only after
 * MyUtils.isNumber accepts it.
 */
package com.dorlalix.component.system.role.action;

import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.depart.man.IDepartmentInifoMan;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.component.system.role.man.IRoleMan;
import com.dorlalix.component.system.role.model.RoleVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.interceptor.ServletRequestAware;

/**
 * 角色管理 Action
 */
public class RoleManageAction extends ActionSupport implements ServletRequestAware {
	private List<PubUserVO> userList = new ArrayList<PubUserVO>();
	private IDepartmentInifoMan departmentInfoMan;
	private String departmentId;
	private RoleVO roleVO;
	/**
	 * Bound from the request; listRoleUser and resetRoleUsers use it as the target role.
	 */
	private int curRoleId;

	public int getCurRoleId() {
		return curRoleId;
	}

	public void setCurRoleId(int curRoleId) {
		this.curRoleId = curRoleId;
	}

	private HttpServletRequest request = null;
	private IPubUserMan pubUserMan = null;

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	private IRoleMan roleMan = null;
	private int id;
	private String descn;
	/**
	 * Starts at 1, so the first page is shown when no page number is submitted.
	 */
	private int currePage = 1;
	private String roleName;

	public int getCurrePage() {
		return currePage;
	}

	public void setCurrePage(int currePage) {
		this.currePage = currePage;
	}

	public String getDescn() {
		return descn;
	}

	public void setDescn(String descn) {
		this.descn = descn;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String list() throws Exception {
		Pages<RoleVO> page = new Pages<RoleVO>();
		Pages<RoleVO> alRoleList = new Pages<RoleVO>();
		Map conditionMap = new HashMap();
		// Only a positive page number is copied, so zero or a negative number leaves Pages at its
		// own default.
		if(getCurrePage() > 0) {
			page.setCurrePage(getCurrePage());
		}
		// conditionMap stays empty, so no filter is applied to the role query.
		alRoleList = roleMan.queryRoleList(conditionMap,page);
		setRoleUserText(alRoleList.getRoot());
		// Sets the requested page number again on the returned Pages object, which is a different
		// object from the one passed in.
		alRoleList.setCurrePage(getCurrePage());
		request.setAttribute("RoleList", alRoleList.getRoot());
		request.setAttribute("page", alRoleList);
		return "RoleList";
	}
	/**
	 * 将每个角色下的用户名用逗号拼接，设置为该角色的用户文本
	 * @param alRoleList
	 */
	private void setRoleUserText(List<RoleVO> alRoleList) {
		// Builds each role's user text in place. For users "ann" and "bob" the buffer holds
		// "ann,bob," and the text becomes "ann,bob".
		int jSize = alRoleList.size(); 
		for (int j = 0; j < jSize; j++) {
			RoleVO objRoleVO = alRoleList.get(j);
			List alRoleUserList = objRoleVO.getUserList();
			StringBuffer sbText = new StringBuffer(256);
			// A null user list gives an empty buffer and therefore an empty text.
			if (alRoleUserList != null) {
				int iSize = alRoleUserList.size();
				for (int i = 0; i < iSize; i++) {
					PubUserVO objUserVO = (PubUserVO) alRoleUserList.get(i);
					sbText.append(objUserVO.getSysUsersName()).append(",");
				}
			}
			String strText = "";
			// Removes only the trailing comma, and only when at least one name was added.
			if(sbText.length() > 0)
				strText = sbText.substring(0,sbText.length() -1);
			objRoleVO.setRoleUsersText(strText);
		}
	}

	public String insertMenuInit() throws Exception {
		return "RoleEdit";
	}

	/**
	 * Builds the new role only from the bound roleName and descn fields.
	 */
	public String insertMenu() throws Exception {
		RoleVO objVO = new RoleVO();
		objVO.setDescn(descn);
		objVO.setRoleName(roleName);
		roleMan.insertRole(objVO);
		return list();
	}

	public String deleteRole() throws Exception {
		// idList can hold several values. A value that is not a number throws
		// NumberFormatException after the earlier ids have already been passed to deleteRole.
		String selectedList[] = request.getParameterValues("idList");
		if (selectedList != null && selectedList.length > 0) {
			for (int i = 0; i < selectedList.length; i++) {
				roleMan.deleteRole(Integer.parseInt(selectedList[i]));
			}
		}
		return list();
	}

	public String listRoleUser() throws Exception {
		// This local roleName hides the field and holds only the display name echoed back as
		// "RoleName".
		String roleName = request.getParameter("roleName");
		request.setAttribute("RoleName", roleName);
		List<DepartmentInfoVO> departList = departmentInfoMan.getDepartmentList();
		request.setAttribute("departList", departList);
		List alUserRoleList = pubUserMan.queryUserByRoleId(curRoleId);
		Map condition = new HashMap();
		condition.put("roleId", curRoleId);
		// The department condition is added only for a non-null, non-empty departmentId. Otherwise
		// the other users come from every department.
		if (departmentId != null && !"".equals(departmentId))
			condition.put("departmentId", departmentId);
		List alOtherUserList = pubUserMan.queryOtherUserByCondition(condition);
		request.setAttribute("RoleUserList", alUserRoleList);
		request.setAttribute("OtherRoleUserList", alOtherUserList);
		return "RoleUserList";
	}

	public String copyRole() throws Exception {
		// This local curRoleId hides the int field and is parsed here from the raw parameter.
		String curRoleId = request.getParameter("curRoleId");
		if (MyUtils.isNumber(curRoleId)) {
			roleMan.insertRepeatRole(Integer.parseInt(curRoleId));
		}
		return list();
	}

	public String modifyRoleInit() throws Exception {
		String roleId = request.getParameter("curRoleId");
		if (MyUtils.isNumber(roleId)) {
			// When the id is not numeric, roleVO keeps whatever value it already had.
			roleVO = roleMan.getRoleVOByRoleId(Integer.parseInt(roleId));
		}
		return "ModifyRole";
	}

	public String modifyRole() throws Exception {
		// roleVO must already hold the submitted form values bound by Struts.
		roleMan.updateRole(roleVO);
		return list();
	}

	public IRoleMan getRoleMan() {
		return roleMan;
	}

	public void setRoleMan(IRoleMan roleMan) {
		this.roleMan = roleMan;
	}

	public void setServletRequest(HttpServletRequest httpServletRequest) {
		request = httpServletRequest;
	}

	public String resetRoleUsers() {
		// The array is null when the request carries no "alreadyAuthority" value. It is passed
		// through to resetRoleUser as it is.
		String[] alreadyAuthority = request.getParameterValues("alreadyAuthority");
		roleMan.resetRoleUser(curRoleId, alreadyAuthority);

		// Returns a result name of its own instead of calling list(), so no role list is put on
		// the request here.
		return "roleManageAction";
	}

	public String getRoleName() {

		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public IDepartmentInifoMan getDepartmentInfoMan() {

		return departmentInfoMan;
	}

	public void setDepartmentInfoMan(IDepartmentInifoMan departmentInfoMan) {
		this.departmentInfoMan = departmentInfoMan;
	}

	public String getDepartmentId() {

		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public RoleVO getRoleVO() {

		return roleVO;
	}

	public void setRoleVO(RoleVO roleVO) {
		this.roleVO = roleVO;
	}

}
