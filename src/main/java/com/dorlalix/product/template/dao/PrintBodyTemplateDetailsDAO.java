package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintBodyTemplateDetails;
import com.dorlalix.product.template.model.PrintBodyTemplateDetailsExample;

import java.util.List;

/**
 * Data access for the print_body_template_details table. Update and delete return affected row
 * counts, with 0 when nothing matched. selectByPrimaryKey returns null for an unknown id, and
 * insert returns no key to the caller.
 */
public interface PrintBodyTemplateDetailsDAO {

    /**
     * This method corresponds to the database table print_body_template_details
     */
    void insert(PrintBodyTemplateDetails record);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    int updateByPrimaryKey(PrintBodyTemplateDetails record);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    int updateByPrimaryKeySelective(PrintBodyTemplateDetails record);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    List selectByExample(PrintBodyTemplateDetailsExample example);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    PrintBodyTemplateDetails selectByPrimaryKey(Integer printBodyTemplateDetailsId);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    int deleteByExample(PrintBodyTemplateDetailsExample example);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    int deleteByPrimaryKey(Integer printBodyTemplateDetailsId);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    int countByExample(PrintBodyTemplateDetailsExample example);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    int updateByExampleSelective(PrintBodyTemplateDetails record, PrintBodyTemplateDetailsExample example);

    /**
     * This method corresponds to the database table print_body_template_details
     */
    int updateByExample(PrintBodyTemplateDetails record, PrintBodyTemplateDetailsExample example);
}
