/*
 * Implements the outstock-details DAO by sending every call to one statement in the SQL map
 * namespace product_outstock_details_record, via the inherited SqlMapClientTemplate. That template
 * needs its SqlMapClient injected before use. Id-based methods first wrap the id in an empty
 * record, example-based methods hand the example over as the parameter, and update-by-example
 * combines record and example in one UpdateByExampleParms. Each int result comes straight from the
 * template call.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductOutstockDetailsRecordDAOImpl extends SqlMapClientDaoSupport implements ProductOutstockDetailsRecordDAO {
    public void insert(ProductOutstockDetailsRecord record) {
        // Nothing is returned, so any value SqlMapClientTemplate.insert produces is lost to the
        // caller.
        getSqlMapClientTemplate().insert("product_outstock_details_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductOutstockDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("product_outstock_details_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductOutstockDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("product_outstock_details_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductOutstockDetailsRecordExample example) {
        // The raw List's element type is set by the statement's result mapping; an example
        // matching nothing gives an empty list.
        List list = getSqlMapClientTemplate().queryForList("product_outstock_details_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public ProductOutstockDetailsRecord selectByPrimaryKey(Integer productOutstockDetailsRecordId) {
        ProductOutstockDetailsRecord key = new ProductOutstockDetailsRecord();
        key.setProductOutstockDetailsRecordId(productOutstockDetailsRecordId);
        ProductOutstockDetailsRecord record = (ProductOutstockDetailsRecord) getSqlMapClientTemplate().queryForObject("product_outstock_details_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductOutstockDetailsRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("product_outstock_details_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer productOutstockDetailsRecordId) {
        // Only the id is set on this throwaway record; the delete statement reads it as its key,
        // and a return of 0 means no row had that id.
        ProductOutstockDetailsRecord key = new ProductOutstockDetailsRecord();
        key.setProductOutstockDetailsRecordId(productOutstockDetailsRecordId);
        int rows = getSqlMapClientTemplate().delete("product_outstock_details_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProductOutstockDetailsRecordExample example) {
        // A null from the count statement would throw NullPointerException at intValue().
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_outstock_details_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_outstock_details_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductOutstockDetailsRecord record, ProductOutstockDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_outstock_details_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Parameter holder for the two update-by-example statements: the example goes to the
     * superclass constructor, and the record is kept as an untyped Object reachable through
     * getRecord().
     */
    private static class UpdateByExampleParms extends ProductOutstockDetailsRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductOutstockDetailsRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
