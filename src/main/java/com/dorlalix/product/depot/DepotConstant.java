/*
 * Holds the string codes for stock handling: record statuses, inbound and outbound movement types,
 * operation results, sales fulfilment states, edit and format types, and batch stock-check
 * results. The fields are compile-time constants, so javac inlines their values into code that
 * reads them directly, and that code must be recompiled after a value changes. The static getters
 * return whatever value this class currently holds. Only some constants have getters.
 */
package com.dorlalix.product.depot;

public class DepotConstant {
	public  final static String PRODUCT_DEPOT_DEFAULT_STATUS="uptosnuff";
	/**
	 * This has the same text, "missing", as BATCH_PRODUCT_DEPOT_CHECK_STATUS_MISSING, so a stored
	 * "missing" value cannot tell the two apart.
	 */
	public  final static String PRODUCT_DEPOT_MISSING_STATUS="missing";
	
	/**
	 * These getters name constants declared further down, which Java allows inside a method body
	 * regardless of declaration order.
	 */
	public static String getPRODUCT_ADD_DEPOT_STATUS_CANCEL() {
		return PRODUCT_ADD_DEPOT_STATUS_CANCEL;
	}

	public static String getPRODUCT_ADD_DEPOT_STATUS_COMPLETE() {
		return PRODUCT_ADD_DEPOT_STATUS_COMPLETE;
	}
	
	public static String getPRODUCT_DEPOT_DEFAULT_STATUS(){
    	return PRODUCT_DEPOT_DEFAULT_STATUS;
    }

	public static String getPRODUCT_DEPOT_MISSING_STATUS() {
		return PRODUCT_DEPOT_MISSING_STATUS;
	}
	public static String getPRODUCT_DEPOT_OPERATE_STATUS_ERROR() {
		return PRODUCT_DEPOT_OPERATE_STATUS_ERROR;
	}

	public static String getPRODUCT_DEPOT_OPERATE_STATUS_SUCCESS() {
		return PRODUCT_DEPOT_OPERATE_STATUS_SUCCESS;
	}

	public static String getPRODUCT_DEPOT_VENDITION_FULL() {
		return PRODUCT_DEPOT_VENDITION_FULL;
	}

	public static String getPRODUCT_DEPOT_VENDITION_NONE() {
		return PRODUCT_DEPOT_VENDITION_NONE;
	}

	public static String getPRODUCT_DEPOT_VENDITION_PART() {
		return PRODUCT_DEPOT_VENDITION_PART;
	}
	public static String getPRODUCT_DEPOT_VENDITION_FULLSELF() {
		return PRODUCT_DEPOT_VENDITION_FULLSELF;
	}


	public static String getPRODUCT_JOIN_DEPOT_OHTER() {
		return PRODUCT_JOIN_DEPOT_OHTER;
	}

	public static String getPRODUCT_JOIN_DEPOT_STOCK() {
		return PRODUCT_JOIN_DEPOT_STOCK;
	}


	public static String getPRODUCT_OUT_DEPOT_VENDITION() {
		return PRODUCT_OUT_DEPOT_VENDITION;
	}




	public final static String PRODUCT_ADD_DEPOT_STATUS_CANCEL="cancel";
	public final static String PRODUCT_ADD_DEPOT_STATUS_COMPLETE="complete";
	
	
	/**
	 * Codes are matched by exact text, so the spellings "ohter_add_depot" and "producut_add_depot"
	 * must be used exactly as written wherever these codes are compared.
	 */
	public final static String PRODUCT_JOIN_DEPOT_OHTER="ohter_add_depot";//其他入库
	public final static String PRODUCT_JOIN_DEPOT_STOCK="stock_add_depot";//库存入库
	public final static String PRODUCT_JOIN_DEPOT_PRODUCUE="producut_add_depot";//生产入库
	
	/**
	 * "vendition" is also the value of CELLUAR_EDIT_TYPE_VENDITION, so the outbound-sale type and
	 * the vendition edit type are equal as strings.
	 */
	public final static String PRODUCT_OUT_DEPOT_VENDITION="vendition";//销售出库
	public final static String PRODUCT_OUT_DEPOT_VENDITION_OTHER_OUT_DEPOT="other_out_depot";//其它出库
	public final static String PRODUCT_OUT_STOCK_OUT_DEPOT="stock_out_depot";//库存出库
	/**
	 * The Chinese text reads "all stock locations".
	 */
	public final static String PRODUCT_DEPOT_ALL_ADDRESS="全部存货地点";
	/**
	 * These are operation outcome codes: success and error have getters, while payment, gathering
	 * and shipment are read only through the fields.
	 */
	public final static String PRODUCT_DEPOT_OPERATE_STATUS_SUCCESS="success";
	public final static String PRODUCT_DEPOT_OPERATE_STATUS_ERROR="error";
	public final static String PRODUCT_DEPOT_OPERATE_STATUS_PAYMENT="payment";
	public final static String PRODUCT_DEPOT_OPERATE_STATUS_GATHERING="gathering";
	public final static String PRODUCT_DEPOT_OPERATE_STATUS_SHIPMENT="shipment";
	/**
	 * These are sales fulfilment states, and comparisons against "full-self" need its hyphen,
	 * where the other codes in this class use underscores.
	 */
	public final static String PRODUCT_DEPOT_VENDITION_FULL="full";
	public final static String PRODUCT_DEPOT_VENDITION_NONE="none";
	public final static String PRODUCT_DEPOT_VENDITION_PART="part";
	public final static String PRODUCT_DEPOT_VENDITION_FULLSELF="full-self";
	
	public final static String DEPOT_ACCREDIT_NEGATIVE="depot_accredit_negative";
	public final static String NUMBER_PRECISION_MARK="session_number_precision";//数量精度
	
	public final static String CELLUAR_EDIT_TYPE_VENDITION="vendition";
	public final static String CELLUAR_EDIT_TYPE_STOCK="stock";
	public final static String CELLUAR_EDIT_TYPE_DEPOT="depot";
	public final static String CELLUAR_EDIT_TYPE_FINACE="finace";
	public final static String FORMART_TYPE_PRODUCT="product";
	public final static String FORMART_TYPE_DEPOT_RECORD="depot_record";
	public final static String CELLUAR_EDIT_TYPE_VENDITION_RECORD="vendition_record";
	public final static String CELLUAR_EDIT_TYPE_STOCK_RECORD="stock_record";
	public final static String CELLUAR_EDIT_TYPE_STOCK_MODEL="stock_model";
	public final static String CELLUAR_EDIT_TYPE_DEPOT_OUT="depot_out";
	
	public final static String FORMART_TYPE_PRODUCT_DEPOT_RECORD="product_depot_record";
	public final static String FORMART_TYPE_REPORT_VENDITION_RECORD="report_vendition_record";
	public final static String FORMART_TYPE_REPORT_STOCK_RECORD="report_stock_record";
	public final static String FORMART_TYPE_REPORT_DEPOT_RECORD="report_depot_record";
	
	public final static String TEMP_STOCK_ORDER_MARK="temp_stock_order_mark";
	
	public final static String BATCH_PRODUCT_DEPOT_CHECK_INCLUDE_DATA="include_batch_data";
	public final static String BATCH_PRODUCT_DEPOT_CHECK_STATUS_OVERNUCH="overmuch";
	public final static String BATCH_PRODUCT_DEPOT_CHECK_STATUS_MISSING="missing";
	
	public final static String PRODUCT_UPDATE_DEPOT_ADD="update_depot_add";//并入新的入库记录
	public final static String PRODUCT_UPDATE_DEPOT_OUT="update_depot_out";//并入新的出库记录
	public final static String PRODUCT_MOVE_DEPOT_ADD="move_depot_add";//移库入库
	public final static String PRODUCT_MOVE_DEPOT_OUT="move_depot_out";//移库出库
	
}
