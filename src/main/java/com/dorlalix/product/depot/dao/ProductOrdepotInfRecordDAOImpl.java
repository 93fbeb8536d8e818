/*
 * Maps each data-access call for ProductOrdepotInfRecord rows onto one named statement in the
 * iBATIS SQL map namespace productOrdepotInfRecord. Each statement runs through the
 * SqlMapClientTemplate inherited from SqlMapClientDaoSupport, which needs its SqlMapClient set
 * before the first call. Key-based calls wrap the bare id in a new record, and example-based calls
 * pass the example through unchanged. The two update-by-example calls pack record and example into
 * one UpdateByExampleParms, because a mapped statement takes a single parameter object. No state
 * is kept between calls.
 */
package com.dorlalix.product.depot.dao;

import com.dorlalix.product.depot.model.ProductOrdepotInfRecord;
import com.dorlalix.product.depot.model.ProductOrdepotInfRecordExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProductOrdepotInfRecordDAOImpl extends SqlMapClientDaoSupport implements ProductOrdepotInfRecordDAO {
    public void insert(ProductOrdepotInfRecord record) {
        // SqlMapClientTemplate.insert returns an Object, which is dropped here, so callers get no
        // result from this method.
        getSqlMapClientTemplate().insert("productOrdepotInfRecord.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(ProductOrdepotInfRecord record) {
        int rows = getSqlMapClientTemplate().update("productOrdepotInfRecord.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(ProductOrdepotInfRecord record) {
        // Passes the same record as updateByPrimaryKey; only the statement id differs, so what the
        // selective variant leaves out is decided in the SQL map, not here.
        int rows = getSqlMapClientTemplate().update("productOrdepotInfRecord.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(ProductOrdepotInfRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("productOrdepotInfRecord.abatorgenerated_selectByExample", example);
        return list;
    }

    public ProductOrdepotInfRecord selectByPrimaryKey(Integer productordepotinfrecordId) {
        // A record holding only the id serves as the parameter because the statement expects a
        // record type; queryForObject gives null when no row matches.
        ProductOrdepotInfRecord key = new ProductOrdepotInfRecord();
        key.setProductordepotinfrecordId(productordepotinfrecordId);
        ProductOrdepotInfRecord record = (ProductOrdepotInfRecord) getSqlMapClientTemplate().queryForObject("productOrdepotInfRecord.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(ProductOrdepotInfRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("productOrdepotInfRecord.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer productordepotinfrecordId) {
        ProductOrdepotInfRecord key = new ProductOrdepotInfRecord();
        key.setProductordepotinfrecordId(productordepotinfrecordId);
        int rows = getSqlMapClientTemplate().delete("productOrdepotInfRecord.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(ProductOrdepotInfRecordExample example) {
        // The Integer result is unboxed without a null check, so the count statement must yield a
        // value.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("productOrdepotInfRecord.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("productOrdepotInfRecord.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(ProductOrdepotInfRecord record, ProductOrdepotInfRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("productOrdepotInfRecord.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Being a subclass of the example, this one object gives the update statement both the
     * example's own accessors and getRecord(), whose values the SQL map reads by JavaBean property
     * name.
     */
    private static class UpdateByExampleParms extends ProductOrdepotInfRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, ProductOrdepotInfRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }
}
