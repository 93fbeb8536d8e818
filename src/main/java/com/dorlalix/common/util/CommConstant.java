package com.dorlalix.common.util;

/**
 * <p>
 * COMMON层使用的常量
 * </p>
 */
public interface CommConstant {
	
	/**
	 * 配置类型为目录
	 */
	public static int CONFIG_TYPE_CATALOG = 0;
	
	/**
	 * 配置类型为子项
	 */
	public static int CONFIG_TYPE_CHILD = 1;
	
	//客户登陆状态
	
	/**
	 * 客户已登陆状态
	 */
	public static int CUSTOMER_LOGIN_STATUS = 1;
	
	/**
	 * 客户未登陆状态
	 */
	
	public static int CUSTOMER_LOGIN_GEAR = 0;
	
	//登陆类型
	
	/**
	 * 内部用户登录
	 */
	public static int LOGIN_TYPE_USER = 1;
	
	/**
	 * CLIENT登录
	 */
	public static int LOGIN_TYPE_CLIENT = 2;


	/**
	 * 客户锁定状态
	 */
	public static int LOGIN_TYPE_ON = 1;

	// 客户未锁定
	public static int LOGIN_TYPE_OFF = 2;
	
	/**
	 * 系统配置表里的系统公司编号header
	 */
	public static String CUSOTMER_CODE_HEAND  = "SYSTEM.companyInfo.company_code";
	
}
