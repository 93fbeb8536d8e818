/*
 * Shared constants for the customer module: the parent ID -1 that AreaAction passes to fetch the
 * top-level areas, the two customer source labels, and the single-letter code prefixes for
 * customers and stock documents.
 */
package com.dorlalix.product.customer;

public class CustomerConstant {
    public static final int     AREA_ROOT_PARENT_ID                = -1;       // 地区根节点上级ID
    public final static String  CUSTOMER_SOURCE_TAOBAO             = "taobao";  // 客户来源: 淘宝
    public final static String  CUSTOMER_SOURCE_OTHER              = "other";    // 客户来源: 其他
    public final static String  CUSTOMER_DEFAULT_CODE_             = "C";           // 客户默认编号前缀
    public final static String  DEPOT_ADD_STOCK_DEFAULT_CODE_      = "S";           // 入库单默认编号前缀
    public final static String  DEPOT_ADD_STOCK_OUT_CODE_         = "G";           // 出库单默认编号前缀
}
