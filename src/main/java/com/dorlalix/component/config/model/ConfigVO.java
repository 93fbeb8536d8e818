/*
 * Plain bean with only getters and setters. Every field is a wrapper type or a String, so an unset
 * column stays null rather than 0, and callers must check for null before unboxing.
 */
package com.dorlalix.component.config.model;

import com.dorlalix.common.model.BaseVO;

/**
 * One row of pub_config: a catalog (configType 0) or an item (configType 1) of the system
 * configuration tree. configParentId -1 marks the root; configKey is the parent's key plus "."
 * plus configCode.
 */
public class ConfigVO extends BaseVO {
	private Integer configId;
	/**
	 * Integer rather than int, so the root marker -1, a real parent id and null (not set) stay
	 * distinct.
	 */
	private Integer configParentId;
	private Integer configType;
	/**
	 * Derived from the parent and not set on its own. Example: under a catalog keyed sys, an item
	 * with code mail gets the key sys.mail, so changing a code also changes the keys of its whole
	 * subtree.
	 */
	private String configKey;
	private String configCode;
	private String configName;
	private String configValue;
	private String configRemark;
	/**
	 * Nullable like every other field, so a missing sort value is null rather than 0.
	 */
	private Integer configSortId;

	public Integer getConfigId() {
		return configId;
	}

	public void setConfigId(Integer configId) {
		this.configId = configId;
	}

	public Integer getConfigParentId() {
		return configParentId;
	}

	public void setConfigParentId(Integer configParentId) {
		this.configParentId = configParentId;
	}

	public Integer getConfigType() {
		return configType;
	}

	public void setConfigType(Integer configType) {
		this.configType = configType;
	}

	public String getConfigKey() {
		return configKey;
	}

	public void setConfigKey(String configKey) {
		this.configKey = configKey;
	}

	public String getConfigCode() {
		return configCode;
	}

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}

	public String getConfigRemark() {
		return configRemark;
	}

	public void setConfigRemark(String configRemark) {
		this.configRemark = configRemark;
	}

	public Integer getConfigSortId() {
		return configSortId;
	}

	public void setConfigSortId(Integer configSortId) {
		this.configSortId = configSortId;
	}
}
