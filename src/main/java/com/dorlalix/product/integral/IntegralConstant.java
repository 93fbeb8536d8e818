/*
 * String constants for customer points: the outcome of a points exchange and the customer level
 * names.
 */
package com.dorlalix.product.integral;

/**
 * 涉及到客户积分常量
 */
public class IntegralConstant {
	
	/**
	 * 积分兑换 兑换成功、兑换失败
	 */
	public static final String INTEGRAL_CHANGGE_MONEY_SUCCESS  = "success";
	public static final String INTEGRAL_CHANGGE_MONEY_FAIL     = "fail";
	
	/**
	 * 客户积分等级
	 */
	public static final String INTEGRAL_LEVEL_ELEMENTTARY = "general";
	/**
	 * ADVANCED carries "platinum" and ESPECIAL carries "gold", so pick these constants by value,
	 * not by how the names rank.
	 */
	public static final String INTEGRAL_LEVEL_VIP         = "vip";
	public static final String INTEGRAL_LEVEL_ADVANCED    = "platinum";
	public static final String INTEGRAL_LEVEL_ESPECIAL   = "gold";

}
