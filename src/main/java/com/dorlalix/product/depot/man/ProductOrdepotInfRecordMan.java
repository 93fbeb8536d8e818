/*
 * Declares the service for product, depot and stock relation records: insert, update by key or by
 * criteria (plain and selective), select, delete and count.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecordExample;

import java.util.List;

public interface ProductOrdepotInfRecordMan {
    /**
     * Only insert declares a checked exception; the implementation assigns the key itself and
     * rethrows failures after logging.
     */
    void insert(ProductOrdepotInfRecord record) throws Exception;

    int updateByPrimaryKey(ProductOrdepotInfRecord record);

    int updateByPrimaryKeySelective(ProductOrdepotInfRecord record);

    List selectByExample(ProductOrdepotInfRecordExample example);

    ProductOrdepotInfRecord selectByPrimaryKey(Integer productordepotinfrecordId);

    int deleteByExample(ProductOrdepotInfRecordExample example);

    int deleteByPrimaryKey(Integer productordepotinfrecordId);

    int countByExample(ProductOrdepotInfRecordExample example);

    int updateByExampleSelective(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example);

    int updateByExample(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example);
}
