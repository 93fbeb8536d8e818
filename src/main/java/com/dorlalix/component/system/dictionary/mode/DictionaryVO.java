package com.dorlalix.component.system.dictionary.mode;

import com.dorlalix.common.model.BaseVO;

/**
 * One dictionary (master row). Every company (superiorUsername) holds its own copy of a
 * dictionaryId such as "linkJob".
 */
public class DictionaryVO extends BaseVO {
	private String dictionaryId;
	private String dictionaryName;
	private String superiorUsername;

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

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
}
