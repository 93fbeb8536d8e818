/*
 * Declares the persistence operations for product catalog records. Each operation picks its rows
 * either by the Integer primary key or by a ProductCatalogRecordExample that holds criteria, and
 * every int result is a count of rows affected or matched.
 */
package com.dorlalix.product.catalog.dao;

import com.dorlalix.product.catalog.model.ProductCatalogRecord;
import com.dorlalix.product.catalog.model.ProductCatalogRecordExample;

import java.util.List;

public interface ProductCatalogRecordDAO {
    public void insert(ProductCatalogRecord record);

    public int updateByPrimaryKey(ProductCatalogRecord record);

    public int updateByPrimaryKeySelective(ProductCatalogRecord record);

    public List selectByExample(ProductCatalogRecordExample example);

    public ProductCatalogRecord selectByPrimaryKey(Integer productCatalogRecordId);

    public int deleteByExample(ProductCatalogRecordExample example);

    public int deleteByPrimaryKey(Integer productCatalogRecordId);

    public int countByExample(ProductCatalogRecordExample example);

    /**
     * The two by-example updates take the new values as a record and the target rows as an
     * example.
     */
    public int updateByExampleSelective(ProductCatalogRecord record, ProductCatalogRecordExample example);

    public int updateByExample(ProductCatalogRecord record, ProductCatalogRecordExample example);
}
