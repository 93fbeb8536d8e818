/*
 * Handles the web requests for sales orders. It lists and filters a tenant's orders, creates,
 * edits, deletes, cancels, completes and audits them, offers product and customer pickers, shows
 * order, payment and stock-out details, and prepares payment-entry, stock-out and print views.
 * Each public action reads request parameters and fields that have public setters, calls the
 * injected managers, puts its results on the request as attributes and returns a view name. Most
 * write actions set operateName and operateNametype and then call selectVenditionList, so the list
 * page is rebuilt with their result message. Most queries are limited to the current user's
 * superiorUsername.
 */
package com.dorlalix.product.vendition.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.catalog.man.ProductCatalogMan;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.customer.man.CustomerRecordInfoMan;
import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.man.ProductOutstockDetailsRecordMan;
import com.dorlalix.product.depot.man.ProductOutstockRecordMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;
import com.dorlalix.product.finance.man.FinanceAccountRecordMan;
import com.dorlalix.product.finance.model.FinanceAccountRecord;
import com.dorlalix.product.finance.model.FinanceAccountRecordExample;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.StockHelper;
import com.dorlalix.product.template.man.PrintTemplateMan;
import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.product.vendition.man.VenditionGatheringRecordMan;
import com.dorlalix.product.vendition.man.VenditionRecordMan;
import com.dorlalix.product.vendition.man.VenditionUtils;
import com.dorlalix.product.vendition.model.VenditionAnnexRecord;
import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionGatheringRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.product.vendition.model.VenditionRecordExample;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds per-request state in fields: the query filters, the selected ids, the order and payment
 * records bound from forms, and the one-shot myParam message code. The action methods below read
 * and write these fields, so the order in which one method calls another matters.
 */
@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class VenditionAction extends BaseAction {
	// The managers and helpers below are assigned only through setters and are never created here.
	// Each one must be set before any action method that uses it runs.
	private DictionaryMan dictionaryMan;
	private IPubUserMan pubUserMan;
	private IConfigMan configMan;
	private DepotInfoMan depotInfoMan;
	
	private VenditionRecordMan venditionRecordMan;
	private VenditionUtils venditionUtils;
	private ProductRecordMan productRecordMan;
	private CustomerRecordInfoMan customerRecordInfoMan;
	private ProductOutstockRecordMan productOutstockRecordMan;
	private FinanceAccountRecordMan financeAccountRecordMan;
	private VenditionGatheringRecordMan venditionGatheringRecordMan;
	private ProductOutstockDetailsRecordMan productOutstockDetailsRecordMan;
	private CompanyInfoMan companyInfoMan;
	private PrintTemplateMan printTemplateMan;
	
	private ProductCatalogMan productCatalogMan;
	
	
	// Ids of the orders ticked in the list. The batch actions walk the whole list.
	// updateVenditionInit, productDepotOutInit and insertGatherVenditionOrderInit use only the
	// first element.
	private List <Integer> idList;
	// Order bound from the insert or update form. venditionInsertInit creates a default one only
	// when it is still null, which lets updateVenditionInit load an existing order first and keep
	// it.
	private VenditionRecord venditionRecord;
	// Status filter for the list. Null, empty or "all" adds no status condition, and "waitsend" is
	// widened to both "new" and "partsended".
	private String venditionRecordStatus;
	private DepotHelper depotHelper;
	private StockHelper stockHelper;
	
	// Only echoed back to the page by getOrderList. selectCustomerVenditionList reads a request
	// parameter of the same name into a local variable instead.
	private int customerId;
	// Controls how productDepotOutInit fills the order lines. When it is null or empty, the lines
	// shown are replaced by an empty list.
	private String orderStatus;
	
	
	// saveType and fromPageSign are only stored and exposed through their getters and setters in
	// this class.
	private String saveType;
	// Only getVenditionSendProduct writes these two fields. The other actions use local variables
	// with the same names and put those on the request.
	private String operateName;
	private String operateNametype;
	// Payment header and payment line bound from the payment form. insertGatherVenditionOrderInit
	// creates empty ones when they are null and has the manager fill them from the chosen order
	// before the form is shown.
	private VenditionGatheringRecord gatherVenditionOrder;
	private VenditionGatheringDetailsRecord gatherDetailsVenditionOrder;
	
	// One-shot result code used to show a message on the next list view. selectVenditionList and
	// getVenditionSendProduct read it and then set it to null, so the message appears only once.
	private String myParam;
	
	// 查询参数
	private String orderCode; // 销售单号
	private String customerFullName;// 客户名称
	private String orderDateStart; // 销售日期: 起始
	private String orderDateEnd; // 销售日期：结束
	// Updated by checkQueryParams and exposed through its getter, but not added to any query
	// condition here.
	private String queryDivStatus;
	// When non-empty, this replaces "vendition" as the securityType attribute that getCustomerList
	// sets for the customer picker page.
	private String depotChoseCustomer;
	// Applied to the product query only when splitting on "_" gives more than one part. For
	// example, "A_01" splits into two parts and is used, while "A" or "A_" gives one part and is
	// ignored.
	private String queryCatalogCode; // 产品的类别编码
	
	// Both values are put into the product query conditions unchanged, even when they are null.
	private String order_customer_sign;    //订货会
	private String order_customer_only_id; //客户唯一编码
	private String fromPageSign;
	
	
	//校验查询参数（请求中带有新值则更新，否则保持原值）
	private void checkQueryParams(){
		// Reads the alternative queryParam_* parameters. Each one replaces its filter field only
		// when the helper reports it as non-empty, so a missing or empty parameter leaves the
		// current field value in place.
		String queryParam_orderCode = request.getParameter("queryParam_orderCode");
		String queryParam_customerFullName = request.getParameter("queryParam_customerFullName");
		String queryParam_orderDateStart = request.getParameter("queryParam_orderDateStart");
		String queryParam_orderDateEnd = request.getParameter("queryParam_orderDateEnd");
		String queryParam_queryDivStatus = request.getParameter("queryParam_queryDivStatus");
		if(MyUtils.isStrNotEmpty(queryParam_orderCode))orderCode = queryParam_orderCode;
		if(MyUtils.isStrNotEmpty(queryParam_customerFullName))customerFullName = queryParam_customerFullName;
		if(MyUtils.isStrNotEmpty(queryParam_orderDateStart)) orderDateStart = queryParam_orderDateStart;
		if(MyUtils.isStrNotEmpty(queryParam_orderDateEnd))orderDateEnd = queryParam_orderDateEnd;
		if(MyUtils.isStrNotEmpty(queryParam_queryDivStatus))queryDivStatus = queryParam_queryDivStatus;
	}
	
	//条件查询订购单列表
	public String selectVenditionList() throws Exception {
		
		//检查查询参数（如有更新新值，无更新保持原值）
		this.checkQueryParams();
		
		// Shows 15 rows per page. The page number comes from the inherited currePage field.
		Pages page = new Pages();
		page.setCurreRow(15);
		page.setCurrePage(this.currePage);
		PubUserVO user = MyUtils.getUserInfo();
		
		Map contionMap = new HashMap<String,Object>();
		// Always limits the list to the current user's tenant. The filters below are added only
		// when they are set.
		contionMap.put("superiorUsername", user.getSuperiorUsername());
		
		if(MyUtils.isStrNotEmpty(orderCode)){
			contionMap.put("orderCode", orderCode.trim());
		}
		if(MyUtils.isStrNotEmpty(customerFullName)){
			contionMap.put("customerFullName", customerFullName.trim());
		}
		// Widens the dates to whole days. A start value D becomes "D 00:00:00 " and an end value
		// becomes "D 23:59:59 ", trailing space included, so orders on the end date itself still
		// match.
		if(orderDateStart!=null && !"".equals(orderDateStart)){
			contionMap.put("orderDateStart", orderDateStart+" 00:00:00 ");
		}
		if(orderDateEnd!=null && !"".equals(orderDateEnd)){
			contionMap.put("orderDateEnd", orderDateEnd+" 23:59:59 ");
		}
		
		// Passes the status as a list. For example, "waitsend" becomes ["new","partsended"] and
		// "cancel" becomes ["cancel"], so the query can match more than one status.
		if(venditionRecordStatus != null && !venditionRecordStatus.equals("") && !venditionRecordStatus.equals("all")){
			List<String> params = new ArrayList<String>();
			if("waitsend".equals(venditionRecordStatus)){
				params.add("new");
				params.add("partsended");
			}else{
				params.add(venditionRecordStatus);
			}
			contionMap.put("orderStatus", params);
		}
		
		// When customerAccreditOder returns false, the conditions also carry accredit=yes and the
		// current user's id. selectCustomeraccreditOrder receives these together with the other
		// filters.
		boolean custoemraccredit = customerRecordInfoMan.customerAccreditOder();
		if(!custoemraccredit){
			contionMap.put("accredit", "yes");
			contionMap.put("userid", user.getId());
		}
		
		// The same result is stored twice: the whole page object for the pager, and its root rows
		// as the list to render.
		Pages<VenditionRecord> resultPage = venditionRecordMan.selectCustomeraccreditOrder(page, contionMap);
		request.setAttribute("page", resultPage);
		request.setAttribute("venditionList", resultPage.getRoot());
		
		// Turns a myParam code into a message. Codes that do not match leave any operateName
		// already set by the calling action, such as saveVendition or deleteVenditions, unchanged.
		if(myParam!=null){
			if("forbid-waitaudit".equals(myParam)){
				request.setAttribute("operateName", "您选择的订单需要审核，但尚未审核，不能按此单进行采购");
				request.setAttribute("operateNametype", "fail");
			}else if("model-success".equals(myParam)){
				request.setAttribute("operateName", "采购记录保存成功");
				request.setAttribute("operateNametype", "success");
			}else if("model-fail".equals(myParam)){
				request.setAttribute("operateName", "采购记录保存失败");
				request.setAttribute("operateNametype", "fail");
			}else if("model-orderCodeExists".equals(myParam)){
				request.setAttribute("operateName", "采购记录保存失败，您输入的采购单号已存在");
				request.setAttribute("operateNametype", "fail");
			}else if("model-generateCodeTimeOut".equals(myParam)){
				request.setAttribute("operateName", "系统正忙，暂时无法响应您的请求，请稍候再试");
				request.setAttribute("operateNametype", "fail");
			}
		}
		// Clears the code after use so that a later list request does not show the same message
		// again.
		myParam=null;
		
		// 租户的[在线支付]标记
		CompanyInfoExample companyExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
		companyCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		List<CompanyInfo> companyList = companyInfoMan.selectByExample(companyExample); // 当前租户公司信息
		CompanyInfo company = companyList.get(0);
		request.setAttribute("isEnableOnlineDefray", company.getEnableOnlineDefray());
		
		return "venditionList";
	}
	
	
	//查询某个客户的销售订单
	public String selectCustomerVenditionList() throws Exception{
		// The id comes from the request, not from the customerId field. A missing or empty value
		// returns the view with no list attributes, and a non-numeric value makes parseInt throw
		// NumberFormatException.
		String customerId = request.getParameter("customerId");
		if(MyUtils.isStrNotEmpty(customerId)){
			Pages page = new Pages();
			// Shows 11 rows per page. It applies the same tenant and accreditation conditions as
			// selectVenditionList, plus the customer id.
			page.setCurreRow(11);
			page.setCurrePage(this.currePage);
			PubUserVO user = MyUtils.getUserInfo();
			Map map = new HashMap();
			map.put("superiorUsername", user.getSuperiorUsername());
			map.put("customerId", Integer.parseInt(customerId));
			boolean custoemraccredit = customerRecordInfoMan.customerAccreditOder();
			if(!custoemraccredit){
				map.put("accredit", "yes");
				map.put("userid", user.getId());
			}
			Pages<VenditionRecord> resultPage = venditionRecordMan.selectCustomeraccreditOrder(page, map);
			request.setAttribute("page", resultPage);
			request.setAttribute("venditionList", resultPage.getRoot());
			request.setAttribute("customerId", customerId);
		}
		return "customerVenditionList";
	}
	
	// Fills the order form with four dictionary lists, enabled users, finance accounts and depots.
	// updateVenditionInit also calls it to build the same form for editing.
	public String venditionInsertInit() throws SQLException{
		PubUserVO user = MyUtils.getUserInfo();
		Map paymenthasMap = new HashMap();
		paymenthasMap.put("dictionaryId", "payment_type");
		paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
		
		Map expresshasMap = new HashMap();
		expresshasMap.put("dictionaryId", "expressCompany");
		expresshasMap.put("superiorUsername", user.getSuperiorUsername());

		Map taxhasMap = new HashMap();
		taxhasMap.put("dictionaryId", "tax_type");
		taxhasMap.put("superiorUsername", user.getSuperiorUsername());
		
		Map taxPointMap = new HashMap();
		taxPointMap.put("dictionaryId", "tax_point");
		taxPointMap.put("superiorUsername", user.getSuperiorUsername());
		
		// When checkDefaultSuperUser returns null, the user list is limited to the tenant. When it
		// returns a user, no tenant condition is added and enabled users of every tenant are
		// listed.
		PubUserExample pubUserExample = new PubUserExample(); 	
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria(); 
		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		if(resltuser==null){
			pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		
		List <DictionaryItemVO>paymentTypes = dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		request.setAttribute("paymentTypes", paymentTypes);
		
		List <DictionaryItemVO>expressCompanies = dictionaryMan.getDictionaryItemVOByDictoryId(expresshasMap);
		request.setAttribute("expressCompanies", expressCompanies);
		
		List <DictionaryItemVO>taxTypes = dictionaryMan.getDictionaryItemVOByDictoryId(taxhasMap);
		request.setAttribute("taxTypes", taxTypes);
		
		List <DictionaryItemVO>taxPoints = dictionaryMan.getDictionaryItemVOByDictoryId(taxPointMap);
		request.setAttribute("taxPoints", taxPoints);
		
		// This condition goes on the same criteria object as the tenant condition above, so the
		// two apply together.
		pubUserCriteria.andStatusEqualTo(1); // 只提取出状态为启用的用户
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		
		// farExample already carries the tenant condition set when it was built above.
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		
		// 查询出所有仓库树信息
		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		// Sorts depots by depot_sort so the picker keeps the configured order.
		depotexample.setOrderByClause(" depot_sort asc  ");
		List<DepotInfo> depotList = depotInfoMan.selectByExample(depotexample);
		request.setAttribute("depotList", depotList);
		StringBuffer buf = new StringBuffer();
		// eg :  {text:'仓库A ',value:1},{text:'仓库B ',value:2}
		buf.append("{");
		// Skips depots whose level is "all". A separator is added only once the buffer holds more
		// than the opening brace. With two kept depots, A with id 1 and B with id 2, the result is
		// "{text:'A',value:1},{text:'B',value:2}".
		for(int i=0;i<depotList.size();i++){
			DepotInfo vo = depotList.get(i);
			if(!vo.getLevel().equals("all")){
				if(buf.length()>1){
					buf.append("},{");
				}
				buf.append("text:'"+vo.getDepotAddress()+"',");
				buf.append("value:"+vo.getDepotId());
			}
		}
		// When no depot was kept, the buffer still holds only "{", so it is cleared and
		// DepotListJson becomes an empty string instead of an unclosed brace.
		if(buf.length()>1){
			buf.append("}");
		}else{
			buf.setLength(0);
		}
		request.setAttribute("DepotListJson", buf.toString());
		request.setAttribute("defaultDate", new Date()); // 缺省的销售单日期为当前日期
		
		// A new order defaults its seller to the current user. An order already loaded or bound
		// from the form is left as it is.
		if(venditionRecord==null){
			venditionRecord = new VenditionRecord();
			venditionRecord.setVenditionUserid(user.getId());
		}
		
		return "venditionInsert";
	}
	
	// The manager saves the order and, depending on hasGather, the payment records bound from the
	// form. It returns a result code, and each known code is mapped to a message here.
	public String saveVendition() throws Exception{
		String hasGather = request.getParameter("hasGather");
		String productStr = request.getParameter("productStr");
		String result = venditionRecordMan.saveVendition(this.venditionRecord,productStr,hasGather,gatherVenditionOrder,gatherDetailsVenditionOrder);
		
		String resultText = "销售订单保存失败";
		if("success".equals(result)){
			resultText = "销售订单保存成功";
			request.setAttribute("operateNametype", "success");
		}else if("orderCodeExists".equals(result)){
			resultText = "销售订单保存失败，您输入的订单编号已有重复";
			request.setAttribute("operateNametype", "fail");
		}else if("codeExists".equals(result)){
			resultText = "销售收款记录保存失败，您输入的单据编号已有重复";
			request.setAttribute("operateNametype", "fail");
		}else if("generateCodeTimeOut".equals(result)){
			resultText = "系统正忙，暂时无法响应您的请求，请稍候再试";
			request.setAttribute("operateNametype", "fail");
		}else{
			request.setAttribute("operateNametype", "fail");
		}
		request.setAttribute("operateName", resultText);
		
		// Calls the list method directly instead of returning a view, so the message attributes
		// set above reach the list page.
		return this.selectVenditionList();
	}
	
	public String deleteVenditions() throws Exception{
		String result = null;
		// Deletes one id per manager call and stops at the first result that is not "success". Ids
		// before the failing one stay deleted, and the message reports only the last result.
		for(Integer id : idList){ // 逐个处理勾选的订单，遇到失败即停止
			result = venditionRecordMan.deleteVenditions(Collections.singletonList(id));
			if(!"success".equals(result))break;
		}
		// With an empty idList, result stays null and no message attribute is set.
		if(MyUtils.isStrNotEmpty(result)){
			String operateName = "销售订单删除失败";
			String operateNametype = "fail";
			if("success".equals(result)){
				operateName = "销售订单删除成功";
				operateNametype = "success";
			}else if("operatelimit".equals(result)){
				operateName = "销售订单删除失败，只有未发货或已取消的订单才能进行删除";
			}else if("operatelimit-hgm".equals(result)){
				operateName = "销售订单删除失败，该销售订单已有相关的收款记录关联";
			}
			
			request.setAttribute("operateName", operateName);
			request.setAttribute("operateNametype", operateNametype);
		}
		return this.selectVenditionList();
	}
	
	public String updateVenditionInit() throws Exception{
		// The order must be loaded before venditionInsertInit runs. That method creates a new
		// default order only while the field is null.
		Integer vid = idList.get(0);
		this.venditionRecord = venditionRecordMan.selectVenditionByIdWithDetails(vid);
		this.venditionInsertInit();
		return "venditionUpdate";
	}
	
	public String updateVendition() throws Exception{
		String productStr = request.getParameter("productStr");
		// Known codes refine the message, and any other code is reported with the general
		// update-failed text.
		String result = venditionRecordMan.updateVendition(this.venditionRecord,productStr);
		String operateName = "销售订单修改失败";
		String operateNametype = "fail";
		if("success".equals(result)){
			operateName = "销售订单修改成功";
			operateNametype = "success";
		}else if("operatelimit".equals(result)){
			operateName = "销售订单修改失败，只有未发货、待审核或已取消的订单才能进行修改";
			 
		}else if("operatelimit-hgm".equals(result)){
			operateName = "销售订单修改失败，该销售订单已有相关的收款记录关联";
		}else if("onlieDefrayInvalid".equals(result)){
			operateName = "该单需在线支付，但尚未成功，暂时不能执行该操作。";
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return this.selectVenditionList();
	}
	
	public String getProductList() throws Exception{
		String productName = request.getParameter("productName");
		String depotAddress = request.getParameter("depotAddress");		// 有仓库地址过来的比较
		PubUserVO user = MyUtils.getUserInfo();
		
		Map<String,String> contionMap = new HashMap<String,String>();
		// Product search conditions are plain strings, always limited to the current tenant.
		contionMap.put("superiorUsername", user.getSuperiorUsername());
		
		if(MyUtils.isStrNotEmpty(productName)){
			contionMap.put("productName", productName.trim());
		}

		if(MyUtils.isStrNotEmpty(queryCatalogCode) && queryCatalogCode.split("_").length>1){
			contionMap.put("queryCatalogCode", queryCatalogCode.trim());
		}
		
		if(MyUtils.isStrNotEmpty(depotAddress)){ 	// 有仓库地址过来的比较
			contionMap.put("depotAddress", depotAddress.trim()); 
		}
		
		String queryKeyword = request.getParameter("queryKeyword");
		if(MyUtils.isStrNotEmpty(queryKeyword)){
			// Wraps the keyword in % on both sides for a contains match. The untrimmed original is
			// put back on the request for the search box.
			contionMap.put("queryKeyword", "%"+queryKeyword.trim()+"%");
			request.setAttribute("queryKeyword", queryKeyword);
		}
		
		contionMap.put("orderCustomerSign", this.order_customer_sign);
		contionMap.put("orderCustomerOnlyId", this.order_customer_only_id);
		
		Pages<ProductRecord> page = new Pages<ProductRecord>();
		// Shows 13 rows per page. It also loads the product catalog tree for the category filter
		// on the same page.
		page.setCurreRow(13);
		page.setCurrePage(this.currePage);
		
		Pages<ProductRecord> resultPage = productRecordMan.selectByExample_depot(page, contionMap);
		request.setAttribute("productCatalogTree", productCatalogMan.showProductCatalogTree()); // 产品类别树
		request.setAttribute("page", resultPage);
		request.setAttribute("productList", resultPage.getRoot());
		request.setAttribute("productName", productName);
		request.setAttribute("depotAddress", depotAddress);
		
		// 标记产品列表的来源为销售单
		request.setAttribute("securityType", "vendition");
		
		return "venditionProductList";
	}
	
	public String getReportProductList() throws Exception{
		// Reuses the product search and its request attributes, and returns the report picker view
		// instead.
		this.getProductList();
		return "reportProductList";
	}
	
	
	public String getCustomerList() throws SQLException{
		String queryValue = request.getParameter("queryValue");
		PubUserVO user = MyUtils.getUserInfo();
		Pages page = new Pages();
		page.setCurreRow(13);
		// When checkDefaultSuperUser returns null, the customer list is limited to the tenant.
		// Otherwise no tenant condition is added.
		PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
		page.setCurrePage(this.currePage);
		Map haspMap = new HashMap();
		if (queryValue != null && !"".equals(queryValue)) {
			haspMap.put("queryValue",queryValue.trim());
		}
		if(resultUser==null){
			haspMap.put("superiorUsername",user.getSuperiorUsername() );
		}
		 Pages resutlpage=null;
		boolean resultfalg =	customerRecordInfoMan.customerAccreditOder();
		// When customerAccreditOder returns false, the conditions also carry creatorId with the
		// current user's id and selectByExample is used. Otherwise selectByExampleAll runs with
		// the same conditions.
		if(!resultfalg){
				haspMap.put("creatorId", user.getId());
				resutlpage = customerRecordInfoMan.selectByExample(haspMap, page);
			}else{
				resutlpage = customerRecordInfoMan.selectByExampleAll(haspMap, page);
			}
			request.setAttribute("page", resutlpage);
			request.setAttribute("CustomerRecordList", resutlpage.getRoot());
			request.setAttribute("queryValue", queryValue);
			
			String text="vendition";
			if(depotChoseCustomer != null && !"".equals(depotChoseCustomer)){
				text = depotChoseCustomer;
			}
			
			request.setAttribute("securityType", text);
			
		return "venditionCustomerList";
	}
	
	public String getCustomerListFollow() throws SQLException{
		// Both wrappers reuse getCustomerList and its request attributes, and only return a
		// different view.
		this.getCustomerList();
		return "venditionCustomerListFollow";
	}
	//获取客户列表(用于报表检索)
	public String getReportCustomerList() throws SQLException{
		this.getCustomerList();
		return "reportCustomerList";
	}
	
	//供出库记录或收款记录检索销售单用
	public String getOrderList() throws Exception{
		// Order picker used from stock-out and payment screens, showing 10 rows per page.
		Pages page = new Pages();
		page.setCurreRow(10);
		page.setCurrePage(this.currePage);
		VenditionRecordExample example = new VenditionRecordExample();
		VenditionRecordExample.Criteria criteria = example.createCriteria();
		
		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		// Adds the tenant condition only when checkDefaultSuperUser returns null, as in the user
		// and customer pickers.
		if(resltuser==null){
			criteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		String orderCode = request.getParameter("orderCode");
		// A missing order code becomes "", so the LIKE pattern below is "%%" and matches every
		// code.
		if(orderCode==null){
			orderCode = "";
		}
		
		if (customerFullName != null && !"".equals(customerFullName)) {
			criteria.andCustomerFullNameEqualTo(customerFullName.trim());
		}	
		
		// Leaves out orders that are fully sent or cancelled, so only orders that can still be
		// processed are offered.
		List orderStatus = new ArrayList();
		orderStatus.add("sended"); // 已经完全发货
		orderStatus.add("cancel"); // 已取消
		criteria.andOrderStatusNotIn(orderStatus);
		criteria.andOrderCodeLike("%"+orderCode.trim()+"%");
		Pages<VenditionRecord> resultPage = venditionRecordMan.selectVenditionList(page, example);
		request.setAttribute("page", resultPage);
		request.setAttribute("orderList", resultPage.getRoot());
		request.setAttribute("orderCode",orderCode);
		request.setAttribute("customerId",customerId);
		request.setAttribute("customerFullName",customerFullName);
		
		return "venditionOrderList";
	}
	
	public IConfigMan getConfigMan() {
		return configMan;
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

	public String getVenditionOrderDetails() throws Exception{
		String editType = request.getParameter("editType"); // 用于出库界面过来时的判断类型
		// Called for its request attribute only. Its returned view name is ignored, and the view
		// is chosen below from editType.
		showVenditionDetailsWithStockMoney();
		
		// 是否有估价权限
		boolean isGrantStockVenditionPrice = stockHelper.isGrantStockVenditionPrice();
		request.setAttribute("isGrantStockVenditionPrice", isGrantStockVenditionPrice);
		
		if(editType!=null && "vendition".equals(editType)){
			return "VenditionOutDepotProductDetails";
		}else{
			return "VenditionOrderDetails";
		}
	}
	
	public String showVenditionDetails() throws Exception{
		// A missing or non-numeric vid makes parseInt throw NumberFormatException. The same
		// applies to the other detail actions that read vid.
		Integer vid = Integer.parseInt(request.getParameter("vid"));
		VenditionRecord venditionRecord = venditionRecordMan.selectVenditionByIdWithDetailsWithStockMoney(vid);
		request.setAttribute("venditionRecord", venditionRecord);
		// Adds the same price-visibility flag that getVenditionOrderDetails sets.
		boolean isGrantStockVenditionPrice = stockHelper.isGrantStockVenditionPrice();
		request.setAttribute("isGrantStockVenditionPrice", isGrantStockVenditionPrice);
		return "venditionDetails";
	}
	
	public String showVenditionDetailsWithStockMoney() throws Exception{
		Integer vid = Integer.parseInt(request.getParameter("vid"));
		VenditionRecord venditionRecord = venditionRecordMan.selectVenditionByIdWithDetailsWithStockMoney(vid);
		request.setAttribute("venditionRecord", venditionRecord);
		return "venditionDetails";
	}
	
	//显示某张销售单所对应的收款详情 
	public String showOrderGatherDetails(){
		Integer vid = Integer.parseInt(request.getParameter("vid"));
		// Lists the payment records linked to the order id in vid.
		List<VenditionGatheringRecord> vgrList = venditionGatheringRecordMan.selectOrderGatherDetails(vid);
		request.setAttribute("vgrList", vgrList);
		return "orderGatherDetails";
	}
	
	//显示某张销售单所对应的出库详情 
	public String showOrderOutstockDetails() throws Exception{
		Integer vid = Integer.parseInt(request.getParameter("vid"));
		ProductOutstockRecordExample porExample = new ProductOutstockRecordExample();
		com.dorlalix.product.depot.model.ProductOutstockRecordExample.Criteria porCriteria = porExample.createCriteria();
		// Lists the stock-out records of this tenant whose sales order id equals vid.
		porCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		porCriteria.andVenditionRecordIdEqualTo(vid); 
		List<ProductOutstockRecord> porList = productOutstockRecordMan.selectByExample(porExample);
		request.setAttribute("porList", porList);
		return "orderOutstockDetails";
	}
	
	public String showOrderGatheringDetails() throws Exception{
		PubUserVO user = MyUtils.getUserInfo();
		Integer vid = Integer.parseInt(request.getParameter("vid"));
		
		ProductOutstockRecordExample porExample = new ProductOutstockRecordExample();
		com.dorlalix.product.depot.model.ProductOutstockRecordExample.Criteria porCriteria = porExample.createCriteria();
		porCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
		porCriteria.andVenditionRecordIdEqualTo(vid); 
		productOutstockRecordMan.selectByExample(porExample);
		
		Map<String,Object> map = new HashMap<String,Object>();
		// The order id read from vid is passed under the key productOutstockId, together with the
		// tenant, to select the payment records and their lines.
		map.put("superiorUsername", user.getSuperiorUsername());
		map.put("productOutstockId", vid);
		List<VenditionGatheringRecord> vgrList = venditionGatheringRecordMan.selectGatheringWithDetails(map);
		request.setAttribute("gatheringRecord", vgrList);
		return "VenditionGatherDetails";
	}
	
	// Builds the print preview. It copies tenant company, receiver and customer fields onto the
	// loaded order, then bundles them with the chosen print template into modelPrintMap.
	public String printOrderOutstockDetails() throws Exception{
		Integer vid = Integer.parseInt(request.getParameter("vid"));
		VenditionRecord venditionRecord = venditionRecordMan.selectVenditionByIdWithDetails(vid);
		
		PubUserVO objUserVO = MyUtils.getUserInfo();
		// 获取当前租户的公司信息
		CompanyInfoExample companyExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
		companyCriteria.andSuperiorUsernameEqualTo(objUserVO.getSuperiorUsername());
		List<CompanyInfo> companyList = companyInfoMan.selectByExample(companyExample); // 当前租户公司信息
		// Unlike selectVenditionList, this handles a tenant without a company row. company stays
		// null, the print host fields stay unset and companyName is null.
		CompanyInfo company = companyList.isEmpty() ? null : companyList.get(0);
		
		if(company!=null){
			venditionRecord.setPrintHostCompanyName(company.getCompanyName()); // 租户公司名称
			venditionRecord.setPrintHostLinkman(company.getLinkman()); // 租户联系人
			venditionRecord.setPrintHostCompanyCall(company.getCompanyCall()); // 电话
			venditionRecord.setPrintHostCompanyFax(company.getCompanyFax()); // 传真
			venditionRecord.setPrintHostLinkemail(company.getLinkemail()); // 电子邮箱
			venditionRecord.setPrintHostCompanyAddress(company.getCompanyAddress()); // 租户公司地址
		}
		VenditionAnnexRecord venditionAnnexRecord = venditionRecord.getVenditionAnnexRecord();
		// Receiver fields are copied only when the order has an annex record.
		if(venditionAnnexRecord!=null){
			venditionRecord.setPrintReceiverName(venditionAnnexRecord.getReceiverName());  // 客户收货人信息 
			venditionRecord.setPrintReceiverMobile(venditionAnnexRecord.getMobile());  // 客户收货人信息 
			venditionRecord.setPrintReceiverTelephone(venditionAnnexRecord.getTelephone());  // 客户收货人信息 
			venditionRecord.setPrintReceiverEmail(venditionAnnexRecord.getEmail());  // 客户收货人电子邮箱 
		}
		
		Integer customerId = venditionRecord.getCustomerId();
		// Customer contact fields are copied only when the order has a customer id and that
		// customer row exists.
		if(customerId!=null){
			CustomerRecordInfo customerRecord = customerRecordInfoMan.selectByPrimaryKey(customerId);
			if(customerRecord!=null){
				venditionRecord.setPrintCustomerShort(customerRecord.getCustomerShort());
				venditionRecord.setPrintCompanyPhone(customerRecord.getCompanyPhone());
				venditionRecord.setPrintLinkManPhone(customerRecord.getLinkManPhone());
				venditionRecord.setPrintCompanyFax(customerRecord.getCompanyFax());
				venditionRecord.setPrintCompanyAddress(customerRecord.getCompanyAddress());
			}
		}
		
		List<VenditionDetailsRecord> venditionDetailsRecordList = venditionRecord.getVenditionDetailsList();
		// Product codes starting with that fixed prefix are printed as "- -". The change is made
		// on the loaded line objects, and the same list is put into the print map.
		for(VenditionDetailsRecord vdr:venditionDetailsRecordList){
			if(vdr.getProductCode().startsWith("Q_A_Z_M_L_P")){
				vdr.setProductCode("- -");
			}
		}
		
		// The print template is looked up by the key printOrderOutstockDetails.
		PrintTemplate suitedPrintTemplate = printTemplateMan.selectSuitedPrintTemplate("printOrderOutstockDetails");
		Map<String,Object> modelPrintMap = new HashMap<String,Object>();
		modelPrintMap.put("companyName", company != null ? company.getCompanyName() : null);
		modelPrintMap.put("suitedPrintTemplate", suitedPrintTemplate);
		modelPrintMap.put("venditionRecord", venditionRecord);
		modelPrintMap.put("venditionDetailsRecordList", venditionDetailsRecordList);
		request.setAttribute("modelPrintMap", modelPrintMap);
		return "printPreview";
	}
	
	//取消订购单
	public String cancelVendition() throws Exception{
		String result = null;
		// Cancels one id per call and stops at the first result that is not "success". With an
		// empty idList, result stays null and the failure message is shown.
		for(Integer id : idList){
			result = venditionRecordMan.updateCancelVendition(Collections.singletonList(id));
			if(!"success".equals(result))break;
		}
		String operateName = "销售订单取消失败";
		String operateNametype = "fail";
		if("success".equals(result)){
			operateName = "销售订单取消成功";
			operateNametype = "success";
		}else if("operatelimit".equals(result)){
			operateName = "销售订单取消失败，只有订单状态为未发货时才允许取消";
		}else if("operatelimit-hgm".equals(result)){
			operateName = "销售订单取消失败，该销售订单已有相关的收款记录关联";
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return this.selectVenditionList();
	}
	
	//手工完成订购单
	public String completeVendition() throws Exception{
		String result = null;
		// Completes one id per call and stops at the first result that is not "success". Only
		// "operatelimit" gets its own message; other failures use the general text.
		for(Integer id : idList){
			result = venditionRecordMan.completeVendition(Collections.singletonList(id));
			if(!"success".equals(result))break;
		}
		String operateName = "销售订单状态更新失败";
		String operateNametype = "fail";
		if("success".equals(result)){
			operateName = "销售订单状态更新成功";
			operateNametype = "success";
		}else if("operatelimit".equals(result)){
			operateName = "销售订单状态更新失败，只有订单状态为部分发货时才允许手工完成";
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return this.selectVenditionList();
	}
	
	public String productDepotOutInit() throws Exception{
		// Prepares the depot data through depotHelper before anything else. The current date is
		// put on the request for the stock-out form.
		depotHelper.initparment();
		request.setAttribute("currentTime", MyUtils.getCurrentDate());
		if(idList!=null){
			// Only the first selected order is checked. Any result other than "permit" returns the
			// list view, and only "forbid-waitaudit" also sets a message here.
			String result = venditionUtils.permitContinueOnVendition(idList.get(0));
			if("forbid-waitaudit".equals(result)){
				request.setAttribute("operateName", "您选择的订单需要审核，但尚未审核，不能按此单进行发货");
				request.setAttribute("operateNametype", "fail");
			}
			if(!"permit".equals(result)){
				return this.selectVenditionList();
			}
			Integer venditionRecordId = idList.get(0); 
			VenditionRecord venditionRecord = venditionRecordMan.selectVenditionByIdWithDetails(venditionRecordId);
			List<VenditionDetailsRecord> venditiondetailList = new ArrayList<VenditionDetailsRecord>();
			// For "partsended", each line's quantity becomes what is still to send, which is
			// ordered minus sent. For example, ordered 10 and sent 4 gives 6, while sent 12 gives
			// 0. Other non-empty statuses keep the lines unchanged.
			if(orderStatus!=null && !"".equals(orderStatus)){
				for(int j=0;j<venditionRecord.getVenditionDetailsList().size();j++){
					VenditionDetailsRecord vendtiondetailsVo = venditionRecord.getVenditionDetailsList().get(j);
					if("partsended".equals(orderStatus)){ // 可发货数量（订货数量-已发货的数量）
						if(vendtiondetailsVo.getSendProductNumber().floatValue()<vendtiondetailsVo.getIndentNumber().floatValue()){
							vendtiondetailsVo.setIndentNumber(vendtiondetailsVo.getIndentNumber().subtract(vendtiondetailsVo.getSendProductNumber()));
						}else{
							vendtiondetailsVo.setIndentNumber(new BigDecimal(0));
						}
					}
					venditiondetailList.add(vendtiondetailsVo);
				}
			}
			// When orderStatus is null or empty, no lines were copied, so the order is shown with
			// an empty line list.
			venditionRecord.setVenditionDetailsList(venditiondetailList);
			
			request.setAttribute("venditionRecordInfo", venditionRecord);
		}
		
		return "VenditionProductDepotOut";
	}
	
	//销售发货单列表
	public String getVenditionSendProduct() throws SQLException{
		// Shows 15 rows per page, limited to the tenant and to records with status
		// vendition_out_depot.
		Pages page = new Pages();
		page.setCurrePage(this.currePage);
		page.setCurreRow(15);
		Map hasp = new HashMap();
		PubUserVO user = MyUtils.getUserInfo();
		List li = new ArrayList();
		li.add("vendition_out_depot");
		hasp.put("superiorUsername", user.getSuperiorUsername());
		hasp.put("orderStatus", li);
		if(customerFullName!=null && !"".equals(customerFullName)){
			hasp.put("customerFullname", customerFullName.trim());
			request.setAttribute("customerFullName", customerFullName.trim());
		}
		// Unlike selectVenditionList, the dates are passed as given, with no time of day added,
		// and the trimmed values are echoed back to the page.
		if(orderDateStart!=null && !"".equals(orderDateStart)){
			hasp.put("beginTime", orderDateStart);
			request.setAttribute("orderDateStart", orderDateStart.trim());
		}
		if(orderDateEnd!=null && !"".equals(orderDateEnd)){
			hasp.put("endTime", orderDateEnd);
			request.setAttribute("orderDateEnd", orderDateEnd.trim());
		}
		// "fail" and "success" set the message fields. Any other non-empty code puts whatever
		// those fields already held on the request.
		if(myParam!=null && !"".equals(myParam)){
			if("fail".equals(myParam)){
				operateName = "保存销售发货单失败！";
				operateNametype = "fail";
			}else if("success".equals(myParam)){
				operateName = "保存销售发货单成功！";
				operateNametype = "success";
			}
			request.setAttribute("operateName", operateName);
			request.setAttribute("operateNametype", operateNametype);
		}
		myParam=null;
		Pages resultPage = venditionRecordMan.selectProductSendRecord(page, hasp);
		request.setAttribute("page", resultPage);
		request.setAttribute("VenditionSendProductList", resultPage.getRoot());
		return "VenditionSendProductList";
	}
	
	//删除出库记录及其明细
	public String deleteProductOutRecord() throws Exception{
		// The request parameter named idList is read as a single id. A non-numeric value makes
		// parseInt throw NumberFormatException.
		String idList = request.getParameter("idList");
		int resultText = 0;
		String operateNametype = "success";
		if(idList!=null && !"".equals(idList)){
			resultText = productOutstockRecordMan.deleteByPrimaryKeyByDetails(Integer.parseInt(idList));
		}
		// Result 1 means deleted and 3 means blocked by an existing payment. Any other value,
		// including 0 when no id was sent, sets no operateName and leaves the type as "success".
		if(resultText==1){
			request.setAttribute("operateName", "删除成功");
		}else if(resultText==3){
			request.setAttribute("operateName", "删除失败，订单已有收款，不允许删除！");
			operateNametype = "fail";
		}
		request.setAttribute("operateNametype", operateNametype);
		// Rebuilds the delivery list. If myParam is set there, its message overwrites the one set
		// above.
		return this.getVenditionSendProduct();
	}
	
	//审核或反审销售单
	public String venditionOrderAudit() throws Exception{
		String result = null;
		// Each call either audits or reverses the audit of one order, depending on its state. The
		// loop stops at the first result not starting with "success", and the message reflects the
		// last result.
		for(Integer id : idList){
			result = venditionRecordMan.updateVenditionOrderAudit(id);
			if(!result.startsWith("success"))break;
		}
		String operateName = "销售记录审核成功";
		String operateNametype = "success";
		// "success-to-new" means the order was audited and "success-to-waitaudit" means the audit
		// was reversed. Any code not matched, including a null result from an empty idList, is
		// reported as an audit failure.
		if("success-to-waitaudit".equals(result)){
			operateName = "所选销售记录已成功进行了反审";
		}else if("success-to-new".equals(result)){
			operateName = "所选销售记录已成功进行了审核";
		}else if("unneed".equals(result)){
			operateName = "所选销售记录在当前状态下不能进行审核或反审";
			operateNametype = "fail";
		}else if("onlieDefrayInvalid".equals(result)){
			operateName = "该单需在线支付，但尚未成功，暂时不能执行该操作。";
			operateNametype = "fail";
		}else{
			operateName = "销售记录审核失败";
			operateNametype = "fail";
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return this.selectVenditionList();
	}
	
	//销售收款初始化
	public String insertGatherVenditionOrderInit() throws Exception{
		// The payment form must hold objects before the manager fills them. Existing bound objects
		// are reused rather than replaced.
		if(gatherVenditionOrder==null)gatherVenditionOrder = new VenditionGatheringRecord();
		if(gatherDetailsVenditionOrder==null)gatherDetailsVenditionOrder = new VenditionGatheringDetailsRecord();
		// The manager fills the payment header and line from the first selected order.
		venditionGatheringRecordMan.insertGatherVenditionOrderInit(idList.get(0),gatherVenditionOrder,gatherDetailsVenditionOrder);
		PubUserVO user = MyUtils.getUserInfo();
		Map<String,String> paymenthasMap = new HashMap<String,String>();
		paymenthasMap.put("dictionaryId", "payment_type");
		paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
		
		FinanceAccountRecordExample farExample = new FinanceAccountRecordExample();
		FinanceAccountRecordExample.Criteria farCriteria = farExample.createCriteria();
		// Lists only this tenant's finance accounts, together with the payment types, for the
		// form.
		farCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		
		List <DictionaryItemVO>paymentTypes = dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		request.setAttribute("paymentTypes", paymentTypes);
		
		List<FinanceAccountRecord> farList = financeAccountRecordMan.selectByExample(farExample);
		request.setAttribute("farList", farList);
		request.setAttribute("defaultDate", new Date());
		return "gatherVenditionOrder";
	}
	
	//保存销售收款记录
	public String insertGatherVenditionOrder() throws Exception{
		// Saves the bound payment header and line together. Any code not matched below is reported
		// with the general failure text.
		String result = venditionGatheringRecordMan.insertGatherVenditionOrder(gatherVenditionOrder,gatherDetailsVenditionOrder);
		String operateName = "销售收款记录保存失败";
		String operateNametype = "fail";
		if("success".equals(result)){
			operateName = "销售收款记录保存成功";
			operateNametype = "success";
		}else if("codeExists".equals(result)){
			operateName = "销售收款记录保存失败，您输入的单据编号已有重复";
		}else if("generateCodeTimeOut".equals(result)){
			operateName = "系统正忙，暂时无法响应您的请求，请稍候再试";
		}else if("onlieDefrayInvalid".equals(result)){
			operateName = "该单需在线支付，但尚未成功，暂时不能执行该操作。";
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return this.selectVenditionList();
	}

	public VenditionRecordMan getVenditionRecordMan() {
		return venditionRecordMan;
	}

	public void setVenditionRecordMan(VenditionRecordMan venditionRecordMan) {
		this.venditionRecordMan = venditionRecordMan;
	}

	public VenditionRecord getVenditionRecord() {
		return venditionRecord;
	}

	public ProductOutstockRecordMan getProductOutstockRecordMan() {
		return productOutstockRecordMan;
	}

	public ProductOutstockDetailsRecordMan getProductOutstockDetailsRecordMan() {
		return productOutstockDetailsRecordMan;
	}

	public DepotHelper getDepotHelper() {
		return depotHelper;
	}

	public void setVenditionRecord(VenditionRecord venditionRecord) {
		this.venditionRecord = venditionRecord;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public String getMyParam() {
		return myParam;
	}

	// Sets the one-shot message code that the list actions read and then clear.
	public void setMyParam(String myParam) {
		this.myParam = myParam;
	}

	public CustomerRecordInfoMan getCustomerRecordInfoMan() {
		return customerRecordInfoMan;
	}

	public void setCustomerRecordInfoMan(CustomerRecordInfoMan customerRecordInfoMan) {
		this.customerRecordInfoMan = customerRecordInfoMan;
	}

	public List<Integer> getIdList() {
		return idList;
	}

	// Sets the selected order ids that the batch and init actions read.
	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	public String getVenditionRecordStatus() {
		return venditionRecordStatus;
	}
	public String getQueryDivStatus() {
		return queryDivStatus;
	}

	public void setQueryDivStatus(String queryDivStatus) {
		this.queryDivStatus = queryDivStatus;
	}
	public void setVenditionRecordStatus(String venditionRecordStatus) {
		this.venditionRecordStatus = venditionRecordStatus;
	}

	public String getOrderDateStart() {
		return orderDateStart;
	}

	public void setOrderDateStart(String orderDateStart) {
		this.orderDateStart = orderDateStart;
	}

	public String getOrderDateEnd() {
		return orderDateEnd;
	}

	public void setOrderDateEnd(String orderDateEnd) {
		this.orderDateEnd = orderDateEnd;
	}

	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setProductOutstockRecordMan(
			ProductOutstockRecordMan productOutstockRecordMan) {
		this.productOutstockRecordMan = productOutstockRecordMan;
	}

	public void setProductOutstockDetailsRecordMan(
			ProductOutstockDetailsRecordMan productOutstockDetailsRecordMan) {
		this.productOutstockDetailsRecordMan = productOutstockDetailsRecordMan;
	}
	public String getSaveType() {
		return saveType;
	}

	public void setSaveType(String saveType) {
		this.saveType = saveType;
	}

	public String getOperateName() {
		return operateName;
	}

	public String getOperateNametype() {
		return operateNametype;
	}
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public void setOperateNametype(String operateNametype) {
		this.operateNametype = operateNametype;
	}

	public VenditionUtils getVenditionUtils() {
		return venditionUtils;
	}

	public void setVenditionUtils(VenditionUtils venditionUtils) {
		this.venditionUtils = venditionUtils;
	}

	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}

	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

	public FinanceAccountRecordMan getFinanceAccountRecordMan() {
		return financeAccountRecordMan;
	}

	public void setFinanceAccountRecordMan(
			FinanceAccountRecordMan financeAccountRecordMan) {
		this.financeAccountRecordMan = financeAccountRecordMan;
	}

	public VenditionGatheringRecord getGatherVenditionOrder() {
		return gatherVenditionOrder;
	}

	public void setGatherVenditionOrder(
			VenditionGatheringRecord gatherVenditionOrder) {
		this.gatherVenditionOrder = gatherVenditionOrder;
	}

	public VenditionGatheringRecordMan getVenditionGatheringRecordMan() {
		return venditionGatheringRecordMan;
	}

	public void setVenditionGatheringRecordMan(
			VenditionGatheringRecordMan venditionGatheringRecordMan) {
		this.venditionGatheringRecordMan = venditionGatheringRecordMan;
	}

	public VenditionGatheringDetailsRecord getGatherDetailsVenditionOrder() {
		return gatherDetailsVenditionOrder;
	}

	public void setGatherDetailsVenditionOrder(
			VenditionGatheringDetailsRecord gatherDetailsVenditionOrder) {
		this.gatherDetailsVenditionOrder = gatherDetailsVenditionOrder;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	public String getDepotChoseCustomer() {
		return depotChoseCustomer;
	}

	public void setDepotChoseCustomer(String depotChoseCustomer) {
		this.depotChoseCustomer = depotChoseCustomer;
	}
	public void setStockHelper(StockHelper stockHelper) {
		this.stockHelper = stockHelper;
	}

	public PrintTemplateMan getPrintTemplateMan() {
		return printTemplateMan;
	}

	public void setPrintTemplateMan(PrintTemplateMan printTemplateMan) {
		this.printTemplateMan = printTemplateMan;
	}

	public CompanyInfoMan getCompanyInfoMan() {
		return companyInfoMan;
	}

	public StockHelper getStockHelper() {
		return stockHelper;
	}

	public ProductCatalogMan getProductCatalogMan() {
		return productCatalogMan;
	}

	public void setProductCatalogMan(ProductCatalogMan productCatalogMan) {
		this.productCatalogMan = productCatalogMan;
	}

	public String getQueryCatalogCode() {
		return queryCatalogCode;
	}

	public void setQueryCatalogCode(String queryCatalogCode) {
		this.queryCatalogCode = queryCatalogCode;
	}

	public String getOrder_customer_sign() {
		return order_customer_sign;
	}

	// The parameter uses camel case, but it is stored in the field named with underscores that the
	// product search reads.
	public void setOrder_customer_sign(String orderCustomerSign) {
		order_customer_sign = orderCustomerSign;
	}

	public String getOrder_customer_only_id() {
		return order_customer_only_id;
	}

	// Stores the value passed to the product search as orderCustomerOnlyId.
	public void setOrder_customer_only_id(String orderCustomerOnlyId) {
		order_customer_only_id = orderCustomerOnlyId;
	}

	public String getFromPageSign() {
		return fromPageSign;
	}

	public void setFromPageSign(String fromPageSign) {
		this.fromPageSign = fromPageSign;
	}
	
}
