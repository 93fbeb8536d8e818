/*
 * Runs the purchase-order pages. Each public method reads request parameters or fields set through
 * the setters, builds MyBatis-style Example criteria or a parameter map, and calls a manager. It
 * then puts the results and any message into request attributes and returns a result name that
 * chooses the next view. Most queries are limited to the current user's superior username, and the
 * limit is dropped when checkDefaultSuperUser returns a non-null user. Save, update, delete and
 * payment actions turn the manager's status string into an operateName/operateNametype pair and
 * then call selectStockOrderList, so the list page is built again from the same bound query
 * fields. Form-entry methods call stockOrderInsertInit to load the buyers, depots and payment
 * types that the input page needs.
 */
package com.dorlalix.product.stock.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.catalog.man.ProductCatalogMan;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.man.ProductAddstockRecordMan;
import com.dorlalix.product.depot.man.ProductOutstockRecordMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;
import com.dorlalix.product.finance.man.FinanceAccountRecordMan;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.StockHelper;
import com.dorlalix.product.stock.man.ProvideDealerMan;
import com.dorlalix.product.stock.man.StockOrderPaymentRecordMan;
import com.dorlalix.product.stock.man.StockOrderRecordMan;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.ProvideDealerExample;
import com.dorlalix.product.stock.model.StockModel;
import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.stock.model.StockOrderRecordExample;
import com.dorlalix.product.template.man.PrintTemplateMan;
import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.product.vendition.man.VenditionUtils;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

/**
 * Managers and form values reach this action only through the getter/setter pairs at the end of
 * the class. The instance fields carry state between the framework's binding step and the action
 * method, and from one action method to another when one calls the next.
 */
public class StockOrderAction extends BaseAction {
	/**
	 * Used in most query methods through checkDefaultSuperUser: a null result adds a
	 * superiorUsername filter, and a non-null result leaves it out. stockOrderInsertInit also uses
	 * it to list buyers.
	 */
	private IPubUserMan pubUserMan;
	private ProvideDealerMan provideDealerMan;
	/**
	 * Does the order saves, updates, deletes and model queries. Its save, update and delete calls
	 * return status strings such as "success", "operatelimit" or "orderCodeExists", which the
	 * actions here turn into user messages.
	 */
	private StockOrderRecordMan stockOrderRecordMan;
	private ProductRecordMan productRecordMan;
	private DepotInfoMan depotInfoMan;
	/**
	 * Used only by stockByOrderInit to ask whether a sales order may go on to a purchase order.
	 */
	private VenditionUtils venditionUtils;
	private IDictionaryMan dictionaryMan;
	private FinanceAccountRecordMan financeAccountRecordMan;
	private ProductAddstockRecordMan productAddstockRecordMan;
	private StockOrderPaymentRecordMan stockOrderPaymentRecordMan;
	private ProductOutstockRecordMan productOutstockRecordMan;
	private PrintTemplateMan printTemplateMan;
	// 采购订单
	private StockOrderRecord stockOrderRecord;
	// 选中记录id列表
	private List<Integer> idList;
	// 操作结果标识
	private String myParam;
	/**
	 * Bound Date bounds for selectStockModels. Each one is put into the query map only when it is
	 * non-null.
	 */
	private Date venditionOrderDateStart;
	private Date venditionOrderDateEnd;
	
	/**
	 * Code filter shared by the stock-in list and the stock-return list. In the return list it is
	 * matched against the outstock code instead.
	 */
	private String productAddstockCode;
	private ProductAddstockRecord productstockRecord;
	private int productAddstockRecordId;
	/**
	 * Day strings for both depot list queries. They get " 00:00:00 " or " 23:59:59 " appended
	 * before MyUtils.changeTime, so one day given as both bounds covers the whole day.
	 */
	private String beginTime;
	private String endTime;
	/* 跳转标识 */
	private String tempKey;
	/* 商品销售详情 */
	private Map<String, Object> detailsMap;
	/* 采购付款在对采购进行操作的时候，一次性全部被传来的变量*/
	private StockOrderPaymentRecord payoutStockOrder;
	/**
	 * Bound together with payoutStockOrder. insertPayoutStockOrderInit fills both for the payment
	 * form and insertPayoutStockOrder saves them. saveStockOrder also passes both, so an order and
	 * its payment can go to the manager in one call.
	 */
	private StockOrderPaymentDetailsRecord payoutDetailsStockOrder;
	private CompanyInfoMan companyInfoMan;
	private ProductCatalogMan productCatalogMan;
	/* 查询所用变量 - 采购订单列表 */
	private String depotChoseCustomer;
	private String stockOrderCode;	// 采购订单号
	private String providedealerName;	// 采购供应商
	private String stockOrderDateStart;	// 采购订单日期段-起
	private String stockOrderDateEnd;	// 采购订单日期段-止
	private String stockProductName; // 采购商品名
	private String stockOrderStatus; // 采购订单状态
	private String queryStockDivStatus; // 采购执行状态
	/* 采购接口 */
	private StockHelper stockHelper;
	private String orderCode;
	private String customerFullName;
	private String orderDateStart;
	private String orderDateEnd;
	private String queryDivStatus;
	/**
	 * Catalog filter for getProductList. It is trimmed and sent as queryCatalogCode.
	 */
	private String catalogCode;
	/**
	 * Keyword for getProvideDealerList, matched across many supplier columns at once.
	 */
	private String queryWord;

	// 从分页带回的查询参数覆盖查询条件
	private void checkQueryParams() {
		// A queryParam_ value replaces its field only when non-empty, so a blank paging parameter
		// keeps what the form bound. Example: queryParam_stockOrderCode="PO1" with a null
		// stockOrderCode sets the field to "PO1", and selectStockOrderList then filters on
		// "%PO1%".
		String queryParam_stockOrderCode = request.getParameter("queryParam_stockOrderCode");
		if(MyUtils.isStrNotEmpty(queryParam_stockOrderCode)) stockOrderCode = queryParam_stockOrderCode;
		String queryParam_providedealerName = request.getParameter("queryParam_providedealerName");
		if(MyUtils.isStrNotEmpty(queryParam_providedealerName)) providedealerName = queryParam_providedealerName;
		String queryParam_queryStockDivStatus = request.getParameter("queryParam_queryStockDivStatus");
		if(MyUtils.isStrNotEmpty(queryParam_queryStockDivStatus)) queryStockDivStatus = queryParam_queryStockDivStatus;
		String queryParam_stockOrderDateStart = request.getParameter("queryParam_stockOrderDateStart");
		if(MyUtils.isStrNotEmpty(queryParam_stockOrderDateStart)) stockOrderDateStart = queryParam_stockOrderDateStart;
		String queryParam_stockOrderDateEnd = request.getParameter("queryParam_stockOrderDateEnd");
		if(MyUtils.isStrNotEmpty(queryParam_stockOrderDateEnd)) stockOrderDateEnd = queryParam_stockOrderDateEnd;
		String queryParam_stockProductName = request.getParameter("queryParam_stockProductName");
		if(MyUtils.isStrNotEmpty(queryParam_stockProductName)) stockProductName = queryParam_stockProductName;
		String queryParam_stockOrderStatus = request.getParameter("queryParam_stockOrderStatus");
		if(MyUtils.isStrNotEmpty(queryParam_stockOrderStatus)) stockOrderStatus = queryParam_stockOrderStatus;
	}
	
	public String selectStockOrderList() throws Exception{
		/**
		 * 步骤：1.处理查询条件
		 *      2.给分页组件赋值
		 *      3.不输入商品名时，按订单条件查询
		 *      4.输入商品名时，按订单明细查询
		 *      5.把查询结果初始化到页面
		 */
		checkQueryParams();
		// 分页组件赋值
		Pages<StockOrderRecord> page = new Pages<StockOrderRecord>();
		// 15 rows per page. currePage is inherited and gives the page number requested.
		page.setCurreRow(15);
		page.setCurrePage(currePage);
		// 上级账号处理
		PubUserVO user = MyUtils.getUserInfo();
		// A non-null result means no superiorUsername condition is added in either branch below. A
		// null result limits the list to the user's superior account.
		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		Pages<StockOrderRecord> resultPage = null;
		// A product name can only be matched through the detail-joined query, so its presence
		// picks selectStockOrderWithDetailsList with a plain map. Without it, the generated
		// Example criteria are used on the order table alone.
		if(MyUtils.isStrNotEmpty(stockProductName)){
			Map<String,Object> map = new HashMap<String,Object>();
			// Text filters are trimmed and wrapped in % for LIKE matching. For example, " PO12 "
			// becomes "%PO12%".
			map.put("stockProductName", "%"+stockProductName.trim()+"%");
			if(resltuser==null) map.put("superiorUsername", user.getSuperiorUsername());
			if(MyUtils.isStrNotEmpty(stockOrderCode)) 
				map.put("stockOrderCode", "%"+stockOrderCode.trim()+"%");
			if(MyUtils.isStrNotEmpty(providedealerName)) 
				map.put("providedealerName", "%"+providedealerName.trim()+"%");
			// The dates stay strings here. A day D becomes "D 00:00:00" for the start and "D
			// 23:59:59" for the end, so both end days are included in full.
			if(MyUtils.isStrNotEmpty(stockOrderDateStart)) 
				map.put("stockOrderDateStart", stockOrderDateStart+" 00:00:00");
			if(MyUtils.isStrNotEmpty(stockOrderDateEnd)) 
				map.put("stockOrderDateEnd", stockOrderDateEnd+" 23:59:59");
			// Status is matched with LIKE, not equality. "%sended%" also matches "partsended". The
			// empty "all orders" option fails isStrNotEmpty and adds no condition.
			if(MyUtils.isStrNotEmpty(stockOrderStatus)) 
				map.put("stockOrderStatus", "%"+stockOrderStatus.trim()+"%");
			resultPage = stockOrderRecordMan.selectStockOrderWithDetailsList(page, map);
		}else{
			StockOrderRecordExample stockOrderRecordExample = new StockOrderRecordExample();
			StockOrderRecordExample.Criteria stockOrderRecordCriteria = stockOrderRecordExample.createCriteria();
			// Newest orders first, by id.
			stockOrderRecordExample.setOrderByClause("stock_order_record_id desc");
			if(resltuser==null) stockOrderRecordCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			if(MyUtils.isStrNotEmpty(stockOrderCode)) 
				stockOrderRecordCriteria.andStockOrderCodeLike("%"+stockOrderCode.trim()+"%");
			if(MyUtils.isStrNotEmpty(providedealerName)) 
				stockOrderRecordCriteria.andProvidedealerNameLike("%"+providedealerName.trim()+"%");
			if(MyUtils.isStrNotEmpty(stockOrderDateStart)) {
				// Timestamp.valueOf needs the yyyy-[m]m-[d]d hh:mm:ss form. An input in any other
				// form throws IllegalArgumentException, which leaves this method.
				Date sDate = new Date(Timestamp.valueOf(stockOrderDateStart+" 00:00:00").getTime());
				stockOrderRecordCriteria.andStockDateGreaterThanOrEqualTo(sDate);
			}
			if(MyUtils.isStrNotEmpty(stockOrderDateEnd)) {
				Date eDate = new Date(Timestamp.valueOf(stockOrderDateEnd+" 23:59:59").getTime());
				stockOrderRecordCriteria.andStockDateLessThanOrEqualTo(eDate);
			}
			if(MyUtils.isStrNotEmpty(stockOrderStatus)) 
				stockOrderRecordCriteria.andStockOrderStatusLike("%"+stockOrderStatus.trim()+"%");
			resultPage = stockOrderRecordMan.selectStockOrderList(page, stockOrderRecordExample);
		}
		// "page" carries the paging state and "stockOrderList" the rows of the current page. The
		// status dropdown is rebuilt on every call because it lives only in the request.
		request.setAttribute("page", resultPage);
		// 把list放在request中
		request.setAttribute("stockOrderList", resultPage.getRoot());
		bulidStatusList();
		return "stockOrderList";
	}
	
	/**
	 * 获取某个供应商的采购
	 */
	public String selectProvidedealerStockList() throws Exception {
		// Without this parameter no list attributes are set, but the same view is still returned.
		// A non-numeric value makes Integer.parseInt throw NumberFormatException.
		String providedealerId = request.getParameter("providedealerId");
		if(MyUtils.isStrNotEmpty(providedealerId)){
			StockOrderRecordExample stockOrderRecordExample = new StockOrderRecordExample();
			StockOrderRecordExample.Criteria stockOrderRecordCriteria = stockOrderRecordExample.createCriteria();
			// This always filters by superior username, even for a user that checkDefaultSuperUser
			// would accept.
			stockOrderRecordCriteria.andSuperiorUsernameEqualTo(MyUtils.getUserInfo().getSuperiorUsername());
			stockOrderRecordCriteria.andProvidedealerIdEqualTo(Integer.parseInt(providedealerId));
			stockOrderRecordExample.setOrderByClause("stock_order_record_id desc");
			Pages<StockOrderRecord> page = new Pages<StockOrderRecord>();
			// 11 rows per page here, against 15 in the main order list.
			page.setCurreRow(11);
			page.setCurrePage(currePage);
			Pages<StockOrderRecord> resultPage = stockOrderRecordMan.selectStockOrderList(page, stockOrderRecordExample);
			request.setAttribute("page", resultPage);
			// 把list放在request中
			request.setAttribute("stockOrderList", resultPage.getRoot());
			// The id is echoed so that paging links on the view can keep the same supplier.
			request.setAttribute("providedealerId", providedealerId);
		}
		return "providedealerStockList";
	}
	// 初始化状态下拉框
	private void bulidStatusList() {
		// The first option's empty value is skipped by isStrNotEmpty in selectStockOrderList, so
		// it lists every status. "new" and "partsended" are the same codes that selectStockModels
		// puts into its status list.
		List<LabelValueBean> lvbList = new ArrayList<LabelValueBean>();
		lvbList.add(new LabelValueBean("所有订单",""));
		lvbList.add(new LabelValueBean("待采购","new"));
		lvbList.add(new LabelValueBean("部分采购","partsended"));
		lvbList.add(new LabelValueBean("完成采购","success"));
		request.setAttribute("lvbList", lvbList);
	}
	
	/**
	 * 进入采购订单录入页面
	 * 	1.采购人
	 * 	2.仓库（处理上级账号）
	 * 	3.付款方式
	 * 	4.仓库下拉框数据
	 */
	public String stockOrderInsertInit() throws SQLException{
		// 采购人
		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		// Only users with status 1 are offered as buyers.
		pubUserCriteria.andStatusEqualTo(1);
		// 上级账号验证
		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		// The buyer list is limited to the same superior account unless the user is the default
		// super user.
		if(resltuser==null) pubUserCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<PubUserVO> userList = pubUserMan.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);
		// 仓库处理
		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
		// The depot list is always limited to the superior account and sorted by depot_sort.
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		depotexample.setOrderByClause(" depot_sort asc  ");
		List<DepotInfo> depotList = depotInfoMan.selectByExample(depotexample);
		request.setAttribute("depotList", depotList);
		// 付款方式
		Map<String,String> paymenthasMap = new HashMap<String,String>();
		// Payment types are the "payment_type" dictionary items of this superior account.
		paymenthasMap.put("dictionaryId", "payment_type");
		paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> paymentTypes = dictionaryMan.getDictionaryItemVOByDictoryId(paymenthasMap);
		request.setAttribute("paymentTypes", paymentTypes);
		// 仓库渲染树
		StringBuffer buf = new StringBuffer();
		// Builds a list of object literals for the depot tree. Depots whose level is "all" are
		// skipped, and each other depot becomes text:'address',value:id. Example: depots A(1) and
		// B(2) give "{text:'A',value:1},{text:'B',value:2}". With no depots, or with only "all"
		// depots, the string is "{}".
		buf.append("{");
		boolean firstDepot = true;
		for(int i=0; i<depotList.size(); i++){
			DepotInfo vo = depotList.get(i);
			if(!vo.getLevel().equals("all")){
				// firstDepot keeps the "},{" separator from being written before the first entry.
				if(!firstDepot){
					buf.append("},{");
				}
				firstDepot = false;
				buf.append("text:'"+vo.getDepotAddress()+"',");
				buf.append("value:"+vo.getDepotId());
			}
		}
		buf.append("}");
		request.setAttribute("DepotListJson", buf.toString());
		// Gives the form today's date as its default.
		request.setAttribute("defaultDate", new Date());
		return "stockOrderInsert";
	}
	
	/**
	 * 保存采购订单
	 */
	public String saveStockOrder() throws Exception{
		// hasPayout and productStr go to the manager unparsed. The bound payoutStockOrder and
		// payoutDetailsStockOrder go with them, so the order and an optional payment are saved in
		// one call.
		String hasPayout = request.getParameter("hasPayout");
		String productStr = request.getParameter("productStr");
		String str = stockOrderRecordMan.saveStockOrder(stockOrderRecord,productStr,hasPayout,payoutStockOrder,payoutDetailsStockOrder);
		String fromPage = request.getParameter("fromPage");
		
		
		// The message starts as a plain failure. Only "success" changes the type to success; any
		// status not listed here keeps the plain failure text.
		String operateName = "采购记录保存失败";
		String operateNametype = "fail";
		if("orderCodeExists".equals(str)){
			operateName = "采购记录保存失败，您输入的采购单号已存在";
		}else if("codeExists".equals(str)){
			operateName = "采购付款记录保存失败，您输入的单据编号已有重复";
		}else if("generateCodeTimeOut".equals(str)){
			operateName = "系统正忙，暂时无法响应您的请求，请稍候再试";
		}else if("success".equals(str)){
			operateName = "采购记录保存成功";
			operateNametype = "success";
			// After a successful save started from the alert-value page, the session's
			// temp_stock_order_mark attribute is removed.
			if(null!=fromPage && fromPage.equals("temp_stock_order_mark"))
				request.getSession().removeAttribute("temp_stock_order_mark");
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		
		
		// fromPage decides the next view. "vendition", "model" and "temp_stock_order_mark" each go
		// to their own page. Null or any other value falls through to the order list, which reuses
		// the bound query fields.
		if(fromPage!=null){
			if("vendition".equals(fromPage)){
				// 从销售订单页面过来
				this.setMyParam("model-"+str);
				return "selectVenditionList";
			}else if("model".equals(fromPage)){
				// 从采购模型页面过来
				tempKey = "model-on";
				return selectStockModels();
			}else if( fromPage.equals("temp_stock_order_mark") ){
				this.setMyParam("success");
				return "selectProductDepotalertness"; // 跳至警戒值采购页面
			}
		}
		return selectStockOrderList();
	}
	
	
	
	
	/**
	 * 13 suppliers per page, newest first by id.
	 */
	public String getProvideDealerList() throws Exception{
		Pages<ProvideDealer> page = new Pages<ProvideDealer>();
		page.setCurrePage(currePage);
		page.setCurreRow(13);
		ProvideDealerExample provideExample = new ProvideDealerExample();
		ProvideDealerExample.Criteria provideCriteria = provideExample.createCriteria();
		// 上级账号
		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		if(resltuser==null){
			provideCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		}
		provideCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		/* 查询条件处理 */
		String providedealerName = request.getParameter("providedealerName");
		// This local providedealerName comes from the request and shadows the field, so the field
		// used by the other queries stays untouched.
		if(MyUtils.isStrNotEmpty(providedealerName))
			provideCriteria.andProvidedealerNameLike("%"+providedealerName.trim()+"%");
		if(MyUtils.isStrNotEmpty(queryWord)){
			// The trimmed keyword and the comma-separated column list go to
			// makeKeywordLikeQueryString, and the result is added as a raw criterion. A rename of
			// any listed column must also be made here.
			provideCriteria.addCriterion(makeKeywordLikeQueryString("providedealer_code, providedealer_name, providedealer_linkman,credit_exponential, credit_time, alipay_account, alipay_username, openanaccount_bank, openanaccount_bank_code, openanaccount_province, openanaccount_province_code, openanaccount_city, openanaccount_city_code, openanaccount_subbranch_bank,provide_bank_account, provide_bank_username, provide_call, provide_phone, provide_fax,alipay_link_account, provide_email, province, city, address, remark, superior_username", queryWord.trim(), false));
		}
		provideExample.setOrderByClause(" providedealer_id desc  ");
		Pages<ProvideDealer> provideList = provideDealerMan.selectByExample(page, provideExample);
		request.setAttribute("page", provideList);
		request.setAttribute("provideList", provideList.getRoot());
		request.setAttribute("providedealerName", providedealerName);
		// securityType defaults to "stock". A non-empty depotChoseCustomer replaces it, so the
		// same supplier list can serve other pages.
		String text="stock";
		if(depotChoseCustomer!=null&&!"".equals(depotChoseCustomer)){
			text = depotChoseCustomer;
		}
		request.setAttribute("securityType",text);
		return "stockProvideDealerList";
		
	}
	
	/**
	 * Reuses all request attributes set by getProvideDealerList and only swaps the view name.
	 */
	public String getReportProvideDealerList() throws Exception{
		getProvideDealerList();
		return "reportProvideDealerList";
	}
	
	/**
	 * 删除采购订单
	 */
	public String deleteStockOrders() throws Exception{
		
		// The manager gets the whole selected id list. A null or empty status sets no message at
		// all. Example: "operatelimit" gives the message that only orders still waiting to be
		// bought can be deleted.
		String str = stockOrderRecordMan.deleteStockOrders(idList);
		String operateName = "采购订单删除失败";
		if(MyUtils.isStrNotEmpty(str)){
			String operateNametype = "fail";
			if("success".equals(str)){
				operateName = "采购订单删除成功";
				operateNametype = "success";
			}
			else if("operatelimit".equals(str)) operateName = "删除失败，只有待采购的订单才能进行删除";
			else if("operatelimit-hpm".equals(str)) operateName = "采购订单删除失败，该采购订单已有相关的付款记录关联";
			request.setAttribute("operateName", operateName);
			request.setAttribute("operateNametype", operateNametype);
		}
		return selectStockOrderList();
	}
	
	public String updateStockOrderInit() throws Exception{
		// Only the first selected id is edited. A null or empty idList throws before anything is
		// loaded.
		Integer soid = idList.get(0);
		stockOrderRecord = stockOrderRecordMan.selectStockOrderWithDetails(soid);
		// Loads the dropdown data for the form. Its own result name is discarded in favour of
		// "stockOrderUpdate".
		stockOrderInsertInit();
		return "stockOrderUpdate";
	}

	public String updateStockOrder() throws Exception{
		String productStr = request.getParameter("productStr");
		// Uses the same status codes as deleteStockOrders, but here a message is always set,
		// including the plain failure for a null status.
		String str = stockOrderRecordMan.updateStockOrder(stockOrderRecord,productStr);
		String operateName = "采购订单修改失败";
		String operateNametype = "fail";
		if("success".equals(str)){
			operateName = "采购订单修改成功";
			operateNametype = "success";
		}
		else if("operatelimit".equals(str)) operateName = "修改失败，只有待采购的订单才能进行修改";
		else if("operatelimit-hpm".equals(str)) operateName = "采购订单修改失败，该采购订单已有相关的付款记录关联";
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return selectStockOrderList();
	}
	
	/**
	 * 显示采购订单详情
	 * */
	public String showStockOrderDetails() throws Exception {
		// 判断是新订单还是加入
		String editType = request.getParameter("editType");
		// 取回采购订单
		Integer sorid=Integer.parseInt(request.getParameter("sorid"));
		// The loaded order stays in stockOrderRecord for the view to read. A missing sorid makes
		// Integer.parseInt throw.
		stockOrderRecord = stockOrderRecordMan.selectStockOrderWithDetails(sorid);
		if (editType!=null && "join".equals(editType)){
			return "StockOrderDetailsByjoin";
		}else{
			return "stockOrderDetails";
		}
	}
	
	/**
	 * 显示采购订单加单详情
	 * */
	public String showOrderAddstockDetails() throws Exception {
		Integer sorid=Integer.parseInt(request.getParameter("sorid"));
		PubUserVO user = MyUtils.getUserInfo();
		ProductAddstockRecordExample addstockExample = new ProductAddstockRecordExample();
		ProductAddstockRecordExample.Criteria addstockCriteria = addstockExample.createCriteria();
		// Stock-in records are limited to this order and to the user's superior account, with no
		// exception for the default super user.
		addstockCriteria.andstockOrderRecordIdEqualTo(sorid) ;
		addstockCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<ProductAddstockRecord> list=productAddstockRecordMan.selectByExampleByDetails(addstockExample);
		request.setAttribute("productAddStockList", list);
		return "OrderAddtstockDetails";
	}
	
	/**
	 * 打印采购单详情
	 * @throws Exception
	 */
	public String printStockOrderDetail() throws Exception{
		// Loads the order and then writes company and supplier details into its print-only fields
		// before the template renders them.
		Integer sorid = Integer.parseInt(request.getParameter("sorid"));
		stockOrderRecord = stockOrderRecordMan.selectStockOrderWithDetails(sorid);
		PubUserVO objUserVO = MyUtils.getUserInfo();
		
		CompanyInfoExample companyExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
		companyCriteria.andSuperiorUsernameEqualTo(objUserVO.getSuperiorUsername());
		List<CompanyInfo> companyList = companyInfoMan.selectByExample(companyExample);
		// Only the first company record of the account is used. With none, the print-host fields
		// stay unset and companyName in the map is null.
		CompanyInfo company = companyList.isEmpty() ? null : companyList.get(0);
		
		/* CompanyInfo相关信息 */
		if(company!=null){
			stockOrderRecord.setPrintHostCompanyName(company.getCompanyName());
			stockOrderRecord.setPrintHostLinkman(company.getLinkman());
			stockOrderRecord.setPrintHostCompanyCall(company.getCompanyCall());
			stockOrderRecord.setPrintHostCompanyFax(company.getCompanyFax());
			stockOrderRecord.setPrintHostLinkemail(company.getLinkemail());
			stockOrderRecord.setPrintHostCompanyAddress(company.getCompanyAddress());
		}
		
		/* ProvideDealer相关信息 */	
		Integer providedealerId = stockOrderRecord.getProvidedealerId();
		// Supplier contact and bank fields are copied only when the order has a supplier id and
		// that supplier is found.
		if(providedealerId!=null){
			ProvideDealer provideDealer = provideDealerMan.selectByPrimaryKey(providedealerId);
			if(provideDealer!=null){
				stockOrderRecord.setPrintProvidedealerLinkman(provideDealer.getProvidedealerLinkman());
				stockOrderRecord.setPrintProvidePhone(provideDealer.getProvidePhone());
				stockOrderRecord.setPrintProvideFax(provideDealer.getProvideFax());
				stockOrderRecord.setPrintProvideCall(provideDealer.getProvideCall());
				stockOrderRecord.setPrintAddress(provideDealer.getAddress());
				// 银行
				stockOrderRecord.setPrintOpenanaccountBank(provideDealer.getOpenanaccountBank());
				stockOrderRecord.setPrintOpenanaccountSubbranchBank(provideDealer.getOpenanaccountSubbranchBank());
				stockOrderRecord.setPrintProvideBankUsername(provideDealer.getProvideBankUsername());
				stockOrderRecord.setPrintProvideBankAccount(provideDealer.getProvideBankAccount());
			}
		}
		
		/* 追加数据 */
		List<StockOrderDetailsRecord> stockOrderDetailsList = stockOrderRecord.getStockOrderDetailsList();
		// This changes the loaded detail objects in place. The same list is put into the print
		// map, so the view shows "- -" for codes with that prefix.
		for(StockOrderDetailsRecord sodr:stockOrderDetailsList){
			// 疑似非商品的特殊处理
			if(sodr.getProductCode().startsWith("Q_A_Z_M_L_P")){
				sodr.setProductCode("- -");
			}
		}
		
		//查询相关模板
		PrintTemplate suitedPrintTemplate=printTemplateMan.selectSuitedPrintTemplate("printStockOrderDetail");
		Map<String, Object> modelPrintMap=new HashMap<String, Object>();
		modelPrintMap.put("companyName", company!=null ? company.getCompanyName() : null);
		modelPrintMap.put("suitedPrintTemplate", suitedPrintTemplate); 
		modelPrintMap.put("stockOrderRecord", stockOrderRecord);
		modelPrintMap.put("stockOrderDetailsList", stockOrderDetailsList);
		request.setAttribute("modelPrintMap", modelPrintMap);
		
		return "printPreview";
	}
	
	/**
	 * 根据销售订单开采购订单
	 */
	public String stockByOrderInit() throws Exception{
		// The check's result is stored in myParam so that the sales list page can show why it
		// stopped. Only the first selected sales order is checked.
		String str = venditionUtils.permitContinueOnVendition(idList.get(0));
		this.setMyParam(str);
		if(!"permit".equals(str))	// 只有permit值才能继续
			return "selectVenditionList";
		
		Integer venditionRecordId = idList.get(0);

		// 获取关联采购的销售
		stockOrderRecord = stockOrderRecordMan.stockByOrderInit(venditionRecordId);

		// 准备数据
		stockOrderInsertInit();
		request.setAttribute("fromPage", "vendition");
		request.setAttribute("defaultDate", new Date());
		return "stockByOrderInsert";
	}
	
	
	/**
	 * 查询采购商品
	 * */
	public String getProductList() throws Exception {
		String productName = request.getParameter("productName"); // 商品名称或编码
		String depotAddress = request.getParameter("depotAddress"); // 仓库
		PubUserVO user = MyUtils.getUserInfo(); // 当前操作人user
		Map<String, String> contionMap = new HashMap<String,String>();
		// Products are always limited to the superior account.
		contionMap.put("superiorUsername", user.getSuperiorUsername());
		// productName and depotAddress are trimmed but not wrapped in %, unlike queryKeyword
		// below. How they are matched is left to selectByExample_depot.
		if(MyUtils.isStrNotEmpty(productName))
			contionMap.put("productName", productName.trim());
		if(MyUtils.isStrNotEmpty(depotAddress))
			contionMap.put("depotAddress", depotAddress.trim());
		if(MyUtils.isStrNotEmpty(catalogCode)) 
			contionMap.put("queryCatalogCode", catalogCode.trim());

		String queryKeyword = request.getParameter("queryKeyword");
		if(MyUtils.isStrNotEmpty(queryKeyword)){
			contionMap.put("queryKeyword","%"+queryKeyword.trim()+"%");
			request.setAttribute("queryKeyword",queryKeyword);
		}
		
		Pages<ProductRecord> page = new Pages<ProductRecord>();
		page.setCurreRow(13);
		page.setCurrePage(currePage);
		Pages<ProductRecord> resultPage = productRecordMan.selectByExample_depot(page, contionMap);
		// The catalog tree is supplied for the category filter that sets catalogCode.
		request.setAttribute("productCatalogTree", productCatalogMan.showProductCatalogTree()); // 商品目录树
		request.setAttribute("page", resultPage);
		request.setAttribute("productList", resultPage.getRoot());

		// The raw request values are echoed so that the search box keeps what the user typed.
		request.setAttribute("productName", productName);
		request.setAttribute("depotAddress", depotAddress);
		request.setAttribute("securityType","stock");
		return "stockProductList";
	}
	
	
	/**
	 * 采购模型
	 */
	public String selectStockModels() throws Exception{
		/* 1、订单状态 */
		String chkPart = request.getParameter("chkPart");
		String chkAll = request.getParameter("chkAll");
		List<String> orderStatus = new ArrayList<String>();
		orderStatus.add("new");
		if(chkPart!=null || (tempKey!=null&&tempKey.equals("model-on"))){
			// tempKey is cleared so that the "model-on" flag affects just this one call.
			tempKey=null;
			orderStatus.add("partsended");
			request.setAttribute("chkPart", "on");
		}
		if(chkAll!=null){
			orderStatus.add("sended");
			request.setAttribute("chkAll", "on");
		}
		/* 2、与查询条件有关的部分 */
		String productName = request.getParameter("productName");
		String venditionOrderCode = request.getParameter("venditionOrderCode");
		// A missing parameter becomes "", so the pattern below is "%%" and matches every non-null
		// value.
		productName = (productName==null) ? "" : productName;
		venditionOrderCode = (venditionOrderCode==null) ? "" : venditionOrderCode;
		Map<String, Object> map = new HashMap<String, Object>();
		// 上级账号处理
		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		if(resltuser==null) 
			map.put("superiorUsername", user.getSuperiorUsername());
		// Each date bound is passed only when the user set it.
		if(venditionOrderDateStart != null)map.put("venditionOrderDateStart", venditionOrderDateStart);
		if(venditionOrderDateEnd != null)map.put("venditionOrderDateEnd", venditionOrderDateEnd);
		map.put("productName", "%"+productName.trim()+"%");
		map.put("venditionOrderCode", "%"+venditionOrderCode.trim()+"%");
		map.put("orderStatus", orderStatus);
		/* 3、分页 */
		Pages<StockModel> page = new Pages<StockModel>();
		page.setCurreRow(15);
		page.setCurrePage(currePage);
		/* 4、得到最终数据 */
		Pages<StockModel> resultPage = stockOrderRecordMan.selectStockModels(page, map);
		/* 5、数据初始化 */
		request.setAttribute("page", resultPage);
		request.setAttribute("stockModelsList", resultPage.getRoot());
		request.setAttribute("productName", productName);
		request.setAttribute("venditionOrderCode", venditionOrderCode);
		// 根据权限决定采购价格列是否显示
		request.setAttribute("isGrantStockVenditionPrice", stockHelper.isGrantStockVenditionPrice());
		return "stockModels";
	}
	
	/**
	 * 总采购清单
	 */
	public String selectStockTotalModels() throws Exception{
		// 与查询条件有关的部分
		String productName = request.getParameter("productName");
		String productCode = request.getParameter("productCode");
		// As in selectStockModels, a missing parameter becomes "" and so matches everything
		// through "%%".
		productName = (productName==null) ? "" : productName;
		productCode = (productCode==null) ? "" : productCode;
		
		Map<String, Object> map = new HashMap<String, Object>();
		// 上级账号处理
		PubUserVO user = MyUtils.getUserInfo();
		
		PubUserVO resltuser = pubUserMan.checkDefaultSuperUser(user);
		if(resltuser==null) map.put("superiorUsername", user.getSuperiorUsername());
		
		map.put("productName", "%"+productName.trim()+"%");
		map.put("productCode", "%"+productCode.trim()+"%");
		// 分页
		Pages<StockModel> page = new Pages<StockModel>();
		page.setCurreRow(15);
		page.setCurrePage(currePage);
		// 得到最终数据
		Pages<StockModel> resultPage = stockOrderRecordMan.selectStockTotalModels(page, map);
		// 数据初始化
		request.setAttribute("page", resultPage);
		request.setAttribute("stockTotalModelsList", resultPage.getRoot());
		request.setAttribute("productName", productName);
		request.setAttribute("productCode", productCode);
		// 根据权限决定采购价格列是否显示
		request.setAttribute("isGrantStockVenditionPrice", stockHelper.isGrantStockVenditionPrice());
		return "stockTotalModels";
	}
	
	
	/* 根据商品Id动态查询销售订单和销售订单明细中的交易数据 */
	public String showProductVenditionDetails()throws Exception{
		// Without productId the method returns null instead of a view name. A non-numeric id
		// throws NumberFormatException.
		String pid = request.getParameter("productId");
		if(pid!=null){
			Integer productId = Integer.parseInt(pid);
			// The view reads the result through getDetailsMap.
			detailsMap = stockOrderRecordMan.showProductVenditionDetails(productId);
			// 根据权限决定采购价格列是否显示
			request.setAttribute("isGrantStockVenditionPrice", stockHelper.isGrantStockVenditionPrice());
			return "productVenditionDetails";
		}
		return null;
	}
	
	/**
	 * 总采购记录初始化
	 * 将由采购模型的总采购记录初始化
	 */
	public String stockByModelsTotalInit() throws Exception{
		// The raw stockModelStr from the models page goes to the manager, which builds a prefilled
		// order total.
		String stockModelStr = request.getParameter("stockModelStr");
		// 根据关联销售单间接关联采购
		stockOrderRecord = stockOrderRecordMan.stockByModelsTotalInit(stockModelStr);
		this.stockOrderInsertInit();
		// fromPage "model" makes saveStockOrder send the user back to the models page with partly
		// stocked orders shown.
		request.setAttribute("fromPage", "model");
		Date d = new Date();
		request.setAttribute("defaultDate", d);
		// defaultDate and the_target_date are the same Date object.
		request.setAttribute("the_target_date", d);
		return "stockByOrderInsert";
	}
	
	/* 直接采购记录 */
	public String stockByModelsInit() throws Exception{
		// Same flow as stockByModelsTotalInit, except that stockByModelsInit builds the prefilled
		// order.
		String stockModelStr = request.getParameter("stockModelStr");
		// 根据关联销售单间接关联采购
		stockOrderRecord = stockOrderRecordMan.stockByModelsInit(stockModelStr);
		this.stockOrderInsertInit();
		request.setAttribute("fromPage", "model");
		Date d = new Date();
		request.setAttribute("defaultDate", d);
		request.setAttribute("the_target_date", d);
		return "stockByOrderInsert";
	}
	
	/** 查询采购入仓 */
	public String selectStockDepotJoinList() throws Exception {
		/**
		 * 1、对采购入仓进行查询，查询条件：操作码=stock_add_depot
		 * */
		PubUserVO user = MyUtils.getUserInfo();
		//分页
		Pages page = new Pages<ProductAddstockRecord>();
		// No row count is set here, so the page size is whatever Pages uses by default.
		page.setCurrePage(currePage);
		ProductAddstockRecordExample productExample = new ProductAddstockRecordExample();
		ProductAddstockRecordExample.Criteria productCriteria = productExample.createCriteria();
		productCriteria.andOperationTypeCodeEqualTo("stock_add_depot");
		
		if(providedealerName!=null&&!"".equals(providedealerName)){
			productCriteria.andProvidedealerNameLike("%"+providedealerName.trim()+"%");
			request.setAttribute("providedealerName", providedealerName.trim());
		}			
		if(productAddstockCode!=null&&!"".equals(productAddstockCode)){
			productCriteria.andProductAddstockCodeLike("%"+productAddstockCode+"%");
			request.setAttribute("productAddstockCode", productAddstockCode.trim());
		}			
		if(beginTime!=null&&!"".equals(beginTime)){
			// Each bound gets a whole-day time before MyUtils.changeTime converts it.
			productCriteria.andProductAddstockTimeGreaterThanOrEqualTo(MyUtils.changeTime(beginTime+" 00:00:00 "));
			request.setAttribute("beginTime", beginTime);
		}
		if(endTime!=null&&!"".equals(endTime)){
			productCriteria.andProductAddstockTimeLessThanOrEqualTo(MyUtils.changeTime(endTime+" 23:59:59 "));
			request.setAttribute("endTime", endTime);
		}
		PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
		// Same superior-account rule as in the other list queries.
		if(resultUser==null) productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		// Newest stock-in time first.
		productExample.setOrderByClause("product_addstock_time desc");
		Pages requltPage = productAddstockRecordMan.selectByExample(page, productExample);
		
		request.setAttribute("page", requltPage);
		request.setAttribute("productAddstockRecordList", requltPage.getRoot());
		// myParam carries a result code from the action that forwarded here: "fail", "delete",
		// "existout" or "existpay". Any other non-empty value shows the save-success message.
		if(myParam!=null&&!"".equals(myParam)){
		if("fail".equals(myParam)){
			request.setAttribute("operateName", "保存采购进货单失败!");
			request.setAttribute("operateNametype", "fail");
		}else if("delete".equals(myParam)){
			request.setAttribute("operateName", "删除成功!");
			request.setAttribute("operateNametype", "success");
		}else if("existout".equals(myParam)){
			request.setAttribute("operateName", "删除失败，库存不足，不允许删除！");
			request.setAttribute("operateNametype", "fail");
		}else if("existpay".equals(myParam)){
			request.setAttribute("operateName", "删除失败，进货单已付款！");
			request.setAttribute("operateNametype", "fail");
		}else{
			request.setAttribute("operateName", "采购进货单保存成功!");
			request.setAttribute("operateNametype", "success");
		}
		// Cleared so that the message is not shown again if this instance serves another list
		// call.
		myParam=null;
		}
		return "StockDepotJoinList";
		
	}
	
	/**
	 * 采购付款初始化
	 */
	public String insertPayoutStockOrderInit() throws Exception{
		// The manager fills the payment and its details from the first selected order. The
		// supplier's bank fields are then copied in, so the form opens prefilled.
		stockOrderPaymentRecordMan.insertPayoutStockOrderInit(idList.get(0),payoutStockOrder,payoutDetailsStockOrder);
		MyUtils.getUserInfo();
		request.setAttribute("defaultDate", new Date());
		
		ProvideDealer provideDealer = provideDealerMan.selectByPrimaryKey(payoutStockOrder.getProvidedealerId());
		payoutStockOrder.setBank(provideDealer.getOpenanaccountBank());
		payoutStockOrder.setBranch(provideDealer.getOpenanaccountSubbranchBank());
		payoutStockOrder.setBankUsername(provideDealer.getProvideBankUsername());
		payoutStockOrder.setBankAccount(provideDealer.getProvideBankAccount());
		return "payoutStockOrder";
	}
	/**
	 * 保存采购付款单
	 */
	public String insertPayoutStockOrder() throws Exception{
		// Only "success", "codeExists" and "generateCodeTimeOut" have their own messages. Any
		// other status shows the plain failure.
		String str = stockOrderPaymentRecordMan.insertPayoutStockOrder(payoutStockOrder,payoutDetailsStockOrder);
		String operateName = "采购付款记录保存失败";
		String operateNametype = "fail";
		if("success".equals(str)){
			operateName = "采购付款记录保存成功";
			operateNametype = "success";
		}
		else if("codeExists".equals(str)){
			operateName = "采购付款记录保存失败，您输入的单据编号已有重复";
		}
		else if("generateCodeTimeOut".equals(str)){
			operateName = "系统正忙，暂时无法响应您的请求，请稍候再试";
		}
		request.setAttribute("operateName", operateName);
		request.setAttribute("operateNametype", operateNametype);
		return selectStockOrderList();
	}
	
	/**
	 * 显示采购付款详情
	 * */
	public String showOrderPayoutDetails() throws Exception {
		// Lists this order's payment records within the user's superior account.
		Integer sorid=Integer.parseInt(request.getParameter("sorid"));
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername",MyUtils.getUserInfo().getSuperiorUsername());
		map.put("stockOrderId",sorid);
		List<StockOrderPaymentRecord> sorList=stockOrderPaymentRecordMan.selectPayoutWithDetails(map) ;
		request.setAttribute("sorList", sorList);
		return "stockPayoutDetails";
	}
	


	/** 查询采购退货 */
	public String selectStockDepotOutList() throws Exception {
		/**
		 * 1、对采购退货进行查询，查询条件：操作码=stock_out_depot
		 * */
		PubUserVO user = MyUtils.getUserInfo();
		
		// As in the stock-in list, no row count is set.
		Pages page = new Pages<>();
		page.setCurrePage(currePage);
		ProductOutstockRecordExample productExample = new ProductOutstockRecordExample();
		ProductOutstockRecordExample.Criteria productCriteria = productExample.createCriteria();
		productCriteria.andOperationTypeCodeEqualTo("stock_out_depot");
		// 退货单中供应商名称存放在客户名称字段
		if(providedealerName!=null&&!"".equals(providedealerName)){
			productCriteria.andCustomerFullNameLike("%"+providedealerName.trim()+"%");
			request.setAttribute("providedealerName", providedealerName.trim());
		}			
		if(productAddstockCode!=null&&!"".equals(productAddstockCode)){
			productCriteria.andProductOutstockCodeLike("%"+productAddstockCode+"%");
			request.setAttribute("productAddstockCode", productAddstockCode.trim());
		}			
		if(beginTime!=null&&!"".equals(beginTime)){
			// Each bound again covers a whole day.
			productCriteria.andProductOutstockDateGreaterThanOrEqualTo(MyUtils.changeTime(beginTime+" 00:00:00 "));
			request.setAttribute("beginTime", beginTime);
		}
		if(endTime!=null&&!"".equals(endTime)){
			productCriteria.andProductOutstockDateLessThanOrEqualTo(MyUtils.changeTime(endTime+" 23:59:59 "));
			request.setAttribute("endTime", endTime);
		}
		PubUserVO resultUser = pubUserMan.checkDefaultSuperUser(user);
		if(resultUser==null) productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		productExample.setOrderByClause("productDepotOutStatus  desc");
		Pages requltPage = productOutstockRecordMan.selectByExample(page, productExample);
		
		request.setAttribute("page", requltPage);
		request.setAttribute("productOutstockRecordList", requltPage.getRoot());
		// The same codes are used as in selectStockDepotJoinList, but "existout" here means goods
		// from the return note have already been sold.
		if(myParam!=null&&!"".equals(myParam)){
		if("fail".equals(myParam)){
			request.setAttribute("operateName", "保存采购退货单失败!");
			request.setAttribute("operateNametype", "fail");
		}else if("delete".equals(myParam)){
			request.setAttribute("operateName", "删除成功!");
			request.setAttribute("operateNametype", "success");
		}else if("existout".equals(myParam)){
			request.setAttribute("operateName", "删除失败，退货单中已有货品销售，不允许删除！");
			request.setAttribute("operateNametype", "fail");
		}else if("existpay".equals(myParam)){
			request.setAttribute("operateName", "删除失败，进货单已付款！");
			request.setAttribute("operateNametype", "fail");
		}else{
			request.setAttribute("operateName", "采购进货单保存成功!");
			request.setAttribute("operateNametype", "success");
		}
		myParam=null;
		}
		return "StockDepotOutList";
		
	}

	/**
	 * The accessors below are how the managers and form values are bound into the fields above,
	 * and how views read them back.
	 */
	public IPubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(IPubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public StockOrderRecord getStockOrderRecord() {
		return stockOrderRecord;
	}

	/**
	 * The framework binds the submitted order here. Load methods overwrite it so that the view can
	 * read it back.
	 */
	public void setStockOrderRecord(StockOrderRecord stockOrderRecord) {
		this.stockOrderRecord = stockOrderRecord;
	}

	public ProvideDealerMan getProvideDealerMan() {
		return provideDealerMan;
	}

	public void setProvideDealerMan(ProvideDealerMan provideDealerMan) {
		this.provideDealerMan = provideDealerMan;
	}

	public StockOrderRecordMan getStockOrderRecordMan() {
		return stockOrderRecordMan;
	}

	public void setStockOrderRecordMan(StockOrderRecordMan stockOrderRecordMan) {
		this.stockOrderRecordMan = stockOrderRecordMan;
	}

	public List<Integer> getIdList() {
		return idList;
	}

	/**
	 * Selected row ids. Several methods read only the first entry.
	 */
	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public VenditionUtils getVenditionUtils() {
		return venditionUtils;
	}

	public void setVenditionUtils(VenditionUtils venditionUtils) {
		this.venditionUtils = venditionUtils;
	}

	/**
	 * Read by both depot list methods and written by saveStockOrder and stockByOrderInit, so a
	 * value set here decides which message the next view shows.
	 */
	public String getMyParam() {
		return myParam;
	}

	public void setMyParam(String myParam) {
		this.myParam = myParam;
	}

	public String getQueryDivStatus() {
		return queryDivStatus;
	}

	public void setQueryDivStatus(String queryDivStatus) {
		this.queryDivStatus = queryDivStatus;
	}

	public Date getVenditionOrderDateStart() {
		return venditionOrderDateStart;
	}

	public void setVenditionOrderDateStart(Date venditionOrderDateStart) {
		this.venditionOrderDateStart = venditionOrderDateStart;
	}

	public Date getVenditionOrderDateEnd() {
		return venditionOrderDateEnd;
	}

	public void setVenditionOrderDateEnd(Date venditionOrderDateEnd) {
		this.venditionOrderDateEnd = venditionOrderDateEnd;
	}

	/**
	 * Filled only by showProductVenditionDetails.
	 */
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

	public String getProductAddstockCode() {
		return productAddstockCode;
	}

	public ProductAddstockRecord getProductstockRecord() {
		return productstockRecord;
	}

	public int getProductAddstockRecordId() {
		return productAddstockRecordId;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setProductAddstockCode(String productAddstockCode) {
		this.productAddstockCode = productAddstockCode;
	}

	public void setProductstockRecord(ProductAddstockRecord productstockRecord) {
		this.productstockRecord = productstockRecord;
	}

	public void setProductAddstockRecordId(int productAddstockRecordId) {
		this.productAddstockRecordId = productAddstockRecordId;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public ProductAddstockRecordMan getProductAddstockRecordMan() {
		return productAddstockRecordMan;
	}

	public void setProductAddstockRecordMan(
			ProductAddstockRecordMan productAddstockRecordMan) {
		this.productAddstockRecordMan = productAddstockRecordMan;
	}

	/**
	 * Only "model-on" has a meaning, and it is read and cleared by selectStockModels.
	 */
	public String getTempKey() {
		return tempKey;
	}

	public void setTempKey(String tempKey) {
		this.tempKey = tempKey;
	}

	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}

	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public FinanceAccountRecordMan getFinanceAccountRecordMan() {
		return financeAccountRecordMan;
	}

	public void setFinanceAccountRecordMan(
			FinanceAccountRecordMan financeAccountRecordMan) {
		this.financeAccountRecordMan = financeAccountRecordMan;
	}

	/**
	 * Filled by insertPayoutStockOrderInit and bound back from the payment form.
	 */
	public StockOrderPaymentRecord getPayoutStockOrder() {
		return payoutStockOrder;
	}

	public void setPayoutStockOrder(StockOrderPaymentRecord payoutStockOrder) {
		this.payoutStockOrder = payoutStockOrder;
	}

	public StockOrderPaymentDetailsRecord getPayoutDetailsStockOrder() {
		return payoutDetailsStockOrder;
	}

	public void setPayoutDetailsStockOrder(
			StockOrderPaymentDetailsRecord payoutDetailsStockOrder) {
		this.payoutDetailsStockOrder = payoutDetailsStockOrder;
	}

	public StockOrderPaymentRecordMan getStockOrderPaymentRecordMan() {
		return stockOrderPaymentRecordMan;
	}

	public void setStockOrderPaymentRecordMan(
			StockOrderPaymentRecordMan stockOrderPaymentRecordMan) {
		this.stockOrderPaymentRecordMan = stockOrderPaymentRecordMan;
	}

	public void setProductOutstockRecordMan(
			ProductOutstockRecordMan productOutstockRecordMan) {
		this.productOutstockRecordMan = productOutstockRecordMan;
	}

	public String getStockOrderCode() {
		return stockOrderCode;
	}

	public void setStockOrderCode(String stockOrderCode) {
		this.stockOrderCode = stockOrderCode;
	}

	public ProductOutstockRecordMan getProductOutstockRecordMan() {
		return productOutstockRecordMan;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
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

	public String getQueryStockDivStatus() {
		return queryStockDivStatus;
	}

	public void setQueryStockDivStatus(String queryStockDivStatus) {
		this.queryStockDivStatus = queryStockDivStatus;
	}

	public String getStockOrderDateStart() {
		return stockOrderDateStart;
	}

	public void setStockOrderDateStart(String stockOrderDateStart) {
		this.stockOrderDateStart = stockOrderDateStart;
	}

	public String getStockOrderDateEnd() {
		return stockOrderDateEnd;
	}

	public void setStockOrderDateEnd(String stockOrderDateEnd) {
		this.stockOrderDateEnd = stockOrderDateEnd;
	}

	public String getStockProductName() {
		return stockProductName;
	}

	public void setStockProductName(String stockProductName) {
		this.stockProductName = stockProductName;
	}

	public String getStockOrderStatus() {
		return stockOrderStatus;
	}

	public void setStockOrderStatus(String stockOrderStatus) {
		this.stockOrderStatus = stockOrderStatus;
	}

	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	/**
	 * Only getProvideDealerList reads this value.
	 */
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

	public String getCatalogCode() {
		return catalogCode;
	}

	/**
	 * Read only by getProductList.
	 */
	public void setCatalogCode(String catalogCode) {
		this.catalogCode = catalogCode;
	}

	public String getQueryWord() {
		return queryWord;
	}

	/**
	 * Read only by getProvideDealerList.
	 */
	public void setQueryWord(String queryWord) {
		this.queryWord = queryWord;
	}

	public ProductCatalogMan getProductCatalogMan() {
		return productCatalogMan;
	}

	public void setProductCatalogMan(ProductCatalogMan productCatalogMan) {
		this.productCatalogMan = productCatalogMan;
	}
	
	
}
