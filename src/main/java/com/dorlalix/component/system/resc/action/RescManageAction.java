/*
 * Drives the screens for managing resources and for assigning them to a user. listResc loads a
 * 50-row page through RescMan and is the view shown after deleteResc and saveResc. rescEditInit
 * prepares the edit form, and an id of 0 there makes saveResc insert rather than update. save
 * parses the chosen resource ids and stores them for useId through RescMan, then returns
 * assignPowerRescInit. That method builds the group tree, trimmed for users who are not the
 * configured super user, along with the target user's current resources. Managers are injected
 * through the setters, and results reach the view as request attributes.
 */
package com.dorlalix.component.system.resc.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.impl.ConfigMan;
import com.dorlalix.component.favorit.action.MenuActionHelper;
import com.dorlalix.component.system.resc.RescConstant;
import com.dorlalix.component.system.resc.man.RescMan;
import com.dorlalix.component.system.resc.model.RescVO;
import com.dorlalix.component.system.resc.model.RescVOExample;
import com.dorlalix.component.system.role.man.PubRescGroupMan;
import com.dorlalix.component.system.role.man.impl.ResourceMan;
import com.dorlalix.component.system.role.model.PubRescGroupVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.util.Toolkit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RescManageAction extends BaseAction {
	/**
	 * Id of the resource to edit; 0 or less makes rescEditInit prepare a new record instead of
	 * loading one.
	 */
	private int curRescId;
	private RescVO rescVO;
	private PubRescGroupMan pubRescGroupMan;
	/**
	 * Stays null until setRescMan runs, so the list, save and delete actions cannot be used before
	 * injection.
	 */
	private RescMan rescMan=null;
	private ResourceMan resourceMan;
//	  用户ID
	private int useId;
	//权限id
	private String rescId;
	private PubUserMan pubUserMan;
	private ConfigMan configMan;
	
	
	public void setConfigMan(ConfigMan configMan) {
		this.configMan = configMan;
	}
	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}
	
	
	public int getUseId() {
		return useId;
	}
	public void setUseId(int useId) {
		this.useId = useId;
	}
	public String getRescId() {
		return rescId;
	}
	public void setRescId(String rescId) {
		this.rescId = rescId;
	}
	public RescMan getRescMan() {
		return rescMan;
	}
	public ResourceMan getResourceMan() {
		return resourceMan;
	}
	public void setResourceMan(ResourceMan resourceMan) {
		this.resourceMan = resourceMan;
	}
	public void setRescMan(RescMan rescMan) {
		this.rescMan = rescMan;
	}
	/**
	 * Shows page currePage of all resources at 50 rows per page. The empty example object puts no
	 * filter on the query, and the returned page carries both the total count and the rows,
	 * published as page and RescList.
	 */
	public String listResc(){		
		Pages page= new Pages();
		page.setCurreRow(50);
		page.setCurrePage(currePage);
		RescVOExample rescExample= new RescVOExample();
		Pages reaultPage=rescMan.selectByExample(page, rescExample);	
		request.setAttribute("page", reaultPage);
		request.setAttribute("RescList", reaultPage.getRoot());
		return "RescList";
	}
	
	/**
	 * Loads all resource groups for the group selector, then either the stored resource or a
	 * default new one.
	 */
	public String rescEditInit(){
		List<PubRescGroupVO> rescGroups= pubRescGroupMan.queryAllRescGroups();
		request.setAttribute("rescGroups",rescGroups);
		if( curRescId>0){
		  rescVO=rescMan.selectByPrimaryKey(curRescId);
		}else{
		  // Defaults for a new resource are URL type, priority 1, group 1 and enabled; id 0 tells
		  // saveResc to insert.
		  rescVO= new RescVO();
		  rescVO.setResType("URL");
		  rescVO.setPriority(1);
		  rescVO.setGroupId(1);
		  rescVO.setId(0);
		  rescVO.setStatus("yes");
		}		
		return "RescEdit";
	}
	
	/**
	 * Deletes each id posted as idList, one call per id, then redisplays the list. A missing or
	 * empty selection goes straight to the list, and a non-numeric id throws NumberFormatException
	 * after the earlier ids are already deleted.
	 */
	public String deleteResc(){
		String[] selectedList = (String[]) request.getParameterValues("idList");
		if (selectedList != null&&selectedList.length>0) {
			for (int i = 0; i < selectedList.length; i++) {
				rescMan.deleteByPrimaryKey( Integer.parseInt(selectedList[i]));
			}	
		}
		return this.listResc();
	}
	
	/**
	 * Takes a key from the Resc_Id sequence on each call. A positive id updates the bound record;
	 * otherwise the key becomes the new id and the record is inserted. rescVO must arrive bound
	 * with a non-null id, or intValue throws.
	 */
	public String saveResc(){
		int nextKey = Toolkit.getInstance().getNextKey("Resc_Id");
		if(rescVO.getId().intValue()>0){
			rescMan.updateByPrimaryKey(rescVO);
		}else{			
		  rescVO.setId(nextKey);
		  rescMan.insert(rescVO);
		}
		return this.listResc();
	}
	/*
	 * 添加用户和分配的权限
	 */
	public String save() throws SQLException {
		// rescId is a comma-separated list, so "3,,7" gives [3, 7]. Empty pieces are skipped, but
		// a piece with spaces such as " 7" throws NumberFormatException. A null or empty rescId
		// passes an empty list.
		List<Integer> rescstr=new ArrayList<Integer>();
		if(rescId!=null && !"".equals(rescId)){
		   String[] str=rescId.split(",");
		   for(int i=0;i<str.length;i++){
		   	if(str[i]!=null&& !"".equals(str[i])){
		   	    rescstr.add(Integer.parseInt(str[i]));
		   	}
		   }
		}
		//添加和更新权限
		int resultText=rescMan.insertRescByUser(rescstr,useId);
		// Only a result of exactly 1 sets the success message; any other result redisplays the
		// page without one.
		if(resultText==1){
		    request.setAttribute("operateName", "用户权限更新成功");
		    request.setAttribute("operateNametype", "success");	   
		}
		// Rebuilds the assignment screen for the same useId so it shows the stored result.
		return assignPowerRescInit();
	}
	/**
	 * 给用户分配权限
	 */
	public String assignPowerRescInit() throws SQLException{
	
		List<PubRescGroupVO> allRescGroups = pubRescGroupMan.selectGroupRescs();//所有的资源列表
		// Visibility is decided by the logged-in user, not by useId, which is the user whose
		// resources are being assigned.
		PubUserVO user = MyUtils.getUserInfo();
		//查找是否是系统设定的超级管理员
		PubUserVO resultUserVO = pubUserMan.checkDefaultSuperUser(user);
		//查找首选项中已经有的资源列表
		//初始化功能列表的菜单
		MenuActionHelper menuHelper = new MenuActionHelper(configMan);
		List filterList=menuHelper.buildFilterList(user);
		//非超级管理员：每组只保留启用且未被过滤的资源
		if(resultUserVO==null){
			
			// A non-null resultUserVO marks the super user, who sees every resource including
			// disabled ones. For everyone else, each group's list is replaced by resources with
			// status yes whose id validateFilterShowMenuVO accepts.
			for(PubRescGroupVO  prv:allRescGroups){
				List<RescVO> tempList =prv.getRescs();
				//过滤后的新列表
				List<RescVO> tempResultList = new ArrayList<RescVO>();
				for(RescVO rescVO:tempList){
					
					// The loop variable shadows the rescVO field, which stays unchanged; a null
					// status throws NullPointerException here.
					if(rescVO.getStatus().equals(RescConstant.RESC_STATUS_YES)){
						//过滤优选常量的菜单
						boolean result = menuHelper.validateFilterShowMenuVO(filterList, rescVO.getId().toString());
						if(result){
							tempResultList.add(rescVO);
						}
					}
					
				}
				prv.setRescs(tempResultList);
				
			}
		}
			
		// queryResourceByUserId takes the user id under the key id.
		Map hashMap =new HashMap();
		hashMap.put("id", useId);
		List alCurUserResourceList = resourceMan.queryResourceByUserId(hashMap);//该用户中拥有的资源列表
		// Loads the target user to show alongside the tree; the view receives the tree, that
		// user's current resources, useId and the user.
		PubUserVO nowAssignedUser = pubUserMan.selectByPrimaryKey(useId);
		request.setAttribute("allRescGroups",allRescGroups);
		request.setAttribute("alCurUserResourceList",alCurUserResourceList);
		request.setAttribute("useId",useId);
		request.setAttribute("nowAssignedUser",nowAssignedUser);
		return "resourceList";
	}
	public int getCurRescId() {
		return curRescId;
	}
	public void setCurRescId(int curRescId) {
		this.curRescId = curRescId;
	}
	public RescVO getRescVO() {
		return rescVO;
	}
	public void setRescVO(RescVO rescVO) {
		this.rescVO = rescVO;
	}
	public PubRescGroupMan getPubRescGroupMan() {
		return pubRescGroupMan;
	}
	public void setPubRescGroupMan(PubRescGroupMan pubRescGroupMan) {
		this.pubRescGroupMan = pubRescGroupMan;
	}
}
