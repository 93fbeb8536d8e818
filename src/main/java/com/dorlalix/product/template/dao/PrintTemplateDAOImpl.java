/*
 * Maps each print-template data operation onto a named statement in the print_template iBATIS SQL
 * map, run through the SqlMapClientTemplate that SqlMapClientDaoSupport supplies once a
 * SqlMapClient is injected. Key-based methods wrap the id in a fresh PrintTemplate, so the mapped
 * statement reads printTemplateId from a bean. Example-based methods pass the example straight
 * through. The two update-by-example methods bundle the record and the example into one parameter
 * object. The selectSuited methods form a chain: a template found from a map, then its part
 * templates by template id, then each part's body templates by part id.
 */
package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintPartBodyTemplate;
import com.dorlalix.product.template.model.PrintPartTemplate;
import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.product.template.model.PrintTemplateExample;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PrintTemplateDAOImpl extends SqlMapClientDaoSupport implements PrintTemplateDAO {


    public void insert(PrintTemplate record) {
        getSqlMapClientTemplate().insert("print_template.abatorgenerated_insert", record);
    }


    /**
     * Returns the row count that the mapped update statement reports, so 0 means no row had the
     * record's key.
     */
    public int updateByPrimaryKey(PrintTemplate record) {
        int rows = getSqlMapClientTemplate().update("print_template.abatorgenerated_updateByPrimaryKey", record);
        return rows;
    }


    public int updateByPrimaryKeySelective(PrintTemplate record) {
        int rows = getSqlMapClientTemplate().update("print_template.abatorgenerated_updateByPrimaryKeySelective", record);
        return rows;
    }


    /**
     * The raw List holds whatever the mapped select produces; callers in this document treat the
     * elements as PrintTemplate.
     */
    public List selectByExample(PrintTemplateExample example) {
        List list = getSqlMapClientTemplate().queryForList("print_template.abatorgenerated_selectByExample", example);
        return list;
    }


    public PrintTemplate selectByPrimaryKey(Integer printTemplateId) {
        PrintTemplate key = new PrintTemplate();
        key.setPrintTemplateId(printTemplateId);
        // queryForObject yields null when no row matches the key, so callers get null for an
        // unknown id.
        PrintTemplate record = (PrintTemplate) getSqlMapClientTemplate().queryForObject("print_template.abatorgenerated_selectByPrimaryKey", key);
        return record;
    }


    public int deleteByExample(PrintTemplateExample example) {
        int rows = getSqlMapClientTemplate().delete("print_template.abatorgenerated_deleteByExample", example);
        return rows;
    }


    /**
     * Like selectByPrimaryKey, only the id is set on the key bean, and that is all the mapped
     * delete needs.
     */
    public int deleteByPrimaryKey(Integer printTemplateId) {
        PrintTemplate key = new PrintTemplate();
        key.setPrintTemplateId(printTemplateId);
        int rows = getSqlMapClientTemplate().delete("print_template.abatorgenerated_deleteByPrimaryKey", key);
        return rows;
    }


    public int countByExample(PrintTemplateExample example) {
        // Relies on the count statement returning a single Integer, which is unboxed here.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("print_template.abatorgenerated_countByExample", example);
        return count.intValue();
    }


    public int updateByExampleSelective(PrintTemplate record, PrintTemplateExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_template.abatorgenerated_updateByExampleSelective", parms);
        return rows;
    }


    public int updateByExample(PrintTemplate record, PrintTemplateExample example) {
        UpdateByExampleParms parms = new UpdateByExampleParms(record, example);
        int rows = getSqlMapClientTemplate().update("print_template.abatorgenerated_updateByExample", parms);
        return rows;
    }


    /**
     * Passes the example to the PrintTemplateExample copy constructor and adds the record. The
     * result is one parameter object that carries the example's criteria and, through getRecord,
     * the values to write.
     */
    private static class UpdateByExampleParms extends PrintTemplateExample {
        private Object record;

        public UpdateByExampleParms(Object record, PrintTemplateExample example) {
            super(example);
            this.record = record;
        }

        public Object getRecord() {
            return record;
        }
    }

    /**
     * The service fills the map with superiorUsername and dataObtainMethod; the cast assumes the
     * statement maps its row to PrintTemplate.
     */
    @SuppressWarnings("unchecked")
    public PrintTemplate selectSuitedPrintTemplate(Map<String, Object> map) {
        return (PrintTemplate) this.getSqlMapClientTemplate().queryForObject(
                "print_template.selectSuitedPrintTemplate", map);
    }
    
    @SuppressWarnings("unchecked")
    public List<PrintPartTemplate> selectSuitedPrintPartTemplate(Integer printTemplateId) {
        return this.getSqlMapClientTemplate().queryForList(
                "print_template.selectSuitedPrintPartTemplate", printTemplateId);
    }

    @SuppressWarnings("unchecked")
    public List<PrintPartBodyTemplate> selectSuitedPrintPartBodyTemplate(
            Integer printPartTemplateId) {
        return this.getSqlMapClientTemplate().queryForList(
                "print_template.selectSuitedPrintPartBodyTemplate", printPartTemplateId);
    }
    
    /**
     * The service passes printTemplateId and superiorUsername in the map; the result is null when
     * the statement finds no row.
     */
    public PrintTemplate selectPrevBrotherTemplate(Map<String, Object> map){
        return (PrintTemplate) this.getSqlMapClientTemplate().queryForObject(
                "print_template.selectPrevBrotherTemplate", map);
    }
    
}
