package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintPartBodyTemplate;
import com.dorlalix.product.template.model.PrintPartTemplate;
import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.product.template.model.PrintTemplateExample;

import java.util.List;
import java.util.Map;

/**
 * Data access for the print_template table. Update and delete return affected row counts, with 0
 * when nothing matched. The last four methods take plain ids or a map of conditions instead of an
 * Example object.
 */
public interface PrintTemplateDAO {

    /**
     * This method corresponds to the database table print_template
     */
    void insert(PrintTemplate record);

    /**
     * This method corresponds to the database table print_template
     */
    int updateByPrimaryKey(PrintTemplate record);

    /**
     * This method corresponds to the database table print_template
     */
    int updateByPrimaryKeySelective(PrintTemplate record);

    /**
     * This method corresponds to the database table print_template
     */
    List selectByExample(PrintTemplateExample example);

    /**
     * This method corresponds to the database table print_template
     */
    PrintTemplate selectByPrimaryKey(Integer printTemplateId);

    /**
     * This method corresponds to the database table print_template
     */
    int deleteByExample(PrintTemplateExample example);

    /**
     * This method corresponds to the database table print_template
     */
    int deleteByPrimaryKey(Integer printTemplateId);

    /**
     * This method corresponds to the database table print_template
     */
    int countByExample(PrintTemplateExample example);

    /**
     * This method corresponds to the database table print_template
     */
    int updateByExampleSelective(PrintTemplate record, PrintTemplateExample example);

    /**
     * This method corresponds to the database table print_template
     */
    int updateByExample(PrintTemplate record, PrintTemplateExample example);
    
    /**
     * queryConditions holds named conditions, and its keys must be the names the implementation
     * looks up.
     */
    PrintTemplate selectSuitedPrintTemplate(Map<String, Object> queryConditions);
    
    List<PrintPartTemplate> selectSuitedPrintPartTemplate(
            Integer printTemplateId);
    
    List<PrintPartBodyTemplate> selectSuitedPrintPartBodyTemplate(
		    Integer printPartBodyTempId);
    
    /**
     * Takes the same kind of condition map as selectSuitedPrintTemplate.
     */
    PrintTemplate selectPrevBrotherTemplate(Map<String, Object> queryConditions);
}
