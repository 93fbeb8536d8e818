package com.dorlalix.component.system.role.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.component.system.resc.model.RescVO;

import java.util.List;

/**
 * Row bean for pub_resc_group. rescs is filled only by the query that loads each group with its
 * resources.
 */
public class PubRescGroupVO extends BaseVO {
	/**
	 * Primary key. The by-key select and delete build a PubRescGroupVO with only this field set.
	 */
	private Integer groupId;
	private String groupName;
	private List<RescVO> rescs;

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public List<RescVO> getRescs() {
		return rescs;
	}

	public void setRescs(List<RescVO> rescs) {
		this.rescs = rescs;
	}
}
