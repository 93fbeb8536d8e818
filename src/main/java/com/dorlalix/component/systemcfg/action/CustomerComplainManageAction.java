/*
 * Serves the customer complaint screens: list, create, edit and delete requests each delegate to
 * an ICustomerComplainMan assigned through its setter. The objVO field carries one complaint to
 * the insert and update calls, and the edit page loads it by complainId. Each write ends by
 * calling list, so on success the response is the paged complaint list rebuilt from scratch.
 */
package com.dorlalix.component.systemcfg.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.exception.BaseException;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.systemcfg.man.ICustomerComplainMan;
import com.dorlalix.component.systemcfg.model.CustomerComplainVO;

import java.util.HashMap;
import java.util.Map;

public class CustomerComplainManageAction extends BaseAction {

	private ICustomerComplainMan customerComplainMan;

	public ICustomerComplainMan getCustomerComplainMan() {
		return customerComplainMan;
	}

	public void setCustomerComplainMan(ICustomerComplainMan customerComplainMan) {
		this.customerComplainMan = customerComplainMan;
	}

	/**
	 * Read by insertCustomerComplain and editCustomerComplain; set through setObjVO or by
	 * customerComplainInif when it loads one complaint.
	 */
	private CustomerComplainVO objVO;

	/**
	 ****************************************************
	 * 功能描述 <br>
	 * 初始化增加页面。<br>
	 * 操作流程 <br>
	 * [概要] 从客户投诉管理list页面调用增加页面。<br>
	 ****************************************************
	 */
	public String insertCustomerComplainInit() throws Exception {
		return "CustomerComplainCreate";
	}

	/**
	 ****************************************************
	 * 功能描述 <br>
	 * 初始化修改页面。<br>
	 * 操作流程 <br>
	 * [概要] 从客户投诉管理list页面调用修改页面。<br>
	 * [特殊处理] 如果complainId为空，则到list方法。<br>
	 ****************************************************
	 */
	public String customerComplainInif() throws Exception {
		String complainId = request.getParameter("complainId");
		// Only a missing parameter falls back to the list; an empty or non-numeric complainId
		// reaches parseInt and throws NumberFormatException.
		if (complainId == null)
			return this.list();

		objVO = customerComplainMan.getCustomerComplainByComplainId(Integer.parseInt(complainId));
		return "CustomerComplainEdit";
	}

	/**
	 ****************************************************
	 * 功能描述 <br>
	 * 调用增加。<br>
	 * 操作流程 <br>
	 * [概要] 增加客户投诉信息。<br>
	 ****************************************************
	 */
	public String insertCustomerComplain() throws Exception {
		customerComplainMan.insertCustomerComplainVO(objVO);
		return this.list();
	}

	/**
	 ****************************************************
	 * 功能描述 <br>
	 * 客户投诉管理list页面。<br>
	 * 操作流程 <br>
	 * [概要] 1、显示客户投诉列表。<br>
	 ****************************************************
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String list() throws Exception {
		Pages<CustomerComplainVO> page = new Pages<CustomerComplainVO>();
		Map conditionMap = new HashMap();
		// Only a positive current page is passed on; otherwise the new Pages keeps its default
		// page.
		if (this.getCurrePage() > 0) {
			page.setCurrePage(this.getCurrePage());
		}

		// The condition map is empty, so no filter conditions are passed and only the page setting
		// varies between calls.
		Pages<CustomerComplainVO> allCustomerComplainList = customerComplainMan.queryCustomerComplainList(conditionMap,
				page);
		allCustomerComplainList.setCountPage(allCustomerComplainList.getCountPage());

		// Rows go under CustomerComplainList, and the Pages object with its paging data goes under
		// page.
		request.setAttribute("CustomerComplainList", allCustomerComplainList.getRoot());
		request.setAttribute("page", allCustomerComplainList);

		return "CustomerComplainList";
	}

	/**
	 ****************************************************
	 * 功能描述 <br>
	 * 删除特定客户投诉信息。<br>
	 * 操作流程 <br>
	 * [概要] 根据客户投诉的主键complainId 进行客户投诉的删除。<br>
	 ****************************************************
	 */
	public String deleteCustomerComplain() throws Exception {
		String[] selectedList = request.getParameterValues("idList");
		// Only RuntimeException is wrapped: a non-numeric id makes parseInt throw
		// NumberFormatException, which becomes a BaseException carrying the message, while checked
		// exceptions from the delete call pass through unchanged.
		try {
			if (selectedList != null && selectedList.length > 0) {
				for (int i = 0; i < selectedList.length; i++) {
					// Deletes one complaint per selected id; a failure partway leaves the earlier
					// ids in this loop already deleted.
					customerComplainMan.delectCustomerComplainVO(Integer.parseInt(selectedList[i]));
				}
			}
		} catch (RuntimeException e) {
			throw new BaseException("删除客户投诉错误！", e);
		}
		return this.list();
	}

	/**
	 ****************************************************
	 * 功能描述 <br>
	 * 更新客户投诉。<br>
	 * 操作流程 <br>
	 * [概要] 更新根据objVO内全部字段的信息，进行更新。<br>
	 ****************************************************
	 */

	public String editCustomerComplain() throws Exception {
		// Passes objVO as a whole; if it was never set, null reaches updateCustomerComplainVO.
		customerComplainMan.updateCustomerComplainVO(objVO);
		return this.list();
	}

	public CustomerComplainVO getObjVO() {
		return objVO;
	}

	public void setObjVO(CustomerComplainVO objVO) {
		this.objVO = objVO;
	}

}
