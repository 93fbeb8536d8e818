/*
 * Constants for online payment: payment type codes and their display names, dotted configuration
 * keys for the Alipay and Tenpay settings, the Integer config type codes 1001 and 2002, and the
 * wait and done payment status values. Every field is static final, so the values cannot change at
 * runtime. The static getters return a subset of these same constants, one constant per getter.
 * Their getXXX names echo the field names.
 */
package com.dorlalix.common.constant;

/**
 * 在线支付常量
 */
public class OnlineDefrayConstant {

    /**
     * 系统默认的在线支付的上级关联用户: admin
     */
    public static final String DEFAULT_SUPERIOR_USERNAME = "admin";

    /**
     * 快递代收支付方式名称
     */
    public static final String PAYMENT_TYPE_EXPRESS_NAME = "快递代收";
    /**
     * 快递代收支付类型的代码
     */
	public static final String PAYMENT_TYPE_EXPRESS_CODE = "order_defray_express";

    /**
     * 支付宝支付类型
     */
    public static final String PAYMENT_TYPE_ALIPAY = "alipay";

    /**
     * 支付宝支付类型的名称
     */
    public static final String PAYMENT_TYPE_ALIPAY_NAME = "支付宝";

    /**
     * 财付通支付类型
     */
    public static final String PAYMENT_TYPE_TENPAY = "tenpay";

    /**
     * 财付通支付类型的名称
     */
    public static final String PAYMENT_TYPE_TENPAY_NAME = "财付通";
    /**
     * 普通支付类型的key
     */
    public static final String PAYMENT_TYPE_DEFAULT = "default";
    /**
     * 在线订单的支付方式的key
     */
    public static final String ORDER_ONLINE_PAYMENT_TYPE = "order.online.payment.type";
    /**
     * 在线支付开关的配置代码
     */
    public static final String CONFIG_CODE_ONLINE_DEFRAY = "online.defray";
    /**
     * 支付宝在线支付开关的配置类型代码
     */
    public static final Integer CONFIG_TYPE_ONLINE_DEFRAY_ALIPAY = 1001;
    /**
     * 财付通支付开关的配置类型代码
     */
    public static final Integer CONFIG_TYPE_ONLINE_DEFRAY_TENPAY = 2002;
    /**
     * 支付宝在线支付的partner
     */
    public static final String ONLINE_DEFRAY_ALIPAY_PARTNER = "online.defray.alipay.partner";
    /**
     * 支付宝在线支付的key
     */
    public static final String ONLINE_DEFRAY_ALIPAY_KEY = "online.defray.alipay.key";
    /**
     * 支付宝在线支付的卖家Email
     */
    public static final String ONLINE_DEFRAY_ALIPAY_SELLER_EMAIL = "online.defray.alipay.seller.email";
    /**
     * 支付宝在线支付服务器通知的页面路径
     */
    public static final String ONLINE_DEFRAY_ALIPAY_NOTIFY_URL = "online.defray.alipay.notify.url";
    /**
     * 支付宝在线支付用户付款后返回的页面路径
     */
    public static final String ONLINE_DEFRAY_ALIPAY_RETURN_URL = "online.defray.alipay.return.url";
    /**
     * 支付宝在线支付的单据号
     */
    public static final String ONLINE_DEFRAY_ALIPAY_OUT_TRADE_NO = "online.defray.alipay.out.trade.no";
    /**
     * 订单描述
     */
    public static final String ONLINE_DEFRAY_ALIPAY_BODY = "online.defray.alipay.body";
    /**
     * 支付宝在线支付的支付的金额
     */
    public static final String ONLINE_DEFRAY_ALIPAY_TOTAL_FEE = "online.defray.alipay.total.fee";
    /**
     * 订单名称
     */
    public static final String ONLINE_DEFRAY_ALIPAY_SUBJECT = "online.defray.alipay.subject";
    /**
     * 支付宝在线支付的财务账户
     */
    public static final String ORDER_ONLINE_ALIPAY_FINANCE_ACCOUNT = "order.online.alipay.finance.account";
    /**
     * 财付通在线支付的商户号
     */
    public static final String ONLINE_DEFRAY_TENPAY_BARGAINOR_ID = "online.defray.tenpay.bargainor.id";
    /**
     * 财付通在线支付的key
     */
    public static final String ONLINE_DEFRAY_TENPAY_KEY = "online.defray.tenpay.key";
    /**
     * 财付通在线支付的 返回路径
     */
    public static final String ONLINE_DEFRAY_TENPAY_RETURN_URL = "online.defray.tenpay.return_url";
    /**
     * 财付通在线支付的财务账户
     */
    public static final String ORDER_ONLINE_TENPAY_FINANCE_ACCOUNT = "order.online.tenpay.finance.account";
    /**
     * 在线支付的支付方式的代码
     */
    public static final String PAYMENT_TYPE_ONLINE_DEFRAY = "online_defray";

    /**
     * 在线支付的支付方式的名称
     */
    public static final String PAYMENT_TYPE_ONLINE_DEFRAY_NAME = "在线支付";

    /**
     * 在线支付的支付状态的名称 未支付、等待中
     */
    public static final String ONLINE_DEFRAY_STATUS_WAIT = "wait";

    /**
     * 在线支付的支付状态的名称 已支付
     */
    public static final String ONLINE_DEFRAY_STATUS_DONE = "done";
    
    
    /**
     * Returns "alipay", the Alipay payment type code; it pairs with the display name held in
     * PAYMENT_TYPE_ALIPAY_NAME.
     */
    public static String getPAYMENT_TYPE_ALIPAY() {
		return PAYMENT_TYPE_ALIPAY;
	}

	/**
	 * Returns "tenpay", the Tenpay payment type code; it pairs with the display name held in
	 * PAYMENT_TYPE_TENPAY_NAME.
	 */
	public static String getPAYMENT_TYPE_TENPAY() {
		return PAYMENT_TYPE_TENPAY;
	}

	/**
	 * Returns "default", the key for the ordinary payment type, as opposed to "alipay" or
	 * "tenpay".
	 */
	public static String getPAYMENT_TYPE_DEFAULT() {
		return PAYMENT_TYPE_DEFAULT;
	}

	/**
	 * Returns the boxed Integer 1001. Compare it with equals rather than ==: Java caches only
	 * boxed values from -128 to 127, so two separately boxed 1001 values need not be the same
	 * object.
	 */
	public static Integer getCONFIG_TYPE_ONLINE_DEFRAY_ALIPAY() {
		return CONFIG_TYPE_ONLINE_DEFRAY_ALIPAY;
	}

	/**
	 * Returns the boxed Integer 2002; the same equals-based comparison applies as for the Alipay
	 * value 1001.
	 */
	public static Integer getCONFIG_TYPE_ONLINE_DEFRAY_TENPAY() {
		return CONFIG_TYPE_ONLINE_DEFRAY_TENPAY;
	}

	/**
	 * Returns the code "online_defray", which is distinct from the display name "在线支付" held in
	 * PAYMENT_TYPE_ONLINE_DEFRAY_NAME.
	 */
	public static String getPAYMENT_TYPE_ONLINE_DEFRAY() {
		return PAYMENT_TYPE_ONLINE_DEFRAY;
	}

	/**
	 * Returns "wait", the unpaid status; it and "done" are the only two payment status values
	 * defined here.
	 */
	public static String getONLINE_DEFRAY_STATUS_WAIT() {
		return ONLINE_DEFRAY_STATUS_WAIT;
	}

	/**
	 * Returns "done", the paid status, which is the counterpart of "wait".
	 */
	public static String getONLINE_DEFRAY_STATUS_DONE() {
		return ONLINE_DEFRAY_STATUS_DONE;
	}

	/**
	 * Returns the display name of express cash-on-delivery, not its code; use
	 * getPAYMENT_TYPE_EXPRESS_CODE for the code.
	 */
	public static String getPAYMENT_TYPE_EXPRESS_NAME() {
		return PAYMENT_TYPE_EXPRESS_NAME;
	}

	/**
	 * Returns "order_defray_express", the code paired with the express display name.
	 */
	public static String getPAYMENT_TYPE_EXPRESS_CODE() {
		return PAYMENT_TYPE_EXPRESS_CODE;
	}

	/**
	 * Returns the key order.online.alipay.finance.account, the name under which the Alipay finance
	 * account is stored, not an account itself.
	 */
	public static String getORDER_ONLINE_ALIPAY_FINANCE_ACCOUNT() {
		return ORDER_ONLINE_ALIPAY_FINANCE_ACCOUNT;
	}

	/**
	 * Returns the key order.online.tenpay.finance.account, the name of the Tenpay finance account
	 * setting, not the account itself.
	 */
	public static String getORDER_ONLINE_TENPAY_FINANCE_ACCOUNT() {
		return ORDER_ONLINE_TENPAY_FINANCE_ACCOUNT;
	}    
    
    
}
