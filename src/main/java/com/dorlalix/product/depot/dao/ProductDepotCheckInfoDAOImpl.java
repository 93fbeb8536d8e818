/*
 * Implements the check-info operations by running named statements in the product_depot_check_info
 * namespace through the template inherited from Spring's SqlMapClientDaoSupport. Each method hands
 * its argument to one statement and returns its result. Key lookups and deletes build a record
 * holding only the check id, and example updates wrap the record and criteria in a private holder.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductDepotCheckInfo;
import com.dorlalix.product.depot.model.ProductDepotCheckInfoExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductDepotCheckInfoDAOImpl extends SqlMapClientDaoSupport implements ProductDepotCheckInfoDAO{

	public void insert(ProductDepotCheckInfo record) {
        getSqlMapClientTemplate().insert("product_depot_check_info.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductDepotCheckInfo record) {
        int rows = getSqlMapClientTemplate().update("product_depot_check_info.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductDepotCheckInfo record) {
        int rows = getSqlMapClientTemplate().update("product_depot_check_info.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductDepotCheckInfoExample example) {
        List list = getSqlMapClientTemplate().queryForList("product_depot_check_info.abatorgenerated_selectByExample", example);
        return list;
    }

    public ProductDepotCheckInfo selectByPrimaryKey(Integer checkId) {
        // The by-key statement takes the record type, so only checkId is set; queryForObject gives
        // null when nothing matches and throws when more than one row does.
        ProductDepotCheckInfo key = new ProductDepotCheckInfo();
        key.setCheckId(checkId);
        ProductDepotCheckInfo record = (ProductDepotCheckInfo) getSqlMapClientTemplate().queryForObject("product_depot_check_info.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductDepotCheckInfoExample example) {
        int rows = getSqlMapClientTemplate().delete("product_depot_check_info.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer checkId) {
        // A key-only record carries the id to the delete statement, which returns the number of
        // rows it removed.
        ProductDepotCheckInfo key = new ProductDepotCheckInfo();
        key.setCheckId(checkId);
        int rows = getSqlMapClientTemplate().delete("product_depot_check_info.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProductDepotCheckInfoExample example) {
        // Unboxing into int throws NullPointerException if the count statement returns null.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("product_depot_check_info.abatorgenerated_countByExample", example);
        return count;
    }

    public int updateByExampleSelective(ProductDepotCheckInfo record, ProductDepotCheckInfoExample example) {
        // Both update variants use this holder so that one parameter object carries the new values
        // and the criteria.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_depot_check_info.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductDepotCheckInfo record, ProductDepotCheckInfoExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("product_depot_check_info.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Copies the example's criteria through the example's copying constructor and adds the record,
     * which getRecord exposes as a property that the statement can read.
     */
    private static class UpdateByExampleParms extends ProductDepotCheckInfoExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductDepotCheckInfoExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
