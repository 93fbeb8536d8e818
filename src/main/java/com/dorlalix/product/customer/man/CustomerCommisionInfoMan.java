/*
 * Declares the operations on customer commission rows, which tie a customer to the users
 * (grantors) recorded for it. Besides plain insert, update, query, count and delete by key or
 * example, it offers three reassignment operations. They rewrite those links for one customer, for
 * all customers found for one creator, or for a batch of customers and salesmen.
 */
package com.dorlalix.product.customer.man;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.customer.mode.CustomerCommisionInfo;
import com.dorlalix.product.customer.mode.CustomerCommisionInfoExample;

import java.util.List;

public  interface CustomerCommisionInfoMan {
    
    
    int insert(CustomerCommisionInfo record)throws Exception;

    int  updateByPrimaryKey(CustomerCommisionInfo record);

    int  updateByPrimaryKeySelective(CustomerCommisionInfo record);
    
    int updateByPrimaryKeyBychangge(CustomerCommisionInfo record,String userId,String username)throws Exception;
    
    /**
     * 客户资料转移（从 creatorIdA 转给 creatorIdB）
     */
    int updateByPrimaryKeyByOrverCustomer(int creatorIdA,int creatorIdB,String creatorName)throws Exception; 
    
    List selectByExample(CustomerCommisionInfoExample example);

    Pages<CustomerCommisionInfo> selectByExample(CustomerCommisionInfoExample example,Pages pages);
    
    CustomerCommisionInfo selectByPrimaryKey(Integer commisionId);

    int deleteByExample(CustomerCommisionInfoExample example)throws Exception;
   
    int deleteByPrimaryKey(Integer commisionId);
    
    int countByExample(CustomerCommisionInfoExample example);

    int  updateByExampleSelective(CustomerCommisionInfo record, CustomerCommisionInfoExample example);
    
    int  updateByExample(CustomerCommisionInfo record, CustomerCommisionInfoExample example);    
    
    /**
     * Salesman IDs and names are paired by position in the two lists.
     */
    String updateBatchCustomerTocharge(List<Integer> customerIdlist,List<Integer> salesmanIdList,List<String> salesmanNameList)throws Exception;
}
