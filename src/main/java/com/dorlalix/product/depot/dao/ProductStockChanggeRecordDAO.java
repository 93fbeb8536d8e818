/*
 * Declares the data-access operations for ProductStockChanggeRecord rows, keyed by an Integer id
 * or selected through a ProductStockChanggeRecordExample.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductStockChanggeRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeRecordExample;

import java.util.List;

public interface ProductStockChanggeRecordDAO {
    void insert(ProductStockChanggeRecord record);

    int updateByPrimaryKey(ProductStockChanggeRecord record);

    int updateByPrimaryKeySelective(ProductStockChanggeRecord record);

    List selectByExample(ProductStockChanggeRecordExample example);

    ProductStockChanggeRecord selectByPrimaryKey(Integer productStockChanggeRecordId);

    int deleteByExample(ProductStockChanggeRecordExample example);

    int deleteByPrimaryKey(Integer productStockChanggeRecordId);

    int countByExample(ProductStockChanggeRecordExample example);

    /**
     * Takes the new values and the example separately, in the same shape as the update-by-example
     * methods of the other DAOs in this package.
     */
    int updateByExampleSelective(ProductStockChanggeRecord record, ProductStockChanggeRecordExample example);

    int updateByExample(ProductStockChanggeRecord record, ProductStockChanggeRecordExample example);
}
