/*
 * Holds one print template record as a plain bean: identifiers, names, ordering and flag fields,
 * plus lists of nested templates and of print part templates. Every getter and setter returns or
 * stores the value or reference exactly as passed, with no checks or defaults, so all fields start
 * null.
 */
package com.dorlalix.product.template.model;

import java.util.List;

public class PrintTemplate {

	private Integer printTemplateId;
	
	private Integer parentId;
	
	private String systemByname;
	
	private String printTemplateName;
	
	private String dataObtainMethod;
	
	private Integer sortIndex;
	
	private String level;
	
	private String superiorUsername;
	
	/**
	 * Boxed, so it can be null as well as true or false; its accessor is named getIsTemplateInUse.
	 */
	private Boolean isTemplateInUse;
	
	private String remark;

	/**
	 * Holds the same type, so templates can nest into a tree; nothing here fills it or ties it to
	 * parentId, and it stays null until set.
	 */
	private List<PrintTemplate> childList;
	
	private List<PrintPartTemplate> printPartTemplateList;
	
	public Integer getPrintTemplateId() {
		return printTemplateId;
	}

	public void setPrintTemplateId(Integer printTemplateId) {
		this.printTemplateId = printTemplateId;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getSystemByname() {
		return systemByname;
	}

	public void setSystemByname(String systemByname) {
		this.systemByname = systemByname;
	}

	public String getPrintTemplateName() {
		return printTemplateName;
	}

	public void setPrintTemplateName(String printTemplateName) {
		this.printTemplateName = printTemplateName;
	}

	public String getDataObtainMethod() {
		return dataObtainMethod;
	}

	public void setDataObtainMethod(String dataObtainMethod) {
		this.dataObtainMethod = dataObtainMethod;
	}

	public Integer getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}

	public Boolean getIsTemplateInUse() {
		return isTemplateInUse;
	}

	public void setIsTemplateInUse(Boolean isTemplateInUse) {
		this.isTemplateInUse = isTemplateInUse;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this template's children.
	 */
	public List<PrintTemplate> getChildList() {
		return childList;
	}

	public void setChildList(List<PrintTemplate> childList) {
		this.childList = childList;
	}

	public List<PrintPartTemplate> getPrintPartTemplateList() {
		return printPartTemplateList;
	}

	public void setPrintPartTemplateList(List<PrintPartTemplate> printPartTemplateList) {
		this.printPartTemplateList = printPartTemplateList;
	}

}
