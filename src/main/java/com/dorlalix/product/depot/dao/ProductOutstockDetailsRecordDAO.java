/*
 * Declares the data-access operations on ProductOutstockDetailsRecord rows, addressed either by an
 * Integer primary key or through a ProductOutstockDetailsRecordExample.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecordExample;

import java.util.List;

public interface ProductOutstockDetailsRecordDAO {
    void insert(ProductOutstockDetailsRecord record);

    int updateByPrimaryKey(ProductOutstockDetailsRecord record);

    int updateByPrimaryKeySelective(ProductOutstockDetailsRecord record);

    List selectByExample(ProductOutstockDetailsRecordExample example);

    ProductOutstockDetailsRecord selectByPrimaryKey(Integer productOutstockDetailsRecordId);

    int deleteByExample(ProductOutstockDetailsRecordExample example);

    int deleteByPrimaryKey(Integer productOutstockDetailsRecordId);

    int countByExample(ProductOutstockDetailsRecordExample example);

    /**
     * Takes the new values and the matching rule separately; the implementation shown returns the
     * row count reported by SqlMapClientTemplate.update.
     */
    int updateByExampleSelective(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example);

    int updateByExample(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example);
}
