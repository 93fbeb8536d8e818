/*
 * Declares the service for outstock header records. It combines keyed and example-based CRUD and
 * counting with operations that take extra inputs: two insert variants take a JSON string
 * alongside the record and return a ProductOutstockRecord, deleteByPrimaryKeyByDetails takes a
 * primitive int id, and cancelProductDepotOutRecord takes a list of ids and a reason and returns a
 * String. The two paged queries take and return a Pages object, one filtered by an example and one
 * by an untyped Map.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecordExample;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface ProductOutstockRecordMan {
    void insert(ProductOutstockRecord record);

    ProductOutstockRecord insert(ProductOutstockRecord record, String jsonList) throws SQLException, Exception;

    ProductOutstockRecord insertStockQunit(ProductOutstockRecord record, String jsonList) throws SQLException, Exception;

    int updateByPrimaryKey(ProductOutstockRecord record);

    int updateByPrimaryKeySelective(ProductOutstockRecord record);

    List selectByExample(ProductOutstockRecordExample example) throws Exception;

    Pages selectByExample(Pages page, ProductOutstockRecordExample example) throws Exception;

    ProductOutstockRecord selectByPrimaryKey(Integer productOutstockRecordId);

    int deleteByExample(ProductOutstockRecordExample example);

    int deleteByPrimaryKey(Integer productOutstockRecordId);

    int deleteByPrimaryKeyByDetails(int productOutstockRecordId) throws SQLException, Exception;

    int countByExample(ProductOutstockRecordExample example);

    int updateByExampleSelective(ProductOutstockRecord record, ProductOutstockRecordExample example);

    int updateByExample(ProductOutstockRecord record, ProductOutstockRecordExample example);

    String cancelProductDepotOutRecord(List<Integer> productOutstockRecordIdList, String reason) throws Exception;

    Pages selectProductOutStockDetails(Pages page, Map map) throws Exception;
}
