/*
 * Declares the data operations for depot change-record views: insert, select, delete, count and
 * update by example criteria, plus a paged select that fills a Pages object. No operation takes a
 * primary key, so rows are picked out only through example criteria.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordView;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordViewExample;

import java.util.List;

public interface ProductDepotChanggeRecordViewDAO {

	void insert(ProductDepotChanggeRecordView changeRecord);
	
	List selectByExample(ProductDepotChanggeRecordViewExample example);
	
	int deleteByExample(ProductDepotChanggeRecordViewExample example);
	
	int countByExample(ProductDepotChanggeRecordViewExample example);
	
	int updateByExampleSelective(ProductDepotChanggeRecordView changeRecord, ProductDepotChanggeRecordViewExample example);
	
	int updateByExample(ProductDepotChanggeRecordView changeRecord, ProductDepotChanggeRecordViewExample example);
	
	Pages selectProductDepotChanggeRecordView(Pages page,ProductDepotChanggeRecordViewExample example) throws Exception;
}
