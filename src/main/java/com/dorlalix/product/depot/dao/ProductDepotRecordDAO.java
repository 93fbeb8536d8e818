/*
 * Declares the data operations for depot records: insert, update, select and delete by record id
 * or by example criteria, counting by example, and updates of the rows an example matches. It adds
 * two operations that take a raw Map of conditions to delete or select the depot records tied to a
 * product.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductDepotRecordExample;

import java.util.List;
import java.util.Map;

public interface ProductDepotRecordDAO {

	void insert(ProductDepotRecord record);

	int updateByPrimaryKey(ProductDepotRecord record);

	int updateByPrimaryKeySelective(ProductDepotRecord record);

	List selectByExample(ProductDepotRecordExample example);

	ProductDepotRecord selectByPrimaryKey(Integer productDepotRecordId);

	int deleteByExample(ProductDepotRecordExample example);

	int deleteByPrimaryKey(Integer productDepotRecordId);

	int countByExample(ProductDepotRecordExample example);

	int updateByExampleSelective(ProductDepotRecord record, ProductDepotRecordExample example);

	int updateByExample(ProductDepotRecord record, ProductDepotRecordExample example);
	
	int deleteProductDepotByProductId(Map hasMap);
	
	List<ProductDepotRecord> selectProductDepotByProductId(Map hashMap);

}
