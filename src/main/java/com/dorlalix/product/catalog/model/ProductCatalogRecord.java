/*
 * Holds one product catalog entry as a mutable bean and lets entries be linked into a tree, both
 * by the raw parentId value and by direct parent and child object references. Every field is a
 * wrapper type left null until its setter runs, and no setter keeps the id, the parent reference
 * and the child list in step with one another.
 */
package com.dorlalix.product.catalog.model;

import java.util.List;

public class ProductCatalogRecord {
	private Integer productCatalogRecordId;
	private String catalogCode;
	private String catalogName;
	private Integer parentId;
	private String catalogRemark;
	/**
	 * A Boolean that may be null, so unboxing it straight into a boolean throws when it was never
	 * set.
	 */
	private Boolean showOnline;
	private Integer sortId;
	private String superiorUsername;
	
	/**
	 * Object link to the parent entry; setting it does not change parentId, so code that builds
	 * the tree must set both.
	 */
	private ProductCatalogRecord parentCatalogNode; 
	/**
	 * Stays null, not empty, until a list is assigned; the getter hands back this same list, so
	 * changes made through it alter this record.
	 */
	private List<ProductCatalogRecord> childCatalogList;
	
	public Integer getProductCatalogRecordId() {
		return productCatalogRecordId;
	}
	public void setProductCatalogRecordId(Integer productCatalogRecordId) {
		this.productCatalogRecordId = productCatalogRecordId;
	}
	public String getCatalogCode() {
		return catalogCode;
	}
	public void setCatalogCode(String catalogCode) {
		this.catalogCode = catalogCode;
	}
	public String getCatalogName() {
		return catalogName;
	}
	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}
	public Integer getParentId() {
		return parentId;
	}
	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}
	public String getCatalogRemark() {
		return catalogRemark;
	}
	public void setCatalogRemark(String catalogRemark) {
		this.catalogRemark = catalogRemark;
	}
	public Boolean getShowOnline() {
		return showOnline;
	}
	public void setShowOnline(Boolean showOnline) {
		this.showOnline = showOnline;
	}
	public Integer getSortId() {
		return sortId;
	}
	public void setSortId(Integer sortId) {
		this.sortId = sortId;
	}
	/**
	 * @return the superiorUsername
	 */
	public String getSuperiorUsername() {
		return superiorUsername;
	}
	/**
	 * @param superiorUsername the superiorUsername to set
	 */
	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	/**
	 * @return the parentCatalogNode
	 */
	public ProductCatalogRecord getParentCatalogNode() {
		return parentCatalogNode;
	}
	/**
	 * @param parentCatalogNode the parentCatalogNode to set
	 */
	public void setParentCatalogNode(ProductCatalogRecord parentCatalogNode) {
		this.parentCatalogNode = parentCatalogNode;
	}
	/**
	 * @return the childCatalogList
	 */
	public List<ProductCatalogRecord> getChildCatalogList() {
		return childCatalogList;
	}
	/**
	 * @param childCatalogList the childCatalogList to set
	 */
	public void setChildCatalogList(List<ProductCatalogRecord> childCatalogList) {
		this.childCatalogList = childCatalogList;
	}
	
	
}
