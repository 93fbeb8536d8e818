/*
 * Defines the fixed strings of the stock module: the default supplier code prefix, the two
 * purchase-order product sources, the default depot stock status and the four purchase-order
 * statuses.
 */
package com.dorlalix.product.stock;

public class StockConstant {
	/**
	 * Each static getter returns its matching public constant unchanged, so reading the field
	 * directly or through the getter gives the same value.
	 */
	public static String getPROVIDE_DEFAULT_CODE_() {
		return PROVIDE_DEFAULT_CODE_;
	}
	public static String getPRODUCT_SOURCE_TAOBAO(){
		return PRODUCT_SOURCE_TAOBAO;
	}
	public static String getPRODUCT_SOURCE_INSERT(){
		return PRODUCT_SOURCE_INSERT;
	}
	public static String getDEPOT_STOCK_STATUS_DEFAULT(){
		return DEPOT_STOCK_STATUS_DEFAULT;
	}
	public static String getSTOCK_ORDER_STATUS_NEW(){
		return STOCK_ORDER_STATUS_NEW;
	}
	public static String getSTOCK_ORDER_STATUS_SUCCESS(){
		return STOCK_ORDER_STATUS_SUCCESS;
	}
	public static String getSTOCK_ORDER_STATUS_PARTSENDED(){
		return STOCK_ORDER_STATUS_PARTSENDED;
	}
	public static String getSTOCK_ORDER_STATUS_CANCEL(){
		return STOCK_ORDER_STATUS_CANCEL;
	}
	//供应商编码默认前缀
	public static final String PROVIDE_DEFAULT_CODE_ = "P";
	//采购单商品来源
	public static final String PRODUCT_SOURCE_TAOBAO = "taobao";
	public static final String PRODUCT_SOURCE_INSERT = "insert";
	//默认库存状态
	public static final String DEPOT_STOCK_STATUS_DEFAULT = "normal";
	//采购单状态
	public static final String STOCK_ORDER_STATUS_NEW = "new";//未处理
	public static final String STOCK_ORDER_STATUS_SUCCESS = "success";//完成
	public static final String STOCK_ORDER_STATUS_PARTSENDED = "partsended";//部分完成
	public static final String STOCK_ORDER_STATUS_CANCEL = "cancel";//取消
}
