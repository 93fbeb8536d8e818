/*
 * Serves the outstock detail record operations by passing each call unchanged to an injected
 * ProductOutstockDetailsRecordDAO and returning its result, with no checks or transformation of
 * its own. The DAO arrives only through the setter, so it must be set before any operation is
 * called; until then each method throws a NullPointerException.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.product.depot.dao.ProductOutstockDetailsRecordDAO;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecordExample;

import java.util.List;

public class ProductOutstockDetailsRecordManImpl implements ProductOutstockDetailsRecordMan {
    /**
     * The only collaborator, shared by every method; it stays null until
     * setProductOutstockDetailsRecordDAO is called.
     */
    private ProductOutstockDetailsRecordDAO productOutstockDetailsRecordDAO;

    public ProductOutstockDetailsRecordDAO getProductOutstockDetailsRecordDAO() {
        return productOutstockDetailsRecordDAO;
    }

    public void setProductOutstockDetailsRecordDAO(ProductOutstockDetailsRecordDAO productOutstockDetailsRecordDAO) {
        this.productOutstockDetailsRecordDAO = productOutstockDetailsRecordDAO;
    }

    public int countByExample(ProductOutstockDetailsRecordExample example) {
        return productOutstockDetailsRecordDAO.countByExample(example);
    }

    public int deleteByExample(ProductOutstockDetailsRecordExample example) {
        return productOutstockDetailsRecordDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer productOutstockDetailsRecordId) {
        // The Integer key is passed through as is, so a null id reaches the DAO unchanged.
        return productOutstockDetailsRecordDAO.deleteByPrimaryKey(productOutstockDetailsRecordId);
    }

    public void insert(ProductOutstockDetailsRecord record) {
        // insert returns nothing, so whatever the DAO call produces is not handed back to the
        // caller.
        productOutstockDetailsRecordDAO.insert(record);
    }

    /**
     * Returns the DAO's raw List without element types, so callers must cast each element
     * themselves.
     */
    public List selectByExample(ProductOutstockDetailsRecordExample example) {
        return productOutstockDetailsRecordDAO.selectByExample(example);
    }

    public ProductOutstockDetailsRecord selectByPrimaryKey(Integer productOutstockDetailsRecordId) {
        return productOutstockDetailsRecordDAO.selectByPrimaryKey(productOutstockDetailsRecordId);
    }

    public int updateByExample(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example) {
        return productOutstockDetailsRecordDAO.updateByExample(record, example);
    }

    public int updateByExampleSelective(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example) {
        return productOutstockDetailsRecordDAO.updateByExampleSelective(record, example);
    }

    public int updateByPrimaryKey(ProductOutstockDetailsRecord record) {
        return productOutstockDetailsRecordDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(ProductOutstockDetailsRecord record) {
        return productOutstockDetailsRecordDAO.updateByPrimaryKeySelective(record);
    }
}
