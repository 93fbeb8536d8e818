/*
 * Passes each detail-record operation straight to the injected DAO and returns its result
 * unchanged. It adds no key allocation, validation, logging or exception handling of its own.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.product.depot.dao.ProductAddstockDetailsRecordDAO;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecordExample;

import java.util.List;

public class ProductAddstockDetailsRecordManImpl implements ProductAddstockDetailsRecordMan{

    /**
     * Set through the setter; until then every method fails with a NullPointerException.
     */
    private ProductAddstockDetailsRecordDAO productAddstockDetailsRecordDAO;

    public ProductAddstockDetailsRecordDAO getProductAddstockDetailsRecordDAO() {
        return productAddstockDetailsRecordDAO;
    }

    public void setProductAddstockDetailsRecordDAO(ProductAddstockDetailsRecordDAO productAddstockDetailsRecordDAO) {
        this.productAddstockDetailsRecordDAO = productAddstockDetailsRecordDAO;
    }

    public int countByExample(ProductAddstockDetailsRecordExample example) {
        return this.productAddstockDetailsRecordDAO.countByExample(example);
    }

    public int deleteByExample(ProductAddstockDetailsRecordExample example) {
        return this.productAddstockDetailsRecordDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer productAddstockDetailsRecordId) {
        return this.productAddstockDetailsRecordDAO.deleteByPrimaryKey(productAddstockDetailsRecordId);
    }

    /**
     * No key is drawn here, so the inserted id is whatever the record or the DAO mapping supplies.
     * DepotInfoManImpl and ProductOrdepotInfRecordManImpl instead take keys from Toolkit
     * sequences.
     */
    public void insert(ProductAddstockDetailsRecord record) {
        this.productAddstockDetailsRecordDAO.insert(record);
    }

    public List selectByExample(ProductAddstockDetailsRecordExample example) {
        return this.productAddstockDetailsRecordDAO.selectByExample(example);
    }

    public ProductAddstockDetailsRecord selectByPrimaryKey(Integer productAddstockDetailsRecordId) {
        return this.productAddstockDetailsRecordDAO.selectByPrimaryKey(productAddstockDetailsRecordId);
    }

    public int updateByExample(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example) {
        return this.productAddstockDetailsRecordDAO.updateByExample(record, example);
    }

    public int updateByExampleSelective(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example) {
        return this.productAddstockDetailsRecordDAO.updateByExampleSelective(record, example);
    }

    public int updateByPrimaryKey(ProductAddstockDetailsRecord record) {
        return this.productAddstockDetailsRecordDAO.updateByPrimaryKey(record);
    }

    /**
     * Both update pairs, by key and by criteria, come in a plain and a Selective form. Nothing
     * here chooses between them, so the caller decides which DAO statement runs.
     */
    public int updateByPrimaryKeySelective(ProductAddstockDetailsRecord record) {
        return this.productAddstockDetailsRecordDAO.updateByPrimaryKeySelective(record);
    }

}
