/*
 * Holds shared constants: the yes/no status strings stored on resources, and 1/0 menu flags.
 */
package com.dorlalix.component.system.resc;

public class RescConstant {
	public final static String  RESC_STATUS_YES="yes";
	public final static String  RESC_STATUS_NO="no";
	/**
	 * 构建应用可分配菜单常量
	 */
	public final static int  MENU_ISOPE_SOURCE_YES=1;
	public final static int  MENU_ISOPE_SOURCE_NO=0;
}
