/*
 * Handles the finance fund screens: it lists account operations, daily fund movements and online
 * payment records; it edits, adds and deletes payout and gathering records; and it runs transfers
 * between accounts. Each public action method returns a view name. The list methods build a
 * criteria map, pass it with a Pages object to a manager, and put the result and the dropdown
 * options into request attributes. The write methods send the form records to a manager, set the
 * operateName and operateNametype message attributes, and then return the result of
 * selectDailyFundList, so the daily list is always shown afterwards. The fields hold the query
 * criteria and form records, and checkQueryParams can overwrite them from the queryParam_ request
 * parameters.
 */
package com.dorlalix.product.finance.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.defray.model.alipay.AlipayDefrayRecord;
import com.dorlalix.product.defray.model.tenpay.TenpayDefrayRecord;
import com.dorlalix.product.finance.man.FinanceAccountRecordMan;
import com.dorlalix.product.finance.man.FinanceBankdisplaceRecordMan;
import com.dorlalix.product.finance.man.FinanceGatheringRecordMan;
import com.dorlalix.product.finance.man.FinancePayoutRecordMan;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;
import com.dorlalix.product.finance.model.FinanceBankdisplaceRecord;
import com.dorlalix.product.finance.model.FinanceGatheringRecord;
import com.dorlalix.product.finance.model.FinancePayoutRecord;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

/**
 * 资金操作
 */
public class FinanceAccountOperationAction extends BaseAction {

	/**
	 * Manager collaborators, set through the public setters below; every action method reads one
	 * or more of them and none checks them for null.
	 */
	private IPubUserMan				pubUserMan;
	private DictionaryMan			dictionaryMan;
	private FinancePayoutRecordMan	financePayoutRecordMan;
	private FinanceGatheringRecordMan	financeGatheringRecordMan;
	private FinanceAccountRecordMan	financeAccountRecordMan;
	private FinanceBankdisplaceRecordMan	financeBankdisplaceRecordMan;

	/**
	 * The edit initialiser treats both lists being non-null as a mixed selection and goes back to
	 * the list; editing needs exactly one id in just one of the two lists.
	 */
	private List<Integer>			payoutIdList;				// 选中的支出款项ID列表
	private List<Integer>			gatheringIdList;			// 选中的收款款项ID列表
	/**
	 * The payout and gathering form records; the init methods set the record of the other kind to
	 * null, so only one of the pair is left set when an edit or insert view is shown.
	 */
	private FinancePayoutRecord		financePayoutRecord;		// 支出款项
	private FinanceGatheringRecord	financeGatheringRecord;		// 收入款项
	private FinanceBankdisplaceRecord financeBankdisplaceRecord; // 账户转账实体

	/**
	 * Used as a filter only when it is greater than zero, so null or 0 means all accounts.
	 */
	private Integer					accountId;					// 账户ID
	private String					accountName;				// 账户名称
	private String					queryKeyword;				// 查询关键字
	private String					operationType;				// 操作类型
	/**
	 * Day strings; the queries add " 00:00:00" to the start and " 23:59:59" to the end, so a start
	 * equal to the end covers that whole day.
	 */
	private String					operateDateStart;			// 操作起始日期
	private String					operateDateEnd;				// 操作截止日期
	private String					gatherOperationTypeCode;	// 收款款项查询条件
	private String					payoutOperationTypeCode;	// 支出款项查询条件

	private String					queryDefrayTradeCode;		// 支付宝、财付通交易号动态查询
	private String					queryDefrayOrderCode;		// 支付宝、财付通商户订单动态查询
	/**
	 * Selects which online payment list is queried; only "alipay" and "tenpay" produce a page.
	 */
	private String					defray_sign;				// 在线支付标志
	
	// 从请求参数中读取查询条件
	private void checkQueryParams() {
		// 账户ID
		String queryParam_accountId = request.getParameter("queryParam_accountId");
		// A parameter overwrites its field only when it is non-empty, so a missing or blank
		// parameter keeps the value already held. Integer.parseInt throws NumberFormatException on
		// non-numeric text, and that exception propagates out of the calling action.
		if (MyUtils.isStrNotEmpty(queryParam_accountId)) {
			accountId = Integer.parseInt(queryParam_accountId);
		}

		// 账户名称
		String queryParam_accountName = request.getParameter("queryParam_accountName");
		if (MyUtils.isStrNotEmpty(queryParam_accountName)) {
			accountName = queryParam_accountName;
		}
		
		// 动态查询关键字
		String queryParam_queryKeyword = request.getParameter("queryParam_queryKeyword");
		if (MyUtils.isStrNotEmpty(queryParam_queryKeyword)) {
			queryKeyword = queryParam_queryKeyword;
		}

		// 操作类型
		String queryParam_operationType = request.getParameter("queryParam_operationType");
		if (MyUtils.isStrNotEmpty(queryParam_operationType)) {
			operationType = queryParam_operationType;
		}

		// 操作开始日期
		String queryParam_operateDateStart = request.getParameter("queryParam_operateDateStart");
		if (MyUtils.isStrNotEmpty(queryParam_operateDateStart)) {
			operateDateStart = queryParam_operateDateStart;
		}

		// 操作截止日期
		String queryParam_operateDateEnd = request.getParameter("queryParam_operateDateEnd");
		if (MyUtils.isStrNotEmpty(queryParam_operateDateEnd)) {
			operateDateEnd = queryParam_operateDateEnd;
		}
	}

	/**
	 * 账户操作列表
	 */
	public String selectAccountOperationList() throws Exception {

		// Runs first so the request parameters override the fields before any of them go into the
		// criteria map.
		checkQueryParams();

		// 分页信息
		Pages page = new Pages();
		// 15 rows per page; currePage is not declared here, so it is inherited from BaseAction.
		page.setCurreRow(15);
		page.setCurrePage(currePage);

		Map map = new HashMap<String, Object>();
		// 用户信息
		PubUserVO user = MyUtils.getUserInfo();
		// When checkDefaultSuperUser returns null, the query is limited to the user's
		// superiorUsername; when it returns a user, no such key is added and the query is not
		// limited by it.
		PubUserVO resltuser=pubUserMan.checkDefaultSuperUser(user);//判断默认超级用户
		if(resltuser == null){
		    map.put("superiorUsername", user.getSuperiorUsername());
		}
		if(null != accountId && accountId > 0){
		    map.put("accountId", accountId);
		}
		// The empty first dropdown option fails isStrNotEmpty, so choosing it adds no type filter;
		// "hide_all" is passed through as-is.
		if(MyUtils.isStrNotEmpty(gatherOperationTypeCode)){
		    map.put("gatherOperationTypeCode", gatherOperationTypeCode);
		}
		if(MyUtils.isStrNotEmpty(payoutOperationTypeCode)){
		    map.put("payoutOperationTypeCode", payoutOperationTypeCode);
		}
		if(MyUtils.isStrNotEmpty(operateDateStart)){
		    // trim removes stray spaces before the time is added: an input of "d " becomes "d
		    // 00:00:00".
		    map.put("operateDateStart", operateDateStart.trim() + " 00:00:00");
		}
		if(MyUtils.isStrNotEmpty(operateDateEnd)){
		    map.put("operateDateEnd", operateDateEnd.trim() + " 23:59:59");
		}
		
		// 采购和销售相关的操作类型
		List<String> stockOperationTypes = new ArrayList<String>();
		// Fixed operation type codes for purchase and sales, sent with every query; they match the
		// option values in the two dropdowns below.
		stockOperationTypes.add("addstock");
		stockOperationTypes.add("stockorder");
		map.put("stockOperationTypes", stockOperationTypes);
		
		List<String> venditionOperationTypes = new ArrayList<String>();
		venditionOperationTypes.add("outstock");
		venditionOperationTypes.add("venditionorder");
		map.put("venditionOperationTypes", venditionOperationTypes);
		
		// 账户操作列表
		page = financePayoutRecordMan.selectAccountOperationList(page, map);
		request.setAttribute("page", page);
		request.setAttribute("accountOperationList", page.getRoot());

		// 支出款项操作类型
		List<LabelValueBean> payoutOperationTypes = new ArrayList <LabelValueBean> ();
		// The first option carries an empty value, which the map building above ignores, so "- 请选择
		// -" means no filter.
		payoutOperationTypes.add(new LabelValueBean("- 请选择 -", ""));
		payoutOperationTypes.add(new LabelValueBean("采购预付","stockorder"));
		payoutOperationTypes.add(new LabelValueBean("采购付款","addstock"));
		payoutOperationTypes.add(new LabelValueBean("不查支出","hide_all"));
		request.setAttribute("payoutOperationTypes", payoutOperationTypes);

		// 收款款项操作类型
		List<LabelValueBean> gatherOperationTypes = new ArrayList <LabelValueBean> ();
		gatherOperationTypes.add(new LabelValueBean("- 请选择 -", ""));
		gatherOperationTypes.add(new LabelValueBean("销售预收", "venditionorder"));
		gatherOperationTypes.add(new LabelValueBean("销售收款", "outstock"));
		gatherOperationTypes.add(new LabelValueBean("不查收款", "hide_all"));
		request.setAttribute("gatherOperationTypes", gatherOperationTypes);
		
		// 账户列表
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		// The account dropdown is always filtered by the user's superiorUsername, even when the
		// main query above has no such filter.
		farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		
		return "accountOperationList";
	}

	/**
	 * 每日用款列表
	 */
	public String selectDailyFundList() throws Exception {

		// Same parameter override as in the account operation list, applied before the criteria
		// are read.
		checkQueryParams();

		// 分页信息
		Pages page = new Pages();
		page.setCurreRow(15);
		page.setCurrePage(currePage);

		Map map = new HashMap<String, Object>();
		// 用户信息
		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resltuser=pubUserMan.checkDefaultSuperUser(user);//判断默认超级用户
		if(resltuser == null){
		    map.put("superiorUsername", user.getSuperiorUsername());
		}
		if(null != accountId && accountId > 0){
		    map.put("accountId", accountId);
		}
		// 动态查询关键字
		if(MyUtils.isStrNotEmpty(queryKeyword)){
		    // The trimmed keyword is wrapped in % signs for a pattern match: "abc " becomes
		    // "%abc%". The raw keyword is sent back to the view so the search box keeps it.
		    map.put("queryKeyword", "%" +queryKeyword.trim() + "%");
		    request.setAttribute("queryKeyword", queryKeyword);
		}
		
		// 采购和销售相关的操作类型
		List<String> stockOperationTypes = new ArrayList<String>();
		stockOperationTypes.add("addstock");
		stockOperationTypes.add("stockorder");
		map.put("stockOperationTypes", stockOperationTypes);
		
		List<String> venditionOperationTypes = new ArrayList<String>();
		venditionOperationTypes.add("outstock");
		venditionOperationTypes.add("venditionorder");
		map.put("venditionOperationTypes", venditionOperationTypes);
		
		// Unlike the other criteria, operationType is put in even when it is null or empty.
		map.put("operationType", operationType);
		if(MyUtils.isStrNotEmpty(operateDateStart)){
		    map.put("operateDateStart", operateDateStart.trim() + " 00:00:00");
		}
		if(MyUtils.isStrNotEmpty(operateDateEnd)){
		    map.put("operateDateEnd", operateDateEnd.trim() + " 23:59:59");
		}
		
		// 每日用款列表
		page = financePayoutRecordMan.selectDailyFundList(page, map);
		request.setAttribute("page", page);
		request.setAttribute("dailyFundList", page.getRoot());
		
		// 操作类型
		List<LabelValueBean> operationTypes = new ArrayList <LabelValueBean> ();
		// The first option sends "operation_type_all" instead of an empty value, so operationType
		// always holds one of these three codes once chosen.
		operationTypes.add(new LabelValueBean("-请选择-", "operation_type_all"));
		operationTypes.add(new LabelValueBean("支出款项", "operation_type_payout"));
		operationTypes.add(new LabelValueBean("收款款项 ", "operation_type_gather"));
		request.setAttribute("operationTypes", operationTypes);
		
		// 账户列表
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		
		return "dailyFundList";
	}

	/**
	 * 多条款项记录同时删除
	 */
	public String deleteAccountOperations() throws Exception {

		// The manager reports by a string result; any value other than "success", including null,
		// produces the failure message.
		String result = financePayoutRecordMan.deleteAccountOperations(payoutIdList, gatheringIdList);
		request.setAttribute("operateName", "success".equals(result) ? "删除成功" : "删除失败");
		request.setAttribute("operateNametype", "success".equals(result) ? "success" : "fail");
		
		// The response is the daily fund list, carrying the message attributes set above.
		return selectDailyFundList();
	}
	
	/**
	 * 修改账户操作信息初始化
	 */
	public String updateAccountOperationInit() throws Exception {
		// 用户信息
		PubUserVO user = MyUtils.getUserInfo();
		// Carries superiorUsername to the dictionary lookup; the matching dictionaryId is added in
		// the branch taken.
		Map<String, String> operationMap = new HashMap<String, String>();
		operationMap.put("superiorUsername", user.getSuperiorUsername());
		
		// 账户列表
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		
		// Branch order: both lists present leads back to the list; otherwise one payout id opens
		// the payout edit, then one gathering id opens the gathering edit. Example: payoutIdList
		// [7] with gatheringIdList null loads payout 7. A payoutIdList of two ids with
		// gatheringIdList null fails both size checks and ends in the final else.
		if(payoutIdList != null && gatheringIdList != null){
			return selectDailyFundList();
		}else if(payoutIdList != null && payoutIdList.size() == 1){
			// 初始化支出款项记录待修改
			financePayoutRecord = financePayoutRecordMan.selectByPrimaryKey(payoutIdList.get(0));
			// An unknown id falls back to the list without a message.
			if(financePayoutRecord == null){
				return selectDailyFundList();
			}else{
				
				String operationType = financePayoutRecord.getOperationType();
				
				// 采购预付和采购付款信息不在此修改
				if("stockorder".equals(operationType) || "addstock".equals(operationType)){
					return selectDailyFundList(); 
				}else{
					if("transfer_out".equals(operationType)){
						// 转账信息不能在此修改
						request.setAttribute("operateName", "转账业务不能进行修改");
						request.setAttribute("operateNametype", "fail");
						return selectDailyFundList();
					}
					// 支出款项操作类型
					operationMap.put("dictionaryId", "payout_operation_type");
					// The type options come from the "payout_operation_type" dictionary, scoped by
					// superiorUsername.
					List<DictionaryItemVO> operationTypes = dictionaryMan.getDictionaryItemVOByDictoryId(operationMap);
					request.setAttribute("operationTypes", operationTypes);
					// Clears the other record so the edit view and the later update see only the
					// payout.
					financeGatheringRecord = null;
					return "payoutRecordEdit";
				}
			}
		}else if(gatheringIdList != null && gatheringIdList.size() == 1){
			// 初始化收款款项记录待修改
			financeGatheringRecord = financeGatheringRecordMan.selectByPrimaryKey(gatheringIdList.get(0));
			if(financeGatheringRecord == null){
				return selectDailyFundList();
			}else{
				
				String operationType = financeGatheringRecord.getOperationType();
				
				// 销售预收和销售收款信息不在此修改
				if("venditionorder".equals(operationType) || "outstock".equals(operationType)){
					return selectDailyFundList();
				}else{
					if("transfer_in".equals(operationType)){
						// 转账信息不能在此修改
						request.setAttribute("operateName", "转账业务不能进行修改");
						request.setAttribute("operateNametype", "fail");
						return selectDailyFundList();
					}
					
					// 收款款项操作类型
					operationMap.put("dictionaryId", "gathering_operation_type");
					List<DictionaryItemVO> operationTypes = dictionaryMan.getDictionaryItemVOByDictoryId(operationMap);
					request.setAttribute("operationTypes", operationTypes);
					// Clears the payout record so only the gathering record stays set.
					financePayoutRecord = null;
					return "gatheringRecordEdit";
				}
			}
		}else{
			return selectDailyFundList();
		}
	}
	
	/**
	 * 修改账户操作信息
	 */
	public String updateAccountOperation() throws Exception {
		// Both form records are passed; the manager decides what to update from them, and only the
		// string "success" counts as success.
		String result = financePayoutRecordMan.updateAccountOperation(financePayoutRecord,financeGatheringRecord);
		request.setAttribute("operateName", "success".equals(result) ? "修改成功" : "修改失败");
		request.setAttribute("operateNametype", "success".equals(result) ? "success" : "fail");
		return selectDailyFundList();
	}
	
	/**
	 * 添加支出和收款款项信息初始化
	 */
	public String insertPayoutRecordInit() throws SQLException {
		// 判断支出和收款
		String sign = request.getParameter("sign");
		String resultPage = null;
		
		// 用户信息
		PubUserVO user = MyUtils.getUserInfo();
		Map<String, String> operationMap = new HashMap<String, String>();
		
		if("payout".equals(sign)){
			// 支出操作信息
			financeGatheringRecord = null;
			operationMap.put("dictionaryId", "payout_operation_type");
			resultPage = "payoutRecordInsert";
		}else if("gathering".equals(sign)){
			// 收款操作信息
			financePayoutRecord = null;
			operationMap.put("dictionaryId", "gathering_operation_type");
			resultPage = "gatheringRecordInsert";
		}
		
		// Added after the branch, so the dictionary lookup is scoped to the user whichever form is
		// chosen.
		operationMap.put("superiorUsername", user.getSuperiorUsername());
		// 账户列表
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<DictionaryItemVO> operationTypes = dictionaryMan.getDictionaryItemVOByDictoryId(operationMap);
		// 操作类型列表
		request.setAttribute("operationTypes", operationTypes);
		// The account dropdown for the form, limited to the user's superiorUsername through the
		// criteria built above.
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		// The current time, offered to the form as the default date.
		request.setAttribute("defaultDate", new Date());
		return resultPage;
	}
	
	/**
	 * 添加支出或收款款项记录 
	 */
	public String insertPayoutOrGatheringRecord() throws Exception{
		String result = financePayoutRecordMan.insertPayoutOrGatheringRecord(financePayoutRecord, financeGatheringRecord);
		request.setAttribute("operateName", "success".equals(result) ? "保存成功" : "保存失败");
		request.setAttribute("operateNametype", "success".equals(result) ? "success" : "fail");
		return selectDailyFundList();
	}
	
	/**
	 * 账户转账初始化
	 */
	public String accountTransferInit(){
		// 账户列表
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria  farCriteria =  farExample.createCriteria();
		// The account choices are limited to the current user's superiorUsername, for both the
		// source and the target account.
		farCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		request.setAttribute("defaultDate", new Date());
		return "accountTransfer";
	}
	
	/**
	 * 账户转账
	 */
	public String accountTransfer() throws Exception{
		// The bound transfer record is sent as-is; the outcome is read from the returned string.
		String result = financeBankdisplaceRecordMan.accountTransfer(financeBankdisplaceRecord);
		request.setAttribute("operateName", "success".equals(result) ? "恭喜，转账成功" : "抱歉，转账失败");
		request.setAttribute("operateNametype", "success".equals(result) ? "success" : "fail");
		return selectDailyFundList();
	}
	
	/**
	 * 查看转账详情
	 */
	public String showTransferDetails() throws SQLException{
		// 转账记录ID
		String referenceId = request.getParameter("referenceId");
		// With no referenceId the field keeps whatever value it already holds; a non-numeric
		// referenceId makes parseInt throw.
		if(referenceId != null){
			financeBankdisplaceRecord = financeBankdisplaceRecordMan.selectByPrimaryKey(Integer.parseInt(referenceId));
			// A record outside the user's scope is cleared, so the details view receives null, the
			// same as for a missing id.
			if(financeBankdisplaceRecord != null && !isOwnRecord(financeBankdisplaceRecord.getSuperiorUsername())){
				financeBankdisplaceRecord = null;
			}
		}
		return "transferDetails";
	}
	
	// 记录是否属于当前用户的上级用户账号（默认超级用户可查看所有记录，与列表一致）
	private boolean isOwnRecord(String superiorUsername) throws SQLException{
		PubUserVO user = MyUtils.getUserInfo();
		// A non-null result marks the default super user, who passes every check, in line with the
		// list queries that skip the superiorUsername filter for that user.
		if(pubUserMan.checkDefaultSuperUser(user) != null){
			return true;
		}
		String own = user.getSuperiorUsername();
		// A null superiorUsername for the user gives false; otherwise the two strings must be
		// equal, so a record with a null owner is refused for ordinary users.
		return own != null && own.equals(superiorUsername);
	}
	
	/**
	 * 收款或支出款项详情
	 */
	public String showFinanceDetails() throws SQLException{
		String sign = request.getParameter("sign");
		String id = request.getParameter("id");
		
		// Both parameters are required; a sign other than "payout" or "gathering" loads nothing. A
		// non-numeric id makes parseInt throw.
		if(sign != null && id != null){
			if("payout".equals(sign)){
				// 查询支出款项记录
				financePayoutRecord = financePayoutRecordMan.selectByPrimaryKey(Integer.parseInt(id));
				// Same ownership rule as for transfers: a record of another scope is replaced by
				// null.
				if(financePayoutRecord != null && !isOwnRecord(financePayoutRecord.getSuperiorUsername())){
					financePayoutRecord = null;
				}
			}else if("gathering".equals(sign)){
				// 查询收款款项记录
				financeGatheringRecord = financeGatheringRecordMan.selectByPrimaryKey(Integer.parseInt(id));
				if(financeGatheringRecord != null && !isOwnRecord(financeGatheringRecord.getSuperiorUsername())){
					financeGatheringRecord = null;
				}
			}
		}
		return "financeDetails";
	}
	
	/**
	 * 查询在线支付记录列表
	 */
	public String selectOnlineDefrayRecordList() throws Exception{
		
		// 当前用户的上级用户账号
		String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
		Map<String, Object> map = new HashMap<String, Object>();
		// Always filtered by superiorUsername here, with no default super user check as in the
		// other lists.
		map.put("superiorUsername", superiorUsername);
		// 支付宝或财付通交易号动态查询处理
		if(MyUtils.isStrNotEmpty(queryDefrayTradeCode)){
			// Both codes use partial matching: a trimmed value v is sent as "%v%".
			map.put("queryDefrayTradeCode", "%"+ queryDefrayTradeCode.trim() +"%");
		}
		// 支付宝或财付通商户订单动态查询处理
		if(MyUtils.isStrNotEmpty(queryDefrayOrderCode)){
			map.put("queryDefrayOrderCode", "%"+ queryDefrayOrderCode.trim() +"%");
		}
		
		if(MyUtils.isStrNotEmpty(operateDateStart)){
		    map.put("operateDateStart", operateDateStart.trim() + " 00:00:00");
		}
		if(MyUtils.isStrNotEmpty(operateDateEnd)){
		    map.put("operateDateEnd", operateDateEnd.trim() + " 23:59:59");
		}
		
		// 支付宝在线支付记录列表
		if("alipay".equals(defray_sign)){
			Pages<AlipayDefrayRecord> page = new Pages<AlipayDefrayRecord>();
			page.setCurreRow(15);
			// Same page size as the other lists, 15 rows.
			page.setCurrePage(currePage);
			Pages<AlipayDefrayRecord> resultPage = financeGatheringRecordMan.selectAlipayDefrayRecordList(page, map);
			request.setAttribute("page", resultPage);
			request.setAttribute("onlineDefrayRecords", resultPage.getRoot());
		}else if("tenpay".equals(defray_sign)){
			// 财付通在线支付记录列表
			Pages<TenpayDefrayRecord> page = new Pages<TenpayDefrayRecord>();
			page.setCurreRow(15);
			page.setCurrePage(currePage);
			Pages<TenpayDefrayRecord> resultPage = financeGatheringRecordMan.selectTenpayDefrayRecordList(page, map);
			request.setAttribute("page", resultPage);
			request.setAttribute("onlineDefrayRecords", resultPage.getRoot());
		}
		
		// 在线支付方式列表
		List<LabelValueBean> onlineDefrayTypes = new ArrayList<LabelValueBean>();
		onlineDefrayTypes.add(new LabelValueBean("支付宝","alipay"));
		onlineDefrayTypes.add(new LabelValueBean("财付通","tenpay"));
		request.setAttribute("onlineDefrayTypes", onlineDefrayTypes);
		
		return "onlineDefrayRecordList";
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public FinancePayoutRecordMan getFinancePayoutRecordMan() {
		return financePayoutRecordMan;
	}

	public void setFinancePayoutRecordMan(FinancePayoutRecordMan financePayoutRecordMan) {
		this.financePayoutRecordMan = financePayoutRecordMan;
	}

	public List<Integer> getPayoutIdList() {
		return payoutIdList;
	}

	public void setPayoutIdList(List<Integer> payoutIdList) {
		this.payoutIdList = payoutIdList;
	}

	public List<Integer> getGatheringIdList() {
		return gatheringIdList;
	}

	public void setGatheringIdList(List<Integer> gatheringIdList) {
		this.gatheringIdList = gatheringIdList;
	}

	public FinancePayoutRecord getFinancePayoutRecord() {
		return financePayoutRecord;
	}

	public void setFinancePayoutRecord(FinancePayoutRecord financePayoutRecord) {
		this.financePayoutRecord = financePayoutRecord;
	}

	public FinanceGatheringRecord getFinanceGatheringRecord() {
		return financeGatheringRecord;
	}

	public void setFinanceGatheringRecord(FinanceGatheringRecord financeGatheringRecord) {
		this.financeGatheringRecord = financeGatheringRecord;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public FinanceAccountRecordMan getFinanceAccountRecordMan() {
		return financeAccountRecordMan;
	}

	public void setFinanceAccountRecordMan(FinanceAccountRecordMan financeAccountRecordMan) {
		this.financeAccountRecordMan = financeAccountRecordMan;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public FinanceBankdisplaceRecord getFinanceBankdisplaceRecord() {
		return financeBankdisplaceRecord;
	}

	public void setFinanceBankdisplaceRecord(
			FinanceBankdisplaceRecord financeBankdisplaceRecord) {
		this.financeBankdisplaceRecord = financeBankdisplaceRecord;
	}

	public FinanceBankdisplaceRecordMan getFinanceBankdisplaceRecordMan() {
		return financeBankdisplaceRecordMan;
	}

	public void setFinanceBankdisplaceRecordMan(
			FinanceBankdisplaceRecordMan financeBankdisplaceRecordMan) {
		this.financeBankdisplaceRecordMan = financeBankdisplaceRecordMan;
	}
	
	public FinanceGatheringRecordMan getFinanceGatheringRecordMan() {
		return financeGatheringRecordMan;
	}

	public void setFinanceGatheringRecordMan(
			FinanceGatheringRecordMan financeGatheringRecordMan) {
		this.financeGatheringRecordMan = financeGatheringRecordMan;
	}

	public String getOperateDateStart() {
		return operateDateStart;
	}

	public void setOperateDateStart(String operateDateStart) {
		this.operateDateStart = operateDateStart;
	}

	public String getOperateDateEnd() {
		return operateDateEnd;
	}

	public void setOperateDateEnd(String operateDateEnd) {
		this.operateDateEnd = operateDateEnd;
	}

	public String getGatherOperationTypeCode() {
		return gatherOperationTypeCode;
	}

	public void setGatherOperationTypeCode(String gatherOperationTypeCode) {
		this.gatherOperationTypeCode = gatherOperationTypeCode;
	}

	public String getPayoutOperationTypeCode() {
		return payoutOperationTypeCode;
	}

	public void setPayoutOperationTypeCode(String payoutOperationTypeCode) {
		this.payoutOperationTypeCode = payoutOperationTypeCode;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getQueryKeyword() {
		return queryKeyword;
	}

	public void setQueryKeyword(String queryKeyword) {
		this.queryKeyword = queryKeyword;
	}

	/**
	 * The accessors keep the underscore, so the JavaBeans property name is defray_sign.
	 */
	public String getDefray_sign() {
		return defray_sign;
	}

	public void setDefray_sign(String defray_sign) {
		this.defray_sign = defray_sign;
	}

	public String getQueryDefrayTradeCode() {
		return queryDefrayTradeCode;
	}

	public void setQueryDefrayTradeCode(String queryDefrayTradeCode) {
		this.queryDefrayTradeCode = queryDefrayTradeCode;
	}

	public String getQueryDefrayOrderCode() {
		return queryDefrayOrderCode;
	}

	public void setQueryDefrayOrderCode(String queryDefrayOrderCode) {
		this.queryDefrayOrderCode = queryDefrayOrderCode;
	}

	/**
	 * In the two account lists this value can still be replaced by queryParam_accountId through
	 * checkQueryParams.
	 */
	public Integer getAccountId() {
		return accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}
	
}
