/*
 * Serves the list, create, edit and delete pages for storage locations, keeping each request
 * scoped to the logged-in user's group through the superior username. Each changing action
 * (insert, update, delete) puts a message and a success/fail type in the request and then calls
 * selectDepotList, so it ends on the refreshed list view. The edit flow reuses insertDepotInfoInit
 * to fill the user dropdown. Both edit paths go through isOwnDepot, so a location outside the
 * user's group is neither shown nor saved.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;

import java.util.List;

/** 
 * 存货地点管理
 */
public class DepotInfoAction extends BaseAction {

	private IPubUserMan pubUserMan; //用户管理接口
	private DepotInfoMan depotInfoMan;//地点管理接口
	private List<Integer> idList; //存货地点ID列表
	private DepotInfo depotInfo;//存货地点实体类

	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}

	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}
	
	public DepotInfo getDepotInfo() {
		return depotInfo;
	}

	public void setDepotInfo(DepotInfo depotInfo) {
		this.depotInfo = depotInfo;
	}
	
	public List<Integer> getIdList() {
		return idList;
	}

	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	/**
	 * 显示存货地点列表
	 * 
	 * @return
	 */
	public String selectDepotList(){
		// The query matches only rows whose superior username equals the current user's, so users
		// see just their group's locations.
		DepotInfoExample diExample = new DepotInfoExample();
		DepotInfoExample.Criteria diCriteria = diExample.createCriteria();
		PubUserVO user = MyUtils.getUserInfo();
		diCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		//构建并封装分页实体类的属性
		Pages<DepotInfo> page = new Pages<DepotInfo>();
		// currePage comes from BaseAction. The manager fills the returned page, and its root list
		// is also exposed on its own as diList for the view.
		page.setCurrePage(currePage);
		//调用业务类的查询分页方法，得到一个列表
		Pages<DepotInfo> resultPage = depotInfoMan.selectDepotPageList(page, diExample);
		request.setAttribute("page", resultPage);
		request.setAttribute("diList", resultPage.getRoot());
		return "depotInfoList";
	}
	
	/**
	 * 新增存货地点页面初始化
	 * 
	 * @return
	 * @throws Exception
	 */
	public String insertDepotInfoInit() throws Exception {		
		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();		
		PubUserVO user = MyUtils.getUserInfo();
		//判断当前登录用户是否是默认管理员用户
		PubUserVO resltuser=pubUserMan.checkDefaultSuperUser(user);
		if (resltuser == null) {
			//如果当前登录用户为管理员，则查询此管理员创建的账号下的子账号
			pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		//获得账号列表
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		//如果存货地点实体类不为空，那么清空存货地点的唯一标识
		if (depotInfo != null)
			depotInfo.setDepotId(null);
		return "depotInfoInsert";
	}

	/**
	 * 保存存货地点
	 * 
	 * @return
	 * @throws Exception
	 */
	public String insertDepotInfo() throws Exception {
		// The manager reports its outcome as a string. "success" and "depot-address-exist" (a
		// duplicate) get their own messages; anything else, including null, falls through to the
		// generic failure message.
		String str=depotInfoMan.insertDepotInfo(depotInfo);
		String operateName = "存货地点保存失败";
		String operateNametype = "fail";
		if (str != null) {
			if ("depot-address-exist".equals(str)) {
				operateName = "存货地点重复，保存失败";
			} else if ("success".equals(str)) {
				operateName = "存货地点保存成功";
				operateNametype = "success";
			}
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return selectDepotList();
	}

	/**
	 * 修改存货地点页面初始化
	 * 
	 * @return
	 * @throws Exception
	 */
	public String updateDepotInfoInit() throws Exception {
		// Runs the insert initialisation first to load userList. That also clears depotInfo's id,
		// but depotInfo is replaced anyway whenever a depotId parameter is present.
		insertDepotInfoInit();
		String depotId = request.getParameter("depotId");
		if (depotId != null) {
			// Integer.parseInt throws NumberFormatException on a non-numeric depotId. A location
			// from another group is dropped, so the form opens empty instead of showing it.
			depotInfo = depotInfoMan.selectByPrimaryKey(Integer.parseInt(depotId));
			if (!isOwnDepot(depotInfo))
				depotInfo = null;
		}
		return "depotInfoInsert";
	}
	
	/**
	 * 修改存货地点
	 * 
	 * @return
	 * @throws Exception
	 */
	public String updateDepotInfo() throws Exception {
		boolean flag = true;
		try {
			// Ownership is checked on the stored record rather than the submitted one, so the
			// group saved in the database decides. A missing entity or id yields null and counts
			// as a failure.
			DepotInfo existing = (depotInfo == null || depotInfo.getDepotId() == null) ? null
					: depotInfoMan.selectByPrimaryKey(depotInfo.getDepotId());
			if (isOwnDepot(existing))
				depotInfoMan.updateByPrimaryKeySelective(depotInfo);
			else
				flag = false;
		} catch (Exception e) {
			// The exception is rethrown, so on this path the message attributes below are never
			// set and the list is not reloaded.
			flag = false;
			logger.error("修改存货地点时出错", e);
			throw e;
		}
		request.setAttribute("operateName", flag ? "存货地点更新成功" : "存货地点更新失败");
		request.setAttribute("operateNametype", flag ? "success" : "fail");		
		return selectDepotList();
	}
	
	/**
	 * 删除存货地点
	 * 
	 * @return
	 * @throws Exception
	 */
	public String deleteDepotInfos() throws Exception {
		String str=depotInfoMan.deleteDepotInfos(idList);
		String operateName = "存货地点删除失败";
		String operateNametype = "fail";
		// Any other result string from the manager is shown to the user as the message itself,
		// while the type stays "fail".
		if ("success".equals(str)) {
			operateName = "存货地点删除成功";
			operateNametype = "success";
		}else{
			operateName=str;
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return selectDepotList();
	}

	/**
	 * 判断存货地点是否属于当前登录用户所在组
	 */
	private boolean isOwnDepot(DepotInfo depot) {
		// A null depot counts as not owned, and so does a depot with no superior username.
		if (depot == null)
			return false;
		PubUserVO user = MyUtils.getUserInfo();
		Object owner = depot.getSuperiorUsername();
		return owner != null && owner.equals(user.getSuperiorUsername());
	}

}
