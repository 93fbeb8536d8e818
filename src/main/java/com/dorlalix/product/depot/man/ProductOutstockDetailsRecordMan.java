/*
 * Declares the operations on outstock detail rows: insert, select, update, delete and count, each
 * addressed either by an Integer primary key or by a ProductOutstockDetailsRecordExample criteria
 * object. Methods that take an example act on whatever rows that criteria matches rather than on a
 * single key.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecordExample;

import java.util.List;

public interface ProductOutstockDetailsRecordMan {
    void insert(ProductOutstockDetailsRecord record);

    int updateByPrimaryKey(ProductOutstockDetailsRecord record);

    int updateByPrimaryKeySelective(ProductOutstockDetailsRecord record);

    List selectByExample(ProductOutstockDetailsRecordExample example);

    ProductOutstockDetailsRecord selectByPrimaryKey(Integer productOutstockDetailsRecordId);

    int deleteByExample(ProductOutstockDetailsRecordExample example);

    int deleteByPrimaryKey(Integer productOutstockDetailsRecordId);

    int countByExample(ProductOutstockDetailsRecordExample example);

    int updateByExampleSelective(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example);

    int updateByExample(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example);
}
