/*
 * Declares the purchase order operations of the stock module. After example- and primary-key CRUD
 * come order workflows: save, update and delete orders, and build a new order from a vendition id,
 * a models string or a totals string. Others count the stock-in records behind an order code and
 * page through stock models and orders awaiting payout. saveStockOrder takes the order, a stock
 * data string, a supplier code, and a payment record with its details, so it depends on the types
 * that StockOrderPaymentRecordMan handles.
 */
package com.dorlalix.product.stock.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.stock.model.StockModel;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.stock.model.StockOrderRecordExample;

import java.util.List;
import java.util.Map;

public interface StockOrderRecordMan {

	public void insert(StockOrderRecord record);

	public int updateByPrimaryKey(StockOrderRecord record);

	public int updateByPrimaryKeySelective(StockOrderRecord record);

	/**
	 * The List is raw here, as in the other managers in this package, while the paged queries
	 * below return typed Pages.
	 */
	public List selectByExample(StockOrderRecordExample example);

	public StockOrderRecord selectByPrimaryKey(Integer stockOrderId);

	public int deleteByExample(StockOrderRecordExample example);

	public int deleteByPrimaryKey(Integer stockOrderId);

	public int countByExample(StockOrderRecordExample example);

	public int updateByExampleSelective(StockOrderRecord record, StockOrderRecordExample example);

	public int updateByExample(StockOrderRecord record, StockOrderRecordExample example);

	/**
	 * 新增采购单
	 */
	public String saveStockOrder(StockOrderRecord stockOrderRecord, String stockJsonData,
			String provideDealerCode, StockOrderPaymentRecord paymentRecord, StockOrderPaymentDetailsRecord paymentDetailsRecord)
			throws Exception;

	/**
	 * 分页查询采购单列表
	 */
	public Pages<StockOrderRecord> selectStockOrderList(Pages page, StockOrderRecordExample example)
			throws Exception;

	/**
	 * 删除采购单
	 */
	public String deleteStockOrders(List<Integer> stockOrderIds) throws Exception;

	/**
	 * 查询指定的采购单明细(查询添加商品所有相关信息)
	 */
	public StockOrderRecord selectStockOrderWithDetails(Integer stockOrderId) throws Exception;

	/**
	 * 修改采购单
	 */
	public String updateStockOrder(StockOrderRecord stockOrderRecord, String stockOrderData) throws Exception;

	/**
	 * 采购初始化
	 */
	public StockOrderRecord stockByOrderInit(Integer venditionId) throws Exception;

	/**
	 * Takes the code to check plus a second code named noCheckStockOrderCode and answers with a
	 * boolean. The payment-code check in StockOrderPaymentRecordMan takes a superiorUsername as
	 * its second argument instead.
	 */
	public boolean checkStockOrderCode(String stockOrderCode, String noCheckStockOrderCode);

	/**
	 * 查询采购单对应的入库单数量
	 */
	public int countAddStockByOrderCode(String stockOrderCode);

	/**
	 * 分页查询入库数量以及明细
	 */
	public Pages<StockModel> selectStockModels(Pages page, Map<String, Object> map) throws Exception;

	/**
	 * 分页（采购计划列表）
	 */
	public Pages<StockModel> selectStockTotalModels(Pages page, Map<String, Object> map) throws Exception;

	/**
	 * Looks up by model id and returns its results as a map of names to values rather than a model
	 * type.
	 */
	public Map<String, Object> showProductVenditionDetails(Integer modelId) throws Exception;

	/**
	 * 采购计划：form 表单生成采购单
	 */
	public StockOrderRecord stockByModelsTotalInit(String modelsTotalString) throws Exception;

	/**
	 * 从入库记录界面添加采购单
	 */
	public StockOrderRecord stockByModelsInit(String modelsString) throws Exception;

	/**
	 * 需要回款的入库记录列表
	 */
	public Pages selectNeedPayoutStockList(Pages page, Map<String, Object> map) throws Exception;

	/**
	 * 采购退款页面加载所有采购单
	 */
	public List<StockOrderRecord> selectNeedPayoutStockList(Map<String, Object> map) throws Exception;

	/**
	 * 查询采购历史添加的明细模型：采购信息明细，用户查看退(付)款信息
	 */
	public Pages<StockOrderRecord> selectStockOrderWithDetailsList(Pages page, Map<String, Object> map) throws Exception;

}
