/*
 * Backs a user-picker popup. mainFrame copies the caller's target field names from the request
 * into the session. queryCasCadeChildDepartment builds a flattened department tree, and
 * showUserList lists in-service users for the chosen department or for all departments. For a
 * caller whom checkDefaultSuperUser does not return, both queries add the caller's
 * superiorUsername as a filter. The tree query keeps that check's result in the userinfo field,
 * and getNestedTreeList reads it from there, so the tree must be built through
 * queryCasCadeChildDepartment.
 */
package com.dorlalix.component.selectuser;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.component.system.depart.man.IDepartmentInifoMan;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class SelectUserAction extends BaseAction {
	private String userIdField;
	/**
	 * showUserList uses this as the user-name search text; when non-empty it is trimmed, added to
	 * the query and echoed back to the page.
	 */
	private String userNameFiled;
	/**
	 * Department whose users showUserList lists, with 10000 selecting all users; it is unboxed
	 * there, so it must be set before that call.
	 */
	private Integer curDepartmentId;
	private IDepartmentInifoMan departmentInfoMan;
	/**
	 * Set by queryCasCadeChildDepartment; while it is null, every level of the department walk
	 * also filters by the current user's superiorUsername.
	 */
	private PubUserVO userinfo;
	private PubUserMan pubUserMan;

	public PubUserVO getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(PubUserVO userinfo) {
		this.userinfo = userinfo;
	}

	public IDepartmentInifoMan getDepartmentInfoMan() {
		return departmentInfoMan;
	}

	public void setDepartmentInfoMan(IDepartmentInifoMan departmentInfoMan) {
		this.departmentInfoMan = departmentInfoMan;
	}

	/**
	 * Each of the four parameters flag, userNameField, userCodeField and userIdField is removed
	 * from the session and then stored again under the same name from this request.
	 */
	public String mainFrame() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		request.getSession().removeAttribute("flag");
		request.getSession().removeAttribute("userNameField");
		request.getSession().removeAttribute("userCodeField");
		request.getSession().removeAttribute("userIdField");

		request.getSession().setAttribute("flag", request.getParameter("flag"));
		request.getSession().setAttribute("userNameField",
				request.getParameter("userNameField"));
		request.getSession().setAttribute("userCodeField",
				request.getParameter("userCodeField"));
		request.getSession().setAttribute("userIdField",
				request.getParameter("userIdField"));
		return "SelectUserFrame";
	}

	/**
	 * 选择用户时的部门树
	 * 
	 * @return
	 * @throws Exception
	 */
	public String queryCasCadeChildDepartment() throws Exception {
		PubUserVO user = MyUtils.getUserInfo();
		// Must run before getNestedTreeList, which reads userinfo at every level to decide whether
		// to add the superiorUsername filter.
		userinfo = pubUserMan.checkDefaultSuperUser(user);
		// The walk starts from departmentId -1, and each department found is then expanded in
		// turn.
		List listDepartment = getNestedTreeList(-1);
		request.setAttribute("DeMenuTree", listDepartment);
		return "UserSelectDeptTree";
	}

	/**
	 * Builds the list level by level: the direct children of menuId come first, then the subtree
	 * of each child in order. For example, with children A and B under -1 and A1 under A, the
	 * result is [A, B, A1]. One query is issued per department visited, plus one for the start id.
	 */
	private List getNestedTreeList(int menuId) throws Exception {
		List alList = new ArrayList();
		PubUserVO user = MyUtils.getUserInfo();
		Map hashMap = new HashMap();
		// The keys departmentId and superiorUsername are the parameter names the department query
		// reads.
		hashMap.put("departmentId", menuId);
		if (userinfo == null) {
			hashMap.put("superiorUsername", user.getSuperiorUsername());// 选择用户显示该用户已拥有部门权限
		}
		List alMenuList = departmentInfoMan.queryCasCadeChildDepartment(hashMap);
		alList.addAll(alMenuList);
		if (alMenuList != null) {
			for (int i = 0; i < alMenuList.size(); i++) {
				DepartmentInfoVO department = (DepartmentInfoVO) alMenuList
						.get(i);
				alList.addAll(getNestedTreeList(department.getDepartmentId()));
			}
		} else {
			return alList;
		}
		return alList;
	}

	/**
	 * 弹出时候，对于用户进行判定
	 * 
	 * @throws Exception
	 */
	public String showUserList() throws Exception {
		PubUserVO user = MyUtils.getUserInfo();
		List alUserList = null; // 用户列表
		Map condition = new HashMap();
		condition.put("status", 1);// 显示在职员工
		if (userNameFiled != null && !"".equals(userNameFiled)) {
			condition.put("sysUsersName", userNameFiled.trim()); // 模糊查询
			request.setAttribute("userNameFiled", userNameFiled.trim());
		}
		// Same super-user check as the department tree, but its result stays local rather than
		// going into userinfo.
		PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);
		if (resultuser == null) {
			condition.put("superiorUsername", user.getSuperiorUsername());// 选择用户显示该用户已拥有部门权限
		}
		// The status and name conditions set above apply in both branches; only the by-department
		// branch adds departmentId.
		if (curDepartmentId == 10000) {
			alUserList = pubUserMan.selectUserAll(condition);
		} else {
			condition.put("departmentId", curDepartmentId);
			alUserList = pubUserMan.queryUsersListByDepartment(condition);
		}
		// The page gets the list and the department id back, so it can show which department is
		// selected.
		request.setAttribute("DepartmentUserList", alUserList);
		request.setAttribute("curDepartmentId", curDepartmentId);
		return "SelectUserList";
	}

	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public Integer getCurDepartmentId() {
		return curDepartmentId;
	}

	public void setCurDepartmentId(Integer curDepartmentId) {
		this.curDepartmentId = curDepartmentId;
	}

	/**
	 * Returns a result name only; nothing is put on the request.
	 */
	public String selectTest() {
		return "SelectTest";
	}

	public String getUserIdField() {
		return userIdField;
	}

	public void setUserIdField(String userIdField) {
		this.userIdField = userIdField;
	}

	public String getUserNameFiled() {
		return userNameFiled;
	}

	public void setUserNameFiled(String userNameFiled) {
		this.userNameFiled = userNameFiled;
	}

}
