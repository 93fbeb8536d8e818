/*
 * Action whose only method returns the result name PendingRemindList without loading or setting
 * any data.
 */
package com.dorlalix.component.remind.action;

import com.dorlalix.common.action.BaseAction;

/**
 * <p>
 * Title: 首页提醒中心
 * </p>
 */
public class PendingRemindAction extends BaseAction {

	public String getPendingRemindList() throws Exception {
		return "PendingRemindList";
	}
}
