/*
 * Handles product, depot and stock relation records by delegating to an injected DAO. Only insert
 * adds behaviour: it takes the primary key from a Toolkit sequence and logs failures through the
 * logger inherited from BaseMan. Every other method returns the DAO's result unchanged and lets
 * exceptions propagate unlogged.
 */
package com.dorlalix.product.depot.man;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.product.depot.dao.ProductOrdepotInfRecordDAO;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecordExample;
import com.dorlalix.util.Toolkit;

import java.util.List;

public class ProductOrdepotInfRecordManImpl extends BaseMan implements ProductOrdepotInfRecordMan{

    /**
     * Assigned by the setter at the end of the class; a method called before that throws a
     * NullPointerException.
     */
    private ProductOrdepotInfRecordDAO productOrdepotInfRecordDAO;

    /**
     * The record's id is always overwritten by the next ProductOrdepotInfRecordIndex value before
     * the insert. If key generation or the insert fails, the error is logged and the same
     * exception rethrown.
     */
    public void insert(ProductOrdepotInfRecord record) throws Exception {
    	try{
            int id = Toolkit.getInstance().getNextKey("ProductOrdepotInfRecordIndex");
            record.setProductordepotinfrecordId(id);
            this.productOrdepotInfRecordDAO.insert(record);
    	}catch(Exception e){
            logger.error("保存产品、仓库、库存关系失败",e);
            throw e;
    	}
    }

    /**
     * The update, select and delete methods act on whatever id or criteria the caller passes; none
     * sets a key or catches an exception.
     */
    public int updateByPrimaryKey(ProductOrdepotInfRecord record) {
        return this.productOrdepotInfRecordDAO.updateByPrimaryKey(record);
    }

    public int updateByPrimaryKeySelective(ProductOrdepotInfRecord record) {
        return this.productOrdepotInfRecordDAO.updateByPrimaryKeySelective(record);
    }

    public List selectByExample(ProductOrdepotInfRecordExample example) {
        return this.productOrdepotInfRecordDAO.selectByExample(example);
    }

    public ProductOrdepotInfRecord selectByPrimaryKey(Integer productordepotinfrecordId) {
        return this.productOrdepotInfRecordDAO.selectByPrimaryKey(productordepotinfrecordId);
    }

    public int deleteByExample(ProductOrdepotInfRecordExample example) {
        return this.productOrdepotInfRecordDAO.deleteByExample(example);
    }

    public int deleteByPrimaryKey(Integer productordepotinfrecordId) {
        return this.productOrdepotInfRecordDAO.deleteByPrimaryKey(productordepotinfrecordId);
    }

    public int countByExample(ProductOrdepotInfRecordExample example) {
        return this.productOrdepotInfRecordDAO.countByExample(example);
    }

    public int updateByExampleSelective(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example) {
        return this.productOrdepotInfRecordDAO.updateByExampleSelective(record, example);
    }

    public int updateByExample(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example) {
        return this.productOrdepotInfRecordDAO.updateByExample(record, example);
    }

    public ProductOrdepotInfRecordDAO getProductOrdepotInfRecordDAO() {
        return productOrdepotInfRecordDAO;
    }

    public void setProductOrdepotInfRecordDAO(ProductOrdepotInfRecordDAO productOrdepotInfRecordDAO) {
        this.productOrdepotInfRecordDAO = productOrdepotInfRecordDAO;
    }

}
