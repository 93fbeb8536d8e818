/*
 * Web action for sales collection records. It lists collection records and lists sales orders that
 * have shipped but still await collection. It also prepares and saves new collections, completes
 * advance collections, deletes records and shows details. Bound form values and injected service
 * objects live in instance fields, and checkQueryParams overlays request values prefixed
 * "queryParam_" onto the filter fields so list filters carry across pages. Insert, complete,
 * delete and failed model-init actions put a result message and a "success"/"fail" type into
 * request attributes, then return the outcome of a list method, so one response carries both the
 * message and the refreshed list.
 */
package com.dorlalix.product.vendition.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.customer.man.CustomerRecordInfoMan;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.depot.man.ProductOutstockRecordMan;
import com.dorlalix.product.finance.man.FinanceAccountRecordMan;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;
import com.dorlalix.product.vendition.man.VenditionGatheringRecordMan;
import com.dorlalix.product.vendition.man.VenditionRecordMan;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecordExample;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

public class VenditionGatheringAction extends BaseAction{
	
	/**
	 * Service objects come in through the setters below, and the action methods call them without
	 * null checks. customerRecordInfoMan is only used when the form record carries a customer ID.
	 */
	private IPubUserMan pubUserMan;
	private DictionaryMan dictionaryMan;
	private FinanceAccountRecordMan financeAccountRecordMan;
	private VenditionGatheringRecordMan venditionGatheringRecordMan;	// 销售收款
	private ProductOutstockRecordMan productOutstockRecordMan;			// 产品出库
	private VenditionRecordMan venditionRecordMan;						// 销售管理
	private CustomerRecordInfoMan customerRecordInfoMan;
	
	/**
	 * Bound from the form. It goes to the delete service as collection record IDs and to
	 * loadGatheringDetailsByVenditionOrder when one collection is built from several sales
	 * records.
	 */
	private List<Integer> idList;						// 销售记录ID集合
	/**
	 * Filled only by showDRMdetails.
	 */
	private Map<String, Object> detailsMap;				// 销售记录详情
	/**
	 * Form object shared by the actions: the request binds it, the service loaders fill it in, and
	 * the insert and complete pages read it.
	 */
	private VenditionGatheringRecord venditionGatheringRecord;
	
	/**
	 * Only the value "OutstockGatheringList" changes where a save returns; any other value, or
	 * null, returns to the collection list.
	 */
	private String fromPage;				// 收款来源页面判断标志位
	
	private String chkAll;							// 全选
	private String orderCode;						// 订单编号
	private String customerFullName;				// 客户名称
	
	private String venditionGatheringCode;			// 销售收款编码
	private String gatheringStatus;					// 收款状态
	/**
	 * Expected as yyyy-mm-dd text, because the collection list appends a time and parses it with
	 * Timestamp.valueOf.
	 */
	private String gatheringDateStart;				// 收款时间
	private String gatheringDateEnd;		
	
	/**
	 * 列表页面条件查询
	 */
	private void checkQueryParams(){
		// A non-empty queryParam_ value overrides whatever the form bound to the field, and an
		// empty or absent one leaves the field unchanged. So a filter cannot be cleared through a
		// queryParam_ value.
		String queryParam_chkAll = super.request.getParameter("queryParam_chkAll");
		if(MyUtils.isStrNotEmpty(queryParam_chkAll)){
			this.chkAll = queryParam_chkAll;
		}
		
		String queryParam_orderCode = super.request.getParameter("queryParam_orderCode");
		if(MyUtils.isStrNotEmpty(queryParam_orderCode)){
			this.orderCode = queryParam_orderCode;
		}
		
		String queryParam_venditionGatheringCode = super.request.getParameter("queryParam_venditionGatheringCode");
		if(MyUtils.isStrNotEmpty(queryParam_venditionGatheringCode)){
			this.venditionGatheringCode = queryParam_venditionGatheringCode;
		}
		String queryParam_customerFullName = super.request.getParameter("queryParam_customerFullName");
		if(MyUtils.isStrNotEmpty(queryParam_customerFullName)){
			this.customerFullName = queryParam_customerFullName;
		}
		
		String queryParam_gatheringStatus = super.request.getParameter("queryParam_gatheringStatus");
		if(MyUtils.isStrNotEmpty(queryParam_gatheringStatus)){
			this.gatheringStatus = queryParam_gatheringStatus;
		}
		
		String queryParam_gatheringDateStart= super.request.getParameter("queryParam_gatheringDateStart");
		if(MyUtils.isStrNotEmpty(queryParam_gatheringDateStart)){
			this.gatheringDateStart = queryParam_gatheringDateStart;
		}
		
		String queryParam_gatheringDateEnd = super.request.getParameter("queryParam_gatheringDateEnd");
		if(MyUtils.isStrNotEmpty(queryParam_gatheringDateEnd)){
			this.gatheringDateEnd = queryParam_gatheringDateEnd;
		}
	}
	
	/**
	 * 查询所有销售收款信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String selectVenditionGatheringList()throws Exception{
		
		// Runs first so that the filter fields read below already hold any carried-over values.
		checkQueryParams();
		
		Pages<VenditionGatheringRecord> page = new Pages<VenditionGatheringRecord>();
		// Fixed page size of 15 rows.
		page.setCurreRow(15);
		page.setCurrePage(currePage);	// 从父类获得当前页数
		
		VenditionGatheringRecordExample vgrExample = new VenditionGatheringRecordExample();
		VenditionGatheringRecordExample.Criteria vgrCriteria = vgrExample.createCriteria();
		// Newest records first by ID.
		vgrExample.setOrderByClause("vendition_gathering_id desc");
		
		PubUserVO user = MyUtils.getUserInfo();
		
		// 判断当前用户是不是总部
		PubUserVO resltuser = this.pubUserMan.checkDefaultSuperUser(user);
		// A null result means the user is not headquarters, so rows are limited to the user's
		// superior username. Headquarters users see all rows.
		if(resltuser == null){
			vgrCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		
		if(MyUtils.isStrNotEmpty(venditionGatheringCode)){	// 单据编号
			// The code is trimmed and wrapped in % wildcards, so it matches any record whose code
			// contains it.
			vgrCriteria.andVenditionGatheringCodeLike("%"+venditionGatheringCode.trim()+"%");
		}
		if(MyUtils.isStrNotEmpty(customerFullName)){		// 客户名称
			vgrCriteria.andCustomerFullNameLike("%"+customerFullName.trim()+"%");
		}
		if(MyUtils.isStrNotEmpty(this.gatheringDateStart)){		// 收款时间
			// The start is padded to 00:00:00 and the end to 23:59:59, so the whole end day is
			// included. Text not in yyyy-mm-dd form makes Timestamp.valueOf throw
			// IllegalArgumentException, which leaves this method.
			Date sDate = new Date(Timestamp.valueOf(this.gatheringDateStart.trim()+" 00:00:00").getTime());
			vgrCriteria.andStockOrderPaymentDateGreaterThanOrEqualTo(sDate);
		}
		if(MyUtils.isStrNotEmpty(this.gatheringDateEnd)){
			Date eDate = new Date(Timestamp.valueOf(this.gatheringDateEnd.trim()+" 23:59:59").getTime());
			vgrCriteria.andStockOrderPaymentDateLessThanOrEqualTo(eDate);
		}
		if(MyUtils.isStrNotEmpty(this.gatheringStatus)){	
			// The accepted values are those offered in the option list below, "not-complete" and
			// "complete-done".
			vgrCriteria.andGatheringStatusEqualTo(this.gatheringStatus.trim());
		}
		
		Pages<VenditionGatheringRecord> resultPage = this.venditionGatheringRecordMan.selectVenditionGatheringList(page, vgrExample);
		super.request.setAttribute("page", resultPage);
		super.request.setAttribute("vgList", resultPage.getRoot());
		
		List<LabelValueBean> gatheringStatusList = new ArrayList<LabelValueBean>();
		// The empty value means "all"; the isStrNotEmpty check above treats it as no filter.
		gatheringStatusList.add(new LabelValueBean("-全部-", ""));
		gatheringStatusList.add(new LabelValueBean("未完成", "not-complete"));
		gatheringStatusList.add(new LabelValueBean("已完成 ", "complete-done"));
		super.request.setAttribute("gatheringStatusList", gatheringStatusList);
		
		return "venditionGatheringList";
	}
	
	/**
	 * 出库审核后的销售记录汇集
	 * 
	 * @return
	 * @throws Exception
	 */
	public String selectOutstockGatheringList()throws Exception{
		
		checkQueryParams();
		
		PubUserVO user = MyUtils.getUserInfo();
		/**
		 * 查询语句
		 */
		Map<String, Object> map = new HashMap<String, Object>();
		// Unlike the collection list, this always filters by superior username, even for
		// headquarters users.
		map.put("superiorUsername", user.getSuperiorUsername());
		// Only sales orders whose product outbound status is "complete" are listed.
		map.put("productDepotOutStatus", "complete");	// 产品出库
		if(MyUtils.isStrNotEmpty(this.orderCode)){

			// Wildcards are added here for a LIKE match. The dates further down go in as trimmed
			// text with no time padding, so the mapped query decides how day bounds apply.
			map.put("orderCode", "%" + this.orderCode.trim() + "%");
		}
		if(MyUtils.isStrNotEmpty(this.customerFullName)){
			
			map.put("customerFullName", "%" + this.customerFullName.trim() + "%");
		}
		if(MyUtils.isStrNotEmpty(this.chkAll)){
			// Any non-empty chkAll value is normalised to "on".
			map.put("chkAll", "on");
		}
		if(MyUtils.isStrNotEmpty(this.gatheringDateStart)){
			
			map.put("gatheringDateStart", gatheringDateStart.trim());
		}
		if(MyUtils.isStrNotEmpty(this.gatheringDateEnd)){
			
			map.put("gatheringDateEnd", gatheringDateEnd.trim());
		}
		if(MyUtils.isStrNotEmpty(this.gatheringStatus)){
			map.put("gatheringStatus", gatheringStatus.trim());
		}
		
		 
		// No row count is set here, unlike the collection list, so the page size is whatever Pages
		// uses by default.
		Pages page = new Pages<VenditionRecord>();
		page.setCurrePage(super.currePage);
		Pages<VenditionRecord> resultPage = this.venditionRecordMan.selectNeedGatherVenditionList(page, map);
		super.request.setAttribute("page", resultPage);
		super.request.setAttribute("ngvList", resultPage.getRoot());
		
		List<LabelValueBean> gatheringStatusList = new ArrayList<LabelValueBean>();
		gatheringStatusList.add(new LabelValueBean("所有记录", ""));
		// These status values ("none", "part") differ from the collection list's values, although
		// both lists use the same gatheringStatus field and request attribute name.
		gatheringStatusList.add(new LabelValueBean("尚未收款", "none"));
		gatheringStatusList.add(new LabelValueBean("部分收款", "part"));
		super.request.setAttribute("gatheringStatusList", gatheringStatusList);
		
		return "outstockGatheringList";
	}
	
	/**
	 * 根据销售单初始化页面（销售单数据转化）
	 * 
	 * @return
	 * @throws SQLException
	 */
	public String insertVenditionGatheringInit()throws SQLException{
		
		PubUserVO user = MyUtils.getUserInfo();
		
		// 判断当前用户是不是总部
		PubUserVO resultuser = this.pubUserMan.checkDefaultSuperUser(user);
		
		Map<String, String> paymenthasMap = new HashMap<String, String>();
		// Payment types are always looked up under the user's superior username, whether or not
		// the user is headquarters.
		paymenthasMap.put("dictionaryId", "payment_type");
		paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
		
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		if(resultuser == null){
			
			farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		
		// 付款类型
		List<DictionaryItemVO> paymentTypes = this.dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		super.request.setAttribute("paymentTypes", paymentTypes);
		
		// 收款账户
		List<FinanceAccountRecord> farList = this.financeAccountRecordMan.selectByExample(farExample);
		super.request.setAttribute("farList", farList);
		
		// 负责人
		pubUserCriteria.andStatusEqualTo(1);
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		super.request.setAttribute("userList", userList);
        
        // 客户结款方式
        if(this.venditionGatheringRecord != null && this.venditionGatheringRecord.getCustomerId() != null){
        	
        	Integer customerId = this.venditionGatheringRecord.getCustomerId();
            
            CustomerRecordInfo customerRecord = this.customerRecordInfoMan.selectByPrimaryKey(customerId);
            if(customerRecord != null){
            	
            	this.venditionGatheringRecord.setPaymentCode(customerRecord.getSettlementTypeCode());
            }
        }
		
		super.request.setAttribute("defaultDate", new Date());
		// Runs last, so the list filters stay in the fields while the insert form is shown and are
		// reused when the save returns to a list.
		checkQueryParams();
		
		return "venditionGatheringInsert";
	}
	
	/**
	 * 系统外单据处理
	 * 
	 * @return
	 * @throws Exception 
	 */
	public String loadGatheringDetails()throws Exception{
		
		// The service fills the form record from the order, then the insert init loads the lookup
		// lists and the customer's settlement default.
		this.venditionGatheringRecordMan.loadGatheringDetailsByOrder(this.venditionGatheringRecord);
		return insertVenditionGatheringInit();
	}
	
	/**
	 * 插入销售收款记录 
	 * 
	 * @return
	 * @throws Exception
	 */
	public String insertVenditionGatheringRecord()throws Exception{
		
		String productStr = super.request.getParameter("productStr");
		
		// The service reports its result as a string. "success", "codeExists" and
		// "generateCodeTimeOut" each get a message, and any other value, including null, keeps the
		// generic failure text.
		String str = this.venditionGatheringRecordMan.insertVenditionGatheringRecordByOrder(this.venditionGatheringRecord, productStr);
		
		String operateName = "销售收款记录保存失败";
		String operateNametype = "fail";
		if("success".equals(str)){
			
			operateName = "销售收款记录保存成功";
			operateNametype = "success";
		}else if("codeExists".equals(str)){
			
			operateName = "销售收款记录保存失败，您输入的单据编号已有重复";
		}else if("generateCodeTimeOut".equals(str)){
			
			operateName = "系统正忙，暂时无法响应您的请求，请稍候再试";
		}
		
		super.request.setAttribute("operateName", operateName);
		super.request.setAttribute("operateNametype", operateNametype);
		
		// Returns to the list the save was started from.
		if(this.fromPage != null && "OutstockGatheringList".equals(this.fromPage)){
			
			return selectOutstockGatheringList();
		}
		
		return selectVenditionGatheringList();
	}
	
	/**
	 * 完成预收款
	 */
	public String completeGatheringVenditionOrderInit()throws Exception{
		
		String venditionGatheringId = super.request.getParameter("venditionGatheringId");
		
		// Without an ID it falls back to the list. A non-numeric ID makes Integer.parseInt throw
		// NumberFormatException.
		if(venditionGatheringId == null){
			
			return selectVenditionGatheringList();
		}
		
        // Loads the record with its details into the form field that the complete page reads.
        this.venditionGatheringRecord = this.venditionGatheringRecordMan.selectVGRWidthDetails(Integer.parseInt(venditionGatheringId));
		
		PubUserVO user = MyUtils.getUserInfo();
		
		Map<String, String> paymenthasMap = new HashMap<String, String>();
		paymenthasMap.put("dictionaryId", "payment_type");
		paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
		
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		// Unlike insert init, accounts are always filtered by superior username, even for
		// headquarters, and no user list is loaded.
		farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		
		// 付款类型
		List<DictionaryItemVO> paymentTypes = this.dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		super.request.setAttribute("paymentTypes", paymentTypes);
		
		// 收款帐户
		List<FinanceAccountRecord> farList = this.financeAccountRecordMan.selectByExample(farExample);
		super.request.setAttribute("farList", farList);
		
		super.request.setAttribute("defaultDate", new Date());
		
		return "gatheringVenditionComplete";
	}
	
	/**
	 * 完成预收款
	 * 
	 * @return
	 * @throws Exception
	 */
	public String completeGatheringVenditionOrder()throws Exception{
		
		String str = this.venditionGatheringRecordMan.completeGatheringVenditionOrder(this.venditionGatheringRecord);
		// A null result sets no message, so the list renders without one.
		if(str != null){
			
			super.request.setAttribute("operateName", "success".equals(str)?"预收款完成成功":"预收款完成失败");
			super.request.setAttribute("operateNametype", "success".equals(str)?"success":"fail");
		}
		
		return selectVenditionGatheringList();
	}
	
	/**
	 * 删除销售收款记录
	 * 
	 * @return
	 */
	public String deleteVenditionGatheringRecord()throws Exception{
		
		// Passes the bound idList as given, and any result other than "success" shows a failure.
		String str = this.venditionGatheringRecordMan.deleteVenditionGatheringRecordsByOrder(this.idList);
		super.request.setAttribute("operateName", "success".equals(str) ? "删除成功" : "删除失败");
		super.request.setAttribute("operateNametype", "success".equals(str) ? "success" : "fail");
		
		return selectVenditionGatheringList();
	}
	
	/**
	 * 显示销售收款详情
	 * @return
	 */
	public String showVGRDetails(){
		
		String vgrid = super.request.getParameter("vgrid");
		// When vgrid is absent, the page gets whatever record the request bound.
		if(vgrid != null){
			
			this.venditionGatheringRecord = this.venditionGatheringRecordMan.selectVGRWidthDetails(Integer.parseInt(vgrid));
		}
		
		return "VGRDetails";
	}
	
	/**
	 * 根据出库单汇总
	 * 
	 * @return
	 * @throws Exception 
	 */
	public String insertVenditionGatheringModelInit()throws Exception{
		
		/**
		 * 查询销售单是否符合转化的要求
		 */
		if(this.venditionGatheringRecord == null){
			// Creates an empty record so the loader below has an object to fill.
			this.venditionGatheringRecord = new VenditionGatheringRecord();
		}
		// "customer-unsame" means the chosen orders belong to more than one customer, and
		// "gathering-noneed" means an order has not been shipped out. Either sends the user back
		// to the outstanding-orders list with a failure message.
		String str = this.venditionGatheringRecordMan.loadGatheringDetailsByVenditionOrder(this.venditionGatheringRecord, this.idList);
		if("customer-unsame".equals(str)){
			
			super.request.setAttribute("operateName", "您选择的记录中包含多个客户，不能同时填写收款单");
			super.request.setAttribute("operateNametype", "fail");
			return selectOutstockGatheringList();
		}
		
		if("gathering-noneed".equals(str)){
			
			super.request.setAttribute("operateName", "尚未出库的订单不需要进行收款");
			super.request.setAttribute("operateNametype", "fail");
			return selectOutstockGatheringList();
		}
		
		// On any other result, the filled record goes through the normal insert init, which adds
		// the lookup lists and presets the customer's payment code.
		return insertVenditionGatheringInit();
	}
	
	/**
	 * 显示销售记录的收款详情
	 * 
	 * @return
	 * @throws Exception 
	 */
	public String showDRMdetails()throws Exception{
		
		String vrid = super.request.getParameter("vrid");
		// When vrid is absent, detailsMap stays as bound and the page shows that.
		if(vrid != null){
			
			this.detailsMap = this.venditionGatheringRecordMan.selectDRMdetails(Integer.parseInt(vrid));
		}
		
		return "DRMGdetails";
	}
	
	/**
	 * 表单接收参数
	 * 
	 * @return
	 */
	public VenditionGatheringRecord getVenditionGatheringRecord() {
		
		return venditionGatheringRecord;
	}

	public void setVenditionGatheringRecord(
			VenditionGatheringRecord venditionGatheringRecord) {
		
		this.venditionGatheringRecord = venditionGatheringRecord;
	}

	public VenditionGatheringRecordMan getVenditionGatheringRecordMan() {
		
		return venditionGatheringRecordMan;
	}

	public void setVenditionGatheringRecordMan(
			VenditionGatheringRecordMan venditionGatheringRecordMan) {
		
		this.venditionGatheringRecordMan = venditionGatheringRecordMan;
	}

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

	public List<Integer> getIdList() {
		return idList;
	}

	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	public ProductOutstockRecordMan getProductOutstockRecordMan() {
		return productOutstockRecordMan;
	}

	public void setProductOutstockRecordMan(
			ProductOutstockRecordMan productOutstockRecordMan) {
		this.productOutstockRecordMan = productOutstockRecordMan;
	}

	public String getFromPage() {
		return fromPage;
	}

	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	public VenditionRecordMan getVenditionRecordMan() {
		return venditionRecordMan;
	}

	public void setVenditionRecordMan(VenditionRecordMan venditionRecordMan) {
		this.venditionRecordMan = venditionRecordMan;
	}

	public Map<String, Object> getDetailsMap() {
		return detailsMap;
	}

	public void setDetailsMap(Map<String, Object> detailsMap) {
		this.detailsMap = detailsMap;
	}

	public String getVenditionGatheringCode() {
		return venditionGatheringCode;
	}

	public void setVenditionGatheringCode(String venditionGatheringCode) {
		this.venditionGatheringCode = venditionGatheringCode;
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getChkAll() {
		return chkAll;
	}

	public void setChkAll(String chkAll) {
		this.chkAll = chkAll;
	}

	public void setCustomerRecordInfoMan(CustomerRecordInfoMan customerRecordInfoMan) {
		this.customerRecordInfoMan = customerRecordInfoMan;
	}

	public String getGatheringDateStart() {
		return gatheringDateStart;
	}

	public void setGatheringDateStart(String gatheringDateStart) {
		this.gatheringDateStart = gatheringDateStart;
	}

	public String getGatheringDateEnd() {
		return gatheringDateEnd;
	}

	public void setGatheringDateEnd(String gatheringDateEnd) {
		this.gatheringDateEnd = gatheringDateEnd;
	}

	public CustomerRecordInfoMan getCustomerRecordInfoMan() {
		return customerRecordInfoMan;
	}

	public String getGatheringStatus() {
		return gatheringStatus;
	}

	public void setGatheringStatus(String gatheringStatus) {
		this.gatheringStatus = gatheringStatus;
	}
	
	
	
}
