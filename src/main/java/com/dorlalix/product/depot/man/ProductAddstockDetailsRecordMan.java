/*
 * Declares the operations on product stock-in detail records: insert, update by key or by criteria
 * (plain and selective), select, delete and count. insert returns nothing, while every other
 * writer returns an int.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecordExample;

import java.util.List;

public interface ProductAddstockDetailsRecordMan {
    void insert(ProductAddstockDetailsRecord record);

    int updateByPrimaryKey(ProductAddstockDetailsRecord record);

    int updateByPrimaryKeySelective(ProductAddstockDetailsRecord record);

    List selectByExample(ProductAddstockDetailsRecordExample example);

    ProductAddstockDetailsRecord selectByPrimaryKey(Integer productAddstockDetailsRecordId);

    int deleteByExample(ProductAddstockDetailsRecordExample example);

    int deleteByPrimaryKey(Integer productAddstockDetailsRecordId);

    int countByExample(ProductAddstockDetailsRecordExample example);

    int updateByExampleSelective(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example);

    int updateByExample(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example);
}
