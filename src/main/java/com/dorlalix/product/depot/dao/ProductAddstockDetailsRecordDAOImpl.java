/*
 * Implements the add-stock detail record DAO with Spring's iBatis template; each method runs one
 * statement from the product_addstock_details_record namespace. Key-based calls build a record
 * with only its id set, and example-based updates wrap record and example in one parameter object.
 * Results and row counts are returned as the template produces them.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductAddstockDetailsRecordDAOImpl extends SqlMapClientDaoSupport implements ProductAddstockDetailsRecordDAO {
    /**
     * Combines the example's criteria with the update record so that a single parameter reaches
     * the mapped statement, which reads the record through getRecord.
     */
    private static class UpdateByExampleParms extends ProductAddstockDetailsRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductAddstockDetailsRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

    public void insert(ProductAddstockDetailsRecord record) {
        getSqlMapClientTemplate().insert("product_addstock_details_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductAddstockDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("product_addstock_details_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductAddstockDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("product_addstock_details_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductAddstockDetailsRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("product_addstock_details_record.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * Returns null when no record has the given id.
     */
    public ProductAddstockDetailsRecord selectByPrimaryKey(Integer productAddstockDetailsRecordId) {
        ProductAddstockDetailsRecord key = new ProductAddstockDetailsRecord();
        key.setProductAddstockDetailsRecordId(productAddstockDetailsRecordId);
        ProductAddstockDetailsRecord record = (ProductAddstockDetailsRecord) getSqlMapClientTemplate().queryForObject("product_addstock_details_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductAddstockDetailsRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("product_addstock_details_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * Deletes using a key record that carries only the id and returns the number of rows removed,
     * which is 0 when none matched.
     */
    public int deleteByPrimaryKey(Integer productAddstockDetailsRecordId) {
        ProductAddstockDetailsRecord key = new ProductAddstockDetailsRecord();
        key.setProductAddstockDetailsRecordId(productAddstockDetailsRecordId);
        int rows = getSqlMapClientTemplate().delete("product_addstock_details_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * The statement returns the count as an Integer, which is unboxed here.
     */
    public int countByExample(ProductAddstockDetailsRecordExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_addstock_details_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    /**
     * The selective and full updates run different statements with the same wrapped parameter and
     * return the number of rows updated.
     */
    public int updateByExampleSelective(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_addstock_details_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductAddstockDetailsRecord record, ProductAddstockDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_addstock_details_record.abatorgenerated_updateByExample", parms);
        return rows;
    }
}
