/*
 * Declares the report operations of the product module. Most reports come as a pair: a generate
 * method takes a Pages of records plus a parameter Map and returns a Pages of the same record
 * type, and an export method writes to an HttpServletResponse given the same kind of Map and an
 * ExportModel. Every method except generateModelNames and calculateDepotProductValus is declared
 * to throw Exception, so callers must handle or pass on a checked failure.
 */
package com.dorlalix.product.report.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.finance.model.FinanceAccountOperation;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.report.model.DepotModel;
import com.dorlalix.product.report.model.ExportModel;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public interface AnalyseReportMan {

	/**
	 * Returns nothing, so whatever it produces must be left in the given ExportModel or in other
	 * state. It is declared without a checked exception.
	 */
	void generateModelNames(ExportModel exportModel);

	void exportVenditionDtailsReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * The vendition detail, customer and product reports all page ProductOutstockRecord rows.
	 */
	Pages<ProductOutstockRecord> generateVenditionDtailsReport(
			Pages<ProductOutstockRecord> pages, Map<String, Object> map) throws Exception ;
	
	/**
	 * Takes only the response and an ExportModel, with no parameter Map, so everything written
	 * must come from the model itself.
	 */
	void exportModelExcel(HttpServletResponse response,
			ExportModel exportModel) throws Exception;

	Pages<ProductOutstockRecord> generateVenditionByCustomerReport(
			Pages<ProductOutstockRecord> pages, Map<String, Object> map) throws Exception ;

	void exportVenditionByCustomerReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	Pages<ProductOutstockRecord> generateVenditionByProductReport(
			Pages<ProductOutstockRecord> pages, Map<String, Object> map) throws Exception ;

	void exportVenditionByProductReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * The stock detail, provider and product reports page ProductAddstockRecord rows instead of
	 * outstock records.
	 */
	Pages<ProductAddstockRecord> generateStockDtailsReport(
			Pages<ProductAddstockRecord> pages, Map<String, Object> map) throws Exception ;

	void exportStockDtailsReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	Pages<ProductAddstockRecord> generateStockByProviderReport(
			Pages<ProductAddstockRecord> pages, Map<String, Object> map) throws Exception ;

	void exportStockByProviderReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;
	
	Pages<ProductAddstockRecord> generateStockByProductReport(
			Pages<ProductAddstockRecord> pages, Map<String, Object> map) throws Exception ;
	
	void exportStockByProductReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * Depot details are paged as DepotModel rows rather than as stock records.
	 */
	Pages<DepotModel> generateDepotDtailsReport(Pages<DepotModel> pages, Map<String, Object> map) throws Exception ;

	void exportDepotDtailsReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * The salesman, finance vendition and analyse reports all page VenditionRecord rows.
	 */
	Pages<VenditionRecord> generateVenditionBySalesmanReport(
			Pages<VenditionRecord> pages, Map<String, Object> map) throws Exception ;

	/**
	 * These two depot collect exports have no matching generate method in this interface.
	 */
	void expProductDepotCollect(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	void expProductDepotCollectDetails(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	void exportVenditionBySalesmanReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	Pages<VenditionRecord> generateFinanceVenditionReport(
			Pages<VenditionRecord> venditionRecordPages, Map<String, Object> map) throws Exception ;

	void exportFinanceVenditionReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * The finance stock report pages StockOrderRecord rows.
	 */
	Pages<StockOrderRecord> generateFinanceStockReport(
			Pages<StockOrderRecord> pageStockOrderRecord,
			Map<String, Object> map) throws Exception ;

	void exportFinanceStockReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * The daily finance report pages FinanceAccountOperation rows.
	 */
	Pages<FinanceAccountOperation> generateFinanceDailyReport(
			Pages<FinanceAccountOperation> pages, Map<String, Object> map) throws Exception ;

	void exportFinanceDailyReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * Unlike the other reports, the profit report is not paged. It returns a two-level map whose
	 * inner values are BigDecimal amounts keyed by String.
	 */
	Map<String, Map<String, BigDecimal>> generateFinanceProfitReport(
			Map<String, Object> map) throws Exception ;

	/**
	 * Its export takes no ExportModel, only the response and the parameter Map.
	 */
	void exportFinanceProfitReport(HttpServletResponse response,
			Map<String, Object> map) throws Exception ;

	Pages<VenditionRecord> generateVenditionAnalyseReport(
			Pages<VenditionRecord> pages, Map<String, Object> map) throws Exception ;

	void exportVenditionAnalyseReport(HttpServletResponse response,
			Map<String, Object> map, ExportModel exportModel) throws Exception ;

	/**
	 * Returns nothing and is declared without a checked exception, so its results can only reach
	 * callers through the given ProductRecord list or other state.
	 */
	void calculateDepotProductValus(List<ProductRecord> list);

}
