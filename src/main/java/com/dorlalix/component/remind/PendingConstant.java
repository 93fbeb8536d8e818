/*
 * Holds Chinese labels and integer ids for pending-review reminders; each RESOURCE_ label is
 * paired with a RESOURCE_ID_ number, while the PENDING_INFO_ labels have no id.
 */
package com.dorlalix.component.remind;

public class PendingConstant {
	
	public static final String PENDING_INFO_PRODUCT_CASH = "待审送货单";
	public static final String PENDING_INFO_CUSTOMERRECORD_BUSSMANAGER= "业务经理待审客户档案";
	public static final String PENDING_INFO_CUSTOMERRECORD_BOSS= "总经理待审客户档案";
	public static final String PENDING_INFO_WAREHOURSESTOCKING= "仓库备货";
	
	/**
	 * Each label here is followed by its id constant, so when one of a pair changes, check the
	 * other.
	 */
	public static final String RESOURCE_PENDING_CASH = "审核送货单";
	public static final int RESOURCE_ID_PENDING_CASH = 2036;
	
	public static final String RESOURCE_PENDING_BUSSMANAGER = "经理审核档案";
	public static final int RESOURCE_ID_PENDING_BUSSMANAGER = 2;
	public static final String RESOURCE_PENDING_BOSS = "总经理审核档案";
	public static final int RESOURCE_ID_PENDING_BOSS = 3;

}
