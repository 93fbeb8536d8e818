/*
 * Gathers the string keys that name dictionaries, config entries, filter signs and item levels, so
 * callers look them up through a constant instead of a literal. All keys are static final strings
 * grouped by feature area. DictionaryAction uses FILTER_SIGN_PRODUCT_CATEGORY to fetch filter
 * records and the two level constants to mark and guard dictionary items. Three keys are also
 * returned by instance getters, which need an object to call.
 */
package com.dorlalix.component.system.dictionary;

public class DictionConstant {
    /**********订货系统*************/

    //经销售出单审核
    public static final String SOS_VENDITION_AUDIT = "sos_vendition_audit";
    //客户授信审核
    public static final String CUSTOMER_AUDIT = "customer_accredit_order";
    //搜索热词
    public static final String HOT_SEARCH_KEYWORD = "hot_search_keyword";
    //线上支付财务帐号
    public static final String ONLINE_DEFRAY_FINANCE_ACCOUNT = "online_defray_finance_account";
    //仓库负库存
    public static final String DEPOT_NEGATIVE = "depot_accredit_negative";
    //股金正式报价
    public static final String STOCK_VENDITION_PRICE = "stock_vendition_accredit_price";
    //首页住单时限
    public static final String INDEX_CONSIGNMENT_NOTE_DAYS = "index_consignment_note_days";
    //金额精度
    public static final String PRICE_PRECISION_LENGTH = "price_precision_length";
    //数量精度
    public static final String QUANTITY_PRECISION_LENGTH = "quantity_precision_length";

    /**
     * Returns the static key through an instance method; the field is declared further down, which
     * is legal because a method body may refer to a static field declared later.
     */
    public String getDICTION_ID_TAX_POINT() {
        return DICTION_ID_TAX_POINT;
    }

    //税码
    public static final String DICTION_ID_TAX_POINT     ="tax_point";
    //货运公司
    public static final String DICTION_ID_EXPRESS_COMPANY ="expressCompany" ;

    /**********产品管理*************/

    //货运公司
    public String getDICTION_ID_EXPRESS_COMPANY() {
        // Same pattern: an instance-level accessor for the static freight company key.
        return DICTION_ID_EXPRESS_COMPANY;
    }

    //产品分类过滤
    public static final String FILTER_SIGN_PRODUCT_CATEGORY = "filter_sign_product_dategory";

    /**********客户管理*************/

    //客户类型
    public String getDICTION_ID_CUSTOMER_TYPES() {
        return DICTION_ID_CUSTOMER_TYPES;
    }

    /**
     * Key for the customer types dictionary, also returned by the getter above.
     */
    public static final String DICTION_ID_CUSTOMER_TYPES = "customer_types";

    /**********在线支付*************/

    //未登录前产品报价类型
    public static final String UNLOGIN_PRODUCT_PRICE_TYPE="unlogin_product_price_type";
    //在线订单支付折扣金额
    public static final String ONLINE_DEFRAY_ORDER_DISCOUNT = "online_defray_order_discount";
    //支付成功自动审核
    public static final String ORDER_AUDIT_ONLINE_DEFRAY_SUCCESS = "order_audit_online_defray_success";
    //发票信息及税码
    public static final String ORDER_ONLINE_TAX_TYPE = "order_online_tax_type";

    /************在线客服**********/
    //在线客服联系信息列表
    public static final String ONLINE_SERVICE_CONTACT_INFOS = "online_service_contact_infos";

    /**********字典层级*************/
    public static final String DIC_ITEM_LEVEL_SYSTEM = "system";
    /**
     * insertDictionaryItem gives every new item this level, while updateDictionaryItemInit refuses
     * to edit items whose level equals DIC_ITEM_LEVEL_SYSTEM.
     */
    public static final String DIC_ITEM_LEVEL_USER = "user";



    /**
     * Standalone key with no feature header of its own.
     */
    public static final String DEPOT_OUT_TYPE = "vendition_out_depot";

}
