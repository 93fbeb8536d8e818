package com.dorlalix.common.tag;

/**
 * 下拉框的选项
 */
public class Option {
	private String value = "";
	private String text = "";
	private boolean selected = false;

	public String toString() {
		StringBuffer sbText = new StringBuffer(64);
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
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
