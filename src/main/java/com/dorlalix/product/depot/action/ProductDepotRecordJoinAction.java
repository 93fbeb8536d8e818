/*
 * Handles the web requests for stock-in records: a filtered, paged list, the entry forms, create,
 * edit, cancel, complete, delete, detail view and print preview. Request values reach the handlers
 * through the setters, and the manager objects are also supplied through setters. Most handlers
 * that change data stamp the record with the session user, pass it together with the raw
 * "productStr" request parameter to ProductAddstockRecordMan, and set operateName/operateNametype
 * messages. They then call getProductDepotJoinAll, so the message appears above a refreshed list.
 * Record and depot lookups are filtered by the session user's superiorUsername.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.man.ProductAddstockRecordMan;
import com.dorlalix.product.depot.man.ProductDepotRecordMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecordExample;
import com.dorlalix.product.stock.man.ProvideDealerMan;
import com.dorlalix.product.stock.man.StockOrderRecordMan;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.template.man.PrintTemplateMan;
import com.dorlalix.product.template.model.PrintTemplate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 仓库管理-添加库单操作
 * </p>
 * 
 */
public class ProductDepotRecordJoinAction extends BaseAction implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private ProductDepotRecordMan productDepotRecordMan;

	private PubUserMan pubUserMan;

	private ProductAddstockRecordMan productAddstockRecordMan;

	/**
	 * Stock-in code filter for the list; it is trimmed before it goes into the query map.
	 */
	private String productAddstockCode;

	/**
	 * Bound form record used by the insert and update handlers; editProductjoinDepotInit replaces
	 * it with the loaded record (or null) so the edit view can read it through the getter.
	 */
	private ProductAddstockRecord productstockRecord;

	private String providedealerName;

	/**
	 * Primitive int, so a request without an id leaves 0; every handler that uses it skips its
	 * lookup unless the value is above 0.
	 */
	private int productAddstockRecordId;

	private DepotHelper depotHelper;

	/**
	 * Date text from the form; getProductDepotJoinAll appends a start-of-day time to it before
	 * querying.
	 */
	private String beginTime;

	/**
	 * Date text from the form; getProductDepotJoinAll appends an end-of-day time so the whole last
	 * day is included.
	 */
	private String endTime;

	/**
	 * Status word for the view, set only by insertStockJoinDepotRecord ("success"/"fail") and
	 * deleteDepotRecordOrStockJoin ("delete"/"existout"/"existpay").
	 */
	private String myParam;

	/**
	 * Chooses where a handler returns: "stock" sends insertStockJoinDepotRecord back to the depot
	 * list, and "depotJoin" does the same for deleteDepotRecordOrStockJoin.
	 */
	private String editType;

	private CompanyInfoMan companyInfoMan;

	/**
	 * 入库参考模版
	 */
	private PrintTemplateMan printTemplateMan;

	/**
	 * 产品名字
	 */
	private String productName;

	/**
	 * 供应商
	 */
	private ProvideDealerMan provideDealerMan;

	/**
	 * 仓库基本操作
	 */
	private DepotInfoMan depotInfoMan;
	
	
	/**
	 * 订货单的ID号
	 */
	private Integer stockOrderId;
	/**
	 * 订单相关操作
	 */
	private StockOrderRecordMan stockOrderRecordMan;

	private String queryDivStatus;

	/**
	 * 查询仓库的ID
	 */
	private Integer queryDepotId;
	
	/**
	 * <p>
	 * 分页查询所有仓库明细表
	 * </p>
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getProductDepotJoinAll() throws Exception {
		
		// One user lookup serves two filters, the record query and the depot drop-down list, so
		// both are limited to the same superiorUsername.
		PubUserVO user=MyUtils.getUserInfo();
		Pages page = new Pages();
		// currePage is inherited from BaseAction and is the requested page number.
		page.setCurrePage(this.currePage);

		/**
		 * 分页 查询条件
		 */
		Map cintionMap = new HashMap();

		// Each filter is added only when it is non-null and non-empty; its trimmed value is also
		// put back on the request so the search form shows it again.
		if (this.providedealerName != null && !"".equals(this.providedealerName)) {
			cintionMap.put("providedealerName", this.providedealerName.trim());
			request.setAttribute("providedealerName", this.providedealerName
					.trim());
		}

		if (this.productAddstockCode != null
				&& !"".equals(this.productAddstockCode)) {
			cintionMap.put("productAddstockCode", this.productAddstockCode
					.trim());
			request.setAttribute("productAddstockCode",
					this.productAddstockCode.trim());
		}
		/**
		 * 开始日期
		 */
		if (this.beginTime != null && !"".equals(this.beginTime)) {

			// The untrimmed date gets " 00:00:00 " appended, so "D" becomes "D 00:00:00 ", the
			// start of that day; the request keeps only the bare date.
			cintionMap.put("beginTime", this.beginTime + " 00:00:00 ");

			request.setAttribute("beginTime", this.beginTime);
		}

		/**
		 * 结束日期
		 */
		if (this.endTime != null && !"".equals(this.endTime)) {
			// Appending " 23:59:59 " makes the end date inclusive: a record stamped late on day D
			// still matches endTime D.
			cintionMap.put("endTime", this.endTime + " 23:59:59 ");
			request.setAttribute("endTime", this.endTime);
		}

		/**
		 * 如果按照仓库品名进行查询则进行，表连接
		 */
		boolean name_bool = false;
		// A product-name filter needs the detail rows, so it switches the query to the details
		// variant below.
		if (this.productName != null && !"".equals(this.productName)) {
			name_bool = true;
			cintionMap.put("productName", this.productName.trim());
			request.setAttribute("productName", this.productName.trim());
		}

		/**
		 * 如果按照仓库进行查询则进行，表连接
		 */
		boolean depot_bool = false;
		// A null, zero or negative id means no depot filter; this includes -1, which the "all"
		// depot entry is given further down.
		if (this.queryDepotId != null && this.queryDepotId > 0) {
			depot_bool = true;
			cintionMap.put("queryDepotId", this.queryDepotId);
		}
		
		cintionMap.put("superiorUsername", user.getSuperiorUsername());
		

		Pages requltPage = null;
		// With neither name nor depot filter, the header-level query runs; with either, the
		// details query runs and expandByDetails tells the view to show one row per line item.
		if (!name_bool && !depot_bool) {
			requltPage = productAddstockRecordMan
					.selectProductAddStockAll(page, cintionMap);
			
		} else {
			//如果按照仓库或者格局仓库品名进行查询则将详细的列表展开来
			request.setAttribute("expandByDetails", true);
			requltPage = productAddstockRecordMan.selectProductAddStockDetails(
					page, cintionMap);
		}
		request.setAttribute("page", requltPage);
		// getRoot holds the rows of the current page; the full Pages object is also exposed for
		// the paging controls.
		request.setAttribute("productAddstockRecordList", requltPage.getRoot());

		/**
		 * 查询出所有仓库的相关信息
		 */
		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		// Depots are listed in ascending depot_sort order for the drop-down.
		depotexample.setOrderByClause("depot_sort asc");
		List<DepotInfo> depotList = depotInfoMan.selectByExample(depotexample);
		for (Iterator iterator = depotList.iterator(); iterator.hasNext();) {
			DepotInfo depot = (DepotInfo) iterator.next();
			// A depot whose level is "all" gets id -1, so choosing it submits queryDepotId=-1,
			// which the check above treats as no depot filter.
			if ("all".equals(depot.getLevel())) {
				depot.setDepotId(-1);
			}
		}
		request.setAttribute("depotList", depotList);
		return "ProductDepotJoinList";
	}

	/**
	 * <p>
	 * 进入添加入库单前页面
	 * </p>
	 * 
	 * @return
	 * @throws Exception
	 */
	public String insertProductDepotJoinRecordInit() throws SQLException {

		/**
		 * 初始化仓库选择域
		 */
		depotHelper.initparment();
		// Today's date is passed to the form as its default date; initparment runs first to fill
		// the depot selection.
		request.setAttribute("currentTime", MyUtils.getCurrentDate());
		return "AddProductDepot";
	}

	/**
	 * <p>
	 * 进入添加入库单前页面
	 * </p>
	 * 
	 * @return
	 * @throws Exception
	 */
	public String insertOhterProductDepotJoinRecordInit() throws SQLException {
		/**
		 * 初始化仓库选择域
		 */
		depotHelper.initparment();
		// Same preparation as insertProductDepotJoinRecordInit, but it renders the other entry
		// form.
		request.setAttribute("currentTime", MyUtils.getCurrentDate());
		return "AddohterProductDepot";
	}
	
	/**
	 * <p>
	 * 添加入库单数据
	 * </p>
	 * 
	 * @return
	 * @throws Exception
	 */
	public String insertProductDepotJoinRecord() throws Exception {

		// Without a bound record nothing is inserted and the plain list is shown; any exception is
		// logged and rethrown to the caller.
		try {
			if (this.productstockRecord != null) {
				PubUserVO user=MyUtils.getUserInfo();
				/**
				 * 操作用户ID
				 */
				this.productstockRecord.setCreateAddstockUserid(user.getId());
				/**
				 * 操作用户名称
				 */
				this.productstockRecord.setCreateAddstockUsename(user
						.getSysUsersName());
				/**
				 * 操作时间
				 */
				this.productstockRecord.setCreateAddstockTime(new Timestamp(
						System.currentTimeMillis()));
				/**
				 * 上级用户
				 */
				this.productstockRecord.setSuperiorUsername(user.getSuperiorUsername());

				// productStr holds the line items as one raw string; it is passed to the manager
				// unparsed.
				String productStr = (String) this.request
						.getParameter("productStr");

				// insert reports success as a boolean, which selects both the message text and the
				// success/fail type.
				boolean flag = this.productAddstockRecordMan.insert(
						this.productstockRecord, productStr);
				request.setAttribute("operateName", flag?"产品入库成功！":"更新库存信息失败!");
				request.setAttribute("operateNametype", flag?"success":"fail");
			}
			// Reusing the list handler keeps the message attributes set above and renders them
			// over the refreshed list.
			return this.getProductDepotJoinAll();
		} catch (Exception e) {
			logger.error("新建入库单错误", e);
			throw e;
		}
	}

	/**
	 * <p>
	 * 添加入库单数据-盘盈
	 * </p>
	 * 
	 * @return
	 * @throws Exception
	 */
	public String insertProductDepotJoinRecordCheckOvermuch() throws Exception {

		// Same user stamping and insert as insertProductDepotJoinRecord; only the log text and the
		// returned view, "BatchProductCheckBuild", differ.
		try {
			if (this.productstockRecord != null) {
				PubUserVO user=MyUtils.getUserInfo();
				/**
				 * 操作用户ID
				 */
				this.productstockRecord.setCreateAddstockUserid(user.getId());
				/**
				 * 操作用户名称
				 */
				this.productstockRecord.setCreateAddstockUsename(user
						.getSysUsersName());
				/**
				 * 操作时间
				 */
				this.productstockRecord.setCreateAddstockTime(new Timestamp(
						System.currentTimeMillis()));
				/**
				 * 上级用户
				 */
				this.productstockRecord.setSuperiorUsername(user.getSuperiorUsername());

				String productStr = (String) this.request
						.getParameter("productStr");

				boolean flag = this.productAddstockRecordMan.insert(
						this.productstockRecord, productStr);
				
				request.setAttribute("operateName", flag?"产品入库成功！":"更新库存信息失败!");
				request.setAttribute("operateNametype", flag?"success":"fail");
			}
			return "BatchProductCheckBuild";
		} catch (Exception e) {
			logger.error("添加入库单-盘盈错误", e);
			throw e;
		}
	}

	/**
	 * <p>
	 * 仓库进货信息编辑前页面
	 * </p>
	 * 
	 * @return
	 */
	public String editProductjoinDepotInit() throws Exception {
		// When no id is given, no lookup runs and the edit view gets whatever record was bound
		// from the request.
		if (this.productAddstockRecordId > 0) {
			
			/**
			 * 初始化仓库选择域
			 */
			depotHelper.initparment();
			
			// The lookup matches both the id and the user's superiorUsername, so an id owned by
			// another superior user finds nothing.
			PubUserVO user=MyUtils.getUserInfo();
			
			ProductAddstockRecordExample productExample = new ProductAddstockRecordExample();
			ProductAddstockRecordExample.Criteria productCriteria = productExample.createCriteria();
			
			productCriteria.andProductAddstockRecordIdEqualTo(this.productAddstockRecordId);
			productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			// This loads the record together with its detail lines; only the first match is used.
			List<ProductAddstockRecord> list=this.productAddstockRecordMan.selectByExampleByDetails(productExample);
			// Clearing the field first means an id with no match gives the view null rather than
			// values bound from the request.
			this.productstockRecord = null;
			if(list!=null && list.size()>0){
				this.productstockRecord = list.get(0);
			}
		}
		return "EditProductDepot";
	}

	/**
	 * <p>
	 * 保存仓库进货信息的编辑
	 * </p>
	 * 
	 * @return
	 */
	public String updateProductDepotJoinRecord() throws Exception {
		if (this.productstockRecord != null) {
			// superiorUsername comes from the session user, not from the submitted form, before
			// the update.
			this.productstockRecord.setSuperiorUsername(MyUtils.getUserInfo().getSuperiorUsername());
			String productStr = (String) this.request.getParameter("productStr");
			// The manager returns a count; any value above 0 is reported as success.
			int flag = this.productAddstockRecordMan.updateByPrimaryKeySelective(this.productstockRecord, productStr);
			request.setAttribute("operateName", flag > 0 ? "入库单更新成功!" : "入库单更新失败!");
			request.setAttribute("operateNametype", flag > 0 ? "success" : "fail");
		}
		return this.getProductDepotJoinAll();
	}
	
	

	
	
	/**
	 * <p>
	 * 作废入库单
	 * </p>
	 * @return
	 * @throws Exception
	 */
	public String cancelProductDepotAddRecord() throws Exception{
		
		/**
		 * 用户的选择ID
		 */
		String[] idList=  request.getParameterValues("idList");
		
		// When no ids are selected, nothing is cancelled and no message is set before the list is
		// shown.
		if(idList!=null && idList.length>0){
			List li=new ArrayList();
			for(int i=0;i<idList.length;i++){
				// Blank entries are skipped; a non-numeric id makes parseInt throw
				// NumberFormatException, which reaches the caller.
				if(idList[i]!=null && !"".equals(idList[i])){
					li.add(Integer.parseInt(idList[i]));
				}
			}
			
			String operateNametype="success";
			String rsultText="";
			// The mode "cancel" selects the cancel path; the manager answers with a status word
			// that is translated below.
			rsultText=productAddstockRecordMan.cancelProductDepotAddRecord(li,"cancel");

			// The status words map as follows: "success" or "cancel" means cancelled, "payment"
			// means the order is already paid, "shipment" means goods from it were sold, and
			// "error" is a general failure; any other word is shown unchanged with type success.
			if(rsultText.equals("success")||rsultText.equals("cancel")){
				rsultText="入库单取消成功!";
			}else if(rsultText.equals("payment")){
				rsultText="入库单取消失败，进货单已付款!";
				operateNametype="fail";
			}else if(rsultText.equals("shipment")){
				rsultText="入库单取消失败，进货单中已有货品销售!";
				operateNametype="fail";
			}else if(rsultText.equals("error")){
				rsultText="入库单取消失败!";
				operateNametype="fail";	
			}
			request.setAttribute("operateName", rsultText);
			request.setAttribute("operateNametype", operateNametype);
			// These width 500 and height 150 values are passed to the view with the message.
			request.setAttribute("mwidth", 500);
			request.setAttribute("mheight", 150);
		}
		return getProductDepotJoinAll();
	}
	
	
	/**
	 * <p>
	 * 完结入库单
	 * </p>
	 * @return
	 * @throws Exception
	 */
	public String completeProductDepotAddRecord() throws Exception{
		
		/**
		 * 用户的选择ID
		 */
		String[] idList=  request.getParameterValues("idList");
		
		if(idList!=null && idList.length>0){
			List li=new ArrayList();
			for(int i=0;i<idList.length;i++){
				if(idList[i]!=null && !"".equals(idList[i])){
					li.add(Integer.parseInt(idList[i]));
				}
			}
			String rsultText="";
			// Completion reuses the cancel method with the mode "complete"; only "success" and
			// "error" are translated, and other words are shown as returned.
			rsultText=productAddstockRecordMan.cancelProductDepotAddRecord(li,"complete");
			String operateNametype="success";
			if(rsultText.equals("success")){
				rsultText="入库单更新成功!";
			}else if(rsultText.equals("error")){
				rsultText="入库单更新失败!";
				operateNametype="fail";	
			}
			request.setAttribute("operateName", rsultText);
			request.setAttribute("operateNametype", operateNametype);
			request.setAttribute("mheight", 150);
			request.setAttribute("mwidth", 500);
		}
		
		return getProductDepotJoinAll();
	}
	
	
	/**
	 * <p>
	 * 进销存----添加产品进货记录
	 * </p>
	 * 
	 * @return
	 */
	public String insertStockJoinDepotRecordInit() throws Exception {
		
		/**
		 * 初始化仓库选择域
		 */
		depotHelper.initparment();
		
		
		/**
		 *  如果用户在订货单管理模块->选择直接入库，订货单明细进行自动匹配至入库单详情
		 *  
		 */
		if(this.stockOrderId!=null && this.stockOrderId>0){
			
			// When an order id is given, the order and its detail lines are loaded to prefill the
			// stock-in form.
			StockOrderRecord stockOrderRecord=stockOrderRecordMan.selectStockOrderWithDetails(this.stockOrderId);
			
			for (int j=0;j<stockOrderRecord.getStockOrderDetailsList().size();j++) {
				StockOrderDetailsRecord stockdetailsVo=(StockOrderDetailsRecord) stockOrderRecord.getStockOrderDetailsList().get(j);
				
				// Each line is prefilled with the quantity still to receive, for example ordered
				// 10 and received 4 gives 6, while received 10 or 12 gives 0; the comparison uses
				// float values and the subtraction uses BigDecimal.
				if(stockdetailsVo.getAchieveStockNumber().floatValue()<stockdetailsVo.getIndentNumber().floatValue()){
					// This overwrites indentNumber on the loaded detail object, so the view reads
					// the remaining quantity from that field.
					stockdetailsVo.setIndentNumber(stockdetailsVo.getIndentNumber().subtract(stockdetailsVo.getAchieveStockNumber())) ;
				}else{
					stockdetailsVo.setIndentNumber(new BigDecimal(0));
				}
				
			}
			request.setAttribute("stockOrderRecord", stockOrderRecord);
		}
		
		
		request.setAttribute("currentTime", MyUtils.getCurrentDate());
		// editType is echoed back so the following submit can choose its return view the same way.
		request.setAttribute("editType", this.editType);
		return "AddStockDepotJoin";
	}
	
	/**
	 * <p>
	 * 进销存----添加产品进货记录
	 * </p>
	 * 
	 * @return
	 */
	public String insertStockJoinDepotRecord() throws Exception {
		if (this.productstockRecord != null) {
			PubUserVO user=MyUtils.getUserInfo();
			/**
			 * 操作用户ID
			 */
			this.productstockRecord.setCreateAddstockUserid(user.getId());
			/**
			 * 操作用户名称
			 */
			this.productstockRecord.setCreateAddstockUsename(user
					.getSysUsersName());
			/**
			 * 操作时间
			 */
			this.productstockRecord.setCreateAddstockTime(new Timestamp(System.currentTimeMillis()));
			/**
			 * 上级用户
			 */
			this.productstockRecord.setSuperiorUsername(user.getSuperiorUsername());

			String productStr = (String) this.request.getParameter("productStr");

			// This uses insertStockJoinRecord, a different manager entry point from the insert
			// call in the depot handlers above.
			boolean flag = this.productAddstockRecordMan.insertStockJoinRecord(this.productstockRecord, productStr);

			this.myParam = flag ? "success" : "fail";
		}
		// Only editType "stock" renders the depot list; this path sets myParam but no operateName
		// message.
		if(this.editType!=null && "stock".equals(editType)){
			return this.getProductDepotJoinAll();
		}
		return "stockDepotJoinList";
	}

	/**
	 * <p>
	 * 进销存----删除仓库的入库记录*
	 * </p>
	 * 
	 * @throws Exception
	 */
	public String deleteDepotRecordOrStockJoin() throws Exception {

		/**
		 * 用户的选择ID
		 */
		String[] idList = request.getParameterValues("idList");
		// The defaults cover an empty selection and unknown result codes: empty text with type
		// fail.
		String text="";
		String operateNametype="fail";
		if (idList != null && idList.length > 0) {
			
			List li = new ArrayList();
			for (int i = 0; i < idList.length; i++) {
				if (idList[i] != null && !"".equals(idList[i])) {
					li.add(Integer.parseInt(idList[i]));
				}
			}
			
			// The manager's codes are 1 deleted, 3 not enough stock left, and 5 already paid; any
			// other code leaves myParam unchanged.
			int resultText=this.productAddstockRecordMan.deleteStockJoin(li);
			if(resultText==1){
				this.myParam="delete";
				text="删除成功！";
				operateNametype="success";
			}else if(resultText==3){
				this.myParam="existout";
				text="库存不足，不允许删除！";
			}else if(resultText==5){
				this.myParam="existpay";
				text="该入库单已付款，不允许删除！";
			}
		}

		// Only editType "depotJoin" turns the result into list messages; other callers read just
		// myParam on the stock view.
		if(this.editType!=null && "depotJoin".equals(editType)){
			request.setAttribute("operateName", text);
			request.setAttribute("operateNametype", operateNametype);
			return this.getProductDepotJoinAll();
		}
		
		return "stockDepotJoinList";
	}

	/**
	 * <p>
	 * 查询入库单记录详情
	 * </p>
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getProductAddRecord() throws Exception {
		// The lookup is filtered by the same superior user; if nothing matches, the attribute is
		// not set and the detail view still renders.
		if (this.productAddstockRecordId > 0) {
			
			PubUserVO user=MyUtils.getUserInfo();
			
			ProductAddstockRecordExample productExample = new ProductAddstockRecordExample();
			ProductAddstockRecordExample.Criteria productCriteria = productExample.createCriteria();
			
			productCriteria.andProductAddstockRecordIdEqualTo(this.productAddstockRecordId);
			productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			List<ProductAddstockRecord> list=this.productAddstockRecordMan.selectByExampleByDetails(productExample);
			if(list!=null && list.size()>0){
				request.setAttribute("productAddstockRecordInfo", list.get(0));
			}
		}
		return "JoinDetails";
	}

	/**
	 * <p>
	 * 打印入库单记录详情
	 * </p>
	 * 
	 * @return
	 * @throws Exception
	 */
	public String PrintProductAddRecord() throws Exception {
		// An id of 0 or less, or a record that is not found, returns null instead of a view name.
		if (this.productAddstockRecordId > 0) {
			PubUserVO user=MyUtils.getUserInfo();
			
			/**
			 * 入库单信息
			 */
			ProductAddstockRecordExample productExample = new ProductAddstockRecordExample();
			ProductAddstockRecordExample.Criteria productCriteria = productExample.createCriteria();
			
			productCriteria.andProductAddstockRecordIdEqualTo(this.productAddstockRecordId);
			productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			List<ProductAddstockRecord> list=this.productAddstockRecordMan.selectByExampleByDetails(productExample);
			ProductAddstockRecord productAddstockRecord=null;
			if(list!=null && list.size()>0){
				productAddstockRecord=list.get(0);
			}
			if(productAddstockRecord==null){
				return null;
			}
			
			/**
			 * 公司信息
			 */
			CompanyInfoExample companyExample = new CompanyInfoExample();
			CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
			companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
			List<CompanyInfo> companyList = this.companyInfoMan.selectByExample(companyExample);
			// The first company row for the superior user supplies the letterhead; without one,
			// the print fields stay unset and companyName is null.
			CompanyInfo company=(companyList!=null && !companyList.isEmpty())?companyList.get(0):null;
			if(company != null){
				productAddstockRecord.setPrintHostCompanyName(company.getCompanyName());
				productAddstockRecord.setPrintHostLinkman(company.getLinkman());
				productAddstockRecord.setPrintHostCompanyCall(company.getCompanyCall());
				productAddstockRecord.setPrintHostCompanyFax(company.getCompanyFax());
				productAddstockRecord.setPrintHostLinkemail(company.getLinkemail());
				productAddstockRecord.setPrintHostCompanyAddress(company.getCompanyAddress());
			}
			
			//供应商信息
			Integer providedealerId = productAddstockRecord.getProvidedealerId();
			// The supplier is looked up by primary key only; each supplier field is copied only
			// when both the id and the row exist.
			if(providedealerId != null){
				ProvideDealer provideDealer = this.provideDealerMan.selectByPrimaryKey(providedealerId);
				if(provideDealer != null){
					productAddstockRecord.setPrintProvidedealerLinkman(provideDealer.getProvidedealerLinkman());
					productAddstockRecord.setPrintProvidePhone(provideDealer.getProvidePhone());
					productAddstockRecord.setPrintProvideFax(provideDealer.getProvideFax());
					productAddstockRecord.setPrintProvideCall(provideDealer.getProvideCall());
					productAddstockRecord.setPrintAddress(provideDealer.getAddress());
					productAddstockRecord.setPrintOpenanaccountBank(provideDealer.getOpenanaccountBank());
					productAddstockRecord.setPrintOpenanaccountSubbranchBank(provideDealer.getOpenanaccountSubbranchBank());
					productAddstockRecord.setPrintProvideBankUsername(provideDealer.getProvideBankUsername());
					productAddstockRecord.setPrintProvideBankAccount(provideDealer.getProvideBankAccount());
				}
			}
			
			//<!--Q_A_Z_M_L_P为异常品名编码 切勿删改-->
			List<ProductAddstockDetailsRecord> productAddStockDetails=productAddstockRecord.getProductAddStockDetails();
			// The codes are changed in place on the loaded detail objects, so both the record and
			// the detail list in the print map show "- -".
			for(ProductAddstockDetailsRecord padr:productAddStockDetails){
				if(padr.getProductCode().startsWith("Q_A_Z_M_L_P")){
					padr.setProductCode("- -");
				}
			}
			
			// The template is selected with the key "PrintProductAddRecord".
			PrintTemplate suitedPrintTemplate = this.printTemplateMan.selectSuitedPrintTemplate("PrintProductAddRecord");
			
			// The print preview reads everything from this one map: company name, template,
			// record, and detail lines.
			Map<String, Object> modelPrintMap = new HashMap<String, Object>();
			modelPrintMap.put("companyName", company != null ? company.getCompanyName() : null);
			modelPrintMap.put("suitedPrintTemplate", suitedPrintTemplate);
			modelPrintMap.put("productAddstockRecord", productAddstockRecord);
			modelPrintMap.put("productAddStockDetails", productAddStockDetails);
			
			request.setAttribute("modelPrintMap", modelPrintMap);
			
			return "printPreview";
		}
		return null;
	}

	
	/**
	 * The setters and getters below only assign or return fields; the handlers call the managers
	 * and depotHelper without null checks, so these must be set before any request runs.
	 */
	public void setProductDepotRecordMan(
			ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public void setProductAddstockRecordMan(
			ProductAddstockRecordMan productAddstockRecordMan) {
		this.productAddstockRecordMan = productAddstockRecordMan;
	}

	public String getProductAddstockCode() {
		return productAddstockCode;
	}

	public void setProductAddstockCode(String productAddstockCode) {
		this.productAddstockCode = productAddstockCode;
	}

	public ProductAddstockRecord getProductstockRecord() {
		return productstockRecord;
	}

	public void setProductstockRecord(
			ProductAddstockRecord productstockRecord) {
		this.productstockRecord = productstockRecord;
	}

	public String getProvidedealerName() {
		return providedealerName;
	}

	public void setProvidedealerName(String providedealerName) {
		this.providedealerName = providedealerName;
	}

	public int getProductAddstockRecordId() {
		return productAddstockRecordId;
	}

	public void setProductAddstockRecordId(int productAddstockRecordId) {
		this.productAddstockRecordId = productAddstockRecordId;
	}

	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getMyParam() {
		return myParam;
	}

	public void setMyParam(String myParam) {
		this.myParam = myParam;
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		this.editType = editType;
	}

	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	public PrintTemplateMan getPrintTemplateMan() {
		return printTemplateMan;
	}

	public void setPrintTemplateMan(PrintTemplateMan printTemplateMan) {
		this.printTemplateMan = printTemplateMan;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ProductDepotRecordMan getProductDepotRecordMan() {
		return productDepotRecordMan;
	}

	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public ProductAddstockRecordMan getProductAddstockRecordMan() {
		return productAddstockRecordMan;
	}

	public DepotHelper getDepotHelper() {
		return depotHelper;
	}

	public CompanyInfoMan getCompanyInfoMan() {
		return companyInfoMan;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public ProvideDealerMan getProvideDealerMan() {
		return provideDealerMan;
	}

	public void setProvideDealerMan(ProvideDealerMan provideDealerMan) {
		this.provideDealerMan = provideDealerMan;
	}

	public Integer getStockOrderId() {
		return stockOrderId;
	}

	public void setStockOrderId(Integer stockOrderId) {
		this.stockOrderId = stockOrderId;
	}

	public void setStockOrderRecordMan(StockOrderRecordMan stockOrderRecordMan) {
		this.stockOrderRecordMan = stockOrderRecordMan;
	}

	public String getQueryDivStatus() {
		return queryDivStatus;
	}

	public void setQueryDivStatus(String queryDivStatus) {
		this.queryDivStatus = queryDivStatus;
	}

	public StockOrderRecordMan getStockOrderRecordMan() {
		return stockOrderRecordMan;
	}

	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}

	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

	/**
	 * Integer so that an absent depot id stays null, which getProductDepotJoinAll treats as no
	 * depot filter.
	 */
	public Integer getQueryDepotId() {
		return queryDepotId;
	}

	public void setQueryDepotId(Integer queryDepotId) {
		this.queryDepotId = queryDepotId;
	}
	
	
	


}
