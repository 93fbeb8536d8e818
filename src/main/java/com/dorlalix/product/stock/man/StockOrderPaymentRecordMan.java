/*
 * Declares the operations on stock order payment records, covering both receipts and refunds or
 * payouts. It opens with example- and primary-key CRUD. Workflow methods follow that load payment
 * details, record, complete and delete payouts, and look up the supplier and order behind a
 * refund. Many workflow methods return a String rather than a count, and several declare checked
 * exceptions, while the CRUD methods declare none.
 */
package com.dorlalix.product.stock.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentRecordExample;
import com.dorlalix.product.stock.model.StockOrderRecord;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface StockOrderPaymentRecordMan {

	/**
	 * Returns nothing, unlike the update and delete methods, which return counts.
	 */
	public void insert(StockOrderPaymentRecord record);

	public int updateByPrimaryKey(StockOrderPaymentRecord record);

	public int updateByPrimaryKeySelective(StockOrderPaymentRecord record);

	/**
	 * The List is raw, so the signature does not fix its element type and callers must cast.
	 */
	public List selectByExample(StockOrderPaymentRecordExample example);

	public StockOrderPaymentRecord selectByPrimaryKey(Integer paymentId);

	public int deleteByExample(StockOrderPaymentRecordExample example);

	public int deleteByPrimaryKey(Integer paymentId);

	public int countByExample(StockOrderPaymentRecordExample example);

	public int updateByExampleSelective(StockOrderPaymentRecord record, StockOrderPaymentRecordExample example);

	public int updateByExample(StockOrderPaymentRecord record, StockOrderPaymentRecordExample example);

	/**
	 * 查询指定名称的回款收款记录的收款明细
	 * 
	 * @param stockOrderPaymentRecord
	 *            stockOrderPaymentRecord(stockOrderCode:回款收款单编号)
	 */
	public void loadPaymentDetails(StockOrderPaymentRecord stockOrderPaymentRecord) throws SQLException;

	/**
	 * 销售回款确认收款
	 */
	public String insertVenditionGatheringRecord(StockOrderPaymentRecord paymentRecord, String gatheringData);

	/**
	 * 分页查询收付款单列表
	 */
	public Pages<StockOrderPaymentRecord> selectOrderPaymentList(Pages page, StockOrderPaymentRecordExample example);

	/**
	 * 根据条件查询指定的收付款单
	 */
	public StockOrderPaymentRecord selectOrderPaymentWithDetails(int paymentId) throws Exception;

	/**
	 * Bulk delete by payment id that returns a String rather than a row count, like the
	 * order-based delete below, whose documented result is an error message.
	 */
	public String deleteOrderPaymentRecords(List<Integer> paymentIds) throws Exception;

	/**
	 * Pairs a payment record with a list of addstock ids, as loadPaymentDetailsByStockOrder does,
	 * and returns a String.
	 */
	public String loadPaymentDetailsByAddstocks(StockOrderPaymentRecord stockOrderPaymentRecord,
			List<Integer> addstockIds) throws SQLException, Exception;

	/**
	 * 采购确认退(付)款:保存退(付)款记录
	 */
	public String insertPayoutStockOrderInit(Integer relatedOrderId, StockOrderPaymentRecord paymentRecord,
			StockOrderPaymentDetailsRecord paymentDetails) throws Exception;

	/**
	 * Takes the same record and details pair as insertPayoutStockOrderInit, but without the
	 * related order id.
	 */
	public String insertPayoutStockOrder(StockOrderPaymentRecord paymentRecord,
			StockOrderPaymentDetailsRecord paymentDetails) throws Exception;

	/**
	 * 根据采购付款记录编号获得是否已经存在
	 */
	public boolean checkStockPaymentCode(String code, String superiorUsername);

	/**
	 * 删除退(付)款记录、退(付)款明细记录、入库记录中的收(退)款信息、更新订单金额信息
	 */
	public String deletePayoutStockOrderById(Integer paymentId) throws Exception;

	/**
	 * 查询指定名称的回款付款记录的付款明细
	 */
	public String loadPaymentDetailsByStockOrder(StockOrderPaymentRecord paymentRecord, List<Integer> addstockIds)
			throws Exception;

	/**
	 * 采购回款新增收款记录
	 */
	public String insertOrderPaymentRecordByStock(StockOrderPaymentRecord paymentRecord, String gatheringData)
			throws Exception;

	/**
	 * 查询结算方指定名称的回款收款记录的收款明细
	 */
	public void loadPaymentDetailsByProvider(StockOrderPaymentRecord paymentRecord) throws Exception;

	/**
	 * Looks up by a vendition id and returns its results as a loosely typed map of names to
	 * values.
	 */
	public Map<String, Object> selectDRMdetails(int venditionId) throws Exception;

	/**
	 * 判断入库记录是否有回款记录
	 */
	public boolean hasPayoutMoney(Integer addstockId);

	/**
	 * 根据采购单删除收付款记录
	 * @return 错误信息
	 */
	public String deleteOrderPaymentRecordsByOrder(List<Integer> stockOrderIds) throws Exception;

	/**
	 * 保存退(付)款收款记录:入库记录中的收(退)款信息、仓库记录明细的退款信息、更新订单金额信息
	 */
	public String completePayoutStockOrder(StockOrderPaymentRecord paymentRecord) throws Exception;

	/**
	 * 获取目标退款单的所属订单所属供应商的主键
	 */
	public Integer getTargetProvidedealerId(StockOrderRecord record) throws Exception;

	/**
	 * The name, code and addstock-type lookups take the same StockOrderRecord as the id lookups,
	 * but unlike them declare no checked exceptions.
	 */
	public String getTargetProvidedealerName(StockOrderRecord record);

	/**
	 * 获取目标退款单的所属订单的主键
	 */
	public Integer getTargetStockOrderRecordId(StockOrderRecord record) throws Exception;

	public String getTargetStockOrderCode(StockOrderRecord record);

	public String getTargetAddstockType(StockOrderRecord record);

	/**
	 * 查询入库单的退款记录(多条件查询)
	 */
	public List<StockOrderPaymentRecord> selectPayoutWithDetails(Map<String, Object> params);

}
