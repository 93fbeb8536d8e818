package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintPartBodyTemplate;
import com.dorlalix.product.template.model.PrintPartBodyTemplateExample;

import java.util.List;

/**
 * Data access for the print_part_body_template table. Update and delete return the count of
 * affected rows, and 0 means no match. selectByPrimaryKey yields null for a missing id, and insert
 * does not report a key.
 */
public interface PrintPartBodyTemplateDAO {

    /**
     * This method corresponds to the database table print_part_body_template
     */
    void insert(PrintPartBodyTemplate record);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    int updateByPrimaryKey(PrintPartBodyTemplate record);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    int updateByPrimaryKeySelective(PrintPartBodyTemplate record);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    List selectByExample(PrintPartBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    PrintPartBodyTemplate selectByPrimaryKey(Integer printPartBodyTemplateId);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    int deleteByExample(PrintPartBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    int deleteByPrimaryKey(Integer printPartBodyTemplateId);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    int countByExample(PrintPartBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    int updateByExampleSelective(PrintPartBodyTemplate record, PrintPartBodyTemplateExample example);

    /**
     * This method corresponds to the database table print_part_body_template
     */
    int updateByExample(PrintPartBodyTemplate record, PrintPartBodyTemplateExample example);
}
