/*
 * Holds the string codes for sales record status, collection status, one order type, one payment
 * type and a yes flag. Each code is a public static final field and also has a static getter that
 * returns the same value. The fields are compile-time constants, so Java inlines them into any
 * class that reads them directly, and callers must be recompiled after a value changes.
 */
package com.dorlalix.product.vendition;

public class VenditionConstant {
	
	/**
	 * 状态
	 */
	public static final String VENDITION_RECORD_STATUS_NEW = "new";				// 新建
	public static final String VENDITION_RECORD_STATUS_WAITAUDIT = "waitaudit"; 	// 待审核
	public static final String VENDITION_RECORD_STATUS_WAITSEND = "waitsend";		// 待发货
	public static final String VENDITION_RECORD_STATUS_PARTSENDED = "partsended";		// 部分已发货
	public static final String VENDITION_RECORD_STATUS_SENDED = "sended";		// 已发货
	public static final String VENDITION_RECORD_STATUS_CANCEL = "cancel";		// 已作废
	
	/**
	 * 销售收款状态
	 */
	public static final String VENDITION_PAYMENT_WAIT = "wait";						// 待审核
	public static final String VENDITION_PAYMENT_PART = "part";						// 部分收款
	public static final String VENDITION_PAYMENT_ENTIRETY = "entirety";				// 已收款
	public static final String VENDITION_PAYMENT_NOTPAY = "notpay";					// 未收款
	
	/*
	 * 申请或者审核
	 */
	public static final String VIDTION_FORWARD = "vendition";
	
	//订单类型
	public static final String ORDER_TYPE_ONLINE_SELF_HELP = "online_self_help";
	//支付状态：线上自助支付
	public static final String PAYMENT_TYPE_ONLINE_DEFRAY = "online_defray";	//线上自助支付
	
	//系统操作
	public static final String SYSTEM_OPERATION_YES = "是";
	
	
	/**
	 * Each static getter returns its field unchanged, one getter per constant. A new constant that
	 * callers reach through a getter needs a matching method here.
	 */
	public static String getORDER_TYPE_ONLINE_SELF_HELP() {
		return ORDER_TYPE_ONLINE_SELF_HELP;
	}
	public static String getVENDITION_PAYMENT_NOTPAY() {
		return VENDITION_PAYMENT_NOTPAY;
	}
	public static String getVIDTION_FORWARD() {
		return VIDTION_FORWARD;
	}
	public static String getVENDITION_PAYMENT_ENTIRETY() {
		return VENDITION_PAYMENT_ENTIRETY;
	}
	public static String getVENDITION_PAYMENT_PART() {
		return VENDITION_PAYMENT_PART;
	}
	public static String getVENDITION_PAYMENT_WAIT() {
		return VENDITION_PAYMENT_WAIT;
	}
	public static String getVENDITION_RECORD_STATUS_NEW() {
		return VENDITION_RECORD_STATUS_NEW;
	}
	public static String getVENDITION_RECORD_STATUS_WAITAUDIT() {
		return VENDITION_RECORD_STATUS_WAITAUDIT;
	}
	public static String getVENDITION_RECORD_STATUS_WAITSEND() {
		return VENDITION_RECORD_STATUS_WAITSEND;
	}
	public static String getVENDITION_RECORD_STATUS_SENDED() {
		return VENDITION_RECORD_STATUS_SENDED;
	}
	public static String getVENDITION_RECORD_STATUS_CANCEL() {
		return VENDITION_RECORD_STATUS_CANCEL;
	}
	public static String getVENDITION_RECORD_STATUS_PARTSENDED() {
		return VENDITION_RECORD_STATUS_PARTSENDED;
	}
	
	
	
}
