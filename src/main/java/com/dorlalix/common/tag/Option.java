/*
 * Renders one HTML option element from value, text and a selected flag. Value and text are
 * HTML-escaped, and null renders as empty, so the output is always well formed.
 */
package com.dorlalix.common.tag;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 下拉框的选项
 */
public class Option {
	private String value = "";
	private String text = "";
	private boolean selected = false;

	public String toString() {
		StringBuffer sbText = new StringBuffer(64);
		// Escaping keeps attribute quoting intact: a value of a"b is written as a&quot;b, so it
		// cannot end the attribute early.
		sbText.append("<option value=\"").append(escapeHtml(this.value)).append("\"");
		if (this.selected) {
			sbText.append(" selected");
		}
		sbText.append(">").append(escapeHtml(this.text)).append("</option>");
		return sbText.toString();
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	private static String escapeHtml(String s) {
		return s == null ? "" : StringEscapeUtils.escapeHtml4(s);
	}
}
