/*
 * Serves the web pages for product stock held in depots. It covers paged product listings with
 * filters, a purchase list kept in the session, single and batch stock checks, transfers between
 * depots, and Excel import and export of check data. Request parameters arrive through the setters
 * into fields. Each action builds a filter map keyed on the logged-in user's superiorUsername,
 * calls the manager services, and puts the results into request attributes for the view its return
 * value names, often with an operateName/operateNametype message pair. Two session attributes
 * carry state between requests: temp_stock_order_mark holds the purchase list and
 * include_batch_data holds the imported check rows. Several actions end by calling a listing
 * method, so the page shows the refreshed list under the same filters.
 */
package com.dorlalix.product.depot.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.util.Pages;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserExample;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.component.util.OperatorWorkBook;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.man.DepotInfoMan;
import com.dorlalix.product.depot.man.ProductDepotRecordMan;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.DepotInfoExample;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.report.man.AnalyseReportMan;
import com.dorlalix.product.report.model.ExportModel;
import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * Relies on BaseAction for the request, logger and currePage members used below.
 */
public class ProductDepotManagerAction extends BaseAction implements
		Serializable {

	private static final long serialVersionUID = 1L;
	/* 页面传送对象参数 */
	private ProductDepotRecord productDepotRecord;
	/* 接口调用 */
	private ProductDepotRecordMan productDepotRecordMan;
	private ProductRecordMan productRecordMan;
	private ProductAddstockRecord productstockRecord;
	private ProductOutstockRecord outSockRecord;
	private FomartPrecisionHelper fomartPrecisionHelper;
	private DepotInfoMan depotInfoMan;
	private DictionaryMan dictionaryMan;
	private AnalyseReportMan analyseReportMan;
	private PubUserMan pubUserMan;

	private String productName;
	private String productCode;

	private DepotHelper depotHelper;
	/* 产品类型 */
	private String productType;
	private int productId;
	/**
	 * Zero or below means no depot was chosen, and the listing methods then add no depot filter.
	 */
	private int depotId;
	/**
	 * Boxed so that an absent parameter (null) differs from a sent one. In
	 * commonSelectBatchProductList any non-null value turns the query on, but only a positive
	 * value filters by depot.
	 */
	private Integer depotIdMark;
	/**
	 * Target depot of a transfer; depotId is the source.
	 */
	private int newdepotId;
	/**
	 * Quantity to move in a transfer, passed unchanged to updateProductDepotFold.
	 */
	private BigDecimal stockNumber;
	private String moveProductName;
	/**
	 * Source depot address, also shown in the insufficient-stock message.
	 */
	private String moveDepotAddress;
	private String joinDepotAddress; // 已存在的调拨仓库地址
	private String queryCatalogCode; // 产品目录编号
	private String queryCatalogName; // 产品目录名称
	
	private StockOrderRecord stockOrderRecord;
	/**
	 * The value "success" makes getProductList show the purchase-order-created message.
	 */
	private String myParam;
	/**
	 * The value "success" makes checkBatchProductDepotHome drop the imported check rows from the
	 * session.
	 */
	private String clearFlag;

	/**
	 * Follows the Struts upload naming, so myFileContentType and myFileFileName are filled
	 * together with myFile.
	 */
	private File myFile;
	private String myFileContentType;// 文件类型
	private String myFileFileName; // 文件全称
	private String imageFileName; // 文件上传名称代称

	public String getProductList() throws Exception {
		// currePage 从父对象继承的参数
		Pages page = new Pages();
		// Fixed page size of 15 rows; currePage is inherited from BaseAction.
		page.setCurreRow(15);
		page.setCurrePage(this.currePage);

		PubUserVO user = MyUtils.getUserInfo();

		Map contionMap = new HashMap();
		// The logged-in user's superiorUsername is the base condition of every query built here.
		contionMap.put("superiorUsername", user.getSuperiorUsername());

		String depotStatus = request.getParameter("depotStatus");
		if (MyUtils.isStrNotEmpty(productName)) {
			contionMap.put("productName", productName.trim());
			request.setAttribute("productName", productName.trim());
		}

		String queryKeyword = request.getParameter("queryKeyword");
		if (MyUtils.isStrNotEmpty(queryKeyword)) {
			// Wrapped in % for a contains match, so "bolt" becomes "%bolt%"; the page gets the
			// untrimmed text back.
			contionMap.put("queryKeyword", "%" + queryKeyword.trim() + "%");
			request.setAttribute("queryKeyword", queryKeyword);
		}

		// A blank type or "all" adds no type filter.
		if ((productType != null && !"".equals(productType))
				&& !"all".equals(productType)) {
			contionMap.put("productType", productType.trim());
			request.setAttribute("productType", productType.trim());
		}
		if (depotId > 0) {
			contionMap.put("depotId", depotId);
			request.setAttribute("depotId", depotId);
		}
		// Only codes with a second part after an underscore are applied. "01_03" splits into 2
		// parts and filters. "01", or "01_" (split drops the trailing empty part), gives 1 part
		// and is ignored.
		if ((MyUtils.isStrNotEmpty(queryCatalogCode))
				&& queryCatalogCode.split("_").length>1) {
			contionMap.put("queryCatalogCode", queryCatalogCode.trim());
		}
		// depotStatus is trimmed for the test but stored untrimmed; "all" or blank means no status
		// filter.
		if ((depotStatus != null && !"".equals(depotStatus.trim()))
				&& !"all".equals(depotStatus.trim())) {
			contionMap.put("depotStatus", depotStatus);
			request.setAttribute("depotStatus", depotStatus);
		}
		Pages productList = this.productRecordMan.selectByExample_depot(page,
				contionMap);
		// The returned Pages carries paging data, and getRoot gives the rows of this page.
		request.setAttribute("page", productList);
		request.setAttribute("productList", productList.getRoot());

		// 新增采购的页面转向参数
		if (myParam != null && myParam.equals("success")) {
			request.setAttribute("operateName", "新建采购订单成功!");
			request.setAttribute("operateNametype", "success");
		}

		// 加载仓库
		depotHelper.getParment();

		return "productList";
	}

	// 添加至临时采购订单
	public String addTempStockOrder() throws Exception {

		// The temporary purchase list lives in the session under temp_stock_order_mark and is
		// created on first use.
		@SuppressWarnings("unchecked")
		List<ProductRecord> sessionProductList = (List<ProductRecord>) request
				.getSession().getAttribute("temp_stock_order_mark");
		if (sessionProductList == null) {
			sessionProductList = new ArrayList<ProductRecord>();
		}

		// 根据仓库信息查找到产品信息-并且加入到sessionProductList集合中
		ProductRecord product = this.productRecordMan
				.selectProductByProductCodeLoadDepot(productCode);
		// An unknown code adds nothing and sets no message. The same code added twice appears
		// twice, since there is no duplicate check.
		if (product != null) {
			sessionProductList.add(product);
			request.setAttribute("operateName", "已成功添加到临时采购订单中!");
			request.setAttribute("operateNametype", "success");

			// 重新放入session
			request.getSession().setAttribute("temp_stock_order_mark",
					sessionProductList);
		}

		// Re-renders the listing with the current filters so the message appears on it.
		return this.getProductList();
	}

	// 移除临时采购订单中的产品
	public String cancelTempStockOrder() throws Exception {
		@SuppressWarnings("unchecked")
		List<ProductRecord> sessionProductList = (List<ProductRecord>) request
				.getSession().getAttribute("temp_stock_order_mark");
		// Without a list in the session there is nothing to remove, and the listing is shown with
		// no message.
		if (sessionProductList == null) {
			return this.getProductList();
		}
		boolean removeFlag = false;
		// Only the first entry with a matching code is removed. The loop breaks right after
		// remove, because going on with a list changed by remove would throw
		// ConcurrentModificationException.
		for (ProductRecord record : sessionProductList) {
			if (record.getProductCode().equals(productCode.trim())) {
				sessionProductList.remove(record);
				removeFlag = true;
				break;
			}
		}
		if (removeFlag) {
			// 在产品列表中添加提示信息
			request.setAttribute("operateName", "移除成功!");
			request.setAttribute("operateNametype", "success");
		}
		// An emptied list is removed from the session rather than stored empty, so
		// submitTempProductStockOrder then finds null and reports nothing to submit.
		if (sessionProductList != null && sessionProductList.size() > 0) {
			// 重新放入session
			request.getSession().setAttribute("temp_stock_order_mark",
					sessionProductList);
		} else {
			request.getSession().removeAttribute("temp_stock_order_mark");
		}
		return this.getProductList();
	}

	public String updateProductDepotRecord() throws Exception {
		String idList[] = request.getParameterValues("productIdList");// 产品记录ID
		String stockAlertnessNumber[] = request
				.getParameterValues("stockAlertnessNumber");// 库存警戒值
		String depot[] = request.getParameterValues("depotIdList");// 仓库Id
		// Nothing runs when no productIdList was sent. The three arrays go to the manager whole,
		// and it decides how their entries pair up; only a positive update count sets the success
		// message.
		if (idList != null) {
			int resultText = this.productDepotRecordMan
					.updateByExampleSelective(idList, depot,
							stockAlertnessNumber);
			if (resultText > 0) {
				request.setAttribute("operateName", "库存警戒值，修改成功!");
				request.setAttribute("operateNametype", "success");
			}
		}

		return this.getProductList();
	}

	// 进入盘点列表
	public String getProductBycheckDepot() throws Exception {
		// Applies the same filters as getProductList except depotStatus and myParam, and renders
		// the stock-check view.
		Pages page = new Pages();
		page.setCurreRow(15);
		page.setCurrePage(this.currePage);

		PubUserVO user = MyUtils.getUserInfo();

		Map contionMap = new HashMap();
		contionMap.put("superiorUsername", user.getSuperiorUsername());

		if (MyUtils.isStrNotEmpty(productName)) {
			contionMap.put("productName", productName.trim());
			request.setAttribute("productName", productName.trim());
		}
		String queryKeyword = request.getParameter("queryKeyword");
		if (MyUtils.isStrNotEmpty(queryKeyword)) {
			contionMap.put("queryKeyword", "%" + queryKeyword.trim() + "%");
			request.setAttribute("queryKeyword", queryKeyword);
		}
		if ((productType != null && !"".equals(productType))
				&& !"all".equals(productType)) {
			contionMap.put("productType", productType.trim());
			request.setAttribute("productType", productType.trim());
		}
		if (depotId > 0) {
			contionMap.put("depotId", depotId);
			request.setAttribute("depotId", depotId);
		}
		if ((MyUtils.isStrNotEmpty(queryCatalogCode))
				&& queryCatalogCode.split("_").length > 1) {
			contionMap.put("queryCatalogCode", queryCatalogCode.trim());
		}
		Pages productList = this.productRecordMan.selectByExample_depot(page,
				contionMap);
		request.setAttribute("page", productList);
		request.setAttribute("productList", productList.getRoot());

		// 加载仓库
		depotHelper.getParment();
		return "ProductDepotCheck";
	}

	public String productDepotcheckInit() throws Exception {
		// With productId 0 or below nothing is loaded and the edit page opens empty.
		if (productId > 0) {
			PubUserVO user = MyUtils.getUserInfo();

			List li = new ArrayList();
			// The id goes in as a one-element list under productId, the shape that
			// selectProductDepotByProductId takes here.
			li.add(productId);
			Map hashMap = new HashMap();
			hashMap.put("productId", li);
			hashMap.put("depotId", depotId);
			hashMap.put("superiorUsername", user.getSuperiorUsername());
			List<ProductDepotRecord> depotRecord = productDepotRecordMan
					.selectProductDepotByProductId(hashMap);
			ProductRecord productRecord = productRecordMan
					.selectByPrimaryKey(productId);

			if (MyUtils.isStrNotEmpty(productName)) {
				request.setAttribute("productName", productName.trim());
			}

			if ((productType != null && !"".equals(productType))
					&& !"all".equals(productType)) {
				request.setAttribute("productType", productType.trim());
			}
			if (depotId > 0) {
				request.setAttribute("depotId", depotId);
			}
			// Only the first matching depot record is shown. When none matches, productRecord is
			// not set either, even though it was loaded.
			if (depotRecord.size() > 0) {
				request.setAttribute("productDepotInfo", depotRecord.get(0));
				request.setAttribute("productRecord", productRecord);
			}

		}
		return "EditProductDepotCheck";
	}

	public String productDepotcheck() throws Exception {
		if (productDepotRecord != null) {

			// Writes the checked stock in productDepotRecord for productId and depotId, then
			// re-renders the check list under the same filters.
			int resultText = this.productDepotRecordMan
					.updateByPrimaryKeySelectiveByDepotCheck(productDepotRecord, productId, depotId);

			if (resultText > 0) {
				request.setAttribute("operateName", "库存更新成功!");
				request.setAttribute("operateNametype", "success");
			}
		}

		return this.getProductBycheckDepot();
	}

	// 初始化调拨
	public String initProductDepotfold() {
		// Only opens the transfer form; no data is loaded.
		return "ProductDepotFold";
	}

	public String ProductDepotfold() throws Exception {
		int result = this.productDepotRecordMan.updateProductDepotFold(
				productId, depotId, newdepotId, stockNumber, moveDepotAddress,
				joinDepotAddress);
		// Result codes: 1 means the stock moved, -1 means the source lacks enough stock, and any
		// other value shows the generic failure.
		if (result == 1) {
			request.setAttribute("operateName", "库存调拨成功!");
			request.setAttribute("operateNametype", "success");
		} else if (result == -1) {
			// The names go through escapeHtml because the message is HTML with font tags; a name
			// such as "A<B" would otherwise be read as markup.
			request.setAttribute(
					"operateName",
					"库存调拨失败,存货地点[<font color=green>" + escapeHtml(moveDepotAddress)
							+ "</font>]中货品[<font color=red>" + escapeHtml(moveProductName)
							+ "</font>]库存不足! <br/>（系统参数>选项设置>库存设置>是否允许负库存）");
			request.setAttribute("operateNametype", "fail");
		} else {
			request.setAttribute("operateName", "库存调拨失败!");
			request.setAttribute("operateNametype", "fail");
		}

		return "ProductDepotFold";
	}

	/**
	 * Replaces five characters with HTML entities and copies all others. For example, "Tom's
	 * <box>" becomes "Tom&#39;s &lt;box&gt;". A null input gives null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// 按仓库查询
	public String getProductAllDepot() throws Exception {
		// Same query as getProductList without depotStatus, rendered on the by-depot query view.
		Pages page = new Pages();
		page.setCurreRow(15);
		page.setCurrePage(this.currePage);

		PubUserVO user = MyUtils.getUserInfo();

		Map contionMap = new HashMap();
		contionMap.put("superiorUsername", user.getSuperiorUsername());

		if (MyUtils.isStrNotEmpty(productName)) {
			contionMap.put("productName", productName.trim());
			request.setAttribute("productName", productName.trim());
		}
		String queryKeyword = request.getParameter("queryKeyword");
		if (MyUtils.isStrNotEmpty(queryKeyword)) {
			contionMap.put("queryKeyword", "%" + queryKeyword.trim() + "%");
			request.setAttribute("queryKeyword", queryKeyword);
		}
		if ((productType != null && !"".equals(productType))
				&& !"all".equals(productType)) {
			contionMap.put("productType", productType.trim());
			request.setAttribute("productType", productType.trim());
		}
		if (depotId > 0) {
			contionMap.put("depotId", depotId);
			request.setAttribute("depotId", depotId);
		}
		if ((MyUtils.isStrNotEmpty(queryCatalogCode))
				&& queryCatalogCode.split("_").length > 1) {
			contionMap.put("queryCatalogCode", queryCatalogCode.trim());
		}
		Pages productList = this.productRecordMan.selectByExample_depot(page,
				contionMap);
		request.setAttribute("page", productList);
		request.setAttribute("productList", productList.getRoot());

		// 加载仓库
		depotHelper.getParment();

		return "ProductDepotQuery";
	}

	// 提交临时采购订单
	public String submitTempProductStockOrder() throws Exception {

		@SuppressWarnings("unchecked")
		List<ProductRecord> sessionProductList = (List<ProductRecord>) request
				.getSession().getAttribute("temp_stock_order_mark");
		// A missing session list shows a failure message on the listing and builds no order.
		if (sessionProductList == null) {
			request.setAttribute("operateName", "没有找到临时采购订单中需要提交采购的货品信息!");
			request.setAttribute("operateNametype", "fail");
			return this.getProductList();
		}
		// 加载货品信息
		stockOrderRecord = new StockOrderRecord();

		List<StockOrderDetailsRecord> sodrList = new ArrayList<StockOrderDetailsRecord>();
		// Each session product becomes one order line with quantity 1, unit price from its stock
		// money, and its own depot. A product added twice gives two lines.
		for (ProductRecord record : sessionProductList) {
			StockOrderDetailsRecord sodr = new StockOrderDetailsRecord();
			sodr.setProductCode(record.getProductCode());
			sodr.setProductName(record.getProductName());
			sodr.setProductSpec(record.getProductSpec());
			sodr.setProductUnit(record.getProductUnit());
			sodr.setUnitPrice(record.getStockMoney());
			sodr.setIsdepotproduct(true);
			sodr.setProductId(record.getProductId());
			sodr.setIndentNumber(BigDecimal.ONE);

			// The line is linked to no sales detail and is marked as a depot product.
			sodr.setVenditionDetailsRecordId(null);
			sodr.setDepotId(record.getDepotId());
			sodr.setDepotAddress(record.getDepotAddress());

			// Precision lengths are read for every line. Entries 0 and 1 go to formatList under
			// "stock", and its returned object replaces the line.
			List<Integer> number = fomartPrecisionHelper
					.getFormartPrecisionLength();
			StockOrderDetailsRecord resultStockOrderDetails = (StockOrderDetailsRecord) MyUtils
					.formatList(sodr, "stock", number.get(0), number.get(1));
			sodrList.add(resultStockOrderDetails);
		}
		// The session list is not cleared here, so the temporary order stays until its items are
		// removed.
		stockOrderRecord.setStockOrderDetailsList(sodrList);

		// 加载主表信息
		this.stockOrderInsertInit();

		// 开启临时框显示
		request.setAttribute("fromPage", "temp_stock_order_mark");
		// One Date serves both defaults so they match.
		Date d = new Date();
		request.setAttribute("defaultDate", d);
		request.setAttribute("the_target_date", d);

		return "stockByOrderInsert";
	}

	/**
	 * Fills the lookups for the order-entry page: active users, the user's depots sorted by
	 * depot_sort, payment types from the payment_type dictionary, and DepotListJson.
	 */
	public void stockOrderInsertInit() throws SQLException {
		// 加载负责人
		PubUserExample pubUserExample = new PubUserExample();
		PubUserExample.Criteria pubUserCriteria = pubUserExample.createCriteria();
		// Only users with status 1 are offered.
		pubUserCriteria.andStatusEqualTo(1);

		PubUserVO user = MyUtils.getUserInfo();
		PubUserVO resltuser = this.pubUserMan.checkDefaultSuperUser(user);
		// When checkDefaultSuperUser returns null, the user list is narrowed to the same
		// superiorUsername. Otherwise all status-1 users are listed.
		if (resltuser == null) {
			pubUserCriteria.andSuperiorUsernameEqualTo(user
					.getSuperiorUsername());
		}

		List<PubUserVO> userList = this.pubUserMan
				.selectByExample(pubUserExample);
		request.setAttribute("userList", userList);

		// 加载仓库信息
		DepotInfoExample depotexample = new DepotInfoExample();
		DepotInfoExample.Criteria depotCriteria = depotexample
				.createCriteria();
		depotCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		depotexample.setOrderByClause(" depot_sort asc  ");
		List<DepotInfo> depotList = this.depotInfoMan
				.selectByExample(depotexample);
		request.setAttribute("depotList", depotList);

		// 付款方式
		Map paymenthasMap = new HashMap();
		paymenthasMap.put("dictionaryId", "payment_type");
		paymenthasMap.put("superiorUsername", user.getSuperiorUsername());
		List<DictionaryItemVO> paymentTypes = this.dictionaryMan
				.getDictionaryItemVOByDictoryId(paymenthasMap);
		request.setAttribute("paymentTypes", paymentTypes);

		// Builds brace-wrapped text/value pairs and skips depots whose level is "all". The "},{"
		// separator is added only once something follows the opening brace. For example, depots
		// Main (id 3) and East (id 5) give {text:'Main',value:3},{text:'East',value:5}, and no
		// depots give {}.
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		for (int i = 0; i < depotList.size(); i++) {
			DepotInfo vo = depotList.get(i);
			if (!vo.getLevel().equals("all")) {
				if (buf.length() > 1) {
					buf.append("},{");
				}
				buf.append("text:'" + vo.getDepotAddress() + "',");
				buf.append("value:" + vo.getDepotId());

			}
		}
		buf.append("}");
		request.setAttribute("DepotListJson", buf.toString());

	}

	// 库存盘点
	// 盘点初始化
	public String checkBatchProductDepotHome() throws Exception {
		// Runs the batch query first, which sets batchCheckProductList only when some filter was
		// given, then loads the check depots.
		commonSelectBatchProductList();

		// 加载仓库
		depotHelper.getParmentProductCheck();
		if (clearFlag != null && "success".equals(clearFlag.trim())) {
			request.getSession().removeAttribute("include_batch_data");
		}
		return "batchProductDepotCheckHome";
	}

	// 导出库存盘点数据
	public void expcheckBatchProductDepot() {
		// The sheet is written directly to the response by exportModelExcel and no view is
		// returned. Any exception is logged and not rethrown.
		HttpServletResponse response = ServletActionContext.getResponse();
		ExportModel exportModel;
		try {
			exportModel = new ExportModel();
			exportModel.setSheetName("库存盘点单数据");
			exportModel.setWithoutTitleLines(true);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "货品编号");
			headerVector.add(1, "货品名称");
			headerVector.add(2, "单位");
			headerVector.add(3, "货品目录");
			headerVector.add(4, "存货地点");
			headerVector.add(5, "帐存数量");
			headerVector.add(6, "实存数量");
			exportModel.setHeaderVector(headerVector);
			// Null when no filter was set, as commonSelectBatchProductList runs no query then.
			List<ProductRecord> productList = commonSelectBatchProductList();
			exportModel.setDataVectorList(productList);

			// 对应的字段名：货品ID、货品编号、货品名称、单位、货品目录、存货地点、帐存数量、实存数量
			String[] fieldsNames = { "productId", "productCode", "productName",
					"productUnit", "catalogName", "depotAddress",
					"stockNumber", "realityNumber"
			};
			exportModel.setFieldsNames(fieldsNames);
			this.analyseReportMan.exportModelExcel(response, exportModel);
		} catch (Exception e) {
			logger.error("导出库存盘点单数据错误********", e);
		}
	}

	// 查询获取盘点货品信息
	public List<ProductRecord> commonSelectBatchProductList() throws Exception {
		PubUserVO user = MyUtils.getUserInfo();

		Map contionMap = new HashMap();
		contionMap.put("superiorUsername", user.getSuperiorUsername());

		List<ProductRecord> productList = null;
		// queryFlag lets the query run only when at least one filter was given. An empty form
		// returns null rather than an empty list.
		boolean queryFlag = false;
		if (MyUtils.isStrNotEmpty(productName)) {
			contionMap.put("productName", productName.trim());
			request.setAttribute("productName", productName.trim());
			queryFlag = true;
		}

		String queryKeyword = request.getParameter("queryKeyword");
		if (MyUtils.isStrNotEmpty(queryKeyword)) {
			contionMap.put("queryKeyword", "%" + queryKeyword.trim() + "%");
			request.setAttribute("queryKeyword", queryKeyword);
			queryFlag = true;
		}

		if ((MyUtils.isStrNotEmpty(queryCatalogCode))
				&& queryCatalogCode.split("_").length > 1) {
			contionMap.put("queryCatalogCode", queryCatalogCode.trim());
			queryFlag = true;
		}

		// A non-null depotIdMark counts as a filter even when 0 or negative. For example, 0 runs
		// the query over all depots, while 7 restricts it to depot 7.
		if (depotIdMark != null) {
			if (depotIdMark > 0) {
				contionMap.put("depotId", depotIdMark);
				request.setAttribute("depotId", depotIdMark);
			}
			queryFlag = true;
		}

		if (queryFlag) {
			productList = this.productRecordMan
					.expProductDepotCollectDetails(contionMap);

			// 格式化显示
			List<Integer> number = fomartPrecisionHelper
					.getFormartPrecisionLength();
			// Stock numbers are rounded to the precision at index 1 before both display and
			// export.
			for (ProductRecord record : productList) {
				record.setStockNumber(MyUtils.fomartprecision(number.get(1),
						record.getStockNumber()));
			}
			request.setAttribute("batchCheckProductList", productList);
			return productList;
		} else {
			return productList;
		}
	}

	// 进入数据文档导入页面
	public String includeProductCheckData() {

		// 初始化读取excel文件
		uploadProductCheckData();
		// The upload and its message run first, so the returned page already carries operateName.
		return "BatchProductIncludeData";
	}

	// 对盘点单excel文档数据进行导入
	@SuppressWarnings("unchecked")
	public void uploadProductCheckData() {
		// Without an uploaded file nothing is done and no message is set.
		if (this.myFile != null) {
			String resultText = "";
			String resultStatus = "success";
			// This local request hides the inherited field for the rest of the method.
			HttpServletRequest request = ServletActionContext.getRequest();
			try {
				OperatorWorkBook operator = new OperatorWorkBook();
				String fileTypes = UploadUtil.getExtention(this.myFileFileName);
				String filenames = UploadUtil
						.getFileNameLast(this.myFileFileName);
				// Returning here still runs the finally block, which publishes the failure
				// message.
				if (!MyUtils.fileNameLegitimate(filenames)) {
					resultText = "导入失败，文件名称不合法 ";
					resultStatus = "fail";
					return;
				}

				// The stream is opened only to read available() and is closed in the finally block
				// even if that call throws.
				FileInputStream fis = new FileInputStream(this.myFile);
				int fcount;
				try {
					fcount = fis.available();
				} finally {
					fis.close();
				}
				// The byte count is divided by 1000. For example, 5,000,000 bytes gives 5000,
				// which is under 20480; files of about 20,480,000 bytes or more are rejected.
				fcount = fcount / 1000; // 文件大小
				// Only the .xls extension is in the allowed list.
				if (UploadUtil.checkFileformart(".xls,", fileTypes)) {

					if (fcount < 20480) {
						// The parser gets productRecordMan and the depot list from
						// getParmentProductCheck together with the file.
						List<DepotInfo> depotList = depotHelper.getParmentProductCheck();
						List<ProductRecord> list = operator
								.getProductDepotCheckData(this.myFile,
										productRecordMan, depotList);
						myFile = null;

						if (list != null && list.size() > 0) {
							// At most 1000 rows are accepted. A 1001-row file fails even if every
							// row is valid, and nothing is stored in the session.
							if (list.size() > 1000) {
								resultText = "数据上限 ,超出最大导入数量限制 <font color=red>1000</font>条！ ";
								resultStatus = "fail";
							} else {
								ProductRecord product = list.get(0);
								// Parse errors are reported through the first row's includeError,
								// and any non-empty text fails the whole import.
								if (product.getIncludeError() != null
										&& !"".equals(product.getIncludeError())) {
									resultText = product.getIncludeError();
									resultStatus = "fail";
								} else {
									resultText = "库存盘点单数据，导入成功！";
									resultStatus = "success";
									// Only a clean import of 1 to 1000 rows is stored, and it
									// replaces any earlier include_batch_data.
									request.getSession().setAttribute(
											"include_batch_data", list);
								}
							}

						} else {
							resultText = "库存盘点单数据，导入失败！";
							resultStatus = "fail";
						}

					} else {
						resultText = "导入失败，文件大小超出限制 ";
						resultStatus = "fail";
					}
				} else {
					resultText = "导入失败，文件格式错误 ";
					resultStatus = "fail";
				}
			} catch (java.lang.NumberFormatException fe) {
				logger.error("库存盘点单数据，导入失败！， 格式化异常信息", fe);
				resultText = "库存盘点单数据，导入失败！数据格式错误,请检查数据完整性";
				resultStatus = "fail";
			} catch (Exception e) {
				logger.error("库存盘点单数据，导入失败！", e);
				resultText = "库存盘点单数据，导入失败！";
				resultStatus = "fail";
			} finally {
				request.setAttribute("operateName", resultText);
				request.setAttribute("operateNametype", resultStatus);
			}
		}
	}

	// 初始化建立盘点记录单
	public String createProductDepotChanggeRecordInit() {
		// Only names the build view; it also serves as the fallback page when a gain or loss
		// record cannot be made.
		return "BatchProductCheckBuild";
	}

	// 创建盘盈记录
	public String createCheckovermuch() throws Exception {
		// The manager builds the stock-gain record from the request. Null means no check data, and
		// then the build page shows the failure message.
		this.productstockRecord = this.productDepotRecordMan
				.createCheckovermuch(this.request);
		if (this.productstockRecord != null) {
			// 加载仓库
			this.depotHelper.initparment();
			// 生成当前时间
			request.setAttribute("currentTime", MyUtils.getCurrentDate());
			return "BatchProductDepotOvermuch";
		}
		this.request.setAttribute("operateName", "生成盘盈单失败，盘点数据为空，请先导入盘点单数据！");
		this.request.setAttribute("operateNametype", "fail");
		return this.createProductDepotChanggeRecordInit();
	}

	// 创建盘亏记录
	public String createCheckMissing() throws Exception {
		// Mirrors createCheckovermuch for the stock-loss record, keeping it in outSockRecord.
		this.outSockRecord = this.productDepotRecordMan
				.createCheckMissing(this.request);
		if (this.outSockRecord != null) {
			// 加载仓库
			this.depotHelper.initparment();
			// 生成当前时间
			request.setAttribute("currentTime", MyUtils.getCurrentDate());
			return "BatchProductDepotMissing";
		}
		this.request.setAttribute("operateName", "生成盘亏单失败，盘点数据为空，请先导入盘点单数据！");
		this.request.setAttribute("operateNametype", "fail");
		return this.createProductDepotChanggeRecordInit();
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public ProductDepotRecord getProductDepotRecord() {
		return productDepotRecord;
	}

	public void setProductDepotRecord(
			ProductDepotRecord productDepotRecord) {
		this.productDepotRecord = productDepotRecord;
	}

	public void setProductDepotRecordMan(
			ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getDepotId() {
		return depotId;
	}

	public void setDepotId(int depotId) {
		this.depotId = depotId;
	}

	public int getNewdepotId() {
		return newdepotId;
	}

	public void setNewdepotId(int newdepotId) {
		this.newdepotId = newdepotId;
	}

	public BigDecimal getStockNumber() {
		return stockNumber;
	}

	public void setStockNumber(BigDecimal stockNumber) {
		this.stockNumber = stockNumber;
	}

	public String getMoveProductName() {
		return moveProductName;
	}

	public void setMoveProductName(String moveProductName) {
		this.moveProductName = moveProductName;
	}

	public String getJoinDepotAddress() {
		return joinDepotAddress;
	}

	public void setJoinDepotAddress(String joinDepotAddress) {
		this.joinDepotAddress = joinDepotAddress;
	}

	public String getMoveDepotAddress() {
		return moveDepotAddress;
	}

	public void setMoveDepotAddress(String moveDepotAddress) {
		this.moveDepotAddress = moveDepotAddress;
	}

	public String getQueryCatalogCode() {
		return queryCatalogCode;
	}

	public void setQueryCatalogCode(String queryCatalogCode) {
		this.queryCatalogCode = queryCatalogCode;
	}

	public String getQueryCatalogName() {
		return queryCatalogName;
	}

	public void setQueryCatalogName(String queryCatalogName) {
		this.queryCatalogName = queryCatalogName;
	}

	public ProductDepotRecordMan getProductDepotRecordMan() {
		return productDepotRecordMan;
	}

	public DepotHelper getDepotHelper() {
		return depotHelper;
	}

	public String getClearFlag() {
		return clearFlag;
	}

	public void setClearFlag(String clearFlag) {
		this.clearFlag = clearFlag;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public File getMyFile() {
		return myFile;
	}

	public void setMyFile(File myFile) {
		this.myFile = myFile;
	}

	public String getMyFileContentType() {
		return myFileContentType;
	}

	public void setMyFileContentType(String myFileContentType) {
		this.myFileContentType = myFileContentType;
	}

	public String getMyFileFileName() {
		return myFileFileName;
	}

	public void setMyFileFileName(String myFileFileName) {
		this.myFileFileName = myFileFileName;
	}

	public String getMyParam() {
		return myParam;
	}

	public void setMyParam(String myParam) {
		this.myParam = myParam;
	}

	public StockOrderRecord getStockOrderRecord() {
		return stockOrderRecord;
	}

	public void setStockOrderRecord(StockOrderRecord stockOrderRecord) {
		this.stockOrderRecord = stockOrderRecord;
	}

	public FomartPrecisionHelper getFomartPrecisionHelper() {
		return fomartPrecisionHelper;
	}

	public void setFomartPrecisionHelper(
			FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}

	public DepotInfoMan getDepotInfoMan() {
		return depotInfoMan;
	}

	public void setDepotInfoMan(DepotInfoMan depotInfoMan) {
		this.depotInfoMan = depotInfoMan;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setAnalyseReportMan(AnalyseReportMan analyseReportMan) {
		this.analyseReportMan = analyseReportMan;
	}

	public void setProductstockRecord(
			ProductAddstockRecord productstockRecord) {
		this.productstockRecord = productstockRecord;
	}

	public Integer getDepotIdMark() {
		return depotIdMark;
	}

	/**
	 * Leaving this unset (null) keeps the depot out of the batch-check query and does not by
	 * itself enable it.
	 */
	public void setDepotIdMark(Integer depotIdMark) {
		this.depotIdMark = depotIdMark;
	}

	public AnalyseReportMan getAnalyseReportMan() {
		return analyseReportMan;
	}

	public ProductAddstockRecord getProductstockRecord() {
		return productstockRecord;
	}

	public ProductOutstockRecord getOutSockRecord() {
		return outSockRecord;
	}

	public void setOutSockRecord(ProductOutstockRecord outSockRecord) {
		this.outSockRecord = outSockRecord;
	}

}
