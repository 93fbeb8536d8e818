/*
 * Holds a link row of Integer ids (its own, a product, a ProductDepotRecord and a depot) and
 * superiorUsername, with one getter and setter per field.
 */
package com.dorlalix.product.depot.model;

import com.dorlalix.common.model.BaseVO;

public class ProductOrdepotInfRecord extends BaseVO{
    
	private Integer productordepotinfrecordId;
	
	private Integer productId;
	
	/**
	 * Nothing here checks that this ProductDepotRecord has the same productId and depotId as this
	 * row, and any unset id reads as null.
	 */
	private Integer productDepotRecordId;
	
	private Integer depotId;
	
	private String superiorUsername;

	public Integer getProductordepotinfrecordId() {
		return productordepotinfrecordId;
	}

	public void setProductordepotinfrecordId(Integer productordepotinfrecordId) {
		this.productordepotinfrecordId = productordepotinfrecordId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public Integer getProductDepotRecordId() {
		return productDepotRecordId;
	}

	public void setProductDepotRecordId(Integer productDepotRecordId) {
		this.productDepotRecordId = productDepotRecordId;
	}

	public Integer getDepotId() {
		return depotId;
	}

	public void setDepotId(Integer depotId) {
		this.depotId = depotId;
	}

	public String getSuperiorUsername() {
		return superiorUsername;
	}

	public void setSuperiorUsername(String superiorUsername) {
		this.superiorUsername = superiorUsername;
	}
	
	
}
