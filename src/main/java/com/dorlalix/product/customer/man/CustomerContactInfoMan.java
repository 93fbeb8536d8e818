/*
 * Declares the operations on customer contact rows. It covers inserting one record or a list,
 * updating, deleting and counting by key or by example, and querying by example with or without
 * paging. A further query reads a parameter map into a page and is the only one declared to throw
 * a checked exception. getMoreContactorByCusId returns a list of strings for one customer ID and
 * also receives the servlet request.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerContactInfo;
import com.dorlalix.product.customer.mode.CustomerContactInfoExample;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public  interface CustomerContactInfoMan {
    
    
    int insert(CustomerContactInfo record);

    int insert(List<CustomerContactInfo> records);
 
    int  updateByPrimaryKey(CustomerContactInfo record);

    int  updateByPrimaryKeySelective(CustomerContactInfo record);

    List selectByExample(CustomerContactInfoExample example);

    Pages selectByExample(CustomerContactInfoExample example,Pages page);

    Pages selectByExample(Pages page, Map params) throws Exception;
        
    
    CustomerContactInfo selectByPrimaryKey(Integer contactId);

    int deleteByExample(CustomerContactInfoExample example);
   
    int deleteByPrimaryKey(Integer contactId);
    
    int countByExample(CustomerContactInfoExample example);

    int  updateByExampleSelective(CustomerContactInfo record, CustomerContactInfoExample example);
    
    int  updateByExample(CustomerContactInfo record, CustomerContactInfoExample example);
    
    List<String> getMoreContactorByCusId(String customerId,HttpServletRequest request);

}
