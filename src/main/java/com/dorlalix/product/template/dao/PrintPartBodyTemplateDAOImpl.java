package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintPartBodyTemplate;
import com.dorlalix.product.template.model.PrintPartBodyTemplateExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Every statement id is the print_part_body_template namespace plus a statement name. It must
 * match the SQL map exactly, or the call fails at run time.
 */
public class PrintPartBodyTemplateDAOImpl extends SqlMapClientDaoSupport implements PrintPartBodyTemplateDAO {

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public void insert(PrintPartBodyTemplate record) {
        // The insert result from the template is discarded, so callers receive no generated key.
        getSqlMapClientTemplate().insert("print_part_body_template.abatorgenerated_insert", record);
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public int updateByPrimaryKey(PrintPartBodyTemplate record) {
        // Returns the updated row count; 0 means the record's key was not found.
        int rows = getSqlMapClientTemplate().update("print_part_body_template.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public int updateByPrimaryKeySelective(PrintPartBodyTemplate record) {
        int rows = getSqlMapClientTemplate().update("print_part_body_template.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public List selectByExample(PrintPartBodyTemplateExample example) {
        List list = getSqlMapClientTemplate().queryForList("print_part_body_template.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public PrintPartBodyTemplate selectByPrimaryKey(Integer printPartBodyTemplateId) {
        // The key object has only its id set and is passed as the statement parameter.
        PrintPartBodyTemplate key = new PrintPartBodyTemplate();
        key.setPrintPartBodyTemplateId(printPartBodyTemplateId);
        // Returns null when the id matches no row.
        PrintPartBodyTemplate record = (PrintPartBodyTemplate) getSqlMapClientTemplate().queryForObject("print_part_body_template.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public int deleteByExample(PrintPartBodyTemplateExample example) {
        int rows = getSqlMapClientTemplate().delete("print_part_body_template.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public int deleteByPrimaryKey(Integer printPartBodyTemplateId) {
        // Only the id is filled in, so only that value selects the row to delete.
        PrintPartBodyTemplate key = new PrintPartBodyTemplate();
        key.setPrintPartBodyTemplateId(printPartBodyTemplateId);
        int rows = getSqlMapClientTemplate().delete("print_part_body_template.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public int countByExample(PrintPartBodyTemplateExample example) {
        // The count statement must map its result to Integer, or the cast fails.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("print_part_body_template.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public int updateByExampleSelective(PrintPartBodyTemplate record, PrintPartBodyTemplateExample example) {
        // The record and the criteria share one parameter object, since the statement takes only
        // one.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_part_body_template.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_body_template
     */
    public int updateByExample(PrintPartBodyTemplate record, PrintPartBodyTemplateExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_part_body_template.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * This class corresponds to the database table print_part_body_template
     */
    private static class UpdateByExampleParms extends PrintPartBodyTemplateExample {
        private Object record;

        public UpdateByExampleParms(Object record, PrintPartBodyTemplateExample example) {
            super(example);
            this.record = record;
        }

        /**
         * The record can be reached only through this getter, so the statement has to use it to
         * read the new values.
         */
        public Object getRecord() {
            return record;
        }
    }
}
