/*
 * Declares data access for public messages. The usual key and example operations are split into
 * BLOB and non-BLOB variants. It adds paged queries that fill a Pages object, and a count driven
 * by a receiver condition map.
 */
package com.dorlalix.product.message.dao;

import com.dorlalix.common.util.Pages;
import com.dorlalix.product.message.model.PubMessageVO;
import com.dorlalix.product.message.model.PubMessageVOExample;

import java.util.List;
import java.util.Map;

public interface PubMessageDAO {
    
    void insert(PubMessageVO record);
    /**
     * Fills the passed page with the matching total and one page of messages, then returns that
     * same Pages object.
     */
    Pages<PubMessageVO> selectPubMessageList(Pages page,PubMessageVOExample example);
    /**
     * 根据接收者的条件进行分页查找.
     * @param page
     * @param condition
     * @return
     */
    Pages<PubMessageVO> selectByReceicerId(Pages page,Map condition);
    /**
     * 根据接收者的条件统计消息的数目.
     * @param condition
     * @return
     */
    int countNewMsgByReceicerId(Map condition);
    
    /**
     * WithoutBLOBs and WithBLOBs variants run separate mapped statements, so choose by whether the
     * BLOB columns should be read or written.
     */
    int updateByPrimaryKeyWithoutBLOBs(PubMessageVO record);
    
    int updateByPrimaryKeyWithBLOBs(PubMessageVO record);
    
    int updateByPrimaryKeySelective(PubMessageVO record);
    
    List selectByExampleWithoutBLOBs(PubMessageVOExample example);
    
    List selectByExampleWithBLOBs(PubMessageVOExample example);
    
    PubMessageVO selectByPrimaryKey(Integer messageId);
    
    int deleteByExample(PubMessageVOExample example);
    
    int deleteByPrimaryKey(Integer messageId);
    
    int countByExample(PubMessageVOExample example);
    
    int updateByExampleSelective(PubMessageVO record, PubMessageVOExample example);
    
    int updateByExampleWithBLOBs(PubMessageVO record, PubMessageVOExample example);
    
    int updateByExampleWithoutBLOBs(PubMessageVO record, PubMessageVOExample example);
    
    
}
