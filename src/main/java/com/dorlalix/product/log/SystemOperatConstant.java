/*
 * Fixed label strings used as system operation log types; SystemOperationLogAction filters its log
 * queries by the two stock log types at the end.
 */
package com.dorlalix.product.log;

/**
 * 系统操作日志常量类
 */
public class SystemOperatConstant {
	
	public static final String SYSTEM_LOGTYPE_PRODUCT="货品信息更新";
	public static final String SYSTEM_LOGTYPE_OPEN_ONILE="客户自助开通在线订货平台";
	public static final String SYSTEM_LOGTYPE_ACHIVE_ONLINE_ACCOUNT="激活客户订货平台帐号";
	public static final String SYSTEM_LOGTYPE_CLOSE_ONLINE_ACCOUNT="客户自助关闭客户订货平台帐号";
	/**
	 * Same text as SYSTEM_LOG_TYPE_PRODUCT_CHANGGE, so entries whose type holds this text also
	 * match the stock-transfer filter in SystemOperationLogAction.
	 */
	public static final String SYSTEM_LOGTYPE_PRODUCT_FOLD="库存调拨";
	public static final String SYSTEM_LOGTYPE_CLEAR_DATE="清除业务数据";
	
	// 清除数据（删除数据）
	public static final String SYSTEM_LOGTYPE_DELETE_CUSTOMERS="删除客户记录";
	public static final String SYSTEM_LOGTYPE_DELETE_VENDITIONS="删除销售订单";
	public static final String SYSTEM_LOGTYPE_DELETE_STOCKORDERS="删除采购订单";
	public static final String SYSTEM_LOGTYPE_DELETE_PRODUCTS="删除货品记录";
	public static final String SYSTEM_LOGTYPE_DELETE_OUTSTOCK="删除出库记录";
	public static final String SYSTEM_LOGTYPE_DELETE_ADDSTOCK="删除入库记录";
	public static final String SYSTEM_LOGTYPE_DELETE_PROVIDERS="删除供应商资料";
	public static final String SYSTEM_LOGTYPE_DELETE_FINANCE_ACCOUNT="删除资金账户";
	
	/**
	 * 库存日志类型
	 */
	public static String SYSTEM_LOG_TYPE_PRODUCT_CHECK="库存盘点";    //库存盘点
	/**
	 * Only these two values are accepted by SystemOperationLogAction.selectLogList as a single log
	 * type; any other logType leaves its type list empty.
	 */
	public static String SYSTEM_LOG_TYPE_PRODUCT_CHANGGE="库存调拨"; //库存调拨
}
