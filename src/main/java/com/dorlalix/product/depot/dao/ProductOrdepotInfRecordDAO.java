/*
 * Declares the data operations for records of type ProductOrdepotInfRecord: insert, update, select
 * and delete by record id or by example criteria, counting by example, and full or selective
 * updates of the rows an example matches.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecordExample;

import java.util.List;

public interface ProductOrdepotInfRecordDAO {

	void insert(ProductOrdepotInfRecord record);

	int updateByPrimaryKey(ProductOrdepotInfRecord record);

	int updateByPrimaryKeySelective(ProductOrdepotInfRecord record);

	List selectByExample(ProductOrdepotInfRecordExample example);

	ProductOrdepotInfRecord selectByPrimaryKey(Integer productOrdepotInfRecordId);

	int deleteByExample(ProductOrdepotInfRecordExample example);

	int deleteByPrimaryKey(Integer productOrdepotInfRecordId);

	int countByExample(ProductOrdepotInfRecordExample example);

	int updateByExampleSelective(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example);

	int updateByExample(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example);

}
