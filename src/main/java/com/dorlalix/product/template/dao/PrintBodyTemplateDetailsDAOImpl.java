package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintBodyTemplateDetails;
import com.dorlalix.product.template.model.PrintBodyTemplateDetailsExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Statement ids are the print_body_template_details namespace plus a statement name. A mismatch
 * with the SQL map only shows up at run time, when the call fails.
 */
public class PrintBodyTemplateDetailsDAOImpl extends SqlMapClientDaoSupport implements PrintBodyTemplateDetailsDAO {

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public void insert(PrintBodyTemplateDetails record) {
        // The template's insert result is ignored, so no new key comes back from this method.
        getSqlMapClientTemplate().insert("print_body_template_details.abatorgenerated_insert", record);
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public int updateByPrimaryKey(PrintBodyTemplateDetails record) {
        // Returns how many rows were updated; 0 means the record's key matched no row.
        int rows = getSqlMapClientTemplate().update("print_body_template_details.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public int updateByPrimaryKeySelective(PrintBodyTemplateDetails record) {
        int rows = getSqlMapClientTemplate().update("print_body_template_details.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public List selectByExample(PrintBodyTemplateDetailsExample example) {
        // The list is raw, and callers cast its elements themselves.
        List list = getSqlMapClientTemplate().queryForList("print_body_template_details.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public PrintBodyTemplateDetails selectByPrimaryKey(Integer printBodyTemplateDetailsId) {
        // The key object carries only the id, and it is the whole statement parameter.
        PrintBodyTemplateDetails key = new PrintBodyTemplateDetails();
        key.setPrintBodyTemplateDetailsId(printBodyTemplateDetailsId);
        // Returns null when no row has the given id.
        PrintBodyTemplateDetails record = (PrintBodyTemplateDetails) getSqlMapClientTemplate().queryForObject("print_body_template_details.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public int deleteByExample(PrintBodyTemplateDetailsExample example) {
        int rows = getSqlMapClientTemplate().delete("print_body_template_details.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public int deleteByPrimaryKey(Integer printBodyTemplateDetailsId) {
        // Only the id is set, so the delete is driven by that value alone.
        PrintBodyTemplateDetails key = new PrintBodyTemplateDetails();
        key.setPrintBodyTemplateDetailsId(printBodyTemplateDetailsId);
        int rows = getSqlMapClientTemplate().delete("print_body_template_details.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public int countByExample(PrintBodyTemplateDetailsExample example) {
        // The cast to Integer and the call to intValue() require the count statement to map its
        // result to Integer.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("print_body_template_details.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public int updateByExampleSelective(PrintBodyTemplateDetails record, PrintBodyTemplateDetailsExample example) {
        // The record and the example are wrapped in one object because the statement accepts a
        // single parameter.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_body_template_details.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template_details
     */
    public int updateByExample(PrintBodyTemplateDetails record, PrintBodyTemplateDetailsExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_body_template_details.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * This class corresponds to the database table print_body_template_details
     */
    private static class UpdateByExampleParms extends PrintBodyTemplateDetailsExample {
        private Object record;

        public UpdateByExampleParms(Object record, PrintBodyTemplateDetailsExample example) {
            super(example);
            this.record = record;
        }

        /**
         * The record field is private and has no other accessor, so the statement gets the new
         * values through this getter.
         */
        public Object getRecord() {
            return record;
        }
    }
}
