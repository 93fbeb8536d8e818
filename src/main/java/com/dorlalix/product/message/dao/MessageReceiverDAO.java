/*
 * Declares data access for message receiver records: insert, then select, update, delete and
 * count, either by the integer primary key or by a MessageReceiverVOExample holding match
 * criteria.
 */
package com.dorlalix.product.message.dao;

import com.dorlalix.product.message.model.MessageReceiverVO;
import com.dorlalix.product.message.model.MessageReceiverVOExample;

import java.util.List;

public interface MessageReceiverDAO {
    
    void insert(MessageReceiverVO record);
    
    /**
     * Update and delete methods here return the number of rows the statement affected.
     */
    int updateByPrimaryKey(MessageReceiverVO record);
    
    int updateByPrimaryKeySelective(MessageReceiverVO record);
    
    /**
     * Returns a raw List, so callers cast each element themselves.
     */
    List selectByExample(MessageReceiverVOExample example);
    
    MessageReceiverVO selectByPrimaryKey(Integer messageReceiverId);
    
    int deleteByExample(MessageReceiverVOExample example);
    
    int deleteByPrimaryKey(Integer messageReceiverId);
    
    int countByExample(MessageReceiverVOExample example);
    
    int updateByExampleSelective(MessageReceiverVO record, MessageReceiverVOExample example);
    
    int updateByExample(MessageReceiverVO record, MessageReceiverVOExample example);
    
    
}
