/*
 * Struts component that renders a dictionary's items either as plain text or as a select element.
 * start fetches a PubUserVO from MyUtils.getUserInfo and puts the dictionary id and the user's
 * superior username into a condition map. It then runs filterValible to resolve any %{...}
 * expressions in dictionaryId and itemValue against the value stack, and only then asks the
 * dictionary service for the item list. readOnly picks between getReadOnlyText and getSelectText.
 * The service and the attributes must be set before start runs, as DictionaryTag does.
 */
package com.dorlalix.common.tag;

import com.dorlalix.component.system.dictionary.man.IDictionaryMan;
import com.dorlalix.component.system.dictionary.mode.DictionaryItemVO;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.util.Toolkit;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.struts2.components.Component;

public class DictionaryComponent extends Component {

	/**
	 *   公用的用户接口
	 */
	private PubUserMan pubUserMan;
	
	/**
	 * Injected by the tag; start calls it without a null check.
	 */
	private IDictionaryMan dictionaryMan = null;
	private Logger loger = Toolkit.getLogger(DictionaryComponent.class);
	private String selectName = null;

	private String onChange = null;

	private String emptyItemText = null;
	private String emptyItemValue = null;

	private String dictionaryId;

	private String style = "";

	private String selectId = "";

	/**
	 * Value of the item to show or preselect; it is compared with each item's value by equals.
	 */
	private String itemValue = null;

	private boolean readOnly = false;

	public DictionaryComponent(ValueStack valueStack) {
		super(valueStack);
	}

	/**
	 * When filterValible fails, the method writes an empty string, so the page gets no markup at
	 * all rather than an empty select.
	 */
	public boolean start(Writer writer) {
		PubUserVO user=MyUtils.getUserInfo();
		PubUserVO resultuser=null;
		boolean result = super.start(writer);
		try {
			
			 //调用接口,将map中的条件传递进去，获取列表
			Map userhasMap=new HashMap();
			userhasMap.put("dictionaryId", dictionaryId);
			userhasMap.put("superiorUsername", user.getSuperiorUsername());
			
			String text = "";

			boolean isValid = this.filterValible();
			if (isValid) {
				//根据dictionaryId查询这个字典对应的所有字典项列表，用来显示
				List alItemList =dictionaryMan.getDictionaryItemVOByDictoryId(userhasMap);
				if (readOnly) {
					text = this.getReadOnlyText(alItemList);
				} else {
					text = this.getSelectText(alItemList);
				}
			}

			writer.write(text);
		} catch (IOException e) {
			loger.error("字典标签出错:", e);
		}

		return result;
	}

	/**
	 * Returns false only when a %{expr} attribute resolves to null; a plain value or a null
	 * attribute passes. Resolution overwrites the field: for example, dictionaryId "%{typeId}"
	 * becomes the text of findValue("typeId"), so a result of 12 gives "12".
	 */
	private boolean filterValible() {
		boolean isValid = true;

		if (isValid) {
			if (dictionaryId != null) {
				isValid = true;
				if (dictionaryId.startsWith("%{")
						&& dictionaryId.endsWith("}")) {
					dictionaryId = dictionaryId.substring(2, dictionaryId
							.length() - 1);
					Object tempObject = this.getStack().findValue(dictionaryId);
					dictionaryId = tempObject == null ? null : tempObject.toString();

					isValid = dictionaryId != null;
				}
			}
		}

		if (isValid) {
			if (itemValue != null) {
				isValid = true;
				if (itemValue.startsWith("%{") && itemValue.endsWith("}")) {
					itemValue = itemValue.substring(2,itemValue.length() - 1);
					Object tempObject = this.getStack().findValue(itemValue);
					itemValue = tempObject == null ? null : tempObject.toString();

					isValid = itemValue != null;
				}
			}
		}

		return isValid;
	}

	/**
	 * Returns the name of the item whose value equals itemValue; if several match, the last one
	 * wins, and with no match or a null list the result is an empty string.
	 */
	private String getReadOnlyText(List alItemList) {
		String text = "";
		if (alItemList != null) {
			int iSize = alItemList.size();
			//循环获取alItemList中的所有值
			for (int i = 0; i < iSize; i++) {
				DictionaryItemVO itemVO = (DictionaryItemVO) alItemList.get(i);
				String tempItemValue = itemVO.getItemValue();
				if (tempItemValue != null && tempItemValue.equals(itemValue)) {
					text = itemVO.getItemName();
				}
			}
		}

		return text;
	}

	/**
	 * Builds Select and Option objects and returns Select.toString(). When emptyItemValue is set,
	 * the empty option comes first and is preselected if it equals itemValue. Every item whose
	 * value equals itemValue is marked selected, so duplicate values yield several selected
	 * options.
	 */
	private String getSelectText(List alItemList){
		Select objSelect = new Select();
		objSelect.setSelectId(selectId);
		objSelect.setOnChange(onChange);
		objSelect.setSelectName(selectName);
		objSelect.setStyle(style);

		List<Option> alOptonList = new ArrayList<Option>();
		if (emptyItemValue != null) {
			Option option = new Option();
			if (emptyItemValue.equals(itemValue)) {
				option.setSelected(true);
			}
			option.setText(emptyItemText);
			option.setValue(emptyItemValue);
			alOptonList.add(option);
		}

		if (alItemList != null) {
			if (alItemList.size() > 0) {
				int iSize = alItemList.size();
				for (int i = 0; i < iSize; i++) {
					DictionaryItemVO itemVO = (DictionaryItemVO) alItemList
							.get(i);

					Option option = new Option();
					String tempItemValue = itemVO.getItemValue();
					if (tempItemValue != null
							&& tempItemValue.equals(itemValue)) {
						option.setSelected(true);
					}
					option.setText(itemVO.getItemName());
					option.setValue(itemVO.getItemValue());

					alOptonList.add(option);
				}

				// The option list reaches the Select only inside this non-empty branch, so with a
				// null or empty item list not even the empty option is passed on.
				objSelect.setOptionList(alOptonList);
			}
		}
		return objSelect.toString();
	}

	public String getDictionaryId() {
		return dictionaryId;
	}

	public void setDictionaryId(String dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public String getEmptyItemText() {
		return emptyItemText;
	}

	public void setEmptyItemText(String emptyItemText) {
		this.emptyItemText = emptyItemText;
	}

	public String getEmptyItemValue() {
		return emptyItemValue;
	}

	public void setEmptyItemValue(String emptyItemValue) {
		this.emptyItemValue = emptyItemValue;
	}

	public String getOnChange() {
		return onChange;
	}

	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}

	public String getSelectName() {
		return selectName;
	}

	public void setSelectName(String selectName) {
		this.selectName = selectName;
	}

	public IDictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public void setDictionaryMan(IDictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getSelectId() {
		return selectId;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	
}
