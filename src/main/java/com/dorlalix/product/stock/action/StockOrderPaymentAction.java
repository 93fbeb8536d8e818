/*
 * Handles purchase-order payment requests: it lists payment records and stock orders awaiting
 * payment, prepares and saves payment forms, deletes records, shows details and completes
 * prepayments. Search filters live in fields that are filled through the public setters or by
 * checkQueryParams, and the two list methods read only those fields. Write actions hand the bound
 * stockOrderPaymentRecord or idList to StockOrderPaymentRecordMan and map the status string it
 * returns to operateName/operateNametype request attributes. They then re-run a list method, so
 * that list's view is what gets rendered. Form-loading actions fill stockOrderPaymentRecord first
 * and then call insertOrderPaymentInit for the dropdown data.
 */
package com.dorlalix.product.stock.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.man.ProductAddstockRecordMan;
import com.dorlalix.product.finance.man.FinanceAccountRecordMan;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;
import com.dorlalix.product.stock.man.ProvideDealerMan;
import com.dorlalix.product.stock.man.StockOrderPaymentRecordMan;
import com.dorlalix.product.stock.man.StockOrderRecordMan;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecordExample;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

@SuppressWarnings("rawtypes")
public class StockOrderPaymentAction extends BaseAction{

	/**
	 * Service collaborators; the class never assigns them except through the matching public
	 * setters.
	 */
	private IPubUserMan pubUserMan;
	private DictionaryMan dictionaryMan;
	private ProvideDealerMan provideDealerMan;
	private FinanceAccountRecordMan financeAccountRecordMan;
	private StockOrderPaymentRecordMan stockOrderPaymentRecordMan;
	/**
	 * Ids of the selected rows, used by deleteOrderPaymentRecords and by
	 * insertVenditionGatheringModelInit to gather several stock orders into one payment.
	 */
	private List<Integer> idList;
	/**
	 * Form-bound record shared between steps: load methods fill it before the insert form renders,
	 * insert and complete pass it to the manager, and the detail views replace it with a freshly
	 * loaded one.
	 */
	private StockOrderPaymentRecord stockOrderPaymentRecord;
	private ProductAddstockRecordMan productAddstockRecordMan;
	private StockOrderRecordMan stockOrderRecordMan;
	/**
	 * Filled only by showDRMdetails for its detail view.
	 */
	private Map<String, Object> detailsMap;
	//for insertOrderPaymentRecord() return reference
	private String fromPage;
	/**
	 * provided search words start
	 */
	private String chkAll;
	/**
	 * Search filters; a non-empty value narrows the list queries and an empty or null value adds
	 * no condition.
	 */
	private String stockOrderCode;
	private String providedealerName;
	private String stockOrderPaymentCode;
	private String payoutStatus;
	private String payoutDateStart;
	private String payoutDateEnd;
	
	/**
	 * provided search words end
	 */
	private void checkQueryParams(){
		// Copies each non-empty "queryParam_"-prefixed request value over the matching filter
		// field; absent or empty ones leave the bound value untouched, so a page that posts the
		// filters under these prefixed names keeps them when a save or delete redisplays a list.
		String queryParam_chkAll = request.getParameter("queryParam_chkAll");
		if (MyUtils.isStrNotEmpty(queryParam_chkAll)) {
			chkAll = queryParam_chkAll;
		}
		String queryParam_stockOrderCode = request.getParameter("queryParam_stockOrderCode");
		if (MyUtils.isStrNotEmpty(queryParam_stockOrderCode)) {
			stockOrderCode = queryParam_stockOrderCode;
		}
		String queryParam_providedealerName = request.getParameter("queryParam_providedealerName");
		if (MyUtils.isStrNotEmpty(queryParam_providedealerName)) {
			providedealerName = queryParam_providedealerName;
		}
		String queryParam_stockOrderPaymentCode = request.getParameter("queryParam_stockOrderPaymentCode");
		if (MyUtils.isStrNotEmpty(queryParam_stockOrderPaymentCode)) {
			stockOrderPaymentCode = queryParam_stockOrderPaymentCode;
		}
		String queryParam_payoutStatus = request.getParameter("queryParam_payoutStatus");
		if (MyUtils.isStrNotEmpty(queryParam_payoutStatus)) {
			payoutStatus = queryParam_payoutStatus;
		}
		String queryParam_payoutDateStart = request.getParameter("queryParam_payoutDateStart");
		if (MyUtils.isStrNotEmpty(queryParam_payoutDateStart)) {
			payoutDateStart = queryParam_payoutDateStart;
		}
		String queryParam_payoutDateEnd = request.getParameter("queryParam_payoutDateEnd");
		if (MyUtils.isStrNotEmpty(queryParam_payoutDateEnd)) {
			payoutDateEnd = queryParam_payoutDateEnd;
		}
	}
	
	/**
	 * Builds a criteria query over payment records from the filter fields and puts the current
	 * page plus the status options into the request.
	 */
	public String selectOrderPaymentList() throws SQLException {
		checkQueryParams();
		
		@SuppressWarnings("rawtypes")
		Pages page = new Pages();
		// Fixed value of 15 for this list; selectAddstockPaymentList does not set it and gets
		// whatever Pages uses by default.
		page.setCurreRow(15);
		page.setCurrePage(currePage);
		StockOrderPaymentRecordExample soprExample = new StockOrderPaymentRecordExample();
		StockOrderPaymentRecordExample.Criteria soprCriteria = soprExample.createCriteria();
		soprExample.setOrderByClause("stock_order_payment_record_id desc");
		PubUserVO user = MyUtils.getUserInfo();
		// A null result marks an ordinary user, whose rows are limited to their own superior
		// username; a non-null result adds no owner condition, so that user sees every owner's
		// records.
		PubUserVO resltuser=pubUserMan.checkDefaultSuperUser(user);
		if(resltuser==null){
			soprCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		// Substring match on the trimmed text, e.g. " abc " becomes the pattern "%abc%".
		if (MyUtils.isStrNotEmpty(providedealerName)) {
			soprCriteria.andProvidedealerNameLike("%" + providedealerName.trim()
					+ "%");
		}
		if (MyUtils.isStrNotEmpty(stockOrderPaymentCode)) {
			soprCriteria.andStockOrderPaymentCodeLike("%"
					+ stockOrderPaymentCode.trim() + "%");
		}
		if (MyUtils.isStrNotEmpty(payoutDateStart)) {
			// Timestamp.valueOf needs a yyyy-mm-dd value here and throws IllegalArgumentException
			// otherwise; starting at 00:00:00 and ending at 23:59:59 makes both boundary days
			// fully included.
			Date sDate = new Date(Timestamp.valueOf(payoutDateStart.trim() + " 00:00:00").getTime());
			soprCriteria.andStockOrderPaymentDateGreaterThanOrEqualTo(sDate);
		}
		if (MyUtils.isStrNotEmpty(payoutDateEnd)) {
			Date eDate = new Date(Timestamp.valueOf(payoutDateEnd.trim() + " 23:59:59").getTime());
			soprCriteria.andStockOrderPaymentDateLessThanOrEqualTo(eDate);
		}
		if (MyUtils.isStrNotEmpty(payoutStatus)) {
			// Exact match, so the value must be one of the codes offered in payoutStatusList
			// below.
			soprCriteria.andPayoutStatusEqualTo(payoutStatus.trim());
		}
		@SuppressWarnings("unchecked")
		Pages<StockOrderPaymentRecord> resultPage = stockOrderPaymentRecordMan.selectOrderPaymentList(page, soprExample);
		request.setAttribute("page", resultPage);
		request.setAttribute("sopList", resultPage.getRoot());
		
		List<LabelValueBean> payoutStatusList = new ArrayList<LabelValueBean>();
		// The first option has an empty value, which the isStrNotEmpty check treats as no status
		// filter.
		payoutStatusList.add(new LabelValueBean("-全部-", ""));
		payoutStatusList.add(new LabelValueBean("未完成", "not-complete"));
		payoutStatusList.add(new LabelValueBean("已完成 ", "complete-done"));
		request.setAttribute("payoutStatusList", payoutStatusList);
		return "orderPaymentList";
	}

	/**
	 * Lists stock orders whose depot entry status is "complete", filtered through a parameter map.
	 * Unlike selectOrderPaymentList it always scopes to the user's superior username, with no
	 * super-user exception.
	 */
	public String selectAddstockPaymentList() throws Exception {
		checkQueryParams();
		
		PubUserVO user = MyUtils.getUserInfo();
		@SuppressWarnings("rawtypes")
		Map<String,Object> map=new HashMap();
		map.put("superiorUsername", user.getSuperiorUsername());
		//查询入库状态为已完成的记录
		map.put("productDepotjoinStatus", "complete");
		if (MyUtils.isStrNotEmpty(stockOrderCode)) {
			// Wildcards are added here, so the query receives ready-made LIKE patterns.
			map.put("stockOrderCode", "%" + stockOrderCode.trim() + "%");
		}
		if (MyUtils.isStrNotEmpty(providedealerName)) {
			map.put("providedealerName", "%" + providedealerName.trim() + "%");
		}
		// Only presence matters: any non-empty chkAll value is sent as "on".
		if (MyUtils.isStrNotEmpty(chkAll)) {
			map.put("chkAll", "on");
		}
		if (MyUtils.isStrNotEmpty(payoutDateStart)) {
			// Dates go to the query as trimmed strings, not converted to Date as in the other
			// list.
			map.put("payoutDateStart", payoutDateStart.trim());
		}
		if (MyUtils.isStrNotEmpty(payoutDateEnd)) {
			map.put("payoutDateEnd", payoutDateEnd.trim());
		}
		if (MyUtils.isStrNotEmpty(payoutStatus)) {
			map.put("payoutStatus", payoutStatus.trim());
		}
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Pages page=new Pages();
		page.setCurrePage(currePage);
		@SuppressWarnings("rawtypes")
		Pages requltPage=stockOrderRecordMan.selectNeedPayoutStockList(page, map);
		request.setAttribute("page", requltPage);
		request.setAttribute("npsList", requltPage.getRoot());
		
		List<LabelValueBean> payoutStatusList = new ArrayList<LabelValueBean>();
		payoutStatusList.add(new LabelValueBean("所有记录", ""));
		// These status codes ("none", "part") differ from the payment-record list's codes, so a
		// payoutStatus value carried from one list does not match the other's options.
		payoutStatusList.add(new LabelValueBean("尚未付款", "none"));
		payoutStatusList.add(new LabelValueBean("部分付款", "part"));
		request.setAttribute("payoutStatusList", payoutStatusList);
		return "addstockPaymentList";
	}
	
	/**
	 * Loads the payment form's choices: payment types from the dictionary, finance accounts and
	 * active users. Accounts and users are scoped to the superior username only for non-super
	 * users, while the dictionary lookup is always scoped.
	 */
	public String insertOrderPaymentInit() throws SQLException {
		PubUserVO user=MyUtils.getUserInfo();
		PubUserVO resultuser=pubUserMan.checkDefaultSuperUser(user);
		Map<String, String> paymenthasMap = new HashMap<String, String>();
		paymenthasMap.put("dictionaryId", "payment_type");// 获取付款方式
		paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample ();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		PubUserExample pubUserExample=new PubUserExample();
		PubUserExample.Criteria pubUserCriteria=pubUserExample.createCriteria();
		if(resultuser==null){
			farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		List<DictionaryItemVO> paymentTypes = dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		request.setAttribute("paymentTypes", paymentTypes);
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		// The active-user condition (status 1) applies to every user, super or not.
		pubUserCriteria.andStatusEqualTo(1);
		List<PubUserVO> userList=pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		request.setAttribute("defaultDate", new Date());
		// Run last so the incoming filter values are set on the fields the form renders and can be
		// posted back to the list after saving.
		checkQueryParams();
		return "orderPaymentInsert";
	}
	
	/**
	 * 填写付款单时load应付款记录<br>
	 * 一个付款单只填写一个供应商的应付款<br>
	 */
	public String loadPaymentDetails() throws Exception {
		// The manager fills the bound record with the chosen provider's payable details; the form
		// is then built by insertOrderPaymentInit.
		stockOrderPaymentRecordMan.loadPaymentDetailsByProvider(stockOrderPaymentRecord);
		return insertOrderPaymentInit();
	}

	public String insertOrderPaymentRecord() throws Exception {
		String productStr = request.getParameter("productStr");
		// productStr is the raw request parameter, passed through unparsed.
		String result = stockOrderPaymentRecordMan.insertOrderPaymentRecordByStock(stockOrderPaymentRecord, productStr);
		String operateName = "采购付款记录保存失败";
		String operateNametype = "fail";
		// "success", "codeExists" and "generateCodeTimeOut" get their own messages; any other
		// result, including null, keeps the generic failure message, and every non-success keeps
		// the type "fail".
		if ("success".equals(result)) {
			operateName = "采购付款记录保存成功";
			operateNametype = "success";
		} else if("codeExists".equals(result)){
			operateName = "采购付款记录保存失败，您输入的单据编号已有重复";
		} else if ("generateCodeTimeOut".equals(result)) {
			operateName = "系统正忙，暂时无法响应您的请求，请稍候再试";
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		// Exact, case-sensitive match returns to the awaiting-payment list; any other value, or
		// none, returns to the payment-record list.
		if (fromPage != null && "AddstockPaymentList".equals(fromPage)) {
			return selectAddstockPaymentList();
		}
		return selectOrderPaymentList();
	}
	
	public String showSOPRDetails() throws Exception {
		//采购合同付款管理 - 详细查看
		String soprid = request.getParameter("soprid");
		// Without soprid the record stays as bound and the view still renders; a non-numeric value
		// throws NumberFormatException.
		if (soprid != null) {
			stockOrderPaymentRecord = stockOrderPaymentRecordMan.selectOrderPaymentWithDetails(Integer.parseInt(soprid));
		}
		return "SOPRDetails";
	}
	
	public String deleteOrderPaymentRecords() throws Exception {
		//采购合同付款管理 - 删除
		String result = stockOrderPaymentRecordMan.deleteOrderPaymentRecordsByOrder(idList);
		request.setAttribute("operateName", "success".equals(result) ? "删除成功" : "删除失败");
		request.setAttribute("operateNametype", "success".equals(result) ? "success" : "fail");
		return selectOrderPaymentList();
	}
	
	public String insertVenditionGatheringModelInit() throws Exception {
		//所选记录必须属于同一个供应商
		String result = stockOrderPaymentRecordMan.loadPaymentDetailsByStockOrder(stockOrderPaymentRecord, idList);
		if ("providedealer-unsame".equals(result)) {
			request.setAttribute("operateName", "您选择的记录中包含多个供应商，不能同时填写付款单");
			request.setAttribute("operateNametype", "fail");
			return selectAddstockPaymentList();
		} else if ("payout-noneed".equals(result)) {
			request.setAttribute("operateName", "尚未入库的订单不需要进行付款");
			request.setAttribute("operateNametype", "fail");
			return selectAddstockPaymentList();
		}
		
		// Relies on the load call having set the provider id on the record; the provider's bank,
		// branch, account name and account number are then copied in to prefill the form.
		ProvideDealer provideDealer = provideDealerMan.selectByPrimaryKey(stockOrderPaymentRecord.getProvidedealerId());
		stockOrderPaymentRecord.setBank(provideDealer.getOpenanaccountBank());
		stockOrderPaymentRecord.setBranch(provideDealer.getOpenanaccountSubbranchBank());
		stockOrderPaymentRecord.setBankUsername(provideDealer.getProvideBankUsername());
		stockOrderPaymentRecord.setBankAccount(provideDealer.getProvideBankAccount());
		
		return insertOrderPaymentInit();
	}
	
	public String showDRMdetails() throws Exception {
		//备货合同付款管理 - 付款对话框 - 备货合同付款记录详情
		String sorid = request.getParameter("sorid");
		// Without sorid detailsMap stays as it was; a non-numeric value throws
		// NumberFormatException.
		if (sorid != null) {
			detailsMap = stockOrderPaymentRecordMan.selectDRMdetails(Integer.parseInt(sorid));
		}
		return "DRMPdetails";
	}
	
	/**
	 * 进入预付款完成页面<br>
	 */
	public String completePayoutStockOrderInit() throws Exception {
		//采购合同付款管理 - 付款对话框 - 预付款完成
		String superiorUsername = MyUtils.getUserInfo().getSuperiorUsername();
		String stockOrderPaymentRecordId = request.getParameter("stockOrderPaymentRecordId");
		// With no id the list is shown instead; here, unlike insertOrderPaymentInit, finance
		// accounts are always scoped to the superior username.
		if (request.getParameter("stockOrderPaymentRecordId") == null) {
			return selectOrderPaymentList();
		}
		stockOrderPaymentRecord = stockOrderPaymentRecordMan.selectOrderPaymentWithDetails(Integer.parseInt(stockOrderPaymentRecordId));
		// 加载财务账户
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		farCriteria.andSuperiorUsernameEqualTo(superiorUsername);
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		// 获取付款方式
		Map<String, String> paymenthasMap = new HashMap<String, String>();
		paymenthasMap.put("dictionaryId", "payment_type");
		paymenthasMap.put("superiorUsername", superiorUsername);
		List<DictionaryItemVO> paymentTypes = dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		request.setAttribute("paymentTypes", paymentTypes);
		return "payoutStockComplete";
	}
	
	public String completePayoutStockOrder() throws Exception {
		//采购合同付款管理 - 付款对话框 - 预付款完成
		String result = stockOrderPaymentRecordMan.completePayoutStockOrder(stockOrderPaymentRecord);
		// A null result sets no message at all; any other non-success value is shown as a failure.
		if (result != null) {
			request.setAttribute("operateName", "success".equals(result) ? "预付款完成成功" : "预付款完成失败");
			request.setAttribute("operateNametype", "success".equals(result) ? "success" : "fail");
		}
		return selectOrderPaymentList();
	}

	/**
	 * Accessors expose the collaborators, bound record, filters and detailsMap for injection,
	 * request binding and view rendering.
	 */
	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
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

	public void setFinanceAccountRecordMan(
			FinanceAccountRecordMan financeAccountRecordMan) {
		this.financeAccountRecordMan = financeAccountRecordMan;
	}

	public StockOrderPaymentRecord getStockOrderPaymentRecord() {
		return stockOrderPaymentRecord;
	}

	public void setStockOrderPaymentRecord(
			StockOrderPaymentRecord stockOrderPaymentRecord) {
		this.stockOrderPaymentRecord = stockOrderPaymentRecord;
	}

	public StockOrderPaymentRecordMan getStockOrderPaymentRecordMan() {
		return stockOrderPaymentRecordMan;
	}

	public void setStockOrderPaymentRecordMan(
			StockOrderPaymentRecordMan stockOrderPaymentRecordMan) {
		this.stockOrderPaymentRecordMan = stockOrderPaymentRecordMan;
	}

	public List<Integer> getIdList() {
		return idList;
	}

	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	public ProductAddstockRecordMan getProductAddstockRecordMan() {
		return productAddstockRecordMan;
	}

	public void setProductAddstockRecordMan(
			ProductAddstockRecordMan productAddstockRecordMan) {
		this.productAddstockRecordMan = productAddstockRecordMan;
	}

	public String getFromPage() {
		return fromPage;
	}

	/**
	 * Set from the submitting page; insertOrderPaymentRecord compares it against
	 * "AddstockPaymentList".
	 */
	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	public StockOrderRecordMan getStockOrderRecordMan() {
		return stockOrderRecordMan;
	}

	public void setStockOrderRecordMan(StockOrderRecordMan stockOrderRecordMan) {
		this.stockOrderRecordMan = stockOrderRecordMan;
	}

	public Map<String, Object> getDetailsMap() {
		return detailsMap;
	}

	public void setDetailsMap(Map<String, Object> detailsMap) {
		this.detailsMap = detailsMap;
	}

	public String getProvidedealerName() {
		return providedealerName;
	}

	public void setProvidedealerName(String providedealerName) {
		this.providedealerName = providedealerName;
	}

	public String getStockOrderPaymentCode() {
		return stockOrderPaymentCode;
	}

	public void setStockOrderPaymentCode(String stockOrderPaymentCode) {
		this.stockOrderPaymentCode = stockOrderPaymentCode;
	}

	public String getChkAll() {
		return chkAll;
	}

	public void setChkAll(String chkAll) {
		this.chkAll = chkAll;
	}

	public String getStockOrderCode() {
		return stockOrderCode;
	}

	/**
	 * Only selectAddstockPaymentList reads this filter; the payment-record list ignores it.
	 */
	public void setStockOrderCode(String stockOrderCode) {
		this.stockOrderCode = stockOrderCode;
	}

	public ProvideDealerMan getProvideDealerMan() {
		return provideDealerMan;
	}

	public void setProvideDealerMan(ProvideDealerMan provideDealerMan) {
		this.provideDealerMan = provideDealerMan;
	}

	public String getPayoutDateStart() {
		return payoutDateStart;
	}

	public void setPayoutDateStart(String payoutDateStart) {
		this.payoutDateStart = payoutDateStart;
	}

	public String getPayoutDateEnd() {
		return payoutDateEnd;
	}

	public void setPayoutDateEnd(String payoutDateEnd) {
		this.payoutDateEnd = payoutDateEnd;
	}

	public String getPayoutStatus() {
		return payoutStatus;
	}

	/**
	 * Holds whichever list's status code was submitted; the two lists use different code sets.
	 */
	public void setPayoutStatus(String payoutStatus) {
		this.payoutStatus = payoutStatus;
	}

}
