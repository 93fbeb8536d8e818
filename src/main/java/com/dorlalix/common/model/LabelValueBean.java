/*
 * Mutable pair of strings, filled either through its setters or through the two-argument
 * constructor; both fields stay null until set.
 */
package com.dorlalix.common.model;

/**
 * 标签/值对，用于下拉框及配置项
 */
public class LabelValueBean {
	private String label;
	private String value;

	public LabelValueBean() {
	}

	public LabelValueBean(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
