/*
 * Serves the finance, depot, stock-in and sales report screens and their file exports for a
 * Struts2 front end. Each generate method normalises the subtotal and calctotal switches, fills a
 * date range from the first of the month to today when firstShow is set, and builds a condition
 * map scoped by the current user's superior username. It passes that map, with a Pages object
 * carrying currePage, to AnalyseReportMan and stores the returned page and its rows as request
 * attributes before returning a result name. Each export method builds the same condition keys
 * from the same request-bound fields and adds an ExportModel holding the total switches and raw
 * dates. The manager then writes the file straight to the servlet response, so a file matches the
 * page only when the request posts the same values.
 */
package com.dorlalix.product.report.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.report.man.AnalyseReportMan;
import com.dorlalix.product.report.model.DepotModel;
import com.dorlalix.product.report.model.ExportModel;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;
import org.apache.struts2.ServletActionContext;

/**
 * <b>功能：</b>报表分析Action<br>
 */
public class AnalyseReportAction extends BaseAction {
	/**
	 * Runs every report query and writes every export, including the profit maps and the depot
	 * stock files; supplied through setAnalyseReportMan.
	 */
	private AnalyseReportMan analyseReportMan;
	/**
	 * Used only by the depot stock page, which picks between its selectProductDepotCollect and
	 * selectByExample_depot queries depending on depotListSign.
	 */
	private ProductRecordMan productRecordMan;
	// 查询仓库汇总时用于取出仓库列表
	private DepotHelper depotHelper;
	// 小计统计
	private String subtotal;
	// 汇总统计
	private String calctotal;
	// 销售明细日期起始
	private String venditionDtailsDateStart;
	// 销售明细日期结束
	private String venditionDtailsDateEnd;
	// 销售分析日期起始
	private String venditionAnalyseDateStart;
	// 销售分析日期结束
	private String venditionAnalyseDateEnd;
	// 销售分析定单编号
	private String venditionAnalyseOrderCode;
	// 销售客户分析客户名称
	private String venditionByCustomerName;
	// 销售客户分析日期起始
	private String venditionByCustomerDateStart;
	// 销售客户分析日期结束
	private String venditionByCustomerDateEnd;
	// 销售产品分析产品名称
	private String venditionByProductName;
	// 销售产品分析日期起始
	private String venditionByProductDateStart;
	// 销售产品分析日期结束
	private String venditionByProductDateEnd;
	// 销售业务员分析业务员名称
	private String venditionBySalesmanName;
	// 销售业务员分析日期起始
	private String venditionBySalesmanDateStart;
	// 销售业务员分析日期结束
	private String venditionBySalesmanDateEnd;
	// 入库明细日期起始
	private String stockDtailsDateStart;
	// 入库明细日期结束
	private String stockDtailsDateEnd;
	// 按供应商入库分析供应商查询名称
	private String stockByProviderName;
	// 按供应商入库分析日期起始
	private String stockByProviderDateStart;
	// 按供应商入库分析日期结束
	private String stockByProviderDateEnd;
	// 按产品入库分析产品查询名称
	private String stockByProductName;
	// 按产品入库分析日期起始
	private String stockByProductDateStart;
	// 按产品入库分析日期结束
	private String stockByProductDateEnd;
	// 仓库明细查询产品名称
	private String depotProductName;
	// 仓库明细日期起始
	private String depotDtailsDateStart;
	// 仓库明细日期结束
	private String depotDtailsDateEnd;
	
	/**
	 * 按仓库汇总查询表单
	 */
	private int depotId;
	/**
	 * Comma-separated product name filter for the depot stock page and export; getStringParamsList
	 * turns it into a list of LIKE patterns stored under productNameList.
	 */
	private String productName;
	/**
	 * Only the exact value on selects the collect query and the collect export; null or any other
	 * value selects the detail variants.
	 */
	private String depotListSign;
	/**
	 * Catalog filter for the depot stock queries; it is applied only when splitting it on
	 * underscore yields more than one part.
	 */
	private String queryCatalogCode;
	private String queryCatalogName;

	
	// 收款财务日期起始
	private String financeVenditionDateStart;
	// 收款财务日期结束
	private String financeVenditionDateEnd;
	// 收款财务客户或定单编号
	private String financeVenditionOrderCode;
	// 付款财务日期起始
	private String financeStockDateStart;
	// 付款财务日期结束
	private String financeStockDateEnd;
	// 付款财务客户或单据编号
	private String financeStockOrderCode;
	// 日常财务日期起始
	private String financeDailyDateStart;
	// 日常财务日期结束
	private String financeDailyDateEnd;
	// 日常财务账户
	private String financeDailyAccountName;
	// 盈利表年
	private Integer profitAnalyseYear;
	// 盈利表月
	private Integer profitAnalyseMonth;
	// 日常财务操作类型
	private String operationType;
	// 进入页面时填入默认查询条件
	private boolean firstShow;
	/**日期转换类**/
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * 检查小计和汇总开关，未开启时默认为off
	 * @throws Exception
	 */
	private void checkConditionMap() throws Exception {
		// Any value accepted by isStrNotEmpty other than off, such as on or true, becomes on,
		// while null, empty or off become off. Later checks can then compare against on alone.
		if (MyUtils.isStrNotEmpty(subtotal) && !"off".equals(subtotal)) {
			subtotal = "on";
		} else {
			subtotal = "off";
		}
		// Grand-total switch, normalised the same way and independently of subtotal; for example
		// subtotal=on with no calctotal gives on and off.
		if (MyUtils.isStrNotEmpty(calctotal) && !"off".equals(calctotal)) {
			calctotal = "on";
		} else {
			calctotal = "off";
		}
	}
	/**
	 * 将逗号分隔的输入拆分为去重的模糊查询条件
	 * @param queryString - 输入字符串
	 */
	private List<String> getStringParamsList(String queryString) {
		// String.split drops trailing empty strings, so an input made only of commas yields an
		// empty array and an empty list, and callers still put that empty list in the map.
		// queryString must not be null; every caller checks isStrNotEmpty first.
		String[] strs = queryString.split(",");
		List<String> paramsList = new ArrayList<String>();
		for (String str : strs) {
			String cur = str.trim();
			// Blank pieces and repeats are skipped before wrapping, so duplicates are compared on
			// trimmed text: the input " a, b,,a " keeps only a and b, in first-seen order.
			if (cur.equals("") || paramsList.contains(cur)) {
				continue;
			}
			paramsList.add(cur);
		}
		// Wrapping happens in a second pass so the contains check above compares unwrapped names;
		// the example ends as %a% and %b%, each matched as a substring.
		for (int i = 0; i < paramsList.size(); i++) {
			paramsList.set(i, "%" + paramsList.get(i) + "%");
		}
		return paramsList;
	}
	
	/**
	 * 进入财务报表界面
	 */
	public String showFinanceReportIndex() {
		// Navigation methods like this one read no state and only return the result name mapped to
		// a view.
		return "financeReportIndex";
	}
	
	/**
	 * 切换到财务报表主页
	 */
	public String switchToFinanceLeft() {
		return "financeLeft";
	}
	
	/**
	 * 按客户/定单编号和日期查询收款财务报表
	 * @throws Exception
	 */
	public String generateFinanceVenditionReport() throws Exception {
		// Runs before the firstShow block, so on a first visit the off values set there win even
		// if the request carried on.
		checkConditionMap();
		if (firstShow) {
			// sdf yields yyyy-MM-dd, so cutting the last two characters and appending 01 gives the
			// first day of the current month. A value whose day is 17 becomes the same year and
			// month with day 01, and the end stays at today.
			String dateStr = sdf.format(new Date());
			this.financeVenditionDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.financeVenditionDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		// Every query is scoped by the logged-in user's superior username; getUserInfo must return
		// a non-null user, since its result is dereferenced directly.
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(financeVenditionDateStart)) {
			// Appending 00:00:00 here and 23:59:59 below makes the range cover both end days in
			// full. An empty start or end leaves that side unbounded, because the key is then
			// absent from the map.
			map.put("financeVenditionDateStart", financeVenditionDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(financeVenditionDateEnd)) {
			map.put("financeVenditionDateEnd", financeVenditionDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(financeVenditionOrderCode)) {
			// The order code becomes a single %code% contains pattern; unlike the name filters, it
			// is not split on commas.
			map.put("financeVenditionOrderCode", "%" + financeVenditionOrderCode.trim() + "%");
		}
		Pages<VenditionRecord> page = new Pages<VenditionRecord>();
		// currePage is inherited from BaseAction; the manager returns a filled Pages whose root
		// holds the rows of the requested page, and that returned object replaces the local one.
		page.setCurrePage(currePage);
		page = analyseReportMan.generateFinanceVenditionReport(page, map);
		List<VenditionRecord> targetList = page.getRoot();
		// Both the Pages object, which drives the paging controls, and its row list are published,
		// under page and financeVenditionList.
		request.setAttribute("page", page);
		request.setAttribute("financeVenditionList", targetList);
		return "financeVenditionReport";
	}
	
	/**
	 * 按供应商和日期查询付款财务报表
	 * @throws Exception
	 */
	public String generateFinanceStockReport() throws Exception {
		// Follows the receipt report step for step with the financeStock fields and keys; the
		// order-code field is again one contains pattern.
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			// Same first-of-month default derived from today's yyyy-MM-dd text.
			this.financeStockDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.financeStockDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(financeStockDateStart)) {
			map.put("financeStockDateStart", financeStockDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(financeStockDateEnd)) {
			map.put("financeStockDateEnd", financeStockDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(financeStockOrderCode)) {
			map.put("financeStockOrderCode", "%" + financeStockOrderCode.trim() + "%");
		}
		// Rows are StockOrderRecord; the page and its root are published as page and
		// financeStockList.
		Pages<StockOrderRecord> page = new Pages<StockOrderRecord>();
		page.setCurrePage(currePage);
		page = analyseReportMan.generateFinanceStockReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("financeStockList", page.getRoot());
		return "financeStockReport";
	}
	
	/**
	 * 按账户和日期查询日常资金流报表
	 * @throws Exception
	 */
	public String generateFinanceDailyReport() throws Exception {
		// Same switch normalisation, defaults and time suffixes as the other finance reports, plus
		// the operationType filter.
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.financeDailyDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.financeDailyDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(financeDailyDateStart)) {
			map.put("financeDailyDateStart", financeDailyDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(financeDailyDateEnd)) {
			map.put("financeDailyDateEnd", financeDailyDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(financeDailyAccountName)) {
			// The account name is one %name% contains pattern, not a comma list.
			map.put("financeDailyAccountName", "%" + financeDailyAccountName.trim() + "%");
		}
		// operationType is put even when null, unlike the other optional keys, so the manager
		// always finds this key. The select built below offers operation_type_all,
		// operation_type_payout and operation_type_gather as the posted values.
		map.put("operationType", operationType);
		Pages<FinanceAccountOperation> page = new Pages<FinanceAccountOperation>();
		page.setCurrePage(currePage);
		page = analyseReportMan.generateFinanceDailyReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("financeDailyList", page.getRoot());
		// The options are rebuilt on every call, so the view's select always has its three
		// entries, with operation_type_all as the unselected choice.
		List<LabelValueBean> operationTypes = new ArrayList<LabelValueBean>();
		operationTypes.add(new LabelValueBean("- 请选择 -", "operation_type_all"));
		operationTypes.add(new LabelValueBean("支出款项", "operation_type_payout"));
		operationTypes.add(new LabelValueBean("收款款项 ", "operation_type_gather"));
		request.setAttribute("operationTypes", operationTypes);
		return "financeDailyReport";
	}
	
	/**
	 * 财务分析之利润表
	 * @throws Exception
	 */
	public String generateFinanceProfitReport() throws Exception {
		// No checkConditionMap here, because the profit view uses no subtotal or calctotal
		// switches.
		if (firstShow) {
			Date date = new Date();
			// Date.getYear counts from 1900 and getMonth from zero, hence the +1900 and +1 to get
			// the calendar year and the month 1 to 12.
			this.profitAnalyseYear = date.getYear() + 1900;
			this.profitAnalyseMonth = date.getMonth() + 1;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		// 准备参数
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		// The year bounds are plain text built from the Integer: year Y gives Y-01-01 00:00:00 and
		// Y-12-31 23:59:59. On a non-first visit both profitAnalyseYear and profitAnalyseMonth
		// must be posted, because they are unboxed below.
		String profitAnalyseYearStart = profitAnalyseYear + "-01-01 00:00:00";
		String profitAnalyseYearEnd = profitAnalyseYear + "-12-31 23:59:59";
		map.put("profitAnalyseYearStart", profitAnalyseYearStart);
		map.put("profitAnalyseYearEnd", profitAnalyseYearEnd);
		// The month is not zero-padded, so month 3 gives Y-3-01 00:00:00, while the month end
		// below is padded by sdf.
		String profitAnalyseMonthStart = profitAnalyseYear + "-" + profitAnalyseMonth + "-01 00:00:00";
		// Calendar starts from the current moment; only the date part survives the sdf format, and
		// the time is replaced by 23:59:59.
		Calendar cd = Calendar.getInstance();
		cd.set(Calendar.YEAR, profitAnalyseYear); 
		// Calendar months are zero-based, so the 1 to 12 field is shifted down by one.
		cd.set(Calendar.MONTH, profitAnalyseMonth - 1);
		// Day 1 exists in every month, so the later computation cannot spill into the next month,
		// as day 31 would for a 30-day month.
		cd.set(Calendar.DAY_OF_MONTH, 1);
		// 从1号回滚一天得到当月最后一天
		cd.roll(Calendar.DATE, -1); 
		// roll changes only the day field and wraps inside the month instead of borrowing from the
		// previous one, so day 1 becomes 31 for month 1 and 28 or 29 for month 2.
		String profitAnalyseMonthEnd = sdf.format(cd.getTime()) + " 23:59:59";
		map.put("profitAnalyseMonthStart", profitAnalyseMonthStart);
		map.put("profitAnalyseMonthEnd", profitAnalyseMonthEnd);
		// The nested map of BigDecimal values returned by the manager is stored as is for the
		// view; the year and month bounds above are its only inputs besides the user scope.
		Map<String, Map<String, BigDecimal>> financeProfitMap = analyseReportMan.generateFinanceProfitReport(map);
		request.setAttribute("financeProfitMap", financeProfitMap);
		// 准备年月份
		List<LabelValueBean> yearList = new ArrayList<LabelValueBean>();
		// The year options are fixed by the loop bounds, twenty-one entries regardless of
		// profitAnalyseYear, with label and value both set to the plain digit string.
		for (int i = 2000; i <= 2020; i++) {
			yearList.add(new LabelValueBean(String.valueOf(i), String.valueOf(i)));
		}
		request.setAttribute("yearList", yearList);
		List<LabelValueBean> monthList = new ArrayList<LabelValueBean>();
		// Month options are 1 to 12 without padding, matching the Integer values bound to
		// profitAnalyseMonth.
		for (int i = 1; i <= 12; i++) {
			monthList.add(new LabelValueBean(String.valueOf(i), String.valueOf(i)));
		}
		request.setAttribute("monthList", monthList);
		return "financeProfitReport";
	}
	
	/**
	 * 按客户/定单编号和日期导出收款财务报表
	 * @throws Exception
	 */
	public void exportFinanceVenditionReport() throws Exception {
		// Exports skip checkConditionMap and the firstShow defaults, so they use whatever dates
		// and switches the request posts. Subtotals are included only when subtotal is exactly on;
		// null or true yield false here.
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(financeVenditionDateStart)) {
			queryConditionMap.put("financeVenditionDateStart", financeVenditionDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(financeVenditionDateEnd)) {
			queryConditionMap.put("financeVenditionDateEnd", financeVenditionDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(financeVenditionOrderCode)) {
			queryConditionMap.put("financeVenditionOrderCode", "%" + financeVenditionOrderCode.trim() + "%");
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		// The raw, untrimmed date strings go to the ExportModel, separate from the time-suffixed
		// values in the map.
		exportModel.setDateStart(financeVenditionDateStart);
		exportModel.setDateEnd(financeVenditionDateEnd);
		analyseReportMan.exportFinanceVenditionReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 按供应商和日期导出付款财务报表
	 * @throws Exception
	 */
	public void exportFinanceStockReport() throws Exception {
		// Mirrors generateFinanceStockReport's keys so the file lists the same rows as the page
		// for the same posted values.
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(financeStockDateStart)) {
			queryConditionMap.put("financeStockDateStart", financeStockDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(financeStockDateEnd)) {
			queryConditionMap.put("financeStockDateEnd", financeStockDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(financeStockOrderCode)) {
			queryConditionMap.put("financeStockOrderCode", "%" + financeStockOrderCode.trim() + "%");
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(financeStockDateStart);
		exportModel.setDateEnd(financeStockDateEnd);
		analyseReportMan.exportFinanceStockReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 按账户和日期导出日常资金流报表
	 * @throws Exception
	 */
	public void exportFinanceDailyReport() throws Exception {
		// Builds the same keys as generateFinanceDailyReport, including the account contains
		// pattern.
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(financeDailyDateStart)) {
			queryConditionMap.put("financeDailyDateStart", financeDailyDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(financeDailyDateEnd)) {
			queryConditionMap.put("financeDailyDateEnd", financeDailyDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(financeDailyAccountName)) {
			queryConditionMap.put("financeDailyAccountName", "%" + financeDailyAccountName.trim() + "%");
		}
		// operationType goes in even when null, matching the page query so both paths see the same
		// key set.
		queryConditionMap.put("operationType", operationType);
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(financeDailyDateStart);
		exportModel.setDateEnd(financeDailyDateEnd);
		analyseReportMan.exportFinanceDailyReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 导出财务分析之利润表
	 * @throws Exception
	 */
	public void exportFinanceProfitReport() throws Exception {
		// 准备参数
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		// No firstShow default on this path, so profitAnalyseYear and profitAnalyseMonth must
		// arrive with the request before they are unboxed for the Calendar.
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		String profitAnalyseYearStart = profitAnalyseYear + "-01-01 00:00:00";
		String profitAnalyseYearEnd = profitAnalyseYear + "-12-31 23:59:59";
		queryConditionMap.put("profitAnalyseYearStart", profitAnalyseYearStart);
		queryConditionMap.put("profitAnalyseYearEnd", profitAnalyseYearEnd);
		// Same unpadded month start and same roll to the last day as generateFinanceProfitReport.
		String profitAnalyseMonthStart = profitAnalyseYear + "-" + profitAnalyseMonth + "-01 00:00:00";
		Calendar cd = Calendar.getInstance();
		cd.set(Calendar.YEAR, profitAnalyseYear); 
		cd.set(Calendar.MONTH, profitAnalyseMonth - 1);
		cd.set(Calendar.DAY_OF_MONTH, 1);
		// 从1号回滚一天得到当月最后一天
		cd.roll(Calendar.DATE, -1); 
		String profitAnalyseMonthEnd = sdf.format(cd.getTime()) + " 23:59:59";
		queryConditionMap.put("profitAnalyseMonthStart", profitAnalyseMonthStart);
		queryConditionMap.put("profitAnalyseMonthEnd", profitAnalyseMonthEnd);
		// Unlike the page query, the export also passes the raw year and month Integers alongside
		// the text bounds.
		queryConditionMap.put("profitAnalyseYear", profitAnalyseYear);
		queryConditionMap.put("profitAnalyseMonth", profitAnalyseMonth);
		analyseReportMan.exportFinanceProfitReport(ServletActionContext.getResponse(), queryConditionMap);
	}
	
	/**
	 * 进入仓库报表界面
	 */
	public String showDepotReportIndex() {
		return "depotReportIndex";
	}
	
	/**
	 * 切换到仓库报表主页
	 */
	public String switchToDepotLeft() {
		return "depotLeft";
	}
	
	/**
	 * 按产品和日期查询产品出入明细表
	 * @throws Exception
	 */
	public String generateDepotDtailsReport() throws Exception {
		// Same switch handling and first-of-month default as the finance reports, with a product
		// filter that accepts several names.
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.depotDtailsDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.depotDtailsDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(depotDtailsDateStart)) {
			map.put("depotDtailsDateStart", depotDtailsDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(depotDtailsDateEnd)) {
			map.put("depotDtailsDateEnd", depotDtailsDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(depotProductName)) {
			// Product names go in as a list of %name% patterns, so several comma-separated names
			// can each match; for example "bolt, nut" gives %bolt% and %nut%.
			map.put("depotProductName", getStringParamsList(depotProductName));
		}
		Pages<DepotModel> page = new Pages<DepotModel>();
		page.setCurrePage(currePage);
		// Rows come back as DepotModel and are published under depotDetailsList.
		page = analyseReportMan.generateDepotDtailsReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("depotDetailsList", page.getRoot());
		return "depotDetailsReport";
	}
	
	/**
	 * 导出产品出入明细表
	 * @throws Exception
	 */
	public void exportDepotDtailsReport() throws Exception {
		// Rebuilds the page's keys, including the product pattern list, so the file covers the
		// same products and date range.
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(depotDtailsDateStart)) {
			queryConditionMap.put("depotDtailsDateStart", depotDtailsDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(depotDtailsDateEnd)) {
			queryConditionMap.put("depotDtailsDateEnd", depotDtailsDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(depotProductName)) {
			queryConditionMap.put("depotProductName", getStringParamsList(depotProductName));
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(depotDtailsDateStart);
		exportModel.setDateEnd(depotDtailsDateEnd);
		analyseReportMan.exportDepotDtailsReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}

	/**
	 * 进入进货分析界面
	 */
	public String showStockReportIndex() {
		return "stockReportIndex";
	}
	
	/**
	 * 切换到进货报表主页
	 */
	public String switchToStockLeft() {
		return "stockLeft";
	}
	
	/**
	 * 按日期入库明细查询
	 * @throws Exception
	 */
	public String generateStockDtailsReport() throws Exception {
		// The stock-in details report always shows subtotals and totals: both switches are forced
		// on, and the firstShow block below does not turn them off.
		subtotal = "on";
		calctotal = "on";
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.stockDtailsDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.stockDtailsDateEnd = dateStr;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		// Only a date range filters this report; it has no name field.
		if (MyUtils.isStrNotEmpty(stockDtailsDateStart)) {
			map.put("stockDtailsDateStart", stockDtailsDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(stockDtailsDateEnd)) {
			map.put("stockDtailsDateEnd", stockDtailsDateEnd.trim() + " 23:59:59");
		}
		Pages<ProductAddstockRecord> page = new Pages<ProductAddstockRecord>();
		page.setCurrePage(currePage);
		// Rows are ProductAddstockRecord; the page and its root are published as page and
		// stockDetailsList.
		page = analyseReportMan.generateStockDtailsReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("stockDetailsList", page.getRoot());
		return "stockDetailsReport";
	}
	
	/**
	 * 按供应商和日期入库分析
	 * @throws Exception
	 */
	public String generateStockByProviderReport() throws Exception {
		// Normalises the switches, then on a first visit turns both off and defaults to the
		// current month.
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.stockByProviderDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.stockByProviderDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(stockByProviderDateStart)) {
			map.put("stockByProviderDateStart", stockByProviderDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(stockByProviderDateEnd)) {
			map.put("stockByProviderDateEnd", stockByProviderDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(stockByProviderName)) {
			// Provider names can be comma separated; each distinct trimmed name becomes its own
			// contains pattern.
			map.put("stockByProviderName", getStringParamsList(stockByProviderName));
		}
		Pages<ProductAddstockRecord> page = new Pages<ProductAddstockRecord>();
		page.setCurrePage(currePage);
		page = analyseReportMan.generateStockByProviderReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("stockByProviderList", page.getRoot());
		return "stockByProviderReport";
	}
	
	/**
	 * 按产品入库分析
	 * @throws Exception
	 */
	public String generateStockByProductReport() throws Exception {
		// Same flow as the provider report, keyed on product names instead.
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.stockByProductDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.stockByProductDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(stockByProductDateStart)) {
			map.put("stockByProductDateStart", stockByProductDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(stockByProductDateEnd)) {
			map.put("stockByProductDateEnd", stockByProductDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(stockByProductName)) {
			// Several product names may be given, deduplicated and wrapped by getStringParamsList.
			map.put("stockByProductName", getStringParamsList(stockByProductName));
		}
		Pages<ProductAddstockRecord> page = new Pages<ProductAddstockRecord>();
		page.setCurrePage(currePage);
		page = analyseReportMan.generateStockByProductReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("stockByProductList", page.getRoot());
		return "stockByProductReport";
	}
	
	/**
	 * 导出按日期入库明细查询
	 * @throws Exception
	 */
	public void exportStockDtailsReport() throws Exception {
		// Mirrors generateStockDtailsReport, which has only date filters.
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(stockDtailsDateStart)) {
			queryConditionMap.put("stockDtailsDateStart", stockDtailsDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(stockDtailsDateEnd)) {
			queryConditionMap.put("stockDtailsDateEnd", stockDtailsDateEnd.trim() + " 23:59:59");
		}
		ExportModel exportModel = new ExportModel();
		// Fixed to true, matching the forced switches of generateStockDtailsReport, so posted
		// subtotal and calctotal values are ignored here.
		exportModel.setSubtotal(true);
		exportModel.setCalctotal(true);
		exportModel.setDateStart(stockDtailsDateStart);
		exportModel.setDateEnd(stockDtailsDateEnd);
		analyseReportMan.exportStockDtailsReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 导出按供应商和日期入库分析
	 * @throws Exception
	 */
	public void exportStockByProviderReport() throws Exception {
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(stockByProviderDateStart)) {
			queryConditionMap.put("stockByProviderDateStart", stockByProviderDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(stockByProviderDateEnd)) {
			queryConditionMap.put("stockByProviderDateEnd", stockByProviderDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(stockByProviderName)) {
			// Same provider pattern list as the page query, so the file matches the listed rows.
			queryConditionMap.put("stockByProviderName", getStringParamsList(stockByProviderName));
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(stockByProviderDateStart);
		exportModel.setDateEnd(stockByProviderDateEnd);
		analyseReportMan.exportStockByProviderReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 导出按产品入库分析
	 * @throws Exception
	 */
	public void exportStockByProductReport() throws Exception {
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(stockByProductDateStart)) {
			queryConditionMap.put("stockByProductDateStart", stockByProductDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(stockByProductDateEnd)) {
			queryConditionMap.put("stockByProductDateEnd", stockByProductDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(stockByProductName)) {
			// Product pattern list built as in generateStockByProductReport.
			queryConditionMap.put("stockByProductName", getStringParamsList(stockByProductName));
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(stockByProductDateStart);
		exportModel.setDateEnd(stockByProductDateEnd);
		analyseReportMan.exportStockByProductReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	
	/**
	 * 进入销售分析界面
	 */
	public String showVenditionReportIndex() {
		return "venditionReportIndex";
	}
	
	/**
	 * 切换到销售报表主页
	 */
	public String switchToVeditionLeft() {
		return "venditionLeft";
	}
	
	/**
	 * 查询销售明细
	 * @throws Exception
	 */
	public String generateVenditionDtailsReport() throws Exception {
		// As with the stock-in details, sales details always carry subtotals and totals; both are
		// forced on regardless of request or firstShow.
		subtotal = "on";
		calctotal = "on";
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.venditionDtailsDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.venditionDtailsDateEnd = dateStr;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionDtailsDateStart)) {
			map.put("venditionDtailsDateStart", venditionDtailsDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionDtailsDateEnd)) {
			map.put("venditionDtailsDateEnd", venditionDtailsDateEnd.trim() + " 23:59:59");
		}
		Pages<ProductOutstockRecord> page = new Pages<ProductOutstockRecord>();
		page.setCurrePage(currePage);
		// Rows are ProductOutstockRecord, published under venditionDetailsList.
		page = analyseReportMan.generateVenditionDtailsReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("venditionDetailsList", page.getRoot());
		return "venditionDetailsReport";
	}
	
	/**
	 * 销售订单分析
	 * @throws Exception
	 */
	public String generateVenditionAnalyseReport() throws Exception {
		// Order analysis: same switch and date handling as the other analysis pages.
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.venditionAnalyseDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.venditionAnalyseDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		// Orders with status cancel are left out through notOrderStatus;
		// exportVenditionAnalyseReport adds the same key so the page and the file agree.
		map.put("notOrderStatus", "cancel");
		if (MyUtils.isStrNotEmpty(venditionAnalyseDateStart)) {
			map.put("venditionAnalyseDateStart", venditionAnalyseDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionAnalyseDateEnd)) {
			map.put("venditionAnalyseDateEnd", venditionAnalyseDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionAnalyseOrderCode)) {
			// The order code is one contains pattern, as in the finance receipt report.
			map.put("venditionAnalyseOrderCode", "%" + venditionAnalyseOrderCode.trim() + "%");
		}
		Pages<VenditionRecord> page = new Pages<VenditionRecord>();
		page.setCurrePage(currePage);
		page = analyseReportMan.generateVenditionAnalyseReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("venditionAnalyseList", page.getRoot());
		return "venditionAnalyseReport";
	}
	
	/**
	 * 销售客户分析
	 * @throws Exception
	 */
	public String generateVenditionByCustomerReport() throws Exception {
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.venditionByCustomerDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.venditionByCustomerDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionByCustomerDateStart)) {
			map.put("venditionByCustomerDateStart", venditionByCustomerDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionByCustomerDateEnd)) {
			map.put("venditionByCustomerDateEnd", venditionByCustomerDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionByCustomerName)) {
			// Customer names may be comma separated; each becomes a %name% pattern in the list.
			map.put("venditionByCustomerName", getStringParamsList(venditionByCustomerName));
		}
		Pages<ProductOutstockRecord> page = new Pages<ProductOutstockRecord>();
		page.setCurrePage(currePage);
		page = analyseReportMan.generateVenditionByCustomerReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("venditionByCustomerList", page.getRoot());
		return "venditionByCustomerReport";
	}
	
	/**
	 * 销售产品分析
	 * @throws Exception
	 */
	public String generateVenditionByProductReport() throws Exception {
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.venditionByProductDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.venditionByProductDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionByProductDateStart)) {
			map.put("venditionByProductDateStart", venditionByProductDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionByProductDateEnd)) {
			map.put("venditionByProductDateEnd", venditionByProductDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionByProductName)) {
			// Product names are split and wrapped in the same way as the customer names above.
			map.put("venditionByProductName", getStringParamsList(venditionByProductName));
		}
		Pages<ProductOutstockRecord> page = new Pages<ProductOutstockRecord>();
		page.setCurrePage(currePage);
		page = analyseReportMan.generateVenditionByProductReport(page, map);
		request.setAttribute("page", page);
		// The rows are published under venditionByCustomerList, the same attribute name the
		// customer report uses, so the product view reads that name.
		request.setAttribute("venditionByCustomerList", page.getRoot());
		return "venditionByProductReport";
	}
	
	/**
	 * 销售业务员分析
	 * @throws Exception
	 */
	public String generateVenditionBySalesmanReport() throws Exception {
		checkConditionMap();
		if (firstShow) {
			String dateStr = sdf.format(new Date());
			this.venditionBySalesmanDateStart = dateStr.substring(0, dateStr.length() - 2) + "01";
			this.venditionBySalesmanDateEnd = dateStr;
			subtotal = "off";
			calctotal = "off";
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionBySalesmanDateStart)) {
			map.put("venditionBySalesmanDateStart", venditionBySalesmanDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionBySalesmanDateEnd)) {
			map.put("venditionBySalesmanDateEnd", venditionBySalesmanDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionBySalesmanName)) {
			// The salesman name is a single contains pattern, not a comma list, unlike the
			// customer and product names.
			map.put("venditionBySalesmanName", "%" + venditionBySalesmanName.trim() + "%");
		}
		Pages<VenditionRecord> page = new Pages<VenditionRecord>();
		page.setCurrePage(currePage);
		// Rows are VenditionRecord here, while the customer and product analyses return
		// ProductOutstockRecord.
		page = analyseReportMan.generateVenditionBySalesmanReport(page, map);
		request.setAttribute("page", page);
		request.setAttribute("venditionBySalesmanList", page.getRoot());
		return "venditionBySalesmanReport";
	}
	
	/**
	 * 导出销售明细
	 * @throws Exception
	 */
	public void exportVenditionDtailsReport() throws Exception {
		// Uses only the date keys, matching generateVenditionDtailsReport.
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionDtailsDateStart)) {
			queryConditionMap.put("venditionDtailsDateStart", venditionDtailsDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionDtailsDateEnd)) {
			queryConditionMap.put("venditionDtailsDateEnd", venditionDtailsDateEnd.trim() + " 23:59:59");
		}
		ExportModel exportModel = new ExportModel();
		// Fixed to true, in line with the forced switches of the sales details page.
		exportModel.setSubtotal(true);
		exportModel.setCalctotal(true);
		exportModel.setDateStart(venditionDtailsDateStart);
		exportModel.setDateEnd(venditionDtailsDateEnd);
		analyseReportMan.exportVenditionDtailsReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 导出销售分析
	 * @throws Exception
	 */
	public void exportVenditionAnalyseReport() throws Exception {
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		// The cancel exclusion keeps the exported orders the same as those shown on the analysis
		// page.
		queryConditionMap.put("notOrderStatus", "cancel");
		if (MyUtils.isStrNotEmpty(venditionAnalyseDateStart)) {
			queryConditionMap.put("venditionAnalyseDateStart", venditionAnalyseDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionAnalyseDateEnd)) {
			queryConditionMap.put("venditionAnalyseDateEnd", venditionAnalyseDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionAnalyseOrderCode)) {
			queryConditionMap.put("venditionAnalyseOrderCode", "%" + venditionAnalyseOrderCode.trim() + "%");
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(venditionAnalyseDateStart);
		exportModel.setDateEnd(venditionAnalyseDateEnd);
		analyseReportMan.exportVenditionAnalyseReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	
	/**
	 * 导出销售客户分析
	 * @throws Exception
	 */
	public void exportVenditionByCustomerReport() throws Exception {
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionByCustomerDateStart)) {
			queryConditionMap.put("venditionByCustomerDateStart", venditionByCustomerDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionByCustomerDateEnd)) {
			queryConditionMap.put("venditionByCustomerDateEnd", venditionByCustomerDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionByCustomerName)) {
			// Same customer pattern list as the page query.
			queryConditionMap.put("venditionByCustomerName", getStringParamsList(venditionByCustomerName));
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(venditionByCustomerDateStart);
		exportModel.setDateEnd(venditionByCustomerDateEnd);
		analyseReportMan.exportVenditionByCustomerReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 导出销售产品分析
	 * @throws Exception
	 */
	public void exportVenditionByProductReport() throws Exception {
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionByProductDateStart)) {
			queryConditionMap.put("venditionByProductDateStart", venditionByProductDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionByProductDateEnd)) {
			queryConditionMap.put("venditionByProductDateEnd", venditionByProductDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionByProductName)) {
			// Same product pattern list as generateVenditionByProductReport.
			queryConditionMap.put("venditionByProductName", getStringParamsList(venditionByProductName));
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(venditionByProductDateStart);
		exportModel.setDateEnd(venditionByProductDateEnd);
		analyseReportMan.exportVenditionByProductReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 导出销售业务员分析
	 * @throws Exception
	 */
	public void exportVenditionBySalesmanReport() throws Exception {
		Map<String, Object> queryConditionMap = new HashMap<String, Object>();
		queryConditionMap.put("superiorUsername", MyUtils.getUserInfo().getSuperiorUsername());
		if (MyUtils.isStrNotEmpty(venditionBySalesmanDateStart)) {
			queryConditionMap.put("venditionBySalesmanDateStart", venditionBySalesmanDateStart.trim() + " 00:00:00");
		}
		if (MyUtils.isStrNotEmpty(venditionBySalesmanDateEnd)) {
			queryConditionMap.put("venditionBySalesmanDateEnd", venditionBySalesmanDateEnd.trim() + " 23:59:59");
		}
		if (MyUtils.isStrNotEmpty(venditionBySalesmanName)) {
			// A single salesman pattern, as on the page.
			queryConditionMap.put("venditionBySalesmanName", "%" + venditionBySalesmanName.trim() + "%");
		}
		ExportModel exportModel = new ExportModel();
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		exportModel.setDateStart(venditionBySalesmanDateStart);
		exportModel.setDateEnd(venditionBySalesmanDateEnd);
		analyseReportMan.exportVenditionBySalesmanReport(ServletActionContext.getResponse(), queryConditionMap, exportModel);
	}
	
	/**
	 * 查询各个仓库的库存 产品明细
	 * @throws Exception
	 */
	public String getProductDepotDtailsReport () throws Exception {
		// Uses a raw Map and Pages; the values are the scope string, a pattern list, the trimmed
		// catalog code, an Integer depotId and a Boolean flag.
		PubUserVO user = MyUtils.getUserInfo();
		Map contionMap = new HashMap();
		// Normalises the switches although the rows come from ProductRecordMan; the view can read
		// the results through getSubtotal and getCalctotal.
		checkConditionMap();
		contionMap.put("superiorUsername", user.getSuperiorUsername());
		depotHelper.getParment();
	    if (MyUtils.isStrNotEmpty(productName)) {
			contionMap.put("productNameList", getStringParamsList(productName));
			// The trimmed raw name is echoed to the view so the search box can redisplay it.
			request.setAttribute("productName", productName.trim());
		}
	    // Only a code with text on both sides of an underscore is applied: a_b passes, while a or
	    // a_ give one part, because split drops trailing empty strings, and the catalog filter is
	    // then left out.
	    if (MyUtils.isStrNotEmpty(queryCatalogCode) && queryCatalogCode.split("_").length > 1) {
			contionMap.put("queryCatalogCode", queryCatalogCode.trim());
		} 
	    // depotId is a primitive int that stays 0 when not posted, so 0 or a negative value means
	    // all depots and no depotId key or attribute.
	    if(depotId > 0) {
	    	contionMap.put("depotId", depotId);
	    	request.setAttribute("depotId",depotId);
	    }
	    Pages<ProductRecord> productList = null;
		Pages page = new Pages();
		page.setCurrePage(currePage);
		// orderOnReport is set for both queries and also for the export below.
		contionMap.put("orderOnReport", true);
	    // Exactly on selects the collect query; anything else, including null, selects the detail
	    // query.
	    if(depotListSign != null && "on".equals(depotListSign)) {
	    	productList = productRecordMan.selectProductDepotCollect(page, contionMap); // 仓库汇总
	    }
	    else {
	    	productList = productRecordMan.selectByExample_depot(page, contionMap); // 仓库明细
	    }
	     
	    // The manager receives the page rows before they are stored, so any values it sets on
	    // those records are in place when the view renders them.
	    analyseReportMan.calculateDepotProductValus(productList.getRoot());
	    request.setAttribute("page", productList);
		request.setAttribute("productList", productList.getRoot());
		return "ProductDetailsReport";
	}
	
	/**
	 * 查询各个仓库的库存 产品明细导出
	 * @throws Exception
	 */
	public void expProductDepotDtailsReport () throws Exception {
		// Mirrors getProductDepotDtailsReport's condition map so the file matches the page, but
		// calls no depotHelper and passes no Pages object to the manager.
		PubUserVO user = MyUtils.getUserInfo();
		Map contionMap = new HashMap();
		checkConditionMap();
		contionMap.put("superiorUsername", user.getSuperiorUsername());
	    if (MyUtils.isStrNotEmpty(productName)) {
			contionMap.put("productNameList", getStringParamsList(productName));
			// Sets the same request attributes as the page query, although this method returns
			// nothing and writes straight to the response.
			request.setAttribute("productName", productName.trim());
		}
	    if (MyUtils.isStrNotEmpty(queryCatalogCode) && queryCatalogCode.split("_").length > 1) {
			contionMap.put("queryCatalogCode", queryCatalogCode.trim());
		} 
	    if(depotId > 0) {
	    	contionMap.put("depotId", depotId);
	    	request.setAttribute("depotId",depotId);
	    }
	    ExportModel exportModel = new ExportModel();
		// checkConditionMap ran above, so these comparisons see only on or off.
		exportModel.setSubtotal("on".equals(subtotal) ? true : false);
		exportModel.setCalctotal("on".equals(calctotal) ? true : false);
		contionMap.put("orderOnReport", true);
		// The same depotListSign rule as the page picks the collect or detail export.
		if(depotListSign != null && "on".equals(depotListSign)) {
			analyseReportMan.expProductDepotCollect(ServletActionContext.getResponse(), contionMap,exportModel);
		}
		else {
			analyseReportMan.expProductDepotCollectDetails(ServletActionContext.getResponse(), contionMap,exportModel);
		}
	}
	
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getDepotId() {
		return depotId;
	}

	/**
	 * Struts2 fills this int from the request; a missing parameter leaves 0, which the depot stock
	 * paths treat as no depot filter.
	 */
	public void setDepotId(int depotId) {
		this.depotId = depotId;
	}

	/**
	 * Setter through which the product record manager is supplied; without it the depot stock page
	 * cannot query.
	 */
	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	/**
	 * Setter through which the depot helper is supplied; it is called only on the depot stock
	 * page.
	 */
	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}

	public AnalyseReportMan getAnalyseReportMan() {
		return analyseReportMan;
	}

	public void setAnalyseReportMan(AnalyseReportMan analyseReportMan) {
		this.analyseReportMan = analyseReportMan;
	}

	public String getSubtotal() {
		return subtotal;
	}

	/**
	 * Raw request value; it is normalised to on or off only on paths that call checkConditionMap,
	 * and exports read it unnormalised.
	 */
	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}

	public String getCalctotal() {
		return calctotal;
	}

	/**
	 * Raw request value with the same rules as subtotal.
	 */
	public void setCalctotal(String calctotal) {
		this.calctotal = calctotal;
	}

	public String getVenditionDtailsDateStart() {
		return venditionDtailsDateStart;
	}

	public void setVenditionDtailsDateStart(String venditionDtailsDateStart) {
		this.venditionDtailsDateStart = venditionDtailsDateStart;
	}

	public String getVenditionDtailsDateEnd() {
		return venditionDtailsDateEnd;
	}

	public void setVenditionDtailsDateEnd(String venditionDtailsDateEnd) {
		this.venditionDtailsDateEnd = venditionDtailsDateEnd;
	}

	public boolean isFirstShow() {
		return firstShow;
	}

	/**
	 * Primitive, so an absent parameter means false and the posted dates are used as they are.
	 */
	public void setFirstShow(boolean firstShow) {
		this.firstShow = firstShow;
	}

	public String getVenditionByCustomerDateStart() {
		return venditionByCustomerDateStart;
	}

	public void setVenditionByCustomerDateStart(String venditionByCustomerDateStart) {
		this.venditionByCustomerDateStart = venditionByCustomerDateStart;
	}

	public String getVenditionByCustomerDateEnd() {
		return venditionByCustomerDateEnd;
	}

	public void setVenditionByCustomerDateEnd(String venditionByCustomerDateEnd) {
		this.venditionByCustomerDateEnd = venditionByCustomerDateEnd;
	}

	public String getVenditionByCustomerName() {
		return venditionByCustomerName;
	}

	public void setVenditionByCustomerName(String venditionByCustomerName) {
		this.venditionByCustomerName = venditionByCustomerName;
	}

	public String getVenditionByProductDateStart() {
		return venditionByProductDateStart;
	}

	public void setVenditionByProductDateStart(String venditionByProductDateStart) {
		this.venditionByProductDateStart = venditionByProductDateStart;
	}

	public String getVenditionByProductDateEnd() {
		return venditionByProductDateEnd;
	}

	public void setVenditionByProductDateEnd(String venditionByProductDateEnd) {
		this.venditionByProductDateEnd = venditionByProductDateEnd;
	}

	public String getVenditionByProductName() {
		return venditionByProductName;
	}

	public void setVenditionByProductName(String venditionByProductName) {
		this.venditionByProductName = venditionByProductName;
	}

	public String getStockDtailsDateStart() {
		return stockDtailsDateStart;
	}

	public void setStockDtailsDateStart(String stockDtailsDateStart) {
		this.stockDtailsDateStart = stockDtailsDateStart;
	}

	public String getStockDtailsDateEnd() {
		return stockDtailsDateEnd;
	}

	public void setStockDtailsDateEnd(String stockDtailsDateEnd) {
		this.stockDtailsDateEnd = stockDtailsDateEnd;
	}

	public SimpleDateFormat getSdf() {
		return sdf;
	}

	/**
	 * Replacing the format changes the first-of-month default, which assumes the formatted text
	 * ends in a two-digit day, and changes the text of the month end.
	 */
	public void setSdf(SimpleDateFormat sdf) {
		this.sdf = sdf;
	}

	public String getStockByProviderDateStart() {
		return stockByProviderDateStart;
	}

	public void setStockByProviderDateStart(String stockByProviderDateStart) {
		this.stockByProviderDateStart = stockByProviderDateStart;
	}

	public String getStockByProviderDateEnd() {
		return stockByProviderDateEnd;
	}

	public void setStockByProviderDateEnd(String stockByProviderDateEnd) {
		this.stockByProviderDateEnd = stockByProviderDateEnd;
	}

	public String getStockByProviderName() {
		return stockByProviderName;
	}

	public void setStockByProviderName(String stockByProviderName) {
		this.stockByProviderName = stockByProviderName;
	}

	public String getStockByProductName() {
		return stockByProductName;
	}

	public void setStockByProductName(String stockByProductName) {
		this.stockByProductName = stockByProductName;
	}

	public String getStockByProductDateStart() {
		return stockByProductDateStart;
	}

	public void setStockByProductDateStart(String stockByProductDateStart) {
		this.stockByProductDateStart = stockByProductDateStart;
	}

	public String getStockByProductDateEnd() {
		return stockByProductDateEnd;
	}

	public void setStockByProductDateEnd(String stockByProductDateEnd) {
		this.stockByProductDateEnd = stockByProductDateEnd;
	}

	public String getDepotDtailsDateStart() {
		return depotDtailsDateStart;
	}

	public void setDepotDtailsDateStart(String depotDtailsDateStart) {
		this.depotDtailsDateStart = depotDtailsDateStart;
	}

	public String getDepotDtailsDateEnd() {
		return depotDtailsDateEnd;
	}

	public void setDepotDtailsDateEnd(String depotDtailsDateEnd) {
		this.depotDtailsDateEnd = depotDtailsDateEnd;
	}

	public String getDepotProductName() {
		return depotProductName;
	}

	public void setDepotProductName(String depotProductName) {
		this.depotProductName = depotProductName;
	}

	public String getVenditionBySalesmanName() {
		return venditionBySalesmanName;
	}

	public void setVenditionBySalesmanName(String venditionBySalesmanName) {
		this.venditionBySalesmanName = venditionBySalesmanName;
	}

	public String getVenditionBySalesmanDateStart() {
		return venditionBySalesmanDateStart;
	}

	public void setVenditionBySalesmanDateStart(String venditionBySalesmanDateStart) {
		this.venditionBySalesmanDateStart = venditionBySalesmanDateStart;
	}

	public String getVenditionBySalesmanDateEnd() {
		return venditionBySalesmanDateEnd;
	}

	public void setVenditionBySalesmanDateEnd(String venditionBySalesmanDateEnd) {
		this.venditionBySalesmanDateEnd = venditionBySalesmanDateEnd;
	}

	public String getFinanceVenditionDateStart() {
		return financeVenditionDateStart;
	}

	public void setFinanceVenditionDateStart(String financeVenditionDateStart) {
		this.financeVenditionDateStart = financeVenditionDateStart;
	}

	public String getFinanceVenditionDateEnd() {
		return financeVenditionDateEnd;
	}

	public void setFinanceVenditionDateEnd(String financeVenditionDateEnd) {
		this.financeVenditionDateEnd = financeVenditionDateEnd;
	}

	public String getFinanceVenditionOrderCode() {
		return financeVenditionOrderCode;
	}

	public void setFinanceVenditionOrderCode(String financeVenditionOrderCode) {
		this.financeVenditionOrderCode = financeVenditionOrderCode;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public DepotHelper getDepotHelper() {
		return depotHelper;
	}

	public String getFinanceStockDateStart() {
		return financeStockDateStart;
	}

	public void setFinanceStockDateStart(String financeStockDateStart) {
		this.financeStockDateStart = financeStockDateStart;
	}

	public String getFinanceStockDateEnd() {
		return financeStockDateEnd;
	}

	public void setFinanceStockDateEnd(String financeStockDateEnd) {
		this.financeStockDateEnd = financeStockDateEnd;
	}

	public String getFinanceStockOrderCode() {
		return financeStockOrderCode;
	}

	public void setFinanceStockOrderCode(String financeStockOrderCode) {
		this.financeStockOrderCode = financeStockOrderCode;
	}

	public String getFinanceDailyDateStart() {
		return financeDailyDateStart;
	}

	public void setFinanceDailyDateStart(String financeDailyDateStart) {
		this.financeDailyDateStart = financeDailyDateStart;
	}

	public String getFinanceDailyDateEnd() {
		return financeDailyDateEnd;
	}

	public void setFinanceDailyDateEnd(String financeDailyDateEnd) {
		this.financeDailyDateEnd = financeDailyDateEnd;
	}

	public String getFinanceDailyAccountName() {
		return financeDailyAccountName;
	}

	public void setFinanceDailyAccountName(String financeDailyAccountName) {
		this.financeDailyAccountName = financeDailyAccountName;
	}

	public String getOperationType() {
		return operationType;
	}

	/**
	 * Passed unchanged to both daily-report paths, and stored in the map as null when not posted.
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public Integer getProfitAnalyseYear() {
		return profitAnalyseYear;
	}

	/**
	 * Integer, so an absent parameter stays null; only generateFinanceProfitReport fills it, and
	 * only when firstShow is set.
	 */
	public void setProfitAnalyseYear(Integer profitAnalyseYear) {
		this.profitAnalyseYear = profitAnalyseYear;
	}

	public Integer getProfitAnalyseMonth() {
		return profitAnalyseMonth;
	}

	/**
	 * Expected in the range 1 to 12, matching the monthList options and the minus-one shift into
	 * Calendar's zero-based month.
	 */
	public void setProfitAnalyseMonth(Integer profitAnalyseMonth) {
		this.profitAnalyseMonth = profitAnalyseMonth;
	}

	public String getVenditionAnalyseDateStart() {
		return venditionAnalyseDateStart;
	}

	public void setVenditionAnalyseDateStart(String venditionAnalyseDateStart) {
		this.venditionAnalyseDateStart = venditionAnalyseDateStart;
	}

	public String getVenditionAnalyseDateEnd() {
		return venditionAnalyseDateEnd;
	}

	public void setVenditionAnalyseDateEnd(String venditionAnalyseDateEnd) {
		this.venditionAnalyseDateEnd = venditionAnalyseDateEnd;
	}

	public String getVenditionAnalyseOrderCode() {
		return venditionAnalyseOrderCode;
	}

	public void setVenditionAnalyseOrderCode(String venditionAnalyseOrderCode) {
		this.venditionAnalyseOrderCode = venditionAnalyseOrderCode;
	}

	public String getQueryCatalogCode() {
		return queryCatalogCode;
	}

	/**
	 * Posted catalog code; the depot stock paths apply it only when it contains an underscore with
	 * text after it.
	 */
	public void setQueryCatalogCode(String queryCatalogCode) {
		this.queryCatalogCode = queryCatalogCode;
	}

	public String getQueryCatalogName() {
		return queryCatalogName;
	}

	public void setQueryCatalogName(String queryCatalogName) {
		this.queryCatalogName = queryCatalogName;
	}

	public String getDepotListSign() {
		return depotListSign;
	}

	/**
	 * Compared with on exactly, without trimming or case folding.
	 */
	public void setDepotListSign(String depotListSign) {
		this.depotListSign = depotListSign;
	}
	
}
