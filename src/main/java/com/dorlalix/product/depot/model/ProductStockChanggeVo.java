/*
 * Bundles what a stock operation needs in one object: the product, snapshots of its depot record
 * taken before and after the operation, and the operation type, depot address and remark. The
 * class extends BaseVO and only stores and returns these values.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;
import com.dorlalix.product.production.model.ProductRecord;

public class ProductStockChanggeVo extends BaseVO
{
	private ProductRecord product;	
	/**
	 * The before and after snapshots are separate ProductDepotRecord references, and nothing here
	 * checks that they refer to the same product or depot.
	 */
	private ProductDepotRecord changgeBeforRecord;
	private ProductDepotRecord changgeAfterRecord; 
	
	private String depotAddress;//仓库地址	
	private String operationType;//操作类型
	private String remark;//备注
	
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getOperationType() {
		return operationType;
	}
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
	public ProductDepotRecord getChanggeAfterRecord() {
		return changgeAfterRecord;
	}
	public void setChanggeAfterRecord(ProductDepotRecord changgeAfterRecord) {
		this.changgeAfterRecord = changgeAfterRecord;
	}
	public ProductDepotRecord getChanggeBeforRecord() {
		return changgeBeforRecord;
	}
	public void setChanggeBeforRecord(ProductDepotRecord changgeBeforRecord) {
		this.changgeBeforRecord = changgeBeforRecord;
	}
	public String getDepotAddress() {
		return depotAddress;
	}
	public void setDepotAddress(String depotAddress) {
		this.depotAddress = depotAddress;
	}	
	public ProductRecord getProduct() {
		return product;
	}
	public void setProduct(ProductRecord product) {
		this.product = product;
	}
}
