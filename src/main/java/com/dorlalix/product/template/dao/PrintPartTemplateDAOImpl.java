package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintPartTemplate;
import com.dorlalix.product.template.model.PrintPartTemplateExample;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Statement ids join the print_part_template namespace and a statement name. Both must match the
 * SQL map, or the call fails at run time.
 */
public class PrintPartTemplateDAOImpl extends SqlMapClientDaoSupport implements PrintPartTemplateDAO {

    /**
     * This method corresponds to the database table print_part_template
     */
    public void insert(PrintPartTemplate record) {
        // The result of the template's insert is dropped, so this method gives callers no new key.
        getSqlMapClientTemplate().insert("print_part_template.abatorgenerated_insert", record);
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public int updateByPrimaryKey(PrintPartTemplate record) {
        // Returns rows updated; 0 means the record's key matched no row.
        int rows = getSqlMapClientTemplate().update("print_part_template.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public int updateByPrimaryKeySelective(PrintPartTemplate record) {
        int rows = getSqlMapClientTemplate().update("print_part_template.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public List selectByExample(PrintPartTemplateExample example) {
        List list = getSqlMapClientTemplate().queryForList("print_part_template.abatorgenerated_selectByExample", example);
        return list;
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public PrintPartTemplate selectByPrimaryKey(Integer printPartTemplateId) {
        // Only the id is set on the key object that is passed as the statement parameter.
        PrintPartTemplate key = new PrintPartTemplate();
        key.setPrintPartTemplateId(printPartTemplateId);
        // Returns null when no row has this id.
        PrintPartTemplate record = (PrintPartTemplate) getSqlMapClientTemplate().queryForObject("print_part_template.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public int deleteByExample(PrintPartTemplateExample example) {
        int rows = getSqlMapClientTemplate().delete("print_part_template.abatorgenerated_deleteByExample", example);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public int deleteByPrimaryKey(Integer printPartTemplateId) {
        PrintPartTemplate key = new PrintPartTemplate();
        key.setPrintPartTemplateId(printPartTemplateId);
        int rows = getSqlMapClientTemplate().delete("print_part_template.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public int countByExample(PrintPartTemplateExample example) {
        // The cast requires the count statement's result to be an Integer.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("print_part_template.abatorgenerated_countByExample", example);
        return count.intValue();
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public int updateByExampleSelective(PrintPartTemplate record, PrintPartTemplateExample example) {
        // The record and the example are combined into one object because the statement takes a
        // single parameter.
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_part_template.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }

    /**
     * This method corresponds to the database table print_part_template
     */
    public int updateByExample(PrintPartTemplate record, PrintPartTemplateExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_part_template.abatorgenerated_updateByExample", parms);
        return rows;
    }

    /**
     * This class corresponds to the database table print_part_template
     */
    private static class UpdateByExampleParms extends PrintPartTemplateExample {
        private Object record;

        public UpdateByExampleParms(Object record, PrintPartTemplateExample example) {
            super(example);
            this.record = record;
        }

        /**
         * The private record field has no other accessor, so the statement reads the new values
         * here.
         */
        public Object getRecord() {
            return record;
        }
    }
}
