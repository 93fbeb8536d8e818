/*
 * Handles department screens in a Struts2 action: showing, editing, inserting and deleting
 * departments and listing them as a tree. Form data arrives in objVO through its setter and
 * request parameters. Each method either returns a result name or writes a script that reloads the
 * parent window to departmentInit. The tree comes from getNestedTreeList, which walks child
 * departments recursively starting from the root marker -1. Member counts come from PubUserExample
 * queries on the superior username. Update and delete first pass canManageDepartment. The userinfo
 * field, set by the tree pages, decides whether tree queries are limited to the user's superior
 * username.
 */
package com.dorlalix.component.system.depart.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.component.system.depart.man.IDepartmentInifoMan;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 部门信息
 */
@SuppressWarnings("serial")
public class DepartmentInfoAction extends BaseAction {
	/**
	 * Passed as departmentId to fetch the top-level departments, and compared against a
	 * department's parentId to recognise the root department.
	 */
	public static final int DEPARTMENT_ROOT = -1;
    private IDepartmentInifoMan departmentInfoMan;
    private DepartmentInfoVO objVO;
    private PubUserVO userinfo;
	private PubUserMan pubUserMan;

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public PubUserVO getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(PubUserVO userinfo) {
        this.userinfo = userinfo;
    }

    public DepartmentInfoVO getObjVO() {
        return objVO;
    }

    public void setObjVO(DepartmentInfoVO objVO) {
        this.objVO = objVO;
    }

    public IDepartmentInifoMan getDepartmentInfoMan() {
        return departmentInfoMan;
    }

    public void setDepartmentInfoMan(IDepartmentInifoMan departmentInfoMan) {
        this.departmentInfoMan = departmentInfoMan;
    }

    /**
     * 部门初始化界面
     * 
     * @return String
     * @throws Exception
     */
    public String departmentInit() throws Exception {
        request.setAttribute("departmentId", request.getParameter("departmentId"));
        return "DepartmentInfoWelcome";
    }

    /**
     * 修改部门信息初始化界面
     * 
     * @return String
     * @throws Exception
     */
    public String updateDepartmentInit() throws Exception {
        PubUserVO user = MyUtils.getUserInfo();
        // With no objVO the id stays 0, which later makes the count cover all of the owner's
        // users.
        int departmentId = objVO != null ? objVO.getDepartmentId() : 0;
        int deparmentUserCount = 0;// 关联员工数量
        // A department whose parent is the root is counted as 0, so loadDepartMentMancount drops
        // the department filter. Example: parentId -1 counts every user under the superior
        // username.
        if ((objVO != null && objVO.getParentId() == DepartmentInfoAction.DEPARTMENT_ROOT)) {// 自定义根目录处理
            departmentId = 0;
        }
        deparmentUserCount = loadDepartMentMancount(user.getSuperiorUsername(), departmentId);
        request.setAttribute("deparmentUserCount", deparmentUserCount);
        // Clears any parent id left by insertDepartmentInit so the edit form does not carry it
        // over.
        depParentId = 0;// 重置父部门编号
        return "DepartmentInfoEdit";
    }

    /**
     * 修改部门信息
     * 
     * @throws Exception
     */
    public void updateDepartment() throws Exception {
        HttpServletResponse response = ServletActionContext.getResponse();
        response.setContentType("text/html;charset=utf-8");
        this.request.setCharacterEncoding("utf-8");
        PrintWriter out = response.getWriter();
        HttpServletRequest request = ServletActionContext.getRequest();
        PubUserVO user = MyUtils.getUserInfo();
        // Without permission the update is skipped silently, yet the reload script below is still
        // written.
        if (canManageDepartment(user, objVO.getDepartmentId())) {
            departmentInfoMan.updateDepartmentInfo(objVO);
        }
        request.setAttribute("objVO", objVO);

        out.println("<script language='javascript'>" + "   parent.window.location.href='" + request.getContextPath() + "/component/departmentInfoAction!departmentInit.action?departmentId="
                + objVO.getDepartmentId() + "'; </script>");
    }

    /**
     * 添加部门信息
     * 
     * @throws Exception
     */
    public void insertDepartment() throws Exception {
        HttpServletResponse response = ServletActionContext.getResponse();
        response.setContentType("text/html;charset=utf-8");
        request.setCharacterEncoding("utf-8");
        PrintWriter out = response.getWriter();

        PubUserVO user = MyUtils.getUserInfo();
        // pId is required; a missing or non-numeric value makes Integer.parseInt throw
        // NumberFormatException before anything is saved.
        Integer parentId = Integer.parseInt(request.getParameter("pId"));
        objVO.setParentId(parentId);
        // The owner always comes from the session user, replacing any superiorUsername submitted
        // with the form.
        objVO.setSuperiorUsername(user.getSuperiorUsername());
        departmentInfoMan.insertDepartmentInfo(objVO);
        out.println("<script language='javascript'>" + "   parent.window.location.href='" + request.getContextPath() + "/component/departmentInfoAction!departmentInit.action'; </script>");
    }

    private int depParentId;// 父部门编号

    /**
     * 添加部门信息初始化界面
     * 
     * @return String
     * @throws Exception
     */
    public String insertDepartmentInit() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        // The chosen node becomes the parent shown on the form, while objVO is replaced by a blank
        // VO whose parentId is set to 1.
        depParentId = Integer.parseInt(request.getParameter("departmentId"));
        this.objVO = null;
        request.setAttribute("depParentId", depParentId);
        this.objVO = new DepartmentInfoVO();
        this.objVO.setParentId(1);// 默认父部门编号
        return "DepartmentInfoEdit";
    }

    /**
     * 删除部门信息(子部门、员工数量大于零无法删除)
     * 
     * @throws Exception
     */
    public void deleteDepartment() throws Exception {
        PubUserVO user = MyUtils.getUserInfo();
        boolean delbol = false;
        HttpServletResponse response = ServletActionContext.getResponse();
        response.setContentType("text/html;charset=utf-8");
        request.setCharacterEncoding("utf-8");
        PrintWriter out = response.getWriter();
        Integer id = Integer.parseInt(request.getParameter("departmentId"));
        // Collects every descendant of id; a non-empty result means the department still has
        // sub-departments.
        List<DepartmentInfoVO> listDepartment = getNestedTreeList(id);
		// Members are looked up only when there are no sub-departments; delbol ends up true when
		// at least one user of this owner is in the department.
		if (listDepartment == null || listDepartment.size() <= 0) {
        	PubUserExample userExample = new PubUserExample();
        	PubUserExample.Criteria userCriteria = userExample.createCriteria();
        	userCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
        	userCriteria.andDepartmentIdEqualTo(id);
			List<PubUserVO> alUserList = pubUserMan.selectByExample(userExample);
			if (alUserList != null && alUserList.size() > 0) {
				delbol = true;
			}
        }
        // Checks run in a fixed order: sub-departments first, then members, and only then the
        // permission check.
        if (listDepartment != null && listDepartment.size() > 0) {
            out.println("<script language='javascript'>alert('删除失败，不能级联删除子部门！');" + "  parent.window.location.href='" + request.getContextPath() + "/component/departmentInfoAction!departmentInit.action'; </script>");
        } else if (delbol) {
            out.println("<script language='javascript'>alert('删除失败，不能直接解散有成员的部门！');" + "  parent.window.location.href='" + request.getContextPath()
                    + "/component/departmentInfoAction!departmentInit.action'; </script>");
        } else {
            // Deletion needs permission, but the reload script is written either way.
            if (canManageDepartment(user, id)) {
                departmentInfoMan.deleteDepartmentInfo(id);
            }
            out.println("<script language='javascript'>" + "   parent.window.location.href='" + request.getContextPath() + "/component/departmentInfoAction!departmentInit.action'; </script>");
        }
    }

    /**
     * 显示部门信息
     * 
     * @return String
     * @throws Exception
     */
    public String showDepartment() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        Integer departmentId = Integer.parseInt(request.getParameter("departmentId"));
        PubUserVO user = MyUtils.getUserInfo();
        int deparmentUserCount = 0;// 关联员工数量
        // For -1 the first returned child stands in for the root, so the query must return at
        // least one row. Users are counted with id 0, meaning all of the owner's users.
        if (departmentId == DEPARTMENT_ROOT) {// -1自定义根目录处理
            Map<String, Object> hasMap = new HashMap<String, Object>();
            hasMap.put("departmentId", DEPARTMENT_ROOT);
            hasMap.put("superiorUsername", user.getSuperiorUsername());
            List<DepartmentInfoVO> departvolist = departmentInfoMan.queryCasCadeChildDepartment(hasMap);
            // 取查询结果第一条为根目录
            objVO = departvolist.get(0);
            // 计算关联员工
            deparmentUserCount = loadDepartMentMancount(user.getSuperiorUsername(), 0);
        } else {
            objVO = departmentInfoMan.getDepartmentInfoByDepartmentId(departmentId);
            // Same root substitution as updateDepartmentInit: a top-level department counts all
            // users rather than its own.
            if ((objVO != null && objVO.getParentId() == DEPARTMENT_ROOT)) {// 自定义根目录处理
                departmentId = 0;
            }
            // 计算关联员工
            deparmentUserCount = loadDepartMentMancount(user.getSuperiorUsername(), departmentId);
        }

        request.setAttribute("deparmentUserCount", deparmentUserCount);
        request.setAttribute("objVO", objVO);
        return "DepartmentShow";
    }

    /**
     * 加载当前部门关联用户数量
     * 
     * @param superiorUsername
     * @param departMentId
     * @return
     * @throws SQLException
     */
    public int loadDepartMentMancount(String superiorUsername, int departMentId) throws SQLException {
        // Any departMentId of zero or below adds no department condition. Example: 0 counts every
        // user with this superior username.
        PubUserExample userExample = new PubUserExample();
        PubUserExample.Criteria userCriteria = userExample.createCriteria();
        userCriteria.andSuperiorUsernameEqualTo(superiorUsername);
        if (departMentId > 0) {
            userCriteria.andDepartmentIdEqualTo(departMentId);
        }
        int i = 0;
        int result = pubUserMan.selectCountUserByExample(userExample);
        // A result of zero or less is reported as 0.
        if (result > 0) {
            i = result;
        }

        return i;
    }

    /**
     * 查询下级部门
     * 
     * @return String
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public String queryCasCadeChildDepartment() throws Exception {
        PubUserVO user = MyUtils.getUserInfo();
        // Stores the default super user, or null; a non-null value makes getNestedTreeList drop
        // the superiorUsername filter.
        userinfo = pubUserMan.checkDefaultSuperUser(user);
        HttpServletRequest request = ServletActionContext.getRequest();
        List<DepartmentInfoVO> listDepartment = this.getNestedTreeList(DEPARTMENT_ROOT);// 自定义根目录处理
        request.setAttribute("DeMenuTree", listDepartment);
        request.setAttribute("departmentId", request.getParameter("departmentId"));
        return "DepartmentTree";
    }

    /**
     * 选择部门页面
     * 
     * @return String
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public String showDepartmentForSelect() throws Exception {
        PubUserVO user = MyUtils.getUserInfo();
        userinfo = pubUserMan.checkDefaultSuperUser(user);
        HttpServletRequest request = ServletActionContext.getRequest();
        request.setAttribute("departIdField", request.getParameter("departIdField"));
        request.setAttribute("departNameField", request.getParameter("departNameField"));
        request.setAttribute("parentIdField", request.getParameter("parentIdField"));
        // Same tree as queryCasCadeChildDepartment; the three field-name parameters are passed
        // through to the selection page.
        List<DepartmentInfoVO> listDepartment = this.getNestedTreeList(DEPARTMENT_ROOT);// 自定义根目录处理
        request.setAttribute("DeMenuTree", listDepartment);
        return "SelectDepartment";
    }

    /**
     * 递归部门列表
     * 
     * @param menuId
     * @return List
     * @throws Exception
     */
    private List<DepartmentInfoVO> getNestedTreeList(int menuId) throws Exception {
        // Direct children come first, then each child's descendants are appended in turn. Example:
        // root has A and B, and A has A1, giving [A, B, A1].
        List<DepartmentInfoVO> alList = new ArrayList<DepartmentInfoVO>();
        PubUserVO user = MyUtils.getUserInfo();
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("departmentId", menuId);
        // Reads the userinfo field, so the result depends on which action ran earlier in this
        // request. The owner filter applies only when userinfo is null.
        if (userinfo == null) {
            hashMap.put("superiorUsername", user.getSuperiorUsername());
        }
        List<DepartmentInfoVO> alMenuList = departmentInfoMan.queryCasCadeChildDepartment(hashMap);
        alList.addAll(alMenuList);
        if (alMenuList != null && alMenuList.size() > 0) {
            for (int i = 0; i < alMenuList.size(); i++) {
                DepartmentInfoVO department = (DepartmentInfoVO) alMenuList.get(i);
                // Recursion stops at departments that return no children.
                alList.addAll(getNestedTreeList(department.getDepartmentId()));
            }
            return alList;
        } else {
            return alList;
        }
    }

    /**
     * 编辑信息时获取部门信息
     * 
     * @return String
     * @throws Exception
     */
    public String queryForObj() throws Exception {
        Integer departmentId = Integer.parseInt(request.getParameter("departmentId"));
        // The id comes straight from the request parameter; a missing or non-numeric value throws
        // before the lookup.
        objVO = departmentInfoMan.getDepartmentInfoByDepartmentId(departmentId);
        return "DepartmentInfoEdit";
    }

    private boolean canManageDepartment(PubUserVO user, Integer departmentId) throws Exception {
        // A default super user may manage any department.
        if (pubUserMan.checkDefaultSuperUser(user) != null) {
            return true;
        }
        DepartmentInfoVO department = departmentInfoMan.getDepartmentInfoByDepartmentId(departmentId);
        // Otherwise the department must exist and share the user's non-null superior username; a
        // missing department or null username denies.
        return department != null && user.getSuperiorUsername() != null && user.getSuperiorUsername().equals(department.getSuperiorUsername());
    }

    public int getDepParentId() {
        return depParentId;
    }

    public void setDepParentId(int depParentId) {
        this.depParentId = depParentId;
    }
}
