/*
 * Implements the record DAO on Spring's iBATIS support by mapping each method to a named statement
 * in the tenpay_defray_record namespace and returning the row count or query result unchanged. The
 * paged listing runs a count query and then a slice query against the same filter map, and writes
 * both results into the caller's page object.
 */
package com.dorlalix.product.defray.dao.tenpay;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.defray.model.tenpay.TenpayDefrayRecord;
import com.dorlalix.product.defray.model.tenpay.TenpayDefrayRecordExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TenpayDefrayRecordDAOImpl extends SqlMapClientDaoSupport implements TenpayDefrayRecordDAO {

    public void insert(TenpayDefrayRecord record) {
        getSqlMapClientTemplate().insert("tenpay_defray_record.abatorgenerated_insert", record);
    }

    public int updateByPrimaryKey(TenpayDefrayRecord record) {
        int rows = getSqlMapClientTemplate().update("tenpay_defray_record.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    public int updateByPrimaryKeySelective(TenpayDefrayRecord record) {
        int rows = getSqlMapClientTemplate().update("tenpay_defray_record.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    public List selectByExample(TenpayDefrayRecordExample example) {
        List list = getSqlMapClientTemplate().queryForList("tenpay_defray_record.abatorgenerated_selectByExample", example);
        return list;
    }

    public TenpayDefrayRecord selectByPrimaryKey(Integer tenpayDefrayRecordId) {
        // Only the id is set on this throwaway record, which the mapped statement receives as its
        // parameter object.
        TenpayDefrayRecord key = new TenpayDefrayRecord();
        key.setTenpayDefrayRecordId(tenpayDefrayRecordId);
        TenpayDefrayRecord record = (TenpayDefrayRecord) getSqlMapClientTemplate().queryForObject("tenpay_defray_record.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    public int deleteByExample(TenpayDefrayRecordExample example) {
        int rows = getSqlMapClientTemplate().delete("tenpay_defray_record.abatorgenerated_deleteByExample", example);
        return rows;
    }

    public int deleteByPrimaryKey(Integer tenpayDefrayRecordId) {
        TenpayDefrayRecord key = new TenpayDefrayRecord();
        key.setTenpayDefrayRecordId(tenpayDefrayRecordId);
        int rows = getSqlMapClientTemplate().delete("tenpay_defray_record.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    public int countByExample(TenpayDefrayRecordExample example) {
        // The count statement's single result is cast to Integer and unboxed to the returned int.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("tenpay_defray_record.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    public int updateByExampleSelective(TenpayDefrayRecord record, TenpayDefrayRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("tenpay_defray_record.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    public int updateByExample(TenpayDefrayRecord record, TenpayDefrayRecordExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("tenpay_defray_record.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * Passes the example to the parent constructor and carries the record beside it, so one
     * parameter object gives the update statements both the criteria and, through getRecord(), the
     * new column values.
     */
    private static class UpdateByExampleParms extends TenpayDefrayRecordExample {
        private Object record;

        public UpdateByExampleParms(Object record, TenpayDefrayRecordExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

    public Pages<TenpayDefrayRecord> selectTenpayDefrayRecordList(Pages<TenpayDefrayRecord> page, Map<String, Object> map) throws Exception {
        try {
            // The total is fetched before the rows, so the page object holds the overall match
            // count whichever slice is returned.
            Integer count = (Integer) getSqlMapClientTemplate().queryForObject("tenpay_defray_record.selectTenpayDefrayRecordListCount", map);
            page.setCountRow(count);

            // In iBATIS's queryForList signature the third argument is the number of rows skipped
            // and the fourth is the maximum returned, so getPageAccount() acts as the offset and
            // getCurreRow() as the limit.
            List<TenpayDefrayRecord> list = getSqlMapClientTemplate().queryForList("tenpay_defray_record.selectTenpayDefrayRecordList", map, page.getPageAccount(),
                    page.getCurreRow());
            page.setRoot(list);
            return page;
        } catch (Exception e) {
            // Logs through the logger inherited from the DAO support class and rethrows the same
            // exception, so callers still see the failure.
            logger.error("查询财付通在线支付记录列表时出错", e);
            throw e;
        }
    }
}
