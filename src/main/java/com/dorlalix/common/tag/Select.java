/*
 * Builds the HTML markup for a select drop-down: callers fill the id, name, style, onchange
 * handler and option list through the setters, then call toString to get the whole element as one
 * string.
 */
package com.dorlalix.common.tag;

import java.util.List;

public class Select {
	/**
	 * Stays null until setOptionList is called; only the reference is kept, so list changes made
	 * after setting still show up when toString runs.
	 */
	private List<Option> optionList = null;
	private String selectName = "";// select的名字
	private String selectId = "";// select的id
	private String onChange = "";// 出发onchange的事件
	private String style = "";

	/**
	 * Attributes go out in the order id, style, name, onchange, each only when non-null and
	 * non-empty, with values unescaped; each option adds its own toString(), and a null or empty
	 * list gives an empty select.
	 */
	public String toString() {
		StringBuffer sbText = new StringBuffer(256);
		sbText.append("<select ");
		// 设置id
		if (this.selectId != null && this.selectId.length() > 0) {
			sbText.append(" id=\"").append(this.selectId).append("\"");
		}
		// 设置style
		if (this.style != null && this.style.length() > 0) {
			sbText.append(" style=\"").append(this.style).append("\"");
		}
		// 设置名字
		if (this.selectName != null && this.selectName.length() > 0) {
			sbText.append(" name=\"").append(this.selectName).append("\"");
		}
		// 设置onchange事件
		if (this.onChange != null && this.onChange.length() > 0) {
			sbText.append(" onchange=\"").append(this.onChange).append("\"");
		}
		sbText.append(" >");
		// 设置options
		if (this.optionList != null && this.optionList.size() > 0) {
			int iSize = this.optionList.size();
			for (int i = 0; i < iSize; i++) {
				Option option = optionList.get(i);
				sbText.append(option.toString());
			}
		}
		sbText.append("</select>");
		return sbText.toString();
	}

	public String getSelectId() {
		return selectId;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public String getOnChange() {
		return onChange;
	}

	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}

	public List<Option> getOptionList() {
		return optionList;
	}

	public void setOptionList(List<Option> optionList) {
		this.optionList = optionList;
	}

	public String getSelectName() {
		return selectName;
	}

	public void setSelectName(String selectName) {
		this.selectName = selectName;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

}
