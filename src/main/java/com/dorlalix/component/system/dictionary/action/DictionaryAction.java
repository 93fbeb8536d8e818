/*
 * Serves the screens for dictionaries and their items: listing, adding, editing and deleting, plus
 * the product category filter and per-item freight prices. Form values arrive through the setters
 * before an action method runs, and the managers are injected through setters too. Most writing
 * actions put a message in operateName and operateNametype on the request. They then call
 * selectDictionary or listDictionary to reload the list, so they return that method's result name.
 * Data is scoped by the current user's superiorUsername unless the user is treated as a system
 * admin. selectDictionary decides that through pubUserMan.checkDefaultSuperUser, while
 * listDictionary compares the user id with the configured super user.
 */
package com.dorlalix.component.system.dictionary.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.common.model.CommonFilterRecord;
import com.dorlalix.component.system.dictionary.DictionConstant;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.dictionary.mode.DictionaryVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.online.model.ExpressCarriageRecord;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class DictionaryAction extends BaseAction{
	private DictionaryVO dictionaryVo;
	private IDictionaryMan dictionaryMan;
	private int itemId;
	/**
	 * Shared result list: filled by getByDictionaryItemId and selectDictionary, pruned by
	 * updateProductCategoryFilterInit, and read by the view through getList.
	 */
	private List list;
	
	private String itemName;
	private String itemValue;
	/**
	 * Kept as text and turned into an int with Integer.parseInt, so a non-numeric value throws
	 * NumberFormatException.
	 */
	private String sortId;
	
	private DictionaryItemVO dictionaryItemVO;
   
	private String dictionaryId;
	private String dictionaryName;
	
	private IConfigMan configMan;
	/**
	 * Ends up as the user's id only when listDictionary finds that id equals the configured super
	 * user id; otherwise it is 0.
	 */
	private int sysmangerId;
	private String username;
	
	private PubUserMan pubUserMan;
	private String desc;
	/**
	 * Checked category ids from the filter form; passed to the manager and then nulled.
	 */
	private List<Integer> idList;
	
	// 货运公司的货运价目设定
	private List<ExpressCarriageRecord> expressCarriageList;
	
	
	
	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getSysmangerId() {
		return sysmangerId;
	}

	public void setSysmangerId(int sysmangerId) {
		this.sysmangerId = sysmangerId;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	public String getSortId() {
		return sortId;
	}

	public void setSortId(String sortId) {
		this.sortId = sortId;
	}

	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryman) {
		dictionaryMan = dictionaryman;
	}

	/**
	 * Loads the cascade child menus of itemId into list for the getBydictionaryItemId view.
	 */
	public String getByDictionaryItemId() throws Exception {
		list = dictionaryMan.queryCasCadeChildMenus(itemId);
		return "getBydictionaryItemId";
	}
	
	
	/**
	 * Forces the product_category dictionary and reuses selectDictionary to fill list. The request
	 * attribute dictionaryItem points at the same list object, so removing the item below also
	 * hides it there.
	 */
	public String updateProductCategoryFilterInit() throws Exception {
		this.dictionaryId = "product_category";
		this.selectDictionary();
		List<CommonFilterRecord> cfrList = this.dictionaryMan.queryFilterRecordsByOperationSign(DictionConstant.FILTER_SIGN_PRODUCT_CATEGORY);
		this.request.setAttribute("cfrList", cfrList);
		// 移除itemValue为"all"的字典项
		if (null != this.list && this.list.size() > 0){
			// Only the first item whose value is "all" is dropped. The loop must break right after
			// list.remove, because advancing a fail-fast java.util iterator after a structural
			// change throws ConcurrentModificationException. An item with a null itemValue would
			// throw NullPointerException here.
			for(Iterator iterator = this.list.iterator(); iterator.hasNext();){
				DictionaryItemVO dic = (DictionaryItemVO)iterator.next();
				if(dic.getItemValue().equals("all")){
					this.list.remove(dic);
					break;
				}
			}
		}
		return "productCategoryFilter";
	}
	
	public String updateProductCategoryFilter() throws Exception{
		String str = this.dictionaryMan.updateProductCategoryFilter(this.idList);
		// Any manager answer other than "success" is shown as a failure.
		this.request.setAttribute("operateNametype", "success".equals(str)? "success" : "fail");
		this.request.setAttribute("operateName", "success".equals(str)? "保存成功" : "保存失败");
		// Cleared before re-rendering so getIdList hands null to the reloaded page.
		this.idList = null;
		return this.updateProductCategoryFilterInit();
	}
	
	public String selectDictionary() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();
		// A null result means the user is not the default super user.
		PubUserVO resultuser = pubUserMan.checkDefaultSuperUser(user);

		Map customerhasMap = new HashMap();
		customerhasMap.put("dictionaryId", this.dictionaryId);
		if (resultuser == null) {
			// Only non-admins get the owner filter. Admins query the dictionary with no
			// superiorUsername key and so see items of every owner.
			customerhasMap.put("superiorUsername", user.getSuperiorUsername());
			request.setAttribute("isSysAdmin", false);
		} else {
			request.setAttribute("isSysAdmin", true);
		}
		this.list = this.dictionaryMan.getDictionaryItemVOByDictoryId(customerhasMap);

		request.setAttribute("dictionaryItem", this.list);
		return "DictionaryItemList";
	}

	public String listDictionary() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		Pages page = new Pages();
		page.setCurrePage(currePage);
		// Fixed page size of 14 rows; currePage comes from the inherited field.
		page.setCurreRow(14);
		
		PubUserVO user = MyUtils.getUserInfo();
		ConfigVO objVO = configMan.queryConfigByKey("SYSTEM.companyInfo.super_user");
		Map hashMap = new HashMap();
		// Reset on every call because sysmangerId also has a public setter. Without the reset, a
		// bound request value could grant admin scope without the config check.
		this.sysmangerId = 0;
		if (objVO != null) {
			if (objVO.getConfigValue() != null && !"".equals(objVO.getConfigValue())) {
				// A non-numeric config value throws NumberFormatException. Example: with config
				// "5" and user id 5, sysmangerId becomes 5.
				int userid = Integer.parseInt(objVO.getConfigValue());
				if(user.getId() == userid){
					this.sysmangerId = userid;
				}
			}
		}
		if (sysmangerId > 0) {
				//admin用户登录
			if(username != null &&!"".equals(username)){
				hashMap.put("superiorUsername", username.trim());
			}
		} else {
			//是当前user下
			hashMap.put("superiorUsername", user.getSuperiorUsername());
		}
		Pages dictList = dictionaryMan.getAllDictionary(page, hashMap);

		request.setAttribute("dictionary", dictList.getRoot());
		request.setAttribute("page", dictList);
		request.setAttribute("sysmangerId", sysmangerId);
		request.setAttribute("username", username);
		return "DictionaryWelcome";
	}
	
	/**
	 * 树状列表
	 * @return
	 */
	public String treeListDictionary(){
		return "DictionaryLeft";
	}
	
	public String addDictoryInit() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		// isUpdate 0 tells the shared edit page that this is a new dictionary; 1 marks an edit.
		request.setAttribute("isUpdate", 0);
		this.dictionaryId = "";
		this.dictionaryName = "";
		return "DictionaryEdit";
	}
	
	public String insertItemInit() throws Exception{
		// Clears the bound item fields so the edit form opens empty.
		this.itemId = 0;
		this.itemName = "";
		this.itemValue = "";
		this.sortId = null;
		return "DictionaryItemEdit";
	}
	
	public String callBack() {
		return "callBack";
	}
	/**
	 * 增加字典主表
	 * @return
	 * @throws Exception
	 */
	public String insertDictionary() throws Exception {
		// The owner is always taken from the logged-in user, not from the form. listDictionary
		// only fills request attributes here; its result name is dropped in favour of
		// DictionaryList.
		PubUserVO user = MyUtils.getUserInfo();
		DictionaryVO dictionaryVO = new DictionaryVO();
		dictionaryVO.setDictionaryId(dictionaryId);
		dictionaryVO.setDictionaryName(dictionaryName);
		dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
		dictionaryMan.insertDictionaryVO(dictionaryVO);
		this.listDictionary();
		return "DictionaryList";
	}

	/**
	 * 修改字典主表
	 * @return
	 * @throws Exception
	 */
	public String updateDictionaryInit() throws Exception {
		// With a blank id nothing is loaded, and the edit page opens with whatever was bound.
		if(dictionaryId!=null&&!"".equals(dictionaryId)){
			HttpServletRequest request = ServletActionContext.getRequest();
			request.setAttribute("isUpdate", 1);
			DictionaryVO dict =	dictionaryMan.getDictionaryVOById(dictionaryId);
			this.dictionaryId = dict.getDictionaryId();
			this.dictionaryName = dict.getDictionaryName();
		}
		return "DictionaryEdit";
	}
	
	public String updateDictionary() throws Exception {
		PubUserVO user = MyUtils.getUserInfo();
		DictionaryVO dictionaryVO = new DictionaryVO();
		dictionaryVO.setDictionaryId(dictionaryId);
		dictionaryVO.setDictionaryName(dictionaryName);
		dictionaryVO.setSuperiorUsername(user.getSuperiorUsername());
		dictionaryMan.updateDictionaryVO(dictionaryVO);
		// Unlike insertDictionary, this returns listDictionary's own result name.
		return this.listDictionary();
	}
	
	/**
	 * 增加字典子表
	 * @return
	 * @throws Exception
	 */
	public String insertDictionaryItem() throws Exception{
		PubUserVO user = MyUtils.getUserInfo();
		DictionaryItemVO dictionaryItemVO = new DictionaryItemVO();
		dictionaryItemVO.setDictionaryId(dictionaryId);
		dictionaryItemVO.setDictionaryName(dictionaryName);
		dictionaryItemVO.setItemName(itemName);
		// The item value is generated as dictionaryId, an underscore, then the current epoch
		// milliseconds, for example "product_category_1234". A null dictionaryId yields
		// "null_1234", and two inserts in the same millisecond produce the same value.
		dictionaryItemVO.setItemValue(new StringBuilder(String.valueOf(dictionaryId)).append("_").append(new Date().getTime()).toString());
		dictionaryItemVO.setSuperiorUsername(user.getSuperiorUsername());
		// 新建默认为用户级别
		dictionaryItemVO.setLevel(DictionConstant.DIC_ITEM_LEVEL_USER);

		// A blank sortId leaves the sort order unset on the new item.
		if(sortId!=null&&!"".equals(sortId)){
			dictionaryItemVO.setSortId(Integer.parseInt(sortId));
		}
		// 判断字典项名称是否唯一
		boolean flag = this.dictionaryMan.isItemNameExist(this.dictionaryId, this.itemName, user.getSuperiorUsername());
		// Names must be unique within one dictionary and one owner. On a clash nothing is inserted
		// and the list is redisplayed with a fail message.
		if (flag) {
			request.setAttribute("operateName","字典项保存失败，已有重名的字典项在此列表中存在");
			request.setAttribute("operateNametype", "fail");
			return this.selectDictionary();
		}
		int i = dictionaryMan.insertDictionaryItemVO(dictionaryItemVO);
		// Success is reported only when the manager returns exactly 1.
		request.setAttribute("operateName", i == 1 ? "字典项保存成功" : "字典项保存失败");
		request.setAttribute("operateNametype", i == 1 ? "success" : "fail");
		return this.selectDictionary();
	}
	
	/**
	 * 修改字典子表
	 * @return
	 * @throws Exception
	 */
	public String updateDictionaryItemInit() throws Exception {
		 DictionaryItemVO div = dictionaryMan.getMenuVOByMenuId(itemId);
		 // Items at the system level are turned back to the list before any form is shown.
		 if(div != null && DictionConstant.DIC_ITEM_LEVEL_SYSTEM.equals(div.getLevel())){
			request.setAttribute("operateName","系统初始化数据，不能修改");
			request.setAttribute("operateNametype", "success");
			return this.selectDictionary();
		}
		// An itemId of 0 or one with no record opens the edit form with the bound values as they
		// are.
		if(itemId>0 && div != null){
			DictionaryItemVO itemVO = dictionaryMan.getMenuVOByMenuId(itemId);
			this.itemName = itemVO.getItemName();
			this.itemValue = itemVO.getItemValue();
			// Converted back to text so the same form field can show it.
			this.sortId = itemVO.getSortId()+"";
		}
		return "DictionaryItemEdit";
	}
	/**
	 * 修改字典子表
	 * @return
	 * @throws Exception
	 */
	public String updateDictionaryItem() throws Exception {
		dictionaryItemVO = new DictionaryItemVO();
		dictionaryItemVO.setItemId(itemId);
		dictionaryItemVO.setItemName(itemName);
		dictionaryItemVO.setItemValue(itemValue);
		int sortIndex = 0;
		// A blank sortId becomes 0 here, whereas insertDictionaryItem leaves it unset.
		if(sortId!=null&&!"".equals(sortId)){
			sortIndex = Integer.parseInt(sortId);
		}
		dictionaryItemVO.setSortId(sortIndex);
		int i = dictionaryMan.updateByPrimaryKeySelective(dictionaryItemVO);
		String operateName = "字典项更新失败";
		String operateNametype = "fail";
		// The manager's count picks the message: 1 is success, -1 marks a system item, and
		// anything else is a plain failure.
		if(i==1){
			operateName = "字典项更新成功";
			operateNametype = "success";
		}else if(i==-1){
			// In the -1 case operateNametype stays "fail"; only the message text changes.
			operateName = "系统初始化数据，不能修改\t";
		}
		request.setAttribute("operateName",operateName);
		request.setAttribute("operateNametype", operateNametype);
		return this.selectDictionary();
	}
	
	/**
	 * 跳转到跟新界面
	 * @return
	 * @throws SQLException
	 */
	public String goUpdateDictionary() throws SQLException {
		HttpServletRequest request = ServletActionContext.getRequest();
		// Reads the id straight from the listid request parameter, not from a bound field.
		String id = request.getParameter("listid");
		if(id!=null&&!"".equals(id)){
		DictionaryItemVO dictionInfo = dictionaryMan.getAllDictionary(id);
		request.setAttribute("dictionInfo", dictionInfo);
		}
		return "goupdate";
	}

	/**
	 * 删除字典
	 * @return
	 * @throws Exception
	 */
	public String deleteDictionary() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String[] selectedList = request.getParameterValues("dictionaryIdList");
		// A missing or empty selection deletes nothing; otherwise each id is deleted with its own
		// manager call before the list reloads.
		if(selectedList!=null){
			if(selectedList.length>0){
				for(int i=0;i<selectedList.length;i++){
					dictionaryMan.deleteDictionaryVO(selectedList[i]);
				}
			}
		}
		return listDictionary();
	}
	
	/**
	 * 删除字典项
	 * @return
	 * @throws Exception
	 */
	public String deleteDictionaryItem() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String[] selectedList = request.getParameterValues("idList");
		// The raw array, which may be null, goes to the manager, and its string answer picks the
		// message.
		String str = dictionaryMan.deleteDictionaryItem(selectedList);

		if ("success".equals(str)) {
			request.setAttribute("operateName", "字典项删除成功");
			request.setAttribute("operateNametype", "success");
		} else if ("part-fail".equals(str)) {
			request.setAttribute("operateName","有系统初始化数据，不能全部删除");
			request.setAttribute("operateNametype", "success");
		}else{
			str = "字典项删除失败";
			request.setAttribute("operateName", "字典项删除失败");
			request.setAttribute("operateNametype", "fail");
		}
		return this.selectDictionary();
	}
	
	/**
	 * 货运价目设定
	 * @return
	 * @throws Exception
	 */
	public String updateExpressCarriageInit() throws Exception{
		this.dictionaryItemVO = this.dictionaryMan.selectDictionaryItemByPrimaryKey(this.itemId);
		PubUserVO user = MyUtils.getUserInfo();
		String superiorUsername = user.getSuperiorUsername();
		// 权限检验
		if(!superiorUsername.equals(this.dictionaryItemVO.getSuperiorUsername())){
			return this.selectDictionary();
		}
		
		Map<String, Object> map = new HashMap<String, Object>();
		// The query is scoped to both the freight item and the owner, so prices come back only for
		// the current account.
		map.put("expressItemId", this.itemId);
		map.put("superiorUsername", superiorUsername);
		this.expressCarriageList = this.dictionaryMan.selectMyExpressCarriageList(map);
		return "expressCarriage";
	}
	
	public String updateExpressCarriage() throws Exception {
		String str = this.dictionaryMan.updateExpressCarriage(this.expressCarriageList);
		this.request.setAttribute("operateName", "success".equals(str)? "货运价目保存成功" :"货运价目保存失败");
		// The manager's raw answer becomes operateNametype, so only "success" gives a success
		// type.
		this.request.setAttribute("operateNametype", str);
		// Nulled so the re-init below reloads the prices from the store. That reload and its
		// ownership check rely on itemId still being bound from the form.
		this.expressCarriageList = null;
		return this.updateExpressCarriageInit();
	}
	
	
	/**
	 * The view reads the loaded or pruned list through this getter.
	 */
	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public int getItemId() {
		return itemId;
	}
	
	public DictionaryVO getDictionaryVo() {
		return dictionaryVo;
	}

	public void setDictionaryVo(DictionaryVO dictionaryVo) {
		this.dictionaryVo = dictionaryVo;
	}
	
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public IConfigMan getConfigMan() {
		return configMan;
	}
	
	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public String getDictionaryId() {
		return dictionaryId;
	}

	public void setDictionaryId(String dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public String getDictionaryName() {
		return dictionaryName;
	}

	public void setDictionaryName(String dictionaryName) {
		this.dictionaryName = dictionaryName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public DictionaryItemVO getDictionaryItemVO() {
		return dictionaryItemVO;
	}

	
	public void setDictionaryItemVO(DictionaryItemVO dictionaryItemVO) {
		this.dictionaryItemVO = dictionaryItemVO;
	}

	public List<Integer> getIdList() {
		return idList;
	}

	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	public List<ExpressCarriageRecord> getExpressCarriageList() {
		return expressCarriageList;
	}

	public void setExpressCarriageList(List<ExpressCarriageRecord> expressCarriageList) {
		this.expressCarriageList = expressCarriageList;
	}
}
