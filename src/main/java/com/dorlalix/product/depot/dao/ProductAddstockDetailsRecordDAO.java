/*
 * Declares single-table access for add-stock detail records. It supports insert, lookup and delete
 * by productAddstockDetailsRecordId, plus count, select, update and delete filtered by an example.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecordExample;

import java.util.List;

public interface ProductAddstockDetailsRecordDAO {
    void insert(ProductAddstockDetailsRecord record);

    int updateByPrimaryKey(ProductAddstockDetailsRecord record);

    int updateByPrimaryKeySelective(ProductAddstockDetailsRecord record);

    List selectByExample(ProductAddstockDetailsRecordExample example);

    ProductAddstockDetailsRecord selectByPrimaryKey(Integer productAddstockDetailsRecordId);

    int deleteByExample(ProductAddstockDetailsRecordExample example);

    int deleteByPrimaryKey(Integer productAddstockDetailsRecordId);

    int countByExample(ProductAddstockDetailsRecordExample example);

    /**
     * The record gives the new values and the example chooses the rows; the int results of updates
     * and deletes are counts of affected rows.
     */
    int updateByExampleSelective(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example);

    int updateByExample(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example);
}
