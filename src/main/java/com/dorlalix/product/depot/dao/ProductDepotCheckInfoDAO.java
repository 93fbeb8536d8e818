/*
 * Declares the data operations for depot check-info records: insert, update, select and delete by
 * check id or by example criteria, counting by example, and full or selective updates of the rows
 * an example matches.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductDepotCheckInfo;
import com.dorlalix.product.depot.model.ProductDepotCheckInfoExample;

import java.util.List;

public interface ProductDepotCheckInfoDAO {

	void insert(ProductDepotCheckInfo record);

	int updateByPrimaryKey(ProductDepotCheckInfo record);

	int updateByPrimaryKeySelective(ProductDepotCheckInfo record);

	List selectByExample(ProductDepotCheckInfoExample example);

	ProductDepotCheckInfo selectByPrimaryKey(Integer checkId);

	int deleteByExample(ProductDepotCheckInfoExample example);

	int deleteByPrimaryKey(Integer checkId);

	int countByExample(ProductDepotCheckInfoExample example);

	int updateByExampleSelective(ProductDepotCheckInfo record, ProductDepotCheckInfoExample example);

	int updateByExample(ProductDepotCheckInfo record, ProductDepotCheckInfoExample example);

}
