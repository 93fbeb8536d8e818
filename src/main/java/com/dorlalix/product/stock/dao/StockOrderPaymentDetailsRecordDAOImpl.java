/*
 * Provides the payment detail DAO on top of Spring's SqlMapClientTemplate, with each method
 * issuing one statement from the stock_order_payment_details_record SQL map namespace. Arguments
 * pass through unchanged except in two patterns. Lookups and deletes by id first place the id in a
 * fresh model object. Updates by criteria combine the record and the example in the private
 * UpdateByExampleParms. Results come back as the template reports them: rows affected, a row list,
 * a single row or a count.
 */
package com.dorlalix.product.stock.dao;

import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderPaymentDetailsRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StockOrderPaymentDetailsRecordDAOImpl extends SqlMapClientDaoSupport implements StockOrderPaymentDetailsRecordDAO {

    public void insert(StockOrderPaymentDetailsRecord record) {
        getSqlMapClientTemplate().insert("stock_order_payment_details_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(StockOrderPaymentDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("stock_order_payment_details_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(StockOrderPaymentDetailsRecord record) {
        int rows = getSqlMapClientTemplate().update("stock_order_payment_details_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(StockOrderPaymentDetailsRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("stock_order_payment_details_record.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * queryForObject gives null for an unknown id and throws if the statement matches several
     * rows.
     */
    public StockOrderPaymentDetailsRecord selectByPrimaryKey(Integer stockOrderPaymentDetailsRecordId) {
        StockOrderPaymentDetailsRecord key = new StockOrderPaymentDetailsRecord();
        key.setStockOrderPaymentDetailsRecordId(stockOrderPaymentDetailsRecordId);
        StockOrderPaymentDetailsRecord record = (StockOrderPaymentDetailsRecord) getSqlMapClientTemplate().queryForObject("stock_order_payment_details_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(StockOrderPaymentDetailsRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("stock_order_payment_details_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * Returns the delete count reported by the template; 0 means no row had this id.
     */
    public int deleteByPrimaryKey(Integer stockOrderPaymentDetailsRecordId) {
        StockOrderPaymentDetailsRecord key = new StockOrderPaymentDetailsRecord();
        key.setStockOrderPaymentDetailsRecordId(stockOrderPaymentDetailsRecordId);
        int rows = getSqlMapClientTemplate().delete("stock_order_payment_details_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * The cast expects the count statement to map its result to Integer; the value is unboxed on
     * return.
     */
    public int countByExample(StockOrderPaymentDetailsRecordExample example) {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("stock_order_payment_details_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    /**
     * Shares UpdateByExampleParms with updateByExample; the two differ only in the statement id
     * they run.
     */
    public int updateByExampleSelective(StockOrderPaymentDetailsRecord record, StockOrderPaymentDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("stock_order_payment_details_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(StockOrderPaymentDetailsRecord record, StockOrderPaymentDetailsRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("stock_order_payment_details_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Merges record and criteria into the single parameter iBATIS allows: the superclass
     * constructor receives the example, and the mapped statement reads the new values through
     * getRecord.
     */
    private static class UpdateByExampleParms extends StockOrderPaymentDetailsRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, StockOrderPaymentDetailsRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
