/*
 * Implements the catalog DAO on Spring's iBATIS support. Each method passes its argument to the
 * inherited SqlMapClientTemplate under a statement id in the product_catalog_record namespace and
 * returns the result as it comes back. The primary-key methods wrap the Integer key in an
 * otherwise empty record, and the by-example updates put the record and the example into one
 * parameter object. A SqlMapClient must be given to the support base class before any call.
 */
package com.dorlalix.product.catalog.dao;

import com.dorlalix.product.catalog.model.ProductCatalogRecord;
import com.dorlalix.product.catalog.model.ProductCatalogRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductCatalogRecordDAOImpl extends SqlMapClientDaoSupport implements ProductCatalogRecordDAO {
    public void insert(ProductCatalogRecord record) {
        // Nothing is returned. The manager sets the primary key on the record itself before it
        // calls this.
        getSqlMapClientTemplate().insert("product_catalog_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductCatalogRecord record) {
        int rows = getSqlMapClientTemplate().update("product_catalog_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductCatalogRecord record) {
        int rows = getSqlMapClientTemplate().update("product_catalog_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductCatalogRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("product_catalog_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public ProductCatalogRecord selectByPrimaryKey(Integer productCatalogRecordId) {
        // The statement gets a record whose only set value is the id, and queryForObject gives
        // null when no row matches.
        ProductCatalogRecord key = new ProductCatalogRecord();
        key.setProductCatalogRecordId(productCatalogRecordId);
        ProductCatalogRecord record = (ProductCatalogRecord) getSqlMapClientTemplate().queryForObject("product_catalog_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductCatalogRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("product_catalog_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer productCatalogRecordId) {
        ProductCatalogRecord key = new ProductCatalogRecord();
        key.setProductCatalogRecordId(productCatalogRecordId);
        int rows = getSqlMapClientTemplate().delete("product_catalog_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProductCatalogRecordExample example) {
        // The count statement's result is cast to Integer and unboxed.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_catalog_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProductCatalogRecord record, ProductCatalogRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_catalog_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductCatalogRecord record, ProductCatalogRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        // Works like the selective variant above and differs only in the statement id.
        int rows = getSqlMapClientTemplate().update("product_catalog_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Holds both halves of an update-by-example in one parameter. The example, passed to the
     * superclass constructor, supplies the criteria, and getRecord exposes the new values.
     */
    private static class UpdateByExampleParms extends ProductCatalogRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductCatalogRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
