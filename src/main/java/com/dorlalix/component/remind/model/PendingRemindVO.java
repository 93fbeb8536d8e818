/*
 * Value object for one pending reminder, carrying an id, a label, a count and a URL, each through
 * a plain getter and setter, with no logic beyond what BaseVO adds.
 */
package com.dorlalix.component.remind.model;

import com.dorlalix.common.model.BaseVO;

public class PendingRemindVO  extends BaseVO{
	
	private int pendingId;
	private String pendingInfo;
	/**
	 * A primitive int, so a reminder whose count was never set reads as 0 rather than null.
	 */
	private int pendingCount;
	private String pendingUrl;

	public String getPendingUrl() {
		return pendingUrl;
	}
	public void setPendingUrl(String pendingUrl) {
		this.pendingUrl = pendingUrl;
	}
	public int getPendingCount() {
		return pendingCount;
	}
	public void setPendingCount(int pendingCount) {
		this.pendingCount = pendingCount;
	}
	public int getPendingId() {
		return pendingId;
	}
	public void setPendingId(int pendingId) {
		this.pendingId = pendingId;
	}
	public String getPendingInfo() {
		return pendingInfo;
	}
	public void setPendingInfo(String pendingInfo) {
		this.pendingInfo = pendingInfo;
	}
}
