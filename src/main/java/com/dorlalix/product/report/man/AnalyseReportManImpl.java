/*
 * Builds paged report data and Excel (.xls) downloads for sales, purchasing, depot stock and
 * finance. The paged methods fetch a page from a DAO and replace its root with the output of
 * MyUtils.formatList, using the first two lengths from fomartPrecisionHelper. Each export method
 * fills an ExportModel with a sheet name, header texts, data list, getter field names, and fill
 * and sum columns. It then calls generateModelNames and exportModelExcel, which reads every cell
 * through reflected getters and can add per-group subtotal and grand-total formulas. The profit
 * report does not use that path and places each cell itself.
 */
package com.dorlalix.product.report.man;

import com.dorlalix.common.action.FomartPrecisionHelper;
import com.dorlalix.common.man.BaseMan;
import com.dorlalix.common.util.Pages;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.product.depot.dao.DepotInfoDAO;
import com.dorlalix.product.depot.dao.ProductAddstockRecordDAO;
import com.dorlalix.product.depot.dao.ProductOutstockRecordDAO;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.finance.dao.FinanceAccountRecordDAO;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.report.model.DepotModel;
import com.dorlalix.product.report.model.ExportModel;
import com.dorlalix.product.stock.dao.StockOrderRecordDAO;
import com.dorlalix.product.stock.man.StockOrderPaymentRecordMan;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.vendition.dao.VenditionRecordDAO;
import com.dorlalix.product.vendition.man.VenditionGatheringRecordMan;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Formula;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class AnalyseReportManImpl extends BaseMan implements AnalyseReportMan {

	/**
	 * Queried by generateDepotDtailsReport and exportDepotDtailsReport for stock movement rows.
	 */
	private DepotInfoDAO depotInfoDAO;

	/**
	 * Used only by generateModelNames to find the company name shown in the export title line.
	 */
	private CompanyInfoMan companyInfoMan;

	/**
	 * Supplies the product rows for the two depot collect exports.
	 */
	private ProductRecordMan productRecordMan;

	/**
	 * Source of sales order rows for the analyse and finance sales reports, both paged and
	 * full-list forms.
	 */
	private VenditionRecordDAO venditionRecordDAO;

	/**
	 * Source of purchase order rows for the finance purchase settlement report.
	 */
	private StockOrderRecordDAO stockOrderRecordDAO;

	/**
	 * Backs the daily income/expense report and the month/year profit figures.
	 */
	private FinanceAccountRecordDAO financeAccountRecordDAO;

	/**
	 * Source of the stock-in rows for the three purchasing reports.
	 */
	private ProductAddstockRecordDAO productAddstockRecordDAO;

	/**
	 * Source of the stock-out rows for the sales detail, by-customer and by-product reports, and
	 * also of the by-salesman rows typed as VenditionRecord.
	 */
	private ProductOutstockRecordDAO productOutstockRecordDAO;

	/**
	 * Resolves the provider id, provider name and stock-in type written onto each purchase
	 * settlement row.
	 */
	private StockOrderPaymentRecordMan stockOrderPaymentRecordMan;

	/**
	 * Resolves the customer id, customer name and stock-out type written onto each sales
	 * settlement row.
	 */
	private VenditionGatheringRecordMan venditionGatheringRecordMan;

	/**
	 * Gives the precision list whose entries 0 and 1 go to every MyUtils.formatList call, so that
	 * list must hold at least two values.
	 */
	private FomartPrecisionHelper fomartPrecisionHelper;

	/**
	 * 生成销售订单状态、收款状态
	 * @param venditionList
	 */
	private void generateOrderStatusText(List<VenditionRecord> venditionList) {
		// Works in place: each record gets its two text fields set and nothing is returned, so
		// callers read the texts straight from the same list.
		for (VenditionRecord venditionRecord : venditionList) {
			// 订单状态
			String orderStatusText = "未标识";
			String orderStatus = venditionRecord.getOrderStatus();
			// An empty status and "new" both map to 未发货, and any value not listed keeps 未标识.
			if (MyUtils.isStrEmpty(orderStatus) || orderStatus.equals("new")) {
				orderStatusText = "未发货";
			} else if(orderStatus.equals("waitaudit")) {
				orderStatusText = "待审核";
			} else if(orderStatus.equals("waitsend")) {
				orderStatusText = "待发货";
			} else if(orderStatus.equals("partsended")) {
				orderStatusText = "部分发货";
			} else if(orderStatus.equals("sended")) {
				orderStatusText = "完成发货";
			} else if(orderStatus.equals("cancel")) {
				orderStatusText = "已取消";
			}
			venditionRecord.setOrderStatusText(orderStatusText);
			// 收款状态
			String paymentStatusText = "未标识";
			String paymentStatus = venditionRecord.getPaymentStatus();
			// A null paymentStatus matches none of the values below and keeps 未标识.
			if ("entirety".equals(paymentStatus)) {
				paymentStatusText = "完成收款";
			} else if("wait".equals(paymentStatus)) {
				// A "wait" order with nothing to collect counts as collected: a total of 0 gives
				// 完成收款, while a total of 120 gives 尚未收款. The check compares the float value, so
				// any total at or below zero takes the first branch.
				if (venditionRecord.getTotalMoney().floatValue() <= 0) {
					paymentStatusText = "完成收款";
				} else {
					paymentStatusText = "尚未收款";
				}
			} else if("part".equals(paymentStatus)) {
				paymentStatusText = "部分收款";
			}
			venditionRecord.setPaymentStatusText(paymentStatusText);
		}
	}

	/**
	 * Fills the three derived totals on each product in place, so exports can read them through
	 * getters. Example: stock 10, cost 3.5 and sale price 5 give a stock total of 35.0, a sales
	 * total of 50 and a profit of 15.0.
	 */
	public void calculateDepotProductValus(List<ProductRecord> productList) {
		for (ProductRecord product : productList) {
			BigDecimal stockNumber = product.getStockNumber();
			BigDecimal totalStockMoney = null; // 库存成本
			BigDecimal totalSellMoney = null; // 库存销售额
			BigDecimal totalProfit = null; // 预计利润
			// Without a stock number neither total is computed, so all three values end up null.
			if (stockNumber != null) {
				BigDecimal stockMoney = product.getStockMoney();
				if (stockMoney != null) {
					totalStockMoney = stockMoney.multiply(stockNumber);
				}
				BigDecimal sellMoney = product.getSellMoney();
				if (sellMoney != null) {
					totalSellMoney = sellMoney.multiply(stockNumber);
				}
			}
			// When only one price is known, the missing side counts as zero. Example: stock 10, no
			// cost and sale price 5 give a cost total of 0 and a profit of 50. When both are
			// unknown, profit stays null rather than zero.
			if (!(totalStockMoney == null && totalSellMoney == null)) {
				if(totalStockMoney == null) {
					totalStockMoney = BigDecimal.ZERO;
				}
				if (totalSellMoney == null) {
					totalSellMoney = BigDecimal.ZERO;
				}
				totalProfit = totalSellMoney.subtract(totalStockMoney);
			}
			// Runs for every product, so earlier values are overwritten, including with null.
			product.setTotalStockMoney(totalStockMoney);
			product.setTotalSellMoney(totalSellMoney);
			product.setTotalProfit(totalProfit);
		}
	}

	/**
	 * Paged stock-out detail report: the DAO fills the page, then the root list is reformatted
	 * under the "report_vendition_record" key.
	 */
	public Pages<ProductOutstockRecord> generateVenditionDtailsReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception{
		Pages<ProductOutstockRecord> resultpage = productOutstockRecordDAO.generateVenditionDtailsReport(page, map);

		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		// The formatted list replaces the page root, so callers get the formatted records and the
		// DAO's paging data is left as is.
		List<ProductOutstockRecord>  list = MyUtils.formatList(resultpage.getRoot(),"report_vendition_record",number.get(0),number.get(1));
		resultpage.setRoot(list);

		return resultpage;
	}

	/**
	 * Paged sales order report. Status texts are set on the DAO records before formatting, so they
	 * are already present on the list given to formatList.
	 */
	public Pages<VenditionRecord> generateVenditionAnalyseReport(Pages<VenditionRecord> page, Map<String, Object> map) throws Exception{
		Pages<VenditionRecord> resultPages = venditionRecordDAO.generateVenditionAnalyseReport(page, map);

		generateOrderStatusText(resultPages.getRoot());
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<VenditionRecord> list = MyUtils.formatList(resultPages.getRoot(),"vendition_record",number.get(0),number.get(1));
		resultPages.setRoot(list);
		return resultPages;
	}

	/**
	 * Same flow as the detail report, but the DAO groups the stock-out rows by customer.
	 */
	public Pages<ProductOutstockRecord> generateVenditionByCustomerReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception{
		Pages<ProductOutstockRecord> resultpage = productOutstockRecordDAO.generateVenditionByCustomerReport(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<ProductOutstockRecord> list = MyUtils.formatList(resultpage.getRoot(), "report_vendition_record", number.get(0), number.get(1));
		resultpage.setRoot(list);
		return resultpage;
	}

	/**
	 * Same flow, with the stock-out rows grouped by product.
	 */
	public Pages<ProductOutstockRecord> generateVenditionByProductReport(Pages<ProductOutstockRecord> page, Map<String, Object> map) throws Exception{
		Pages<ProductOutstockRecord> resultpage = productOutstockRecordDAO.generateVenditionByProductReport(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<ProductOutstockRecord> list = MyUtils.formatList(resultpage.getRoot(),"report_vendition_record",number.get(0),number.get(1));
		resultpage.setRoot(list);
		return resultpage;
	}

	/**
	 * The salesman report comes from the stock-out DAO but yields VenditionRecord rows, so it is
	 * formatted under "vendition_record" rather than the stock-out key.
	 */
	public Pages<VenditionRecord> generateVenditionBySalesmanReport(Pages<VenditionRecord> page, Map<String, Object> map) throws Exception{
		Pages<VenditionRecord> resultPage = productOutstockRecordDAO.generateVenditionBySalesmanReport(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<VenditionRecord> list = MyUtils.formatList(resultPage.getRoot(),"vendition_record",number.get(0),number.get(1));
		resultPage.setRoot(list);
		return resultPage;
	}

	/**
	 * Paged stock-in detail report, formatted under "report_stock_record" like the other two
	 * purchasing reports.
	 */
	public Pages<ProductAddstockRecord> generateStockDtailsReport(Pages<ProductAddstockRecord> page, Map<String, Object> map) throws Exception{
		Pages<ProductAddstockRecord> resultPage = productAddstockRecordDAO.generateStockDtailsReport(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<ProductAddstockRecord>  list = MyUtils.formatList(resultPage.getRoot(),"report_stock_record",number.get(0),number.get(1));
		resultPage.setRoot(list);
		return resultPage;
	}

	/**
	 * Same flow as the stock-in details, with rows grouped by provider.
	 */
	public Pages<ProductAddstockRecord> generateStockByProviderReport(Pages<ProductAddstockRecord> page, Map<String, Object> map) throws Exception{
		Pages<ProductAddstockRecord> resultPage = productAddstockRecordDAO.generateStockByProviderReport(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<ProductAddstockRecord>  list = MyUtils.formatList(resultPage.getRoot(),"report_stock_record",number.get(0),number.get(1));
		resultPage.setRoot(list);
		return resultPage;
	}

	/**
	 * Same flow, with stock-in rows grouped by product.
	 */
	public Pages<ProductAddstockRecord> generateStockByProductReport(Pages<ProductAddstockRecord> page, Map<String, Object> map) throws Exception{
		Pages<ProductAddstockRecord> resultPages = productAddstockRecordDAO.generateStockByProductReport(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<ProductAddstockRecord>  list = MyUtils.formatList(resultPages.getRoot(),"report_stock_record",number.get(0),number.get(1));
		resultPages.setRoot(list);
		return resultPages;
	}

	/**
	 * Paged depot movement report, formatted under "report_depot_record".
	 */
	public Pages<DepotModel> generateDepotDtailsReport(Pages<DepotModel> page, Map<String, Object> map) throws Exception{
		Pages<DepotModel> resultPages = depotInfoDAO.generateDepotDtailsReport(page, map);
		List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
		List<DepotModel>  list = MyUtils.formatList(resultPages.getRoot(),"report_depot_record",number.get(0),number.get(1));
		resultPages.setRoot(list);
		return resultPages;
	}
	
	/**
	 * Paged sales settlement report. No precision formatting is applied here; instead each row's
	 * customer id, customer name and stock-out type are overwritten with values resolved from that
	 * row.
	 */
	public Pages<VenditionRecord> generateFinanceVenditionReport(Pages<VenditionRecord> page, Map<String, Object> map) throws Exception {
		page = venditionRecordDAO.generateFinanceVenditionReport(page, map);
		List<VenditionRecord> targetList = page.getRoot();
		for(VenditionRecord tl : targetList){
			tl.setCustomerId(venditionGatheringRecordMan.getTargetCustomerId(tl));
			tl.setCustomerFullName(venditionGatheringRecordMan.getTargetCustomerFullName(tl));
			tl.setOutstockType(venditionGatheringRecordMan.getTartgerOutstockType(tl));
		}
		return page;
	}

	/**
	 * Purchase settlement counterpart: each row's provider id, provider name and stock-in type are
	 * replaced by values resolved from that row, with no precision formatting.
	 */
	public Pages<StockOrderRecord> generateFinanceStockReport(Pages<StockOrderRecord> page, Map<String, Object> map) throws Exception {
		page = stockOrderRecordDAO.generateFinanceStockReport(page, map);
		List<StockOrderRecord> targetList = page.getRoot();
		for(StockOrderRecord tl : targetList){
			tl.setProvidedealerId(stockOrderPaymentRecordMan.getTargetProvidedealerId(tl));
			tl.setProvidedealerName(stockOrderPaymentRecordMan.getTargetProvidedealerName(tl));
			tl.setAddstockType(stockOrderPaymentRecordMan.getTargetAddstockType(tl));
		}
		return page;
	}

	/**
	 * Passes straight to the finance DAO, with no formatting or per-row fixes.
	 */
	public Pages<FinanceAccountOperation> generateFinanceDailyReport(Pages<FinanceAccountOperation> page, Map<String, Object> map) throws Exception {
		return financeAccountRecordDAO.generateFinanceDailyReport(page, map);
	}

	/**
	 * Returns the nested map that exportFinanceProfitReport reads under "monthMap" and "yearMap".
	 */
	public Map<String, Map<String, BigDecimal>> generateFinanceProfitReport(Map<String, Object> map) throws Exception{
		return financeAccountRecordDAO.generateFinanceProfitReport(map);
	}

	/**
	 * Sales detail export. The first entry of fieldsNames is the grouping id and is not written,
	 * so the 15 field names fill the 14 header columns, shifted one to the left.
	 */
	public void exportVenditionDtailsReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("销售明细报表");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "日期");
			headerVector.add(1, "出库单号");
			headerVector.add(2, "业务类型");
			headerVector.add(3, "销售单号");
			headerVector.add(4, "客户名称");
			headerVector.add(5, "出库员");
			headerVector.add(6, "货品名称");
			headerVector.add(7, "货品规格");
			headerVector.add(8, "货品型号");
			headerVector.add(9, "货品目录");
			headerVector.add(10, "存货地点");
			headerVector.add(11, "数量");
			headerVector.add(12, "单价");
			headerVector.add(13, "销售额");
			exportModel.setHeaderVector(headerVector);

			// The full list here comes from selectProductOutstockWithDetails, not from the DAO
			// call the paged detail report uses.
			List<ProductOutstockRecord>  porList = productOutstockRecordDAO.selectProductOutstockWithDetails(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<ProductOutstockRecord> resultOutStockDetails = MyUtils.formatList(porList,"report_vendition_record",number.get(0),number.get(1));
			exportModel.setDataVectorList(resultOutStockDetails);

			// Column 12 (unit price) is not summed; subtotal and total rows put a blank grey cell
			// there instead.
			Integer[] fillColumns = {12};
			exportModel.setFillColumns(fillColumns);

			// The first entry, column 10, takes the 小计/合计 label. Only columns 11 (quantity) and 13
			// (sales) get SUM formulas.
			Integer[] calcColumns = {10, 11, 13};
			exportModel.setCalcColumns(calcColumns);

			// Key and label pairs. On a subtotal row the labels land in columns 4, 6 and 8, and
			// each value, read from the group's last record, lands in the column after its label.
			String[] totalOthers = {"totalMoney", "出库金额", "favourableMoney", "优惠金额", "affixationFare", "其它费用"};
			exportModel.setTotalOthers(totalOthers);

			String[] fieldsNames = {"productOutstockRecordId", "productOutstockDate", "productOutstockCode", "operationType", "orderCode", "customerFullName", "outstockUsername", "productName", "productSpec", "productModel", "productAllType", "depotAddress", "productNumber", "productPrice", "detailsTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出销售明细报表时出错", e);
			// Logs with the report name and rethrows the same exception, so the caller still sees
			// the failure.
			throw (e);
		}
	}

	/**
	 * Sales order export grouped by customerId, with 9 header columns filled by fields 1 to 9.
	 */
	public void exportVenditionAnalyseReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("销售统计报表");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "订单时间");
			headerVector.add(1, "订单编号");
			headerVector.add(2, "客户编号");
			headerVector.add(3, "客户名称");
			headerVector.add(4, "销售员");
			headerVector.add(5, "收款方式");
			headerVector.add(6, "发货状态");
			headerVector.add(7, "收款状态");
			headerVector.add(8, "订单总额");
			exportModel.setHeaderVector(headerVector);

			List<VenditionRecord> varList = venditionRecordDAO.generateVenditionAnalyseReport(queryConditionMap);

			// Must run before formatList, because fields 7 and 8 read the status texts it sets.
			generateOrderStatusText(varList);
			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<VenditionRecord> list  = MyUtils.formatList(varList,"vendition_record",number.get(0),number.get(1));
			exportModel.setDataVectorList(list);
			
			// An empty fill list means no blank grey cells on subtotal or total rows.
			Integer[] fillColumns = {};
			exportModel.setFillColumns(fillColumns);
			
			// Column 7 (payment status) holds the label on summary rows, and only column 8, the
			// order total, is summed.
			Integer[] calcColumns = {7, 8};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"customerId" , "orderDate", "orderCode", "customerCode", "customerFullName", "venditionUsername", "payment", "orderStatusText", "paymentStatusText", "totalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出销售统计报表时出错", e);
			throw (e);
		}
	}

	/**
	 * By-customer sales export. Rows are grouped whenever customerId changes between consecutive
	 * records, so the DAO order decides where subtotals fall.
	 */
	public void exportVenditionByCustomerReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("销售明细报表-依客户");
			generateModelNames(exportModel);
			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "日期");
			headerVector.add(1, "客户名称");
			headerVector.add(2, "出库单号");
			headerVector.add(3, "业务类型");
			headerVector.add(4, "销售单号");
			headerVector.add(5, "出库员");
			headerVector.add(6, "货品名称");
			headerVector.add(7, "货品规格");
			headerVector.add(8, "货品型号");
			headerVector.add(9, "货品目录");
			headerVector.add(10, "存货地点");
			headerVector.add(11, "数量");
			headerVector.add(12, "单价");
			headerVector.add(13, "销售额");
			exportModel.setHeaderVector(headerVector);

			List<ProductOutstockRecord>  porList = productOutstockRecordDAO.generateVenditionByCustomerReport(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<ProductOutstockRecord> list = MyUtils.formatList(porList, "report_vendition_record", number.get(0), number.get(1));
			exportModel.setDataVectorList(list);

			// Same column roles as the sales detail export: price left blank, label in column 10,
			// sums in 11 and 13.
			Integer[] fillColumns = {12};
			exportModel.setFillColumns(fillColumns);

			Integer[] calcColumns = {10, 11, 13};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"customerId" , "productOutstockDate", "customerFullName", "productOutstockCode", "operationType", "orderCode", "outstockUsername", "productName", "productSpec", "productModel", "productAllType", "depotAddress", "productNumber", "productPrice", "detailsTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出销售明细报表-依客户时出错", e);
			throw(e);
		}
	}

	/**
	 * productCode serves both as the grouping id (index 0) and as header column 5 (index 6). Only
	 * the written copy is blanked when it starts with the system prefix; grouping uses the raw
	 * value.
	 */
	public void exportVenditionByProductReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("销售明细报表-依货品");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "日期");
			headerVector.add(1, "出库单号");
			headerVector.add(2, "业务类型");
			headerVector.add(3, "销售单号");
			headerVector.add(4, "客户名称");
			headerVector.add(5, "货品编号");
			headerVector.add(6, "货品名称");
			headerVector.add(7, "货品规格");
			headerVector.add(8, "货品型号");
			headerVector.add(9, "货品目录");
			headerVector.add(10, "存货地点");
			headerVector.add(11, "数量");
			headerVector.add(12, "单价");
			headerVector.add(13, "销售额");
			exportModel.setHeaderVector(headerVector);

			List<ProductOutstockRecord>  porList = productOutstockRecordDAO.generateVenditionByProductReport(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<ProductOutstockRecord> list = MyUtils.formatList(porList,"report_vendition_record",number.get(0),number.get(1));
			exportModel.setDataVectorList(list);

			Integer[] fillColumns = {12};
			exportModel.setFillColumns(fillColumns);

			Integer[] calcColumns = {10, 11, 13};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"productCode", "productOutstockDate", "productOutstockCode", "operationType", "orderCode", "customerFullName", "productCode", "productName", "productSpec", "productModel", "productAllType", "depotAddress", "productNumber", "productPrice", "detailsTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出销售明细报表-依货品时出错", e);
			throw(e);
		}
	}

	/**
	 * Salesman export grouped by venditionUserid, with 12 header columns filled by fields 1 to 12.
	 */
	public void exportVenditionBySalesmanReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("销售明细报表-依业务员");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "日期");
			headerVector.add(1, "销售单号");
			headerVector.add(2, "客户名称");
			headerVector.add(3, "业务员名称");
			headerVector.add(4, "货品名称");
			headerVector.add(5, "货品规格");
			headerVector.add(6, "货品型号");
			headerVector.add(7, "货品目录");
			headerVector.add(8, "存货地点");
			headerVector.add(9, "订货数量");
			headerVector.add(10, "订单明细额");
			headerVector.add(11, "出库明细总额");
			exportModel.setHeaderVector(headerVector);

			List<VenditionRecord> vrList = productOutstockRecordDAO.generateVenditionBySalesmanReport(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<VenditionRecord> list =  MyUtils.formatList(vrList, "vendition_record", number.get(0), number.get(1));
			exportModel.setDataVectorList(list);

			Integer[] fillColumns = {};
			exportModel.setFillColumns(fillColumns);

			// The label goes in column 9, the ordered quantity column, so quantity gets no
			// subtotal. Only the order and stock-out amounts in columns 10 and 11 are summed.
			Integer[] calcColumns = {9, 10, 11};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"venditionUserid", "orderDate", "orderCode", "customerFullName", "venditionUsername", "productName", "productSpec", "productModel", "productAllType", "depotAddress", "indentNumber", "venditionMoney", "outstockDetailsTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出销售明细报表-依业务员时出错", e);
			throw(e);
		}
	}

	/**
	 * Stock-in detail export, grouped by productAddstockRecordId, so each stock-in document forms
	 * one subtotal group.
	 */
	public void exportStockDtailsReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("采购明细报表");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "日期");
			headerVector.add(1, "入库单号");
			headerVector.add(2, "业务类型");
			headerVector.add(3, "采购单号");
			headerVector.add(4, "供应商");
			headerVector.add(5, "采购员");
			headerVector.add(6, "货品名称");
			headerVector.add(7, "货品规格");
			headerVector.add(8, "货品型号");
			headerVector.add(9, "货品目录");
			headerVector.add(10, "存货地点");
			headerVector.add(11, "数量");
			headerVector.add(12, "进货价");
			headerVector.add(13, "采购额");
			exportModel.setHeaderVector(headerVector);

			List<ProductAddstockRecord> porList = productAddstockRecordDAO.generateStockDtailsReport(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<ProductAddstockRecord> list = MyUtils.formatList(porList,"report_stock_record",number.get(0),number.get(1));
			exportModel.setDataVectorList(list);

			Integer[] fillColumns = {12};
			exportModel.setFillColumns(fillColumns);

			Integer[] calcColumns = {10, 11, 13};
			exportModel.setCalcColumns(calcColumns);

			// Same pairing as the sales detail export: labels in columns 4, 6 and 8, with the
			// stock-in, discount and extra fee values beside them.
			String[] totalOthers = {"totalMoney", "入库金额", "favourableMoney", "优惠金额", "affixationFare", "其它费用"};
			exportModel.setTotalOthers(totalOthers);

			String[] fieldsNames = {"productAddstockRecordId", "productAddstockTime", "productAddstockCode", "operationType", "orderCode", "providedealerName", "productAddstockUsername", "productName", "productSpec", "productModel", "productAllType", "depotAddress", "productNumber", "productPrice", "detailsTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出采购/费用支出明细表时出错", e);
			throw (e);
		}
	}

	/**
	 * Stock-in export grouped by providedealerId, with the provider name in the second column.
	 */
	public void exportStockByProviderReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("采购分析表-依供应商");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "日期");
			headerVector.add(1, "供应商");
			headerVector.add(2, "入库单号");
			headerVector.add(3, "业务类型");
			headerVector.add(4, "采购单号");
			headerVector.add(5, "采购员");
			headerVector.add(6, "货品名称");
			headerVector.add(7, "货品规格");
			headerVector.add(8, "货品型号");
			headerVector.add(9, "货品目录");
			headerVector.add(10, "存货地点");
			headerVector.add(11, "数量");
			headerVector.add(12, "进货价");
			headerVector.add(13, "采购额");
			exportModel.setHeaderVector(headerVector);

			List<ProductAddstockRecord> porList = productAddstockRecordDAO.generateStockByProviderReport(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<ProductAddstockRecord> list  = MyUtils.formatList(porList,"report_stock_record",number.get(0),number.get(1));
			exportModel.setDataVectorList(list);

			Integer[] fillColumns = {12};
			exportModel.setFillColumns(fillColumns);

			Integer[] calcColumns = {10, 11, 13};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"providedealerId" , "productAddstockTime", "providedealerName", "productAddstockCode", "operationType", "orderCode", "productAddstockUsername", "productName", "productSpec", "productModel", "productAllType", "depotAddress", "productNumber", "productPrice", "detailsTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出采购分析表-依供应商时出错", e);
			throw (e);
		}
	}

	/**
	 * Like the by-product sales export, productCode is both the group key and a visible column.
	 */
	public void exportStockByProductReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("采购分析表-依货品");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "日期");
			headerVector.add(1, "入库单号");
			headerVector.add(2, "业务类型");
			headerVector.add(3, "采购单号");
			headerVector.add(4, "供应商");
			headerVector.add(5, "货品编号");
			headerVector.add(6, "货品名称");
			headerVector.add(7, "货品规格");
			headerVector.add(8, "货品型号");
			headerVector.add(9, "货品目录");
			headerVector.add(10, "存货地点");
			headerVector.add(11, "数量");
			headerVector.add(12, "进货价");
			headerVector.add(13, "采购额");
			exportModel.setHeaderVector(headerVector);

			List<ProductAddstockRecord> porList = productAddstockRecordDAO.generateStockByProductReport(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<ProductAddstockRecord> list = MyUtils.formatList(porList,"report_stock_record",number.get(0),number.get(1));
			exportModel.setDataVectorList(list);

			Integer[] fillColumns = {12};
			exportModel.setFillColumns(fillColumns);

			Integer[] calcColumns = {10, 11, 13};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"productCode", "productAddstockTime", "productAddstockCode", "operationType", "orderCode", "providedealerName", "productCode", "productName", "productSpec", "productModel", "productAllType", "depotAddress", "productNumber", "productPrice", "detailsTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出采购分析表-依存货时出错", e);
			throw (e);
		}
	}

	/**
	 * Depot movement export grouped by productId. Each row holds a stock-out part and a stock-in
	 * part of the same product.
	 */
	public void exportDepotDtailsReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("存货出入库明细表");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "存货编号");
			headerVector.add(1, "存货名称");
			headerVector.add(2, "存货规格");
			headerVector.add(3, "存货型号");
			headerVector.add(4, "存货目录");
			headerVector.add(5, "存货地点");
			headerVector.add(6, "库存数量");
			headerVector.add(7, "单据类型");
			headerVector.add(8, "出库单号");
			headerVector.add(9, "出库日期");
			headerVector.add(10, "出库数量");
			headerVector.add(11, "入库单号");
			headerVector.add(12, "入库日期");
			headerVector.add(13, "入库数量");
			exportModel.setHeaderVector(headerVector);

			List<DepotModel> porList = depotInfoDAO.generateDepotDtailsReport(queryConditionMap);

			List<Integer> number = fomartPrecisionHelper.getFormartPrecisionLength();
			List<DepotModel> list = MyUtils.formatList(porList, "report_depot_record",number.get(0),number.get(1));
			exportModel.setDataVectorList(list);

			// The stock-in number and date columns are left blank on summary rows.
			Integer[] fillColumns = {11, 12};
			exportModel.setFillColumns(fillColumns);

			// The label sits in column 9 (stock-out date). The stock-out quantity in column 10 and
			// the stock-in quantity in column 13 are summed.
			Integer[] calcColumns = {9,10,13};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"productId","productCode","productName" ,"productSpec" ,"productModel" ,"productAllType" ,"depotAddress" ,"depotStockNumber" ,"sysTypeName" ,"productOutstockCode" ,"productOutstockDate" ,"productOutstockNumber" ,"productAddstockCode" ,"productAddstockDate" ,"productAddstockNumber"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出存货明细报表时出错", e);
			throw (e);
		}
	}

	/**
	 * Sales settlement export. Customer fields are resolved before the list is handed over,
	 * because customerId, the grouping key, is one of the values replaced.
	 */
	public void exportFinanceVenditionReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("销售结算报表");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "客户名称");
			headerVector.add(1, "出库类别");
			headerVector.add(2, "销售单号");
			headerVector.add(3, "订单时间");
			headerVector.add(4, "业务员");
			headerVector.add(5, "订单总额");
			headerVector.add(6, "预收总额");
			headerVector.add(7, "出库总额");
			headerVector.add(8, "出库实收");
			exportModel.setHeaderVector(headerVector);

			List<VenditionRecord> porList = venditionRecordDAO.generateFinanceVenditionReport(queryConditionMap);
			for(VenditionRecord pl : porList){
				pl.setCustomerId(venditionGatheringRecordMan.getTargetCustomerId(pl));
				pl.setCustomerFullName(venditionGatheringRecordMan.getTargetCustomerFullName(pl));
				pl.setOutstockType(venditionGatheringRecordMan.getTartgerOutstockType(pl));
			}

			exportModel.setDataVectorList(porList);
			Integer[] fillColumns = {};
			exportModel.setFillColumns(fillColumns);

			// The label goes in column 4 (salesman), and the four money columns 5 to 8 are summed.
			Integer[] calcColumns = {4, 5, 6,7, 8};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"customerId", "customerFullName" ,"outstockType" ,"orderCode" ,"orderDate" ,"venditionUsername" ,"totalMoney" ,"gatheringMoney" ,"outstockTotalMoney" ,"gatheredTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出销售结算报表时出错", e);
			throw (e);
		}
	}

	/**
	 * Purchase settlement export. Provider fields are resolved first because providedealerId is
	 * the grouping key.
	 */
	public void exportFinanceStockReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("采购结算报表");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "供应商名称");
			headerVector.add(1, "入库类别");
			headerVector.add(2, "采购单号");
			headerVector.add(3, "订单时间");
			headerVector.add(4, "交货日期");
			headerVector.add(5, "订单总额");
			headerVector.add(6, "预付总额");
			headerVector.add(7, "入库总额");
			headerVector.add(8, "入库实付");
			exportModel.setHeaderVector(headerVector);

			List<StockOrderRecord> porList = stockOrderRecordDAO.generateFinanceStockReport(queryConditionMap);
			for(StockOrderRecord pl : porList){
				pl.setProvidedealerId(stockOrderPaymentRecordMan.getTargetProvidedealerId(pl));
				pl.setProvidedealerName(stockOrderPaymentRecordMan.getTargetProvidedealerName(pl));
				pl.setAddstockType(stockOrderPaymentRecordMan.getTargetAddstockType(pl));
			}

			exportModel.setDataVectorList(porList);

			Integer[] fillColumns = {};
			exportModel.setFillColumns(fillColumns);

			// The label goes in column 4 (delivery date), and columns 5 to 8 are summed.
			Integer[] calcColumns = {4, 5, 6, 7, 8};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"providedealerId" ,"providedealerName" ,"addstockType" ,"stockOrderCode" ,"stockDate" ,"stockAchieveDate" ,"totalMoney" ,"payoutMoney" ,"addstockTotalMoney" ,"payoutTotalMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出采购结算报表时出错", e);
			throw (e);
		}
	}

	/**
	 * Daily income/expense export grouped by accountId. Rows come from the DAO without formatting.
	 */
	public void exportFinanceDailyReport(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception{
		try{
			exportModel.setSheetName("日常收支报表");
			generateModelNames(exportModel);

			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "账户名称");
			headerVector.add(1, "业务类型");
			headerVector.add(2, "业务对方");
			headerVector.add(3, "业务时间");
			headerVector.add(4, "备注信息");
			headerVector.add(5, "操作人");
			headerVector.add(6, "操作");
			headerVector.add(7, "收入金额");
			headerVector.add(8, "支出金额");
			exportModel.setHeaderVector(headerVector);

			List<FinanceAccountOperation> porList = financeAccountRecordDAO.generateFinanceDailyReport(queryConditionMap);

			exportModel.setDataVectorList(porList);

			Integer[] fillColumns = {};
			exportModel.setFillColumns(fillColumns);

			// The label goes in column 6 (operation), and the income and expense columns 7 and 8
			// are summed.
			Integer[] calcColumns = {6, 7, 8};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = {"accountId" ,"accountName" ,"paymentOperationType" ,"otherSide" ,"operationDate" ,"remark" ,"operationPerson" ,"signName" ,"gatheringMoney" ,"payoutMoney"};
			exportModel.setFieldsNames(fieldsNames);

			exportModelExcel(response, exportModel);

		} catch(Exception e) {
			logger.error("导出日常收支报表时出错", e);
			throw (e);
		}
	}

	/**
	 * Profit export, laid out by hand. Rows 4 to 9 hold the six line items. Columns 1 and 2 give
	 * the month amount and its share of sales income; columns 3 and 4 give the same for the year
	 * to date.
	 */
	public void exportFinanceProfitReport(HttpServletResponse response, Map<String, Object> queryConditionMap) throws Exception{
		// The figures are fetched before the try block, so a failure here goes to the caller
		// without this method's log entry.
		Map<String, Map<String, BigDecimal>> financeProfitMap = generateFinanceProfitReport(queryConditionMap);

		// 创建报表
		WritableWorkbook book = null;

		try{
			String sheetName = "利润分析报表";
			book = Workbook.createWorkbook(response.getOutputStream());
			WritableSheet sheet = book.createSheet(sheetName, 0);
			sheet.getSettings().setDefaultColumnWidth(20);

			ExportModel exportModel = new ExportModel();
			// A fresh ExportModel is used only to get the company and operator names through
			// generateModelNames.
			generateModelNames(exportModel);
			// 第一行
			Label row_first_company = new Label(0, 0, exportModel.getCompanyName());
			sheet.addCell(row_first_company);
			sheet.setColumnView(0, 35);// 设置第一列宽度
			sheet.mergeCells(1, 0, 2, 0);
			Label row_first_operator = new Label(1, 0, "操作员：" + exportModel.getOperatorName());
			sheet.addCell(row_first_operator);
			sheet.mergeCells(3, 0, 4, 0);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Label row_first_time = new Label(3, 0, "导出时间：" + format.format(new Date()));
			sheet.addCell(row_first_time);
			// 第二行
			WritableFont wf_header = new WritableFont(WritableFont.ARIAL, 12, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
			WritableCellFormat wcf_header = new WritableCellFormat(wf_header);
			wcf_header.setVerticalAlignment(VerticalAlignment.CENTRE);// 设置垂直对齐
			wcf_header.setAlignment(Alignment.CENTRE);// 设置水平对齐
			sheet.mergeCells(0, 1, 4, 1);
			Label header = new Label(0, 1, sheetName, wcf_header);
			sheet.addCell(header);

			// 标题行
			WritableFont wf_string = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
			// 带边框字符下
			WritableCellFormat wcf_center_string = new WritableCellFormat(wf_string);
			wcf_center_string.setVerticalAlignment(VerticalAlignment.CENTRE);// 设置垂直对齐
			wcf_center_string.setAlignment(Alignment.CENTRE);// 设置水平对齐
			wcf_center_string.setBorder(Border.ALL, BorderLineStyle.THIN); // 设置边框
			// 左对齐
			WritableCellFormat wcf_left_string = new WritableCellFormat(wf_string);
			wcf_left_string.setVerticalAlignment(VerticalAlignment.CENTRE);// 设置垂直对齐
			wcf_left_string.setAlignment(Alignment.LEFT);// 设置水平对齐
			wcf_left_string.setBorder(Border.ALL, BorderLineStyle.THIN); // 设置边框
			
			WritableCellFormat wcf_data_decimal = new WritableCellFormat(new NumberFormat("0.00"));
			wcf_data_decimal.setBorder(Border.ALL, BorderLineStyle.THIN); // 设置边框

			// 第三行
			sheet.mergeCells(0, 2, 0, 3);
			Label h_00 = new Label(0, 2, "项目", wcf_center_string);
			sheet.addCell(h_00);
			// 获得标题名称
			String profitAnalyseYear = String.valueOf(queryConditionMap.get("profitAnalyseYear"));
			String profitAnalyseMonth = String.valueOf(queryConditionMap.get("profitAnalyseMonth"));
			sheet.mergeCells(1, 2, 2, 2);
			Label h_01 = new Label(1, 2, profitAnalyseYear + "年" + profitAnalyseMonth + "期", wcf_center_string);
			sheet.addCell(h_01);
			sheet.mergeCells(3, 2, 4, 2);
			Label h_02 = new Label(3, 2, "本年累计数", wcf_center_string);
			sheet.addCell(h_02);

			// 第四行
			Label h_03 = new Label(1, 3, "金额", wcf_center_string);
			sheet.addCell(h_03);
			Label h_04 = new Label(2, 3, "结构（%）", wcf_center_string);
			sheet.addCell(h_04);
			Label h_05 = new Label(3, 3, "金额", wcf_center_string);
			sheet.addCell(h_05);
			Label h_06 = new Label(4, 3, "结构（%）", wcf_center_string);
			sheet.addCell(h_06);

			Label h_07 = new Label(0, 4, "一、主营业务收入", wcf_left_string);
			sheet.addCell(h_07);
			Label h_08 = new Label(0, 5, "       减：主营业务成本", wcf_left_string);
			sheet.addCell(h_08);
			Label h_09 = new Label(0, 6, "二、主营业务利润", wcf_left_string);
			sheet.addCell(h_09);
			Label h_10 = new Label(0, 7, "       加：其他业务收入", wcf_left_string);
			sheet.addCell(h_10);
			Label h_11 = new Label(0, 8, "       减：其他业务费用", wcf_left_string);
			sheet.addCell(h_11);
			Label h_12 = new Label(0, 9, "三、营业利润", wcf_left_string);
			sheet.addCell(h_12);
			
			// 添加数据
			// 本月
			Map<String, BigDecimal> monthMap = financeProfitMap.get("monthMap");
			BigDecimal monthVenditionGathering = monthMap.get("vendition_gathering");
			BigDecimal monthOtherGathering = monthMap.get("other_gathering");
			BigDecimal monthStockPayout = monthMap.get("stock_payout");
			BigDecimal monthOtherPayout = monthMap.get("other_payout");
			// Main profit is sales income minus purchase payouts. Example: 1000 income and 600
			// payout give 400.
			BigDecimal monthMain = monthVenditionGathering.subtract(monthStockPayout);
			// Final profit is main profit plus other income minus other payouts. With 50 and 30
			// added to the example above, it comes to 420.
			BigDecimal monthFinal = monthMain.add(monthOtherGathering).subtract(monthOtherPayout);
			// 本年累计
			Map<String, BigDecimal> yearMap = financeProfitMap.get("yearMap");
			BigDecimal yearVenditionGathering = yearMap.get("vendition_gathering");
			BigDecimal yearOtherGathering = yearMap.get("other_gathering");
			BigDecimal yearStockPayout = yearMap.get("stock_payout");
			BigDecimal yearOtherPayout = yearMap.get("other_payout");
			BigDecimal yearMain = yearVenditionGathering.subtract(yearStockPayout);
			BigDecimal yearFinal = yearMain.add(yearOtherGathering).subtract(yearOtherPayout);
			// 营业收入
			jxl.write.Number n_00 = new jxl.write.Number(1, 4, monthVenditionGathering.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_00);
			jxl.write.Number n_01 = new jxl.write.Number(1, 5, monthStockPayout.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_01);
			jxl.write.Number n_02 = new jxl.write.Number(1, 6, monthMain.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_02);
			jxl.write.Number n_03 = new jxl.write.Number(1, 7, monthOtherGathering.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_03);
			jxl.write.Number n_04 = new jxl.write.Number(1, 8, monthOtherPayout.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_04);
			jxl.write.Number n_05 = new jxl.write.Number(1, 9, monthFinal.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_05);
			//百分比
			BigDecimal hundred = new BigDecimal(100);
			// Each share is the amount times 100 divided by sales income, rounded half up to 2
			// places. In the example, the payout share is 60.00, main profit 40.00, other income
			// 5.00, other payout 3.00 and final profit 42.00, with sales income fixed at 100.
			if (monthVenditionGathering.floatValue() != 0) {
				jxl.write.Number n_06 = new jxl.write.Number(2, 4, 100D, wcf_data_decimal);
				sheet.addCell(n_06);
				jxl.write.Number n_07 = new jxl.write.Number(2, 5, monthStockPayout.multiply(hundred).divide(monthVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_07);
				jxl.write.Number n_08 = new jxl.write.Number(2, 6, monthMain.multiply(hundred).divide(monthVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_08);
				jxl.write.Number n_09 = new jxl.write.Number(2, 7, monthOtherGathering.multiply(hundred).divide(monthVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_09);
				jxl.write.Number n_10 = new jxl.write.Number(2, 8, monthOtherPayout.multiply(hundred).divide(monthVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_10);
				jxl.write.Number n_11 = new jxl.write.Number(2, 9, monthFinal.multiply(hundred).divide(monthVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_11);
			} else {// 补充；防止为0情况下的异常
				Label b_00 = new Label(2, 4, "", wcf_center_string);
				sheet.addCell(b_00);
				Label b_01 = new Label(2, 5, "", wcf_center_string);
				sheet.addCell(b_01);
				Label b_02 = new Label(2, 6, "", wcf_center_string);
				sheet.addCell(b_02);
				Label b_03 = new Label(2, 7, "", wcf_center_string);
				sheet.addCell(b_03);
				Label b_04 = new Label(2, 8, "", wcf_center_string);
				sheet.addCell(b_04);
				Label b_05 = new Label(2, 9, "", wcf_center_string);
				sheet.addCell(b_05);
			}
			// 本年营业收入
			jxl.write.Number n_12 = new jxl.write.Number(3, 4, yearVenditionGathering.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_12);
			jxl.write.Number n_13 = new jxl.write.Number(3, 5, yearStockPayout.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_13);
			jxl.write.Number n_14 = new jxl.write.Number(3, 6, yearMain.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_14);
			jxl.write.Number n_15 = new jxl.write.Number(3, 7, yearOtherGathering.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_15);
			jxl.write.Number n_16 = new jxl.write.Number(3, 8, yearOtherPayout.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_16);
			jxl.write.Number n_17 = new jxl.write.Number(3, 9, yearFinal.doubleValue(), wcf_data_decimal);
			sheet.addCell(n_17);
			// The year-to-date percentages follow the same rule, dividing by the year's sales
			// income.
			if(yearVenditionGathering.floatValue() != 0) {
				jxl.write.Number n_18 = new jxl.write.Number(4, 4, 100D, wcf_data_decimal);
				sheet.addCell(n_18);
				jxl.write.Number n_19 = new jxl.write.Number(4, 5, yearStockPayout.multiply(hundred).divide(yearVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_19);
				jxl.write.Number n_20 = new jxl.write.Number(4, 6, yearMain.multiply(hundred).divide(yearVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_20);
				jxl.write.Number n_21 = new jxl.write.Number(4, 7, yearOtherGathering.multiply(hundred).divide(yearVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_21);
				jxl.write.Number n_22 = new jxl.write.Number(4, 8, yearOtherPayout.multiply(hundred).divide(yearVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_22);
				jxl.write.Number n_23 = new jxl.write.Number(4, 9, yearFinal.multiply(hundred).divide(yearVenditionGathering, 2, BigDecimal.ROUND_HALF_UP).doubleValue(), wcf_data_decimal);
				sheet.addCell(n_23);
			} else {// 补充；防止为0情况下的异常
				Label b_00 = new Label(4, 4, "", wcf_center_string);
				sheet.addCell(b_00);
				Label b_01 = new Label(4, 5, "", wcf_center_string);
				sheet.addCell(b_01);
				Label b_02 = new Label(4, 6, "", wcf_center_string);
				sheet.addCell(b_02);
				Label b_03 = new Label(4, 7, "", wcf_center_string);
				sheet.addCell(b_03);
				Label b_04 = new Label(4, 8, "", wcf_center_string);
				sheet.addCell(b_04);
				Label b_05 = new Label(4, 9, "", wcf_center_string);
				sheet.addCell(b_05);
			}

			// 设置导出类型
			response.setContentType("application/xls");
			response.setCharacterEncoding("UTF-8");
			response.setHeader("Content-disposition", MyUtils.unicodeToGB("attachment;filename=\"" + sheetName + ".xls\""));

			book.write();
			book.close();

		} catch(Exception e) {
			logger.error("导出利润分析报表时出错", e);
			throw (e);
		}
	}

	// ---------------------------------------------------------------导出表格方法--------------------------------------------------
	public void generateModelNames(ExportModel exportModel){
		// 操作人
		PubUserVO user = MyUtils.getUserInfo();
		// The operator name comes from the logged-in user returned by MyUtils.getUserInfo.
		exportModel.setOperatorName(user.getSysUsersName());
		// 公司名称
		CompanyInfoExample companyExample = new CompanyInfoExample();
		CompanyInfoExample.Criteria companyCriteria = companyExample.createCriteria();
		// The company is found by the user's superior username, and the first match is used.
		companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
		List<CompanyInfo> companyList = companyInfoMan.selectByExample(companyExample);
		if(companyList != null && companyList.size() > 0){
			exportModel.setCompanyName(companyList.get(0).getCompanyName());
		} else {
			// With no match the name is an empty string, so the title cell still gets written.
			exportModel.setCompanyName("");
		}
	}
	/**
	 * Writes one sheet from a filled ExportModel. Optional title lines come first, then the header
	 * row, then one row per record with cells read through reflected getters. When subtotal or
	 * calctotal is set on the model, groups end wherever fieldsNames[0] changes between
	 * consecutive records. Each group end adds a boundary row with SUM formulas, and a grand-total
	 * row comes at the end.
	 */
	@SuppressWarnings("unchecked")
	public void exportModelExcel(HttpServletResponse response, ExportModel exportModel) throws Exception {
		WritableWorkbook book = null;
		try {
			String companyName = exportModel.getCompanyName();
			String operatorName = exportModel.getOperatorName();
			String sheetName = exportModel.getSheetName();
			Vector<String> columnName = exportModel.getHeaderVector();
			@SuppressWarnings("rawtypes")
			List dataList = exportModel.getDataVectorList();
			Integer[] fillColumns = exportModel.getFillColumns();
			Integer[] calcColumns = exportModel.getCalcColumns();
			String[] totalOthers = exportModel.getTotalOthers();
			String[] fieldsNames = exportModel.getFieldsNames();
			// Neither flag is set by the methods here, so subtotals and totals appear only when
			// the caller's ExportModel turns them on.
			boolean subtotal = exportModel.isSubtotal(); // 是否需要小计项
			boolean calctotal = exportModel.isCalctotal();
			String dateStart = exportModel.getDateStart();
			String dateEnd = exportModel.getDateEnd();
			boolean withoutTitleLines = exportModel.isWithoutTitleLines();

			book = Workbook.createWorkbook(response.getOutputStream());

			WritableSheet sheet = book.createSheet(sheetName, 0);

			// ---------------------计算列数---------------------
			int colSize = columnName.size();

			sheet.getSettings().setDefaultColumnWidth(15);
			// 前两行
			if (!withoutTitleLines) {
				sheet.mergeCells(0, 0, 3, 0);
				Label row_first_company = new Label(0, 0, companyName);
				sheet.addCell(row_first_company);
				sheet.mergeCells(4, 0, 6, 0);
				Label row_first_operator = new Label(4, 0, "操作员：" + operatorName);
				sheet.addCell(row_first_operator);
				// The time cell spans from column 7 to the last header column, so title lines need
				// at least 8 headers; each export here has 9 or more.
				sheet.mergeCells(7, 0, colSize - 1, 0);
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				Label row_first_time = new Label(7, 0, "导出时间：" + format.format(new Date()));
				sheet.addCell(row_first_time);
				// 第二行
				WritableFont wf_header = new WritableFont(WritableFont.ARIAL, 12, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
				WritableCellFormat wcf_header = new WritableCellFormat(wf_header);
				wcf_header.setVerticalAlignment(VerticalAlignment.CENTRE);// 设置垂直对齐
				wcf_header.setAlignment(Alignment.CENTRE);// 设置水平对齐
				sheet.mergeCells(0, 1, colSize - 1, 1);
				String temp_sn = sheetName;
				// The date range is appended only when both ends are given. For example, a start
				// of a and an end of b produce "sheetName(a至b)".
				if ((!(dateStart == null)) && (!(dateEnd == null))) {
					temp_sn = temp_sn + "(" + dateStart + "至" + dateEnd + ")";
				}
				Label header = new Label(0, 1, temp_sn, wcf_header);
				sheet.addCell(header);
			}
			// 标题行
			WritableFont wf_title = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
			WritableCellFormat wcf_title = new WritableCellFormat(wf_title);
			wcf_title.setVerticalAlignment(VerticalAlignment.CENTRE);// 设置垂直对齐
			wcf_title.setAlignment(Alignment.CENTRE);// 设置水平对齐
			wcf_title.setBorder(Border.ALL, BorderLineStyle.THIN); // 设置边框
			// Headers go on row 2 below the two title lines, or on row 0 without them.
			int title_row_index = 0;
			if (!withoutTitleLines) {
				title_row_index = 2;
			}
			for (int i = 0; i < colSize; i++) {
				String str = columnName.get(i);
				Label label = new Label(i, title_row_index, str, wcf_title);
				sheet.addCell(label);
			}

			WritableFont wf_calc_string = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
			WritableCellFormat wcf_calc_string = new WritableCellFormat(wf_calc_string);
			wcf_calc_string.setAlignment(Alignment.RIGHT);// 右对齐
			wcf_calc_string.setBorder(Border.ALL, BorderLineStyle.THIN);
			wcf_calc_string.setBackground(Colour.GRAY_25);

			WritableCellFormat wcf_calc_total_string = new WritableCellFormat(wf_calc_string);
			wcf_calc_total_string.setAlignment(Alignment.CENTRE);// 居中
			wcf_calc_total_string.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableCellFormat wcf_calc_number = new WritableCellFormat();
			wcf_calc_number.setBorder(Border.ALL, BorderLineStyle.THIN);
			wcf_calc_number.setAlignment(Alignment.RIGHT);
			wcf_calc_number.setBackground(Colour.GRAY_25);

			WritableFont wf_calc_fill = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
			WritableCellFormat wcf_calc_fill = new WritableCellFormat(wf_calc_fill);
			wcf_calc_fill.setAlignment(Alignment.CENTRE);
			wcf_calc_fill.setBorder(Border.ALL, BorderLineStyle.THIN);
			wcf_calc_fill.setBackground(Colour.GRAY_25);

			WritableFont wf_data_string = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
			WritableCellFormat wcf_data_string = new WritableCellFormat(wf_data_string);
			wcf_data_string.setVerticalAlignment(VerticalAlignment.CENTRE);// 设置垂直对齐
			wcf_data_string.setAlignment(Alignment.CENTRE);// 设置水平对齐
			wcf_data_string.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableCellFormat wcf_data_number = new WritableCellFormat();
			wcf_data_number.setBorder(Border.ALL, BorderLineStyle.THIN);
			wcf_data_number.setAlignment(Alignment.RIGHT);

			WritableCellFormat wcf_data_decimal = new WritableCellFormat();
			wcf_data_decimal.setBorder(Border.ALL, BorderLineStyle.THIN);
			// --------------------------数据行----------------------------------
			if (dataList != null && dataList.size() > 0) {

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

				// --------信息标识--------
				String sign_current_id = String.valueOf(-1);
				String sub_next_id = String.valueOf(-3);

				// Starts on the header row and is advanced before each record, so the first data
				// row sits just under the headers.
				int rowIndex = 0;
				if (!withoutTitleLines) {
					rowIndex = 2;
				}
				// Holds the 0-based index of the header or last boundary row; each group's SUM
				// range starts at the row after it.
				int frontFrom = rowIndex;
				// --------合计数值容器--------
				Map<Integer, String> totalContMap = new HashMap<Integer, String>();
				// --------小计行List--------
				List<Integer> subRowIndexList = new ArrayList<Integer>();

				for (int i = 0; i < dataList.size(); i++) {
					Object obj = dataList.get(i);
					// Each record's own class is used. getDeclaredField finds only fields declared
					// on that class, so an inherited field causes a NoSuchFieldException, which is
					// logged and rethrown.
					Class c = obj.getClass();
					rowIndex++;

					// --------填充一行数据--------
					for (int j = 0, iSize = fieldsNames.length; j < iSize; j++) {
						// 取字段名称
						String field = fieldsNames[j];
						String property = null;
						try {
							property = c.getDeclaredField(field).getName();
						} catch (NoSuchFieldException e1) {
							logger.error("1创建报表时未找到实体对象“" + field + "”属性，导出失败");
							throw (e1);
						}
						// The getter name is "get" plus the field name with its first letter
						// upper-cased, so fields read through "is" getters are not found.
						String theGetName = "get" + property.substring(0, 1).toUpperCase() + property.substring(1);
						Method method = null;
						try {
							method = c.getMethod(theGetName);
						} catch (NoSuchMethodException e) {
							logger.error("1创建报表时未找到实体对象的“" + theGetName + "”方法，导出失败");
							throw (e);
						}
						// 取得需要填充的值
						Object objValue = method.invoke(obj);

						// Field 0 is kept only as the group id and never written, which is why the
						// other fields go to column j - 1.
						if (j == 0) {
							// 取当前ID
							sign_current_id = String.valueOf(objValue);
						} else {
							if (objValue != null) {
								// Exact class checks: subclasses such as java.sql.Timestamp, and
								// types like Long or Double, fall through to the text branch
								// through String.valueOf.
								if (objValue.getClass() == Date.class) {
									Label label = new Label(j - 1, rowIndex, sdf.format(objValue), wcf_data_string);
									sheet.addCell(label);
								} else if (objValue.getClass() == Integer.class) {
									jxl.write.Number num = new jxl.write.Number(j - 1, rowIndex, (Integer) objValue, wcf_data_number);
									sheet.addCell(num);
								} else if (objValue.getClass() == BigDecimal.class) {
									// Decimals are written as numbers through doubleValue, with a
									// border-only format and no number pattern.
									jxl.write.Number num = new jxl.write.Number(j - 1, rowIndex, ((BigDecimal) objValue).doubleValue(), wcf_data_decimal);
									sheet.addCell(num);
								} else {
									String temp_cont = String.valueOf(objValue);
									// 货品编号不显示系统生成的前缀编号
									if ("productCode".equals(field) && temp_cont.startsWith("Q_A_Z_M_L_P")) {
										temp_cont = "";
									}
									Label label = new Label(j - 1, rowIndex, temp_cont, wcf_data_string);
									sheet.addCell(label);
								}
							} else {
								// A null value still gets an empty bordered cell, so the grid has
								// no gaps.
								Label label = new Label(j - 1, rowIndex, "", wcf_data_string);
								sheet.addCell(label);
							}
						}
					}

					if (subtotal || calctotal) {
						// ----------------------------处理小记与合计信息-----------------------------
						if (i < dataList.size() - 1) {
							// The next record's id is read through the current record's class, so
							// every record in the list is expected to share one class.
							Object objNext = dataList.get(i + 1);
							String fieldNext = fieldsNames[0];
							String propertyNext = null;
							try {
								propertyNext = c.getDeclaredField(fieldNext).getName();
							} catch (NoSuchFieldException e1) {
								logger.error("2创建报表时未找到实体对象“" + fieldNext + "”属性，导出失败");
								throw (e1);
							}
							String theGetNameNext = "get" + propertyNext.substring(0, 1).toUpperCase() + propertyNext.substring(1);
							Method methodNext = null;
							try {
								methodNext = c.getMethod(theGetNameNext);
							} catch (NoSuchMethodException e) {
								logger.error("2创建报表时未找到实体对象的“" + theGetNameNext + "”方法，导出失败");
								throw (e);
							}
							// 下一条数据ID
							sub_next_id = String.valueOf(methodNext.invoke(objNext));
						} else {
							sub_next_id = String.valueOf(-3);
						}

						// When the ids differ, a row is reserved and recorded even if subtotal is
						// off. With only calctotal set, that row stays empty after each group.
						if (!(sign_current_id.equals(sub_next_id))) {
							rowIndex++;
							subRowIndexList.add(rowIndex);
							if (subtotal) {
								// 添加一行小记
								if (!(totalOthers == null) && totalOthers.length > 0) {
									// Trace with 6 entries: w takes the values 0, 2 and 4, labels
									// go to columns 4, 6 and 8, and values go to 5, 7 and 9. An
									// odd trailing entry is ignored.
									int tempCellIndex = 4;
									int wSize = totalOthers.length - 1;
									for (int w = 0; w < wSize; w += 2) {
										String key = totalOthers[w];
										String value = totalOthers[w + 1];
										Label xiaoji_title = new Label(tempCellIndex++, rowIndex, value, wcf_data_number);
										sheet.addCell(xiaoji_title);
										String mg_prop = "get" + key.substring(0, 1).toUpperCase() + key.substring(1);
										Method mg_method = c.getMethod(mg_prop);
										// The value is read from obj, the last record of the
										// group, not summed over the group. Null becomes 0, and
										// types other than Integer or BigDecimal are written as 0.
										Object mg_obj = mg_method.invoke(obj);
										if (mg_obj == null) {
											mg_obj = new BigDecimal(0);
										}
										String theObj = "0";
										if (mg_obj.getClass() == Integer.class) {
											theObj = mg_obj.toString();
										} else if (mg_obj.getClass() == BigDecimal.class) {
											theObj = ((BigDecimal) mg_obj).doubleValue() + "";
										}
										jxl.write.Number temp_n = new jxl.write.Number(tempCellIndex++, rowIndex, Double.valueOf(theObj), wcf_data_number);
										sheet.addCell(temp_n);
									}
								}
								// 小记字符下
								Label xiaoji = new Label(calcColumns[0], rowIndex, "小计：", wcf_calc_string);
								sheet.addCell(xiaoji);
								// 小记需要填充的空格
								for (int curCol : fillColumns) {
									Label temp = new Label(curCol, rowIndex, "", wcf_calc_fill);
									sheet.addCell(temp);
								}
							}
							// 小计合计计算(包括顺序不能乱)
							for (int m = 1; m < calcColumns.length; m++) {
								// 一格一格计算
								int curIndex = calcColumns[m];
								// 字母格式化
								char ch = (char) (65 + curIndex);
								// 小计求和公式，+2修正位置（Excel行号从1开始，且从上一小计行或标题行的下一行起算）
								String cont = "SUM(" + ch + (frontFrom + 2) + ":" + ch + rowIndex + ")";
								if (subtotal) {
									Formula f_s = new Formula(curIndex, rowIndex, cont, wcf_calc_number);
									sheet.addCell(f_s);
								}
								if (calctotal) {
									// 处理合计容器
									if (totalContMap.containsKey(curIndex)) {
										// Builds "SUM(..)+SUM(..)+" per column across all groups.
										// The trailing plus is removed when the total row is
										// written.
										totalContMap.put(curIndex, totalContMap.get(curIndex) + cont + "+");
									} else {
										totalContMap.put(curIndex, cont + "+");
									}
								}
							}
							// The next group's range starts below this boundary row.
							frontFrom = rowIndex;
						}
					}
				}

				// -------合计行填充--------------
				if (calctotal) {
					rowIndex++;
					// 合计其他项
					if (!(totalOthers == null) && totalOthers.length > 0) {
						int wSize = totalOthers.length - 1;
						for (int w = 0; w < wSize; w += 2) {
							String w_label = totalOthers[w + 1];
							Label w_label_total = new Label(w + 4, rowIndex, w_label, wcf_data_number);
							sheet.addCell(w_label_total);
							// Total formulas for the extra pairs go to columns F, H and J and add
							// up the subtotal rows. Boundary rows 5 and 8 give SUM(F6,F9), since
							// srIndex + 1 is the Excel row number.
							char ch_t = (char) (65 + w + 5);
							String tcs = "";
							for (Integer srIndex : subRowIndexList) {
								tcs = tcs + ch_t + (srIndex + 1) + ",";
							}
							tcs = "SUM(" + tcs.substring(0, tcs.length() - 1) + ")";
							Formula f_s_t = new Formula(w + 5, rowIndex, tcs, wcf_data_number);
							sheet.addCell(f_s_t);
						}
					}

					// 合计字符下
					Label heji = new Label(calcColumns[0], rowIndex, "合计：", wcf_calc_total_string);
					sheet.addCell(heji);

					// HashMap order does not matter, because each formula goes into its own
					// column.
					Iterator<Integer> it = totalContMap.keySet().iterator();
					while (it.hasNext()) {
						Integer col = (Integer) it.next();
						String sum = (String) totalContMap.get(col);
						sum = sum.substring(0, sum.length() - 1);
						Formula f_t = new Formula(col, rowIndex, sum, wcf_data_number);
						sheet.addCell(f_t);
					}
					// 合计需要填充的空格
					for (int curCol : fillColumns) {
						Label temp = new Label(curCol, rowIndex, "", wcf_calc_total_string);
						sheet.addCell(temp);
					}
				}
			}
			// 设置导出类型
			response.setContentType("application/xls");
			response.setCharacterEncoding("UTF-8");
			response.setHeader("Content-disposition", MyUtils.unicodeToGB("attachment;filename=\"" + sheetName + ".xls\""));

			book.write();
			// The workbook is closed only after write has sent it to the response stream.
			book.close();

		} catch (Exception e) {
			logger.error("创建Excel出错：" + e.getMessage(), e);
			throw (e);
		}
	}

	/**
	 * Depot stock summary export. Totals are computed on the product list before export because
	 * fields 9 to 11 read them through getters.
	 */
	public void expProductDepotCollect(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception {
		try {
			exportModel.setSheetName("存货库存汇总表");

			//模型名称
			generateModelNames(exportModel);

			//标题行内容
			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "存货编号");
			headerVector.add(1, "存货名称");
			headerVector.add(2, "存货目录");
			headerVector.add(3, "存货地点");
			headerVector.add(4, "进货价格");
			headerVector.add(5, "销售价格");
			headerVector.add(6, "存货单位");
			headerVector.add(7, "库存数量");
			headerVector.add(8, "合计成本");
			headerVector.add(9, "合计销售额");
			headerVector.add(10, "预计利润");
			exportModel.setHeaderVector(headerVector);

			//取出表内数据
			List<ProductRecord> list = productRecordMan.expProductDepotCollect(queryConditionMap);
			//计算统计值
			calculateDepotProductValus(list);
			exportModel.setDataVectorList(list);

			Integer[] fillColumns = {};
			exportModel.setFillColumns(fillColumns);

			// The label goes in column 6 (unit), and the stock quantity, cost total, sales total
			// and profit in columns 7 to 10 are summed.
			Integer[] calcColumns = {6, 7, 8, 9, 10};
			exportModel.setCalcColumns(calcColumns);

			// depotId is the grouping key, so each depot gets one subtotal when the flags are set.
			String[] fieldsNames = { "depotId", "productCode", "productName", "catalogName", "depotAddress", "stockMoney",
					"sellMoney", "productUnit", "stockNumber", "totalStockMoney", "totalSellMoney", "totalProfit" };
			exportModel.setFieldsNames(fieldsNames);

			//输出sheet
			exportModelExcel(response, exportModel);

		} catch (Exception e) {
			logger.error("导出货品明细错误", e);
			throw (e);
		}
	}

	/**
	 * Same layout and totals as the summary, over the per-product detail rows from
	 * productRecordMan.
	 */
	public void expProductDepotCollectDetails(HttpServletResponse response, Map<String, Object> queryConditionMap, ExportModel exportModel) throws Exception {
		try {
			exportModel.setSheetName("存货库存明细表");

			//模型名称
			generateModelNames(exportModel);

			//标题行内容
			Vector<String> headerVector = new Vector<String>();
			headerVector.add(0, "存货编号");
			headerVector.add(1, "存货名称");
			headerVector.add(2, "存货目录");
			headerVector.add(3, "存货地点");
			headerVector.add(4, "进货价格");
			headerVector.add(5, "销售价格");
			headerVector.add(6, "存货单位");
			headerVector.add(7, "库存数量");
			headerVector.add(8, "合计成本");
			headerVector.add(9, "合计销售额");
			headerVector.add(10, "预计利润");
			exportModel.setHeaderVector(headerVector);

			//取出表内数据
			List<ProductRecord> list = productRecordMan.expProductDepotCollectDetails(queryConditionMap);

			//计算统计值
			calculateDepotProductValus(list);
			exportModel.setDataVectorList(list);

			Integer[] fillColumns = {};
			exportModel.setFillColumns(fillColumns);

			Integer[] calcColumns = {6, 7, 8, 9, 10};
			exportModel.setCalcColumns(calcColumns);

			String[] fieldsNames = { "depotId", "productCode", "productName", "catalogName", "depotAddress", "stockMoney",
					"sellMoney", "productUnit", "stockNumber", "totalStockMoney", "totalSellMoney", "totalProfit" };
			exportModel.setFieldsNames(fieldsNames);

			//输出sheet
			exportModelExcel(response, exportModel);

		} catch (Exception e) {
			logger.error("导出货品明细错误", e);
			throw (e);
		}
	}

	// ---------------------------------------------------------------get set方法--------------------------------------------------
	public ProductOutstockRecordDAO getProductOutstockRecordDAO() {
		return productOutstockRecordDAO;
	}

	/**
	 * Setter-style accessors. The report methods read these fields directly, so each one must be
	 * set before its reports run.
	 */
	public void setProductOutstockRecordDAO(ProductOutstockRecordDAO productOutstockRecordDAO) {
		this.productOutstockRecordDAO = productOutstockRecordDAO;
	}

	public ProductAddstockRecordDAO getProductAddstockRecordDAO() {
		return productAddstockRecordDAO;
	}

	public void setProductAddstockRecordDAO(ProductAddstockRecordDAO productAddstockRecordDAO) {
		this.productAddstockRecordDAO = productAddstockRecordDAO;
	}

	public DepotInfoDAO getDepotInfoDAO() {
		return depotInfoDAO;
	}

	public void setDepotInfoDAO(DepotInfoDAO depotInfoDAO) {
		this.depotInfoDAO = depotInfoDAO;
	}

	public CompanyInfoMan getCompanyInfoMan() {
		return companyInfoMan;
	}

	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public VenditionRecordDAO getVenditionRecordDAO() {
		return venditionRecordDAO;
	}

	public void setVenditionRecordDAO(VenditionRecordDAO venditionRecordDAO) {
		this.venditionRecordDAO = venditionRecordDAO;
	}

	public StockOrderRecordDAO getStockOrderRecordDAO() {
		return stockOrderRecordDAO;
	}

	public void setStockOrderRecordDAO(StockOrderRecordDAO stockOrderRecordDAO) {
		this.stockOrderRecordDAO = stockOrderRecordDAO;
	}

	public FinanceAccountRecordDAO getFinanceAccountRecordDAO() {
		return financeAccountRecordDAO;
	}

	public void setFinanceAccountRecordDAO(FinanceAccountRecordDAO financeAccountRecordDAO) {
		this.financeAccountRecordDAO = financeAccountRecordDAO;
	}

	public VenditionGatheringRecordMan getVenditionGatheringRecordMan() {
		return venditionGatheringRecordMan;
	}

	public void setVenditionGatheringRecordMan(VenditionGatheringRecordMan venditionGatheringRecordMan) {
		this.venditionGatheringRecordMan = venditionGatheringRecordMan;
	}

	public StockOrderPaymentRecordMan getStockOrderPaymentRecordMan() {
		return stockOrderPaymentRecordMan;
	}

	public void setStockOrderPaymentRecordMan(StockOrderPaymentRecordMan stockOrderPaymentRecordMan) {
		this.stockOrderPaymentRecordMan = stockOrderPaymentRecordMan;
	}

	/**
	 * There is only a setter here. Every formatting path reads this helper, so it must be set
	 * before those paths run.
	 */
	public void setFomartPrecisionHelper(FomartPrecisionHelper fomartPrecisionHelper) {
		this.fomartPrecisionHelper = fomartPrecisionHelper;
	}

}
