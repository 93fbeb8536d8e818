package com.dorlalix.component.system.resc.model;

import com.dorlalix.common.model.BaseVO;

/**
 * Row bean for pub_resc: one protected resource. resString is the URL (without the context path)
 * that AuthorityFilter compares with the request; pageId is an optional code that pages and
 * helpers look for (e.g. "updateRightWhenUpdateUser"); status is "yes" or "no".
 */
public class RescVO extends BaseVO {
	/**
	 * Primary key. The by-key select and delete build a RescVO with only this field set.
	 */
	private Integer id;
	private String name;
	private String resType;
	private String resString;
	private Integer priority;
	private String descn;
	private String status;
	private Integer groupId;
	private String pageId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getResType() {
		return resType;
	}

	public void setResType(String resType) {
		this.resType = resType;
	}

	public String getResString() {
		return resString;
	}

	public void setResString(String resString) {
		this.resString = resString;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getDescn() {
		return descn;
	}

	public void setDescn(String descn) {
		this.descn = descn;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
}
