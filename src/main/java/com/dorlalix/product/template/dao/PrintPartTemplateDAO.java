package com.dorlalix.product.template.dao;

import com.dorlalix.product.template.model.PrintPartTemplate;
import com.dorlalix.product.template.model.PrintPartTemplateExample;

import java.util.List;

/**
 * Data access for the print_part_template table. Update and delete return affected row counts, and
 * 0 means nothing matched. selectByPrimaryKey returns null for an unknown id, and insert returns
 * no key.
 */
public interface PrintPartTemplateDAO {

    /**
     * This method corresponds to the database table print_part_template
     */
    void insert(PrintPartTemplate record);

    /**
     * This method corresponds to the database table print_part_template
     */
    int updateByPrimaryKey(PrintPartTemplate record);

    /**
     * This method corresponds to the database table print_part_template
     */
    int updateByPrimaryKeySelective(PrintPartTemplate record);

    /**
     * This method corresponds to the database table print_part_template
     */
    List selectByExample(PrintPartTemplateExample example);

    /**
     * This method corresponds to the database table print_part_template
     */
    PrintPartTemplate selectByPrimaryKey(Integer printPartTemplateId);

    /**
     * This method corresponds to the database table print_part_template
     */
    int deleteByExample(PrintPartTemplateExample example);

    /**
     * This method corresponds to the database table print_part_template
     */
    int deleteByPrimaryKey(Integer printPartTemplateId);

    /**
     * This method corresponds to the database table print_part_template
     */
    int countByExample(PrintPartTemplateExample example);

    /**
     * This method corresponds to the database table print_part_template
     */
    int updateByExampleSelective(PrintPartTemplate record, PrintPartTemplateExample example);

    /**
     * This method corresponds to the database table print_part_template
     */
    int updateByExample(PrintPartTemplate record, PrintPartTemplateExample example);
}
