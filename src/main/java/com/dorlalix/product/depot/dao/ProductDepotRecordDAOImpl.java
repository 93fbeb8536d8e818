/*
 * Implements the depot-record operations by running named statements in the product_depot_record
 * namespace through the template inherited from Spring's SqlMapClientDaoSupport. The generated
 * operations hand a record, a key-only record or an example to one statement each. The two
 * product-based operations pass a caller-built Map straight through, so its keys must match what
 * those statements read.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductDepotRecordExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductDepotRecordDAOImpl extends SqlMapClientDaoSupport implements ProductDepotRecordDAO{

	public void insert(ProductDepotRecord record) {
        getSqlMapClientTemplate().insert("product_depot_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductDepotRecord record) {
        int rows = getSqlMapClientTemplate().update("product_depot_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductDepotRecord record) {
        int rows = getSqlMapClientTemplate().update("product_depot_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductDepotRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("product_depot_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public ProductDepotRecord selectByPrimaryKey(Integer productDepotRecordId) {
        // The by-key statement takes the record type, so only the id is set; queryForObject gives
        // null when no row matches and throws when more than one does.
        ProductDepotRecord key = new ProductDepotRecord();
        key.setProductDepotRecordId(productDepotRecordId);
        ProductDepotRecord record = (ProductDepotRecord) getSqlMapClientTemplate().queryForObject("product_depot_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductDepotRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("product_depot_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer productDepotRecordId) {
        // A key-only record carries the id to the delete statement, which returns the number of
        // rows removed.
        ProductDepotRecord key = new ProductDepotRecord();
        key.setProductDepotRecordId(productDepotRecordId);
        int rows = getSqlMapClientTemplate().delete("product_depot_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProductDepotRecordExample example) {
        // Unboxing into int throws NullPointerException if the count statement returns null.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_depot_record.abatorgenerated_countByExample", example);
        return count;
    }

    public int updateByExampleSelective(ProductDepotRecord record, ProductDepotRecordExample example) {
        // The record and the criteria are combined because the statement accepts a single
        // parameter object.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_depot_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductDepotRecord record, ProductDepotRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_depot_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Copies the example's criteria through the example's copying constructor and adds the record,
     * exposed through getRecord for the statement to read.
     */
    private static class UpdateByExampleParms extends ProductDepotRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductDepotRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

	public int deleteProductDepotByProductId(Map hasMap) {
		// Runs a custom statement with the caller's map as the only parameter and returns the
		// number of rows it deleted.
		return getSqlMapClientTemplate().delete("product_depot_record.deleteProductDepotByProductId",hasMap);
	}

	public List<ProductDepotRecord> selectProductDepotByProductId(Map hashMap) {
		// Returns every row the custom statement yields for the map, with no paging; the generic
		// type is not checked against what the statement maps.
		return getSqlMapClientTemplate().queryForList("product_depot_record.selectProductDepotByProductId",hashMap);
	}
}
