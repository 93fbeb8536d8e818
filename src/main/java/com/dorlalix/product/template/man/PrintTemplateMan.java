/*
 * Declares the print-template service: pass-through CRUD and example queries on templates, plus
 * user-level operations. These list top-level templates with their children, save a template tree
 * sent as JSON, make one template the user's default, delete a user template with its parts, and
 * pick the template suited to a data-obtain method.
 */
package com.dorlalix.product.template.man;

import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.product.template.model.PrintTemplateExample;

import java.util.List;

public interface PrintTemplateMan {


    public void insert(PrintTemplate record);


    public int updateByPrimaryKey(PrintTemplate record);

    public int updateByPrimaryKeySelective(PrintTemplate record);



    public List selectByExample(PrintTemplateExample example);


    public PrintTemplate selectByPrimaryKey(Integer printTemplateId);


    public int deleteByExample(PrintTemplateExample example);


    public int deleteByPrimaryKey(Integer printTemplateId);


    public int countByExample(PrintTemplateExample example);
    
    public int updateByExampleSelective(PrintTemplate record, PrintTemplateExample example);


    public int updateByExample(PrintTemplate record, PrintTemplateExample example);

    public List<PrintTemplate> selectPrintTemplates() throws Exception;

    /**
     * printTemplateStr is a JSON text describing the template, its parts and their bodies; the
     * result is the new template's id.
     */
    public Integer saveAsPrintTemplate(String printTemplateStr) throws Exception;
    
    public String updateUserTemplateLevel(Integer ptid) throws Exception;
    
    public Integer deleteUserTemplate(Integer ptid) throws Exception;

    @SuppressWarnings("unchecked")
    public PrintTemplate selectSuitedPrintTemplate(String dataObtainMethod);
    
    public Integer saveNewPrintTemplate(String printTemplateStr, Integer ptid) throws Exception;
    
}
