/*
 * Serves the user's department pages: it returns view names, loads one department by the
 * departmentId request parameter for display or editing, and builds a flattened department tree.
 * queryCasCadeChildDepartment stores the result of pubUserMan.checkDefaultSuperUser in the
 * userinfo field, and getNestedTreeList reads that field on every recursive call, so the field
 * must be set before the walk starts. All data access goes through the injected
 * IDepartmentInifoMan, whose DepartmentException propagates out of each action method.
 */
package com.dorlalix.component.system.depart.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.component.system.depart.man.IDepartmentInifoMan;
import com.dorlalix.component.system.depart.mode.DepartmentInfoVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的部门Action
 */
public class UserDepartmentTreeAction extends BaseAction {
  /** 部门ID*/
  private int departmentId;
  /** 上级ID*/
  private int depParentId;
  /** 部门接口*/
  private IDepartmentInifoMan departmentInfoMan;
  /** 权限判断*/
  private IPubUserMan pubUserMan = null; 
  /** 用户信息*/
  private PubUserVO userinfo;
  
  public IPubUserMan getPubUserMan() {
    return pubUserMan;
  }
  
  public void setPubUserMan(IPubUserMan pubUserMan) {
    this.pubUserMan = pubUserMan;
  }
  
  /** 部门定义*/
  private DepartmentInfoVO objVO;
  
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
   * 部门页面
   * @return
   * @throws Exception
   */
  public String departmentInit() throws Exception {
    return "UserDepartmentMainFrame";
  }

  /**
   * 显示指定部门信息
   * @return
   * @throws Exception
   */
  public String showDepartment() throws Exception {
    // The request parameter is parsed directly, so a missing or non-numeric departmentId throws
    // NumberFormatException. This local shadows the departmentId field, which stays unchanged.
    Integer departmentId = Integer.parseInt(request.getParameter("departmentId"));
    objVO = departmentInfoMan.getDepartmentInfoByDepartmentId(departmentId);
    request.setAttribute("objVO", objVO);
    return "DepartmentShow";
  }
  
  /** 
   * 获取部门树的子节点列表
   * @return
   * @throws Exception
   */
  public String queryCasCadeChildDepartment() throws Exception {
     // userinfo must be assigned here, before getNestedTreeList runs, because each recursive call
     // checks it to decide whether to filter by superiorUsername.
     PubUserVO user = MyUtils.getUserInfo();
     userinfo = pubUserMan.checkDefaultSuperUser(user);
     List listDepartment=this.getNestedTreeList(-1);
     request.setAttribute("DeMenuTree", listDepartment);
     return "UserDepartmentTree";
  }
  
  /**
   * 递归获取嵌套子节点
   * @param menuId
   * @return
   * @throws Exception
   */
  private List getNestedTreeList(int menuId) throws Exception{    
    // Each call queries the rows for menuId and appends them, then appends each row's own subtree
    // in turn, so siblings come before their descendants. With children A and B under -1 and A1
    // under A, the result is A, B, A1, then B's subtree. One query runs per department visited,
    // and the walk assumes the parent links form no cycle.
    PubUserVO user = MyUtils.getUserInfo();    
    Map hashMap=new HashMap();    
    hashMap.put("departmentId",menuId);    
    // A null userinfo adds the superiorUsername of the user from MyUtils.getUserInfo as an extra
    // query condition; otherwise departments are queried without it.
    if(userinfo==null)      
    hashMap.put("superiorUsername",user.getSuperiorUsername());          
    List alList=new ArrayList();    
    List alMenuList=departmentInfoMan.queryCasCadeChildDepartment(hashMap);    
    alList.addAll(alMenuList);    
    if(alMenuList!=null){      
      for (int i = 0; i < alMenuList.size(); i++) {        
        DepartmentInfoVO department=(DepartmentInfoVO)alMenuList.get(i);        
        alList.addAll(getNestedTreeList(department.getDepartmentId()));      
      }      
      return alList;    
    } else {      
      return alList;    
    }   
  }  
  
  /** 
   * 读取部门数据
   * @return
   * @throws Exception
   */
  public String queryForObj() throws Exception {
    // Unlike showDepartment, this does not put the loaded department in the request; it is
    // reachable only through getObjVO.
    Integer departmentId = Integer.parseInt(request.getParameter("departmentId"));
    objVO = departmentInfoMan.getDepartmentInfoByDepartmentId(departmentId);
    return "DepartmentInfoEdit";
  }
  
  public int getDepartmentId() {
    return departmentId;
  }
  
  public void setDepartmentId(int departmentId) {
    this.departmentId = departmentId;
  }
  
  public int getDepParentId() {
    return depParentId;
  }
  
  public void setDepParentId(int depParentId) {
    this.depParentId = depParentId;
  }
  
  public PubUserVO getUserinfo() {
    return userinfo;
  }
  
  public void setUserinfo(PubUserVO userinfo) {
    this.userinfo = userinfo;
  }
}
