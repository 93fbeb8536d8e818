/*
 * Declares the operations for stock change records: keyed and example-based insert, select,
 * update, delete and count on ProductStockChanggeRecord, plus a paged query. Only insert and that
 * query declare a checked Exception, so callers must handle failure there.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductDepotChanggeRecordViewExample;
import com.dorlalix.product.depot.model.ProductStockChanggeRecord;
import com.dorlalix.product.depot.model.ProductStockChanggeRecordExample;

import java.util.List;

public interface ProductStockChanggeRecordMan {
    void insert(ProductStockChanggeRecord record) throws Exception;

    int updateByPrimaryKey(ProductStockChanggeRecord record);

    int updateByPrimaryKeySelective(ProductStockChanggeRecord record);

    List selectByExample(ProductStockChanggeRecordExample example);

    ProductStockChanggeRecord selectByPrimaryKey(Integer productStockChanggeRecordId);

    int deleteByExample(ProductStockChanggeRecordExample example);

    int deleteByPrimaryKey(Integer productStockChanggeRecordId);

    int countByExample(ProductStockChanggeRecordExample example);

    int updateByExampleSelective(ProductStockChanggeRecord record, ProductStockChanggeRecordExample example);

    int updateByExample(ProductStockChanggeRecord record, ProductStockChanggeRecordExample example);

    /**
     * Filters with ProductDepotChanggeRecordViewExample rather than the record example, taking and
     * returning a Pages object.
     */
    Pages selectProductDepotChanggeRecordView(Pages page, ProductDepotChanggeRecordViewExample example) throws Exception;


}
