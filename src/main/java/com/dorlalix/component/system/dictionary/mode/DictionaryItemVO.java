package com.dorlalix.component.system.dictionary.mode;

import com.dorlalix.common.model.BaseVO;

/**
 * One item of a dictionary. level is "system" for seeded items that may not be changed and
 * "user" for items a company added itself.
 */
public class DictionaryItemVO extends BaseVO {
	private int itemId;
	private String dictionaryId;
	private String dictionaryName;
	private String itemName;
	private String itemValue;
	/**
	 * -1 means "not given": DictionaryMan then uses the item id as the sort order.
	 */
	private int sortId = -1;
	private String superiorUsername;
	private String level;

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public String getDictionaryId() {
		return dictionaryId;
	}

	public void setDictionaryId(String dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public String getDictionaryName() {
		return dictionaryName;
	}

	public void setDictionaryName(String dictionaryName) {
		this.dictionaryName = dictionaryName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public int getSortId() {
		return sortId;
	}

	public void setSortId(int sortId) {
		this.sortId = sortId;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
