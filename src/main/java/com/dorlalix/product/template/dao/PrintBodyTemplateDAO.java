package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintBodyTemplate;
import com.dorlalix.product.template.model.PrintBodyTemplateExample;

import java.util.List;

/**
 * Data access for the print_body_template table. The update and delete methods return the number
 * of rows affected, so 0 means nothing matched. selectByPrimaryKey returns null when no row has
 * the id, and insert gives back no key.
 */
public interface PrintBodyTemplateDAO {

    /**
     * This method corresponds to the database table print_body_template
     */
    void insert(PrintBodyTemplate record);

    /**
     * This method corresponds to the database table print_body_template
     */
    int updateByPrimaryKey(PrintBodyTemplate record);

    /**
     * This method corresponds to the database table print_body_template
     */
    int updateByPrimaryKeySelective(PrintBodyTemplate record);

    /**
     * This method corresponds to the database table print_body_template
     */
    List selectByExample(PrintBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_body_template
     */
    PrintBodyTemplate selectByPrimaryKey(Integer printBodyTemplateId);

    /**
     * This method corresponds to the database table print_body_template
     */
    int deleteByExample(PrintBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_body_template
     */
    int deleteByPrimaryKey(Integer printBodyTemplateId);

    /**
     * This method corresponds to the database table print_body_template
     */
    int countByExample(PrintBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_body_template
     */
    int updateByExampleSelective(PrintBodyTemplate record, PrintBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_body_template
     */
    int updateByExample(PrintBodyTemplate record, PrintBodyTemplateExample example);
}
