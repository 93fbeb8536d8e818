/*
 * Backs the stock order detail DAO with Spring's SqlMapClientTemplate, mapping each method to a
 * statement in the stock_order_details_record SQL map namespace and returning the template's
 * result. Lookups and deletes by id build a model object holding the id, since the mapped
 * statements take the key as a bean property. Updates by criteria wrap the record and the example
 * together in the nested parameter class. The class holds no state beyond the SqlMapClient that
 * its Spring base class is given.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderDetailsRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StockOrderDetailsRecordDAOImpl extends SqlMapClientDaoSupport implements StockOrderDetailsRecordDAO {

    public void insert(StockOrderDetailsRecord record) {
        getSqlMapClientTemplate().insert("stock_order_details_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(StockOrderDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("stock_order_details_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(StockOrderDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("stock_order_details_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * Returns all matching rows in one list; iBATIS returns an empty list rather than null when
     * nothing matches.
     */
    public List selectByExample(StockOrderDetailsRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("stock_order_details_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public StockOrderDetailsRecord selectByPrimaryKey(Integer stockOrderDetailsRecordId) {
        StockOrderDetailsRecord key = new StockOrderDetailsRecord();
        key.setStockOrderDetailsRecordId(stockOrderDetailsRecordId);
        StockOrderDetailsRecord record = (StockOrderDetailsRecord) getSqlMapClientTemplate().queryForObject("stock_order_details_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(StockOrderDetailsRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("stock_order_details_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * Returns how many rows the delete removed; 0 means no row had this id.
     */
    public int deleteByPrimaryKey(Integer stockOrderDetailsRecordId) {
        StockOrderDetailsRecord key = new StockOrderDetailsRecord();
        key.setStockOrderDetailsRecordId(stockOrderDetailsRecordId);
        int rows = getSqlMapClientTemplate().delete("stock_order_details_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * The cast expects the count statement to map its result to Integer, which is then unboxed for
     * the return.
     */
    public int countByExample(StockOrderDetailsRecordExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("stock_order_details_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(StockOrderDetailsRecord record, StockOrderDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("stock_order_details_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(StockOrderDetailsRecord record, StockOrderDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("stock_order_details_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Subclassing the example keeps its criteria visible to the mapped update, passed on through
     * super(example), while getRecord exposes the new column values from the same parameter
     * object.
     */
    private static class UpdateByExampleParms extends StockOrderDetailsRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, StockOrderDetailsRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
