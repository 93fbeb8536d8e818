/*
 * Defines the fixed string codes stored in finance records. They mark which business produced a
 * receipt or payment record, whether a purchase-order payment is complete, whether an account
 * ledger entry is a transfer in or out, and the remark added automatically when a finance record
 * comes from an order. A stored value matches one of these codes only by exact, case-sensitive
 * text, so changing a constant stops it matching records already written with the old text.
 */
package com.dorlalix.product.finance;

public class FinanceConst {
	/**
	 * 收款记录中的操作类型字段表示此收款记录由哪种业务产生
	 */
	//收款记录的操作类型（出库产生）
	public static final String FINACE_OPERATION_GATHERING_OUTSTOCK="outstock";
	
	//收款记录的操作类型（销售订单产生）
	public static final String FINACE_OPERATION_GATHERING_VENDITIONORDER="venditionorder";
	
	//付款记录的操作类型（入库产生）
	public static final String FINACE_OPERATION_PAYOUT_ADDSTOCK="addstock";
	
	//付款记录的操作类型（采购订单产生）
	public static final String FINACE_OPERATION_PAYOUT_STOCKORDER="stockorder";
	
	/**
	 * 付款记录中的状态仅仅对于采购订单生成的付款记录而言
	 */
	//采购订单生成的付款记录状态为  :  未完成（条件不满足，还不能付款）
	public static final String FINACE_PAYOUT_STATUS_NOT_COMPLETE="not-complete";
	
	//采购订单生成的付款记录状态为  :  已经完成付款
	public static final String FINACE_PAYOUT_STATUS_COMPLETE_DONE="complete-done";

	/**
	 * 账户管理中转入的流水记录的status状态
	 */
	public static final String ACCOUNT_TRANSFER_IN="transfer_in";
	
	/**
	 * 账户管理中转走的流水记录的status状态
	 */
	public static final String ACCOUNT_TRANSFER_OUT="transfer_out";
	
	/**
	 * 系统默认备注语（通过订单操作收款记录等财务操作时，此备注语为系统自动生成）
	 */
	public static final String SYSTEM_DEFAULT_REMARK_BY_ORDER="此款项是在添加订单时同时添加的";
	
	
	
	
	//===========getter and setter
	public static String getFINACE_OPERATION_GATHERING_OUTSTOCK() {
		// These static getters return six of the constants; the two transfer codes and the default
		// remark are read only through their fields.
		return FINACE_OPERATION_GATHERING_OUTSTOCK;
	}

	public static String getFINACE_OPERATION_GATHERING_VENDITIONORDER() {
		return FINACE_OPERATION_GATHERING_VENDITIONORDER;
	}

	public static String getFINACE_OPERATION_PAYOUT_ADDSTOCK() {
		return FINACE_OPERATION_PAYOUT_ADDSTOCK;
	}

	public static String getFINACE_OPERATION_PAYOUT_STOCKORDER() {
		return FINACE_OPERATION_PAYOUT_STOCKORDER;
	}

	public static String getFINACE_PAYOUT_STATUS_NOT_COMPLETE() {
		return FINACE_PAYOUT_STATUS_NOT_COMPLETE;
	}

	public static String getFINACE_PAYOUT_STATUS_COMPLETE_DONE() {
		return FINACE_PAYOUT_STATUS_COMPLETE_DONE;
	}
	
	
}
