/*
 * Handles customer follow-up (contact) records for the web layer: it prepares add and edit forms,
 * inserts and updates records, and lists recent, per-customer, pending and today's records. Each
 * handler reads request parameters or bound fields (customerFollowVO, followId, queryValue,
 * purposeValue, the inherited currePage), calls the injected managers, stores results as request
 * attributes and returns a view name. Form handlers first call getBasicParams so the dictionary
 * drop-downs are always present. Save handlers end by calling a list or init handler, so the
 * returned view is already filled. The managers must be set through their setters before any
 * handler runs.
 */
package com.dorlalix.product.follow.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.CommonUtil;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.man.CustomerContactInfoMan;
import com.dorlalix.product.customer.man.CustomerRecordInfoMan;
import com.dorlalix.product.customer.mode.CustomerContactInfo;
import com.dorlalix.product.customer.mode.CustomerContactInfoExample;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.follow.FollowConstant;
import com.dorlalix.product.follow.man.ICustomerFollowMan;
import com.dorlalix.product.follow.model.CustomerFollowVO;
import com.dorlalix.product.follow.model.CustomerFollowVOExample;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFollowAction extends BaseAction {
	private ICustomerFollowMan customerFollowMan;

	private IDictionaryMan dictionaryMan;

	private CustomerContactInfoMan customerContactInfoMan;

	private CustomerRecordInfoMan customerRecordInfoMan;

	/**
	 * Serves both ways: the save handlers read it as the submitted form, and the init and detail
	 * handlers replace it with the record the view should show.
	 */
	private CustomerFollowVO customerFollowVO;

	private IConfigMan configMan;

	public IConfigMan getConfigMan() {
		return configMan;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	public ICustomerFollowMan getCustomerFollowMan() {
		return customerFollowMan;
	}

	public void setCustomerFollowMan(ICustomerFollowMan customerFollowMan) {
		this.customerFollowMan = customerFollowMan;
	}

	public CustomerFollowVO getCustomerFollowVO() {
		return customerFollowVO;
	}

	public void setCustomerFollowVO(CustomerFollowVO customerFollowVO) {
		this.customerFollowVO = customerFollowVO;
	}

	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	/**
	 * 增加客户联系记录 (导航菜单一级选项跳转)
	 * 
	 * @return
	 * @throws Exception
	 */
	public String addCustomerFollowInit() throws Exception {
		// Loaded first so the dictionary lists reach the view even when customerId is missing or
		// not numeric.
		getBasicParams();
		String customerId = request.getParameter("customerId");
		customerFollowVO = new CustomerFollowVO();
		// Prefills salesman and follow time from the current user and the current moment; the
		// superior username set below is the value the list queries filter on.
		customerFollowVO.setSalesman(super.getCurUserName());
		customerFollowVO.setSalesmanId(super.getCurUserId());
		customerFollowVO.setFollowTime(new Date());
		customerFollowVO.setSuperiorUsername(MyUtils.getUserInfo().getSuperiorUsername());
		// Starts empty so the view gets an empty list rather than no list when there is no valid
		// customer id.
		List<CustomerContactInfo> contactList = new ArrayList<CustomerContactInfo>();
		if (MyUtils.isNumber(customerId)) {
			CustomerRecordInfo customerVO = customerRecordInfoMan.selectByPrimaryKey(Integer.parseInt(customerId));
			request.setAttribute("customerVO", customerVO);

			customerFollowVO.setCustomerId(Integer.parseInt(customerId));
			customerFollowVO.setCustomerCode(customerVO.getCustomerCode());
			customerFollowVO.setCustomerShort(customerVO.getCustomerFullName());

			CustomerContactInfoExample contactExample = new CustomerContactInfoExample();
			CustomerContactInfoExample.Criteria contactCriteria = contactExample.createCriteria();
			contactCriteria.andCustomerIdEqualTo(Integer.parseInt(customerId));
			// Contacts must match both the customer and the current user's superior username.
			contactCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			contactList = customerContactInfoMan.selectByExample(contactExample);
			
			// Appends an unsaved contact named with the customer's short name, so the contact
			// drop-down also offers the customer itself. The list returned by selectByExample must
			// therefore accept add.
			CustomerContactInfo info  = new CustomerContactInfo();
			info.setContactMan(customerVO.getCustomerShort());
			contactList.add(info);
		}

		request.setAttribute("contactList", contactList);
		// Passed through so the form can send it back; addCustomerFollow returns to the
		// per-customer list only when it equals "RecordFollowList".
		request.setAttribute("backPage", request.getParameter("backPage"));
		return "CustomerFollowEdit";
	}
	
	/***
	 * 对话窗口显示联系人姓名：联系人下拉框可输入可选择，包含选中客户的首要联系人
	 */
	public String updateCustomerFollowInit() {
		getBasicParams();
		// Reads "choosecustomerId", not the "customerId" used by the add handlers.
		String customerId = request.getParameter("choosecustomerId");
		// followId is the bound field; only a positive id loads anything, otherwise only the
		// dictionaries are set and customerFollowVO keeps its current value.
		if (followId != null&& followId>0 ) {
			List<CustomerContactInfo> contactList = new ArrayList<CustomerContactInfo>();
			// Precondition: choosecustomerId must be numeric whenever followId is positive, since
			// parseInt runs here without a check and throws otherwise.
			CustomerRecordInfo customerVO = customerRecordInfoMan.selectByPrimaryKey(Integer.parseInt(customerId));
			request.setAttribute("customerVO", customerVO);
                                                                    //添加首要联系人    
			CustomerContactInfoExample contactExample = new CustomerContactInfoExample();
			CustomerContactInfoExample.Criteria contactCriteria = contactExample.createCriteria();
			contactCriteria.andCustomerIdEqualTo(Integer.parseInt(customerId));
			contactCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			contactList = customerContactInfoMan.selectByExample(contactExample);	
			CustomerContactInfo info  = new CustomerContactInfo();
			info.setContactMan(customerVO.getCustomerShort());
			contactList.add(info);
			request.setAttribute("contactList", contactList);
			// Loaded after the contacts, replacing any bound form object, so after
			// updateCustomerFollow the form shows the stored values.
			customerFollowVO = customerFollowMan.selectByPrimaryKey(followId);
		}
		return "CustomerFollowEdit";
	}
	
	public String updateCustomerFollow() {
		if (customerFollowVO != null) {
			// Only a positive row count sets the message; zero rows returns to the form without
			// one. The keys here are operationName/operationType, while the add handlers use
			// operateName.
			int i = customerFollowMan.updateByPrimaryKeySelective(customerFollowVO);
			if (i > 0) {
				request.setAttribute("operationName", "修改成功");
				request.setAttribute("operationType", "success");
			}
		}
		// Re-renders the edit form, which needs followId and choosecustomerId in the same request.
		return updateCustomerFollowInit();
	}

	/**
	 * 增加联系记录 (联系记录列表页面的对话框)
	 * 
	 * @return
	 * @throws Exception
	 */
	public String addCustomerFollowInitInWin() throws Exception {
		// Same preparation as addCustomerFollowInit, except that no customer-as-contact entry is
		// appended and the dialog view is returned.
		getBasicParams();
		String customerId = request.getParameter("customerId");
		customerFollowVO = new CustomerFollowVO();
		customerFollowVO.setSalesman(super.getCurUserName());
		customerFollowVO.setSalesmanId(super.getCurUserId());
		customerFollowVO.setFollowTime(new Date());
		customerFollowVO.setSuperiorUsername(MyUtils.getUserInfo().getSuperiorUsername());
		List<CustomerContactInfo> contactList = new ArrayList<CustomerContactInfo>();
		if (MyUtils.isNumber(customerId)) {
			CustomerRecordInfo customerVO = customerRecordInfoMan.selectByPrimaryKey(Integer.parseInt(customerId));
			request.setAttribute("customerVO", customerVO);

			customerFollowVO.setCustomerId(Integer.parseInt(customerId));
			customerFollowVO.setCustomerCode(customerVO.getCustomerCode());
			customerFollowVO.setCustomerShort(customerVO.getCustomerFullName());

			CustomerContactInfoExample contactExample = new CustomerContactInfoExample();
			CustomerContactInfoExample.Criteria contactCriteria = contactExample.createCriteria();
			contactCriteria.andCustomerIdEqualTo(Integer.parseInt(customerId));
			contactCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			contactList = customerContactInfoMan.selectByExample(contactExample);
		}

		request.setAttribute("contactList", contactList);
		request.setAttribute("backPage", request.getParameter("backPage"));
		return "CustomerFollowEditInWin";
	}

	/**
	 * 加载联系记录基础信息(字典)
	 */
	private void getBasicParams() {
		// 加载联系类型
		Map<String, Object> typesMap = new HashMap<String, Object>();
		// Each lookup sends the dictionary id plus the current superior username, and stores the
		// items under an attribute named like the id.
		typesMap.put("dictionaryId", "follow_types");
		typesMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		List<DictionaryItemVO> follow_types = dictionaryMan.getDictionaryItemVOByDictoryId(typesMap);
		request.setAttribute("follow_types", follow_types);

		// 加载联系目的
		Map<String, Object> purposeMap = new HashMap<String, Object>();
		purposeMap.put("dictionaryId", "follow_purpose");
		purposeMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		List<DictionaryItemVO> follow_purpose = dictionaryMan.getDictionaryItemVOByDictoryId(purposeMap);
		request.setAttribute("follow_purpose", follow_purpose);

		// 加载联系方向
		Map<String, Object> directionMap = new HashMap<String, Object>();
		directionMap.put("dictionaryId", "follow_direction");
		directionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		List<DictionaryItemVO> follow_direction = dictionaryMan.getDictionaryItemVOByDictoryId(directionMap);
		request.setAttribute("follow_direction", follow_direction);

		// 内容类别（空列表）
		List<DictionaryItemVO> follow_sorts = new ArrayList<DictionaryItemVO>();
		request.setAttribute("follow_sorts", follow_sorts);
	}

	/**
	 * Keyword filter bound from the request; blank values are ignored by the list handlers.
	 */
	private String queryValue;

	/**
	 * Contact-purpose filter used only by selectTodayFollowRecord.
	 */
	private String purposeValue;

	/**
	 * Bound id of the record to edit in updateCustomerFollowInit.
	 */
	private Integer followId;

	public Integer getFollowId() {
		return followId;
	}

	public void setFollowId(Integer followId) {
		this.followId = followId;
	}

	public String getPurposeValue() {
		return purposeValue;
	}

	public void setPurposeValue(String purposeValue) {
		this.purposeValue = purposeValue;
	}

	public String getQueryValue() {
		return queryValue;
	}

	public void setQueryValue(String queryValue) {
		this.queryValue = queryValue;
	}

	/**
	 * 最近跟踪
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getRecentFollowList() throws Exception {
		CustomerFollowVOExample example = new CustomerFollowVOExample();
		CustomerFollowVOExample.Criteria criteria = example.createCriteria();
		// Lower bound from MyUtils.getRecentDay(7); rows before it are excluded.
		criteria.andFollowTimeGreaterThanOrEqualTo(MyUtils.getRecentDay(7)); // 最近一星期的联系记录
		// Only records whose grantor is the current user, further limited to the current superior
		// username.
		criteria.andGrantorIdEqualTo(super.getCurUserId());
		criteria.andSuperiorUsernameLimitEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		// Newest follow time first.
		example.setOrderByClause("follow_time desc");
		Pages page = new Pages();
		// currePage comes from the base action; the manager fills the returned Pages object for
		// this page.
		page.setCurrePage(currePage);

		// A null, empty or whitespace-only keyword adds no criterion.
		if (queryValue != null && !"".equals(queryValue.trim())) {
			// The trimmed keyword is matched against every listed column through the base-class
			// helper.
			criteria.addCriterion(makeKeywordLikeQueryString(
					"cf.customer_code,cf.customer_short,cf.topic,cf.contact_man,cf.follow_type,cf.purpose,cf.sales_opportunity,cf.topic,cf.remark", queryValue.trim(), false));
		}

		// Pages carries paging data for the "page" attribute, and getRoot holds the rows for the
		// current page.
		Pages<CustomerFollowVO> followList = customerFollowMan.selectCustomerFollowList(page, example);
		request.setAttribute("page", followList);
		request.setAttribute("followList", followList.getRoot());
		return "RecentFollowList";
	}

	/**
	 * 所有跟单记录信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getCustomersLastFollow() throws Exception {
		Pages page = new Pages();
		page.setCurrePage(currePage);

		PubUserVO userVO = getCurUser();

		// Untyped map handed to the manager: superiorUsername and curUserId always, queryValue
		// only when a keyword is given.
		Map queryCondition = new HashMap();
		queryCondition.put("superiorUsername", userVO.getSuperiorUsername());
		queryCondition.put("curUserId", userVO.getId());

		if (MyUtils.isStrNotEmpty(queryValue)) {
			// Wraps the trimmed keyword for a substring LIKE match, e.g. " abc " becomes "%abc%".
			queryCondition.put("queryValue", new StringBuilder("%").append(queryValue.trim()).append("%").toString());
		}

		Pages<CustomerFollowVO> customerFollowList = customerFollowMan.queryAllCustomerFollowInfoWithPermission(page, queryCondition);
		request.setAttribute("page", customerFollowList);
		request.setAttribute("customerFollowList", customerFollowList.getRoot());
		return "CustomersLastFollow";
	}

	/**
	 * 联系记录列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getCustomerFollowList() throws Exception {
		String customerId = request.getParameter("customerId");
		// With a missing or non-numeric customerId the view is returned without page, followList
		// or customerId attributes.
		if (MyUtils.isNumber(customerId)) {
			CustomerFollowVOExample example = new CustomerFollowVOExample();
			CustomerFollowVOExample.Criteria criteria = example.createCriteria();
			criteria.andCustomerIdEqualTo(Integer.parseInt(customerId));
			criteria.andSuperiorUsernameLimitEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			Pages page = new Pages();
			page.setCurrePage(currePage);

			Pages<CustomerFollowVO> followList = customerFollowMan.selectCustomerFollowList(page, example);
			request.setAttribute("page", followList);
			request.setAttribute("followList", followList.getRoot());
			// Echoed back so the view can keep working on the same customer.
			request.setAttribute("customerId", customerId);
		}
		return "RecordFollowList";
	}

	/**
	 * 添加联系记录(导航菜单一级选项跳转)
	 * 
	 * @return
	 * @throws Exception
	 */
	public String addCustomerFollow() throws Exception {
		String backPage = request.getParameter("backPage");
		// A missing status defaults to 0, the value of FOLLOW_STATUS_NOT_FOLLOW.
		if (customerFollowVO.getFollowStatus() == null) {
			customerFollowVO.setFollowStatus(0);
		}
		// customerFollowVO must have been bound from the form; it is inserted as submitted.
		customerFollowMan.insert(customerFollowVO);
		request.setAttribute("isEdit", 1);
		request.setAttribute("operateName", "添加联系记录成功！");
		// Only the exact value "RecordFollowList" returns to the per-customer list, which needs
		// customerId in the request; any other value, or none, shows the recent list.
		if (backPage != null && "RecordFollowList".equals(backPage)) {
			return getCustomerFollowList();
		} else {
			return getRecentFollowList();
		}
	}

	/**
	 * 添加联系记录
	 * 
	 * @return
	 * @throws Exception
	 */
	public String addCustomerFollowToHome() throws Exception {
		String backPage = request.getParameter("backPage");
		if (customerFollowVO.getFollowStatus() == null) {
			customerFollowVO.setFollowStatus(0);
		}
		customerFollowMan.insert(customerFollowVO);
		request.setAttribute("isEdit", 1);
		request.setAttribute("operateName", "添加联系记录成功！");
		if (backPage != null && "RecordFollowList".equals(backPage)) {
			return getCustomerFollowList();
		} else {
			// Returns the home view name; no data for it is loaded here.
			return "companyOperationIndex";
		}
	}

	/**
	 * 跟进列表,所有跟踪立即反馈列表
	 * */
	public String getPendingFollowList() throws Exception {
		CustomerFollowVOExample example = new CustomerFollowVOExample();
		CustomerFollowVOExample.Criteria criteria = example.createCriteria();
		// The window runs from MyUtils.getCurrentDay() to getNextDay(N), where N comes from the
		// follow_day config.
		Date startDate = MyUtils.getCurrentDay();
		ConfigVO config = configMan.queryConfigByKey("SYSTEM.common_config.follow_day");

		String followDay = "";
		// The config counts only when it and its code are non-null, but its value is what is read.
		if (config != null && config.getConfigCode() != null) {
			followDay = config.getConfigValue();
		}
		Date endDate;
		// E.g. value "5" gives getNextDay(5); a missing config or a value such as "abc" falls back
		// to getNextDay(FOLLOW_NEXT_TIMER), which is 2.
		if (MyUtils.isNumber(followDay)) {
			endDate = MyUtils.getNextDay(Integer.parseInt(followDay));
		} else {
			endDate = MyUtils.getNextDay(FollowConstant.FOLLOW_NEXT_TIMER);
		}
		criteria.andNextFollowTimeBetween(startDate, endDate);
		// Uses the plain superior-username criterion, where the other lists use the Limit variant.
		criteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());

		criteria.andGrantorIdEqualTo(super.getCurUserId());
		// Only records not yet marked refollowed; updateFollowToReFollowed sets the flag to 1,
		// which drops the record from this list.
		criteria.andIsRefollowedEqualTo(0);
		// No paging here; every matching row is returned.
		List<CustomerFollowVO> followList = customerFollowMan.selectByExample(example);
		request.setAttribute("followList", followList);
		return "PendingFollowList";
	}

	/**
	 * 跟单到达跟单时间后更新其为已再次跟单
	 * 
	 * @return
	 * @throws Exception
	 */
	public String updateFollowToReFollowed() throws Exception {
		String followId = request.getParameter("followId");
		if (MyUtils.isNumber(followId)) {
			// A fresh object carrying only the id and the flag, so no other field of the record is
			// sent with the update.
			CustomerFollowVO followVO = new CustomerFollowVO();
			followVO.setFollowId(Integer.parseInt(followId));
			followVO.setIsRefollowed(1);
			customerFollowMan.updateByPrimaryKeySelective(followVO);
		}
		// Re-renders the pending list so the updated record no longer appears.
		return this.getPendingFollowList();
	}

	/**
	 * 根据followId查询联系记录详情
	 * */
	public String getFollowDetails() throws Exception {
		// This local variable hides the followId field; the id comes from the request parameter.
		String followId = request.getParameter("followId");
		if (MyUtils.isNumber(followId)) {
			// With a non-numeric id, customerFollowVO keeps whatever value it already had.
			customerFollowVO = customerFollowMan.selectByPrimaryKey(Integer.parseInt(followId));
		}
		return "FollowDetails";
	}

	/**
	 * Stand-alone check that prints the current date in two forms and getRecentDay(2) formatted as
	 * yyyy-MM-dd HH:mm:ss.
	 */
	public static void main(String[] args) {
		CommonUtil.getCurDate(); // 当前时间
		Date endDate = MyUtils.getRecentDay(2);
		System.out.println(new Date());
		System.out.println(MyUtils.getCurrentDate());

		SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		System.out.println(formate.format(endDate));

	}

	public CustomerContactInfoMan getCustomerContactInfoMan() {
		return customerContactInfoMan;
	}

	public void setCustomerContactInfoMan(CustomerContactInfoMan customerContactInfoMan) {
		this.customerContactInfoMan = customerContactInfoMan;
	}

	public CustomerRecordInfoMan getCustomerRecordInfoMan() {
		return customerRecordInfoMan;
	}

	public void setCustomerRecordInfoMan(CustomerRecordInfoMan customerRecordInfoMan) {
		this.customerRecordInfoMan = customerRecordInfoMan;
	}

	/**
	 * 查询当天销售人员拥有权限内的跟进记录
	 */
	public String selectTodayFollowRecord() {
		
		// 获取今天的开始与结束时间字符串（格式为yyyy-MM-dd HH:mm:ss）
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The bounds are strings covering one calendar day, e.g. day D gives "D 00:00:00" to "D
		// 23:59:59", and are passed to the query as they are.
		Date now = new Date();
		String beginTime = sdf.format(now) + " 00:00:00";
		String endTime = sdf.format(now) + " 23:59:59";
		// 查询条件
		PubUserVO userVO = this.getCurUser();
		Map condition = new HashMap();
		condition.put("curUserId", userVO.getId());
		condition.put("superiorUsername", userVO.getSuperiorUsername());
		condition.put("beginTime", beginTime);
		condition.put("endTime", endTime);
		// The purpose is passed untrimmed for matching and echoed back so the filter stays
		// selected.
		if (MyUtils.isStrNotEmpty(purposeValue)) {// 联系目的
			condition.put("purposeValue", purposeValue);
			request.setAttribute("purposeValue", purposeValue);
		}
		if(MyUtils.isStrNotEmpty(queryValue)) {// 关键词
			// The query gets the wrapped keyword, and the view gets the trimmed keyword without
			// the % signs.
			condition.put("queryValue", new StringBuilder("%").append(queryValue.trim()).append("%").toString());
			request.setAttribute("queryValue", queryValue.trim());
		}
		Pages page = new Pages();
		// Shows 18 rows per page instead of the Pages default.
		page.setCurreRow(18);// 每页显示数
		page.setCurrePage(currePage);
		// The argument order here is condition and then page, the reverse of the other paged
		// manager calls.
		Pages<CustomerFollowVO> followPage = customerFollowMan.selectTodayFollowRecord(condition, page);
		request.setAttribute("page", followPage);
		request.setAttribute("followList", followPage.getRoot());
		return "ShowTodayFollowRecord";
	}
}
