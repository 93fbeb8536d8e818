package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintBodyTemplate;
import com.dorlalix.product.template.model.PrintBodyTemplateExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Each statement id is the print_body_template namespace plus a statement name. Both must match
 * the SQL map exactly, or the call fails at run time rather than at compile time.
 */
public class PrintBodyTemplateDAOImpl extends SqlMapClientDaoSupport implements PrintBodyTemplateDAO {

    /**
     * This method corresponds to the database table print_body_template
     */
    public void insert(PrintBodyTemplate record) {
        // The value returned by the template's insert is dropped, so callers learn no new key from
        // this method.
        getSqlMapClientTemplate().insert("print_body_template.abatorgenerated_insert", record);
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public int updateByPrimaryKey(PrintBodyTemplate record) {
        // Returns the rows updated; 0 means no row had the record's key.
        int rows = getSqlMapClientTemplate().update("print_body_template.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public int updateByPrimaryKeySelective(PrintBodyTemplate record) {
        int rows = getSqlMapClientTemplate().update("print_body_template.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public List selectByExample(PrintBodyTemplateExample example) {
        List list = getSqlMapClientTemplate().queryForList("print_body_template.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public PrintBodyTemplate selectByPrimaryKey(Integer printBodyTemplateId) {
        // Only the id is set on the key object passed as the statement's parameter.
        PrintBodyTemplate key = new PrintBodyTemplate();
        key.setPrintBodyTemplateId(printBodyTemplateId);
        // Returns null when no row has this id.
        PrintBodyTemplate record = (PrintBodyTemplate) getSqlMapClientTemplate().queryForObject("print_body_template.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public int deleteByExample(PrintBodyTemplateExample example) {
        int rows = getSqlMapClientTemplate().delete("print_body_template.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public int deleteByPrimaryKey(Integer printBodyTemplateId) {
        PrintBodyTemplate key = new PrintBodyTemplate();
        key.setPrintBodyTemplateId(printBodyTemplateId);
        int rows = getSqlMapClientTemplate().delete("print_body_template.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public int countByExample(PrintBodyTemplateExample example) {
        // The count statement's result must map to Integer, because the cast and intValue() rely
        // on it.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("print_body_template.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public int updateByExampleSelective(PrintBodyTemplate record, PrintBodyTemplateExample example) {
        // The record and the criteria travel together as one parameter object, since the statement
        // takes a single parameter.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_body_template.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    /**
     * This method corresponds to the database table print_body_template
     */
    public int updateByExample(PrintBodyTemplate record, PrintBodyTemplateExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_body_template.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * This class corresponds to the database table print_body_template
     */
    private static class UpdateByExampleParms extends PrintBodyTemplateExample {
        private Object record;

        public UpdateByExampleParms(Object record, PrintBodyTemplateExample example) {
            super(example);
            this.record = record;
        }

        /**
         * The private record field can be reached only through this getter, so the statement must
         * read the new values here.
         */
        public Object getRecord() {
            return record;
        }
    }
}
